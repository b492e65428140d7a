/*
 * Fetches gift lists and sends gifts through apiService, and posts each call's ResultState to its
 * own UnPeekLiveData for observers.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.gift.GiftBean
import com.android.twines.data.model.bean.req.SendGiftReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestGiftViewModel : BaseViewModel() {

    /**
     * Holds the outcome of each getGiftList call, wrapped in a ResultState.
     */
    var getGiftListResult = UnPeekLiveData<ResultState<List<GiftBean>>>()
    var sendGiftResult = UnPeekLiveData<ResultState<Boolean>>()

    fun getGiftList(giftLabel: Int) {
        // The giftLabel value is forwarded to apiService.giftList unchanged.
        request({ apiService.giftList(giftLabel) }, getGiftListResult, false, "")
    }

    /**
     * If batchNumber is omitted, null goes into SendGiftReq, together with the other arguments in
     * the same order.
     */
    fun sendGift(
        groupId: String,
        receiverUserId: Long,
        giftId: Int,
        giftLabel: Int,
        batchNumber: String? = null
    ) {
        request({
            apiService.sendGift(
                SendGiftReq(
                    groupId,
                    receiverUserId,
                    giftId,
                    giftLabel,
                    batchNumber
                )
            )
        }, sendGiftResult, false, "")
    }


}
