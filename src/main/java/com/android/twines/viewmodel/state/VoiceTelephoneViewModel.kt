/*
 * Holds observable display and media flags for a call screen, plus the latest balance response as
 * LiveData. The two helpers decide whether balance-related UI should show. Both return false until
 * a balance value has been set. The recharge check also reads the shared call status held by
 * eventViewModel.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.app.eventViewModel
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class VoiceTelephoneViewModel : BaseViewModel() {
    val header = StringObservableField()
    val nickname = StringObservableField()
    val businessID = StringObservableField("")
    val callStatus = IntObservableField(0) // 通话的状态
    val enableLocalVideo = BooleanObservableField(true) // 是否启动本地画面
    val getUserBalanceResp = MutableLiveData<GetUserBalanceResp>() // 用户余额信息
    val enableCamera = BooleanObservableField(true) // 是否启动摄像头
    val isInviter = BooleanObservableField(true) // 是否是邀请人
    val cleanScreen = BooleanObservableField(false) // 是否清空画面

    /**
     * When a balance is present, this returns true unless this side is not the inviter and the
     * shared status equals CALL_IN. For example, isInviter false with status CALL_IN gives false,
     * while a null status gives true.
     */
    fun showRechargeDialog(): Boolean {
        val resp = getUserBalanceResp.value
        if (resp != null) {
            val isInviter = isInviter.get()
            val callInStatus = eventViewModel.callPhoneStatus.value
            return isInviter || callInStatus == null || callInStatus != CallStatusType.CALL_IN.type
        }
        return false
    }

    /**
     * True only for a loaded balance with a positive givenSeconds value.
     */
    fun showGivenSeconds(): Boolean {
        val resp = getUserBalanceResp.value
        return resp != null && resp.givenSeconds > 0
    }
}
