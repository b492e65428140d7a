/*
 * Holds a processing name, an IM user id and a processed flag, each defaulting to empty or false.
 */
package com.android.twines.ui.fragment.friend

data class InviteGroupMemberAgreeBean(
    val processName: String = "",
    val processIMUserId: String = "",
    val applicationProcessed: Boolean = false
)
