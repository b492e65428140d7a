package com.android.twines.data.model.bean.bus

/**点赞状态更新事件
 */
data class UpdateLikeStatusEvent(
    val userId: Long,
    val status: Int // 新的点赞状态
)
