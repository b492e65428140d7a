/*
 * Counts down the wait for a call to connect in one-second ticks. On expiry it marks the call as
 * timed out, unless the shared call status already shows CALLING.
 */
package com.android.twines.app.manger

import android.os.CountDownTimer
import android.util.Log
import com.android.twines.app.eventViewModel
import com.android.twines.data.model.enums.CallStatusType
import com.lzf.easyfloat.EasyFloat

class TelephoneMangerCountDownTimer(
    connectedOutTimeCountDownTime: Long,
    private val manger: TelephoneManger
) :
    CountDownTimer(connectedOutTimeCountDownTime, 1000) {
    override fun onTick(p0: Long) {
        Log.e("======", p0.toString())
    }

    override fun onFinish() {
        Log.e("======", "onFinish${eventViewModel.callPhoneStatus.value}")
        // The status is read only once, at expiry, so a call that reached CALLING before the timer
        // ran out is left alone.
        if (eventViewModel.callPhoneStatus.value != CallStatusType.CALLING.type) {
            // Only match calls send a signaling message to the other side. Any other call just
            // times out locally.
            if (manger.isMatch) {
                Log.e("======", "onFinish sendIMSignalingMessage")
                manger.sendIMSignalingMessage(
                    manger.channel,
                    manger.businessID,
                    1,
                    manger.isMatch,
                    false,
                    null
                )
            }
            manger.handlerVoice(5)
            // Setting TIME_OUT on the shared event model tells observers that the call ended
            // without connecting.
            eventViewModel.callPhoneStatus.value = CallStatusType.TIME_OUT.type
            Log.e("======","call_in  dismiss")
            // Closes the incoming-call floating window tagged "call_in".
            EasyFloat.dismiss("call_in",true)
        }
    }
}
