/*
 * Sends three call-related backend requests and publishes each outcome as a ResultState on its own
 * UnPeekLiveData field for a screen to observe. Each public method hands the library's request
 * helper a lambda that calls apiService, plus the field that receives the outcome. No method reads
 * another's field, so the methods can be called in any order.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.req.CallApplyPreconditionReq
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 描述　:呼叫接口
 */
class RequestCallViewModel : BaseViewModel() {

    /**
     * Receives the outcome of callApplyPrecondition; the response type is nullable, so observers
     * must handle a success that carries no body.
     */
    var callApplyPreconditionResult = UnPeekLiveData<ResultState<CallApplyPreconditionResp?>>()
    /*** 查询订单结算信息*/

    var getCallSettlementInfoResult = UnPeekLiveData<ResultState<GetCallSettlementInfoResp?>>()
    /*** 检查余额*/

    var getUserBalanceResult = UnPeekLiveData<ResultState<GetUserBalanceResp?>>()

    /**
     * The same five values are sent in the request body and also packed into a CallPrepareBean
     * given to request as an extra argument.
     */
    fun callApplyPrecondition(
        receiverUserId: Long,
        imReceiverUserId: String,
        callTypeEnum: Int,
        channelId: String,
        isMatch: Boolean,
    ) {
            // The two objects take the values in different orders: CallApplyPreconditionReq starts
            // with receiverUserId, while CallPrepareBean starts with channelId.
            request({
                apiService.callApplyPrecondition(
                    CallApplyPreconditionReq(
                        receiverUserId,
                        imReceiverUserId,
                        callTypeEnum,
                        channelId,
                        isMatch
                    )
                )
            },
                callApplyPreconditionResult,
                false,
                "",
                CallPrepareBean(
                    channelId,
                    receiverUserId,
                    imReceiverUserId,
                    callTypeEnum,
                    isMatch
                )
            )
    }

    /**
     * The batch number is passed through unchanged, and the outcome goes to
     * getCallSettlementInfoResult.
     */
    fun getCallSettlementInfo(callBatchNumber: String) {
            request(
                { apiService.getCallSettlementInfo(callBatchNumber) },
                getCallSettlementInfoResult,
                false,
                ""
            )
    }

    /**
     * Here receiverUserId is a String, unlike the Long that callApplyPrecondition takes.
     */
    fun getUserBalance(imGroupId: String, callType: Int, receiverUserId: String) {
            request(
            { apiService.getUserBalance(imGroupId, callType, receiverUserId) },
            getUserBalanceResult,
            false,
            ""
        )
    }

}
