/*
 * Carries the inputs for a group voice-call invite screen: the group id, optional preselected user
 * ids and the invite type.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * GroupVoiceCallInviteViewModel，负责存储群组语音通话邀请界面的状态。
 */
class GroupVoiceCallInviteViewModel : BaseViewModel() {
    //传入的groupId
    val groupId = StringObservableField()

    // 预选中的用户Id Array
    var preSelectedUserIds: Array<String>? = null

    //邀请类型
    var inviteType:InviteType = InviteType.START

    /**
     * inviteType starts as START, so ADD must be set explicitly.
     */
    enum class InviteType {
        START, ADD
    }
}
