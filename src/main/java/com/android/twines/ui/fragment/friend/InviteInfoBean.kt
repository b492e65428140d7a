/*
 * Data class of group, creator and handling details; every property has a default, so an instance
 * can be built with no arguments.
 */
package com.android.twines.ui.fragment.friend

data class InviteInfoBean(
    val applyReason: String = "",
    val createName: String = "",
    val groupAvatar: String = "",
    val groupName: String = "",
    val groupNo: String = "",
    val imGroupId: String = "",
    var isProcess: Boolean = false,
    var processName: String = "",
    val createDate:String = "",
    val createUserId:Long = 0L,
    val createIMUserId: String = "",
    val createSteadyId: String = "",
    val avatar: String = "",
    var processIMUserId: String? = null,
    var applyMemberTotalCnt: Int = 0,
    )
