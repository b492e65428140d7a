/*
 * Models a random-match response that Moshi reads from JSON, with every field nullable. It also
 * answers two questions about the current user by comparing that user, read from
 * appViewModel.userInfo, with the inviter fields: whether the user is the inviter, and which IM
 * user id belongs to the other party.
 */
package com.android.twines.data.model.bean.match

import com.android.twines.app.appViewModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomMatchResp(
    /** 昵称 */
    @Json(name = "nickName")
    val nickName: String?,
    /** 头像 */
    @Json(name = "avatar")
    val avatar: String?,
    /** 通话批次号 */
    @Json(name = "callBatchNumber")
    val callBatchNumber: String?,
    /** im群组id */
    @Json(name = "imGroupId")
    val imGroupId: String?,
    /** 剩余时间分钟数 */
    @Json(name = "residueBlockedMinutes")
    val residueBlockedMinutes: Int?,
    /** 是否是双向匹配：true-是；false-否 */
    @Json(name = "isBidirectionalMatching")
    val isBidirectionalMatching: Boolean?,
    /** 邀请者用户id */
    @Json(name = "inviterUserId")
    val inviterUserId: Long?,
    /** 邀请者用户im userId */
    @Json(name = "inviterIMUserId")
    val inviterIMUserId: String?,
    /** 被邀请者（接受者）用户id */
    @Json(name = "receiverUserId")
    val receiverUserId: Long?,
    /** 被邀请者（接受者）用户im userId */
    @Json(name = "receiverIMUserId")
    val receiverIMUserId: String?
) {

    /**
     * 邀请者用户id为空时也视为邀请者
     */
    fun isInviter() = inviterUserId?.let {
        // A null userInfo makes this comparison false, so the user counts as the receiver. For
        // example, inviterUserId 5 and current userId 7 gives false, while a null inviterUserId
        // skips the comparison and yields true.
        appViewModel.userInfo.value?.userId == it
    } ?: true

    /**
     * 获取对方用户的 im userId
     */
    fun getOtherImUserId(): String? {
        // If inviterIMUserId and the current imUserId are both null, they compare equal, so the
        // receiver's id is returned.
        return if (inviterIMUserId == appViewModel.userInfo.value?.imUserId) {
            // 当前用户是邀请者
            receiverIMUserId
        } else {
            // 当前用户是被邀请者
            inviterIMUserId
        }
    }
}
