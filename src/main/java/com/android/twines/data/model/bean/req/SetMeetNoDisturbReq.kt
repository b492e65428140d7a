package com.android.twines.data.model.bean.req

/**
 * 设置见面免打扰入参
 */
data class SetMeetNoDisturbReq(val nodisturb:Boolean)
