/*
 * Data class of user fields, all defaulted, so it can be built without arguments.
 */
package com.android.twines.ui.fragment.friend

data class Member(
    val avatar: String = "",
    val nickName:String = "",
    val userId:Long = 0L,
    val imUserId:String = "",
    val steadyId:String = "",
)
