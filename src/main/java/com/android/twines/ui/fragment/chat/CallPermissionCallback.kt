/*
 * Reacts to a permission request made before an outgoing call. If all permissions are granted, it
 * fills the shared TelephoneManger instance with this call's data and then opens
 * VoiceTelephoneActivity. If the user blocked further prompts, it posts the denied list to
 * eventViewModel so an alert can be shown.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.CallTypeEnum
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.hjq.permissions.OnPermissionCallback

class CallPermissionCallback(
    private val params: Any,
    private val resp: CallApplyPreconditionResp,
    private val fragment: GroupChatFragment,
) : OnPermissionCallback {

    override fun onGranted(
        permissions: MutableList<String>, allGranted: Boolean
    ) {
        if (allGranted) {
            TelephoneManger.instance.apply {
                this.isMatch = false
                this.isInviter = true
                // params must be a CallPrepareBean, or these casts throw ClassCastException.
                this.channel = (params as CallPrepareBean).groupId
                this.otherImUserId = (params as CallPrepareBean).imUserId
                this.otherUserId = (params as CallPrepareBean).userId
                this.otherUser.imUserId = (params as CallPrepareBean).imUserId
                // The peer's nickname and avatar are set only when the peer is found in
                // appViewModel.friendMap; otherwise only its imUserId is set.
                val info = appViewModel.friendMap[(params as CallPrepareBean).imUserId]
                if (info != null) {
                    this.otherUser.init(info.imUserId, info.nickName, info.avatar)
                }
                eventViewModel.callPhoneStatus.value = CallStatusType.CALL_OUT.type
                // Any callType other than the voice type is treated as a video call.
                this.businessID =
                    if ((params as CallPrepareBean).callType == CallTypeEnum.Voice.type) "steady_message_voicecall" else "message_videocall"
                this.callBatchNumber = resp.callBatchNumber.orEmpty()
            }
            // The activity starts only after the manager fields are written, so it sees this
            // call's data.
            fragment.startActivity(Intent(fragment.requireContext(), VoiceTelephoneActivity::class.java))
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        if (doNotAskAgain) {
            eventViewModel.run {
                showPermissionDeniedAlertEvent.value = permissions
            }
        }
    }
}
