/*
 * Request body pairing a mute-all flag and a status code with the members it applies to.
 */
package com.android.twines.data.model.bean.group

import com.android.twines.data.model.bean.req.AddGroupManagerReq

data class SetGroupMemberMuteStatesReq(
    val muteAll: Boolean,
    val memberStatus: Int,
    val setGroupMembers: List<AddGroupManagerReq.ManagerBean>
)
