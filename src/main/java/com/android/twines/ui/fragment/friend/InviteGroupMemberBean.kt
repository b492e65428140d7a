/*
 * Holds one page of invite entries with a count; list has no default and must be given.
 */
package com.android.twines.ui.fragment.friend

data class InviteGroupMemberBean(
    val count: Int = 0,
    val list: List<InviteInfoBean>,
    val page: Int = 0
)
