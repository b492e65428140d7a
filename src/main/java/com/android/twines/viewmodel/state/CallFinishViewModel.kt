/*
 * Holds call-end state and turns the loaded settlement response into display strings. Both getters
 * read isInviter at call time, so an inviter sees diamonds and anyone else sees gold coins. Both
 * return an empty string until getCallSettlementInfoResp has a value.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class CallFinishViewModel : BaseViewModel() {

    // 是否邀请人
    var isInviter = BooleanObservableField(false)

    // 是否视频通话
    var isVideoCall = BooleanObservableField(false)

    var getCallSettlementInfoResp = MutableLiveData<GetCallSettlementInfoResp>()

    /**
     * A missing callSettleInfo or amount shows as "0"; e.g. an inviter with amountOfDiamond 120
     * gets "120".
     */
    fun getCallAmount(): String {
        return getCallSettlementInfoResp.value?.run {
            val amount = if (isInviter.get()) {
                // 获得钻石数
                callSettleInfo?.amountOfDiamond ?: 0
            } else {
                // 获得金币数
                callSettleInfo?.amountOfGoldCoin ?: 0
            }
            return@run amount.toString()
        } ?: ""
    }

    fun getGiftAmount(): String {
        return getCallSettlementInfoResp.value?.run {
            val amount = if (isInviter.get()) {
                // 获得钻石数
                giftSettleInfo.amountOfDiamond
            } else {
                // 获得金币数
                giftSettleInfo.amountOfGoldCoin
            }
            return@run amount.toString()
        } ?: ""
    }
}
