/*
 * Callback for an IM call operation that, on success, switches the given VoiceTelephoneActivity
 * into its in-call state, and on error code 50 shows the chat_group_calling toast and closes it.
 * Success flags TelephoneManger's receiverIMAnswered before calling answer(), then publishes
 * CALLING, swaps the layouts, starts the shared timer and syncs the channel.
 */
package com.android.twines.ui.activity

import android.view.View
import com.android.twines.app.eventViewModel
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.data.model.enums.CallStatusType
import com.base.baselib.utils.JsonResUtil
import com.im.imsdk.v1.V2TIMCallback

class VoiceTelephoneActivityHandleAnswerClickOnGranted(private val activity: VoiceTelephoneActivity) : V2TIMCallback {

    override fun onSuccess() {
        TelephoneManger.instance.receiverIMAnswered = true
        TelephoneManger.instance.answer()
        // Set synchronously, which LiveData allows only on the main thread, unlike the postValue
        // used in onError.
        eventViewModel.callPhoneStatus.value = CallStatusType.CALLING.type
        //点击同意之后，修改ui为通话中
        activity.mDatabind.cl1.visibility = View.VISIBLE
        activity.mDatabind.cl2.visibility = View.GONE
        activity.mDatabind.tvTime.visibility = View.VISIBLE
        VoiceTelephoneTimerUtils.startTimer()
        SyncManager.syncVoiceCall(TelephoneManger.instance.channel, 1)
    }

    override fun onError(code: Int, msg: String?) {
        if (code == 50) {
            ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            activity.finish()
        }
    }
}
