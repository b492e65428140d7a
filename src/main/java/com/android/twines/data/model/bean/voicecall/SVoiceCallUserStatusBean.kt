/*
 * Holds one IM user's voice-call state; avatar sits outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package com.android.twines.data.model.bean.voicecall

data class SVoiceCallUserStatusBean(
    var imUserId: String, // im用户id
    var status: Int,
    var latestConnectionTime: Long, //最新接通时间
    var muted: Boolean = false,
    var speaking: Boolean = false,
) {
    var avatar: String? = null
}
