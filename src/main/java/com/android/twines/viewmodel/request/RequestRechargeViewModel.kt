/*
 * Sends the app's recharge and VIP purchase calls to the API service and posts each outcome as a
 * ResultState to its own UnPeekLiveData field, which screens observe. Each method wraps one API
 * call in the shared request helper. Only the two list loaders let the caller ask for a loading
 * dialog. The flow is: load the offers, place an order, then report the Google Play result back,
 * or cancel the order by its transaction id.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.appViewModel
import com.android.twines.app.network.getApiService
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.BuyVipReq
import com.android.twines.data.model.bean.req.CancelOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import com.android.twines.data.model.bean.req.UpdateRechargeOrderGoogleReq
import com.android.twines.data.model.bean.req.UpdateVipOrderGoogleReq
import com.android.twines.data.model.enums.RechargeTypeEnum
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestRechargeViewModel : BaseViewModel() {

    //下单
    var placeRechargeOrderResult: UnPeekLiveData<ResultState<PlaceRechargeOrderResp>> = UnPeekLiveData()

    //下单开通VIP
    var buyVipResult: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    //取消订单
    var cancelOrderResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    //Google 回传充值信息
    var updateRechargeOrderGoogleResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()

    //获取特定充值类型钻石充值列表
    var getDiamondRechargeSettingResult: UnPeekLiveData<ResultState<List<DiamondRechargeSettingBean>>> = UnPeekLiveData()

    //获取开通会员设置列表
    var getMemberDiscountPurchasesResult: UnPeekLiveData<ResultState<List<VipPurchaseBean>>> = UnPeekLiveData()


    /**
     * 获取特定充值类型钻石充值列表
     *
     * @param purchaseDiamondLabel 钻石充值类型标签
     */
    fun getDiamondRechargeSetting(purchaseDiamondLabel: Int, showLoading: Boolean = false) {
        // The payment type is fixed to Google Pay here and in getMemberDiscountPurchases, so only
        // the label changes between calls.
        request({ getApiService().getDiamondRechargeSetting(RechargeTypeEnum.GooglePay.type, purchaseDiamondLabel) }, getDiamondRechargeSettingResult, showLoading, "")
    }

    /**
     * 获取开通会员设置列表
     */
    fun getMemberDiscountPurchases(showLoading: Boolean = false) {
        request({ getApiService().getMemberDiscountPurchases(RechargeTypeEnum.GooglePay.type) }, getMemberDiscountPurchasesResult, showLoading, "")
    }

    /**
     * 商品下单
     */
    fun placeRechargeOrder(productId: String, currencyCode: String, currencySymbol: String?, currencyAmount: Double?, countryCode: String = appViewModel.userInfo.value?.countryCode ?: "SG") {
        // The default country code is read from the current user info at each call. It falls back
        // to "SG" when the user or its country code is null, and a null amount or symbol is passed
        // through as is.
        request({ getApiService().placeRechargeOrder(PlaceRechargeOrderReq(productId, countryCode, currencyAmount, currencyCode, currencySymbol)) }, placeRechargeOrderResult, false, "")
    }

    /**
     * 商品下单 (开通VIP)
     */
    fun buyVip(productId: String, userId: String, currencySymbol: String, currencyCode: String, price: Double) {
        // After the two named arguments, the symbol, code and price are positional, so they must
        // follow BuyVipReq's declared order.
        request({ getApiService().buyVip(BuyVipReq(productId = productId, userId = userId, currencySymbol, currencyCode, price)) }, buyVipResult, false, "")
    }

    /**
     * Google 回传充值信息
     */
    fun updateRechargeOrderGoogle(transactionId: String, resultCode: String, productId: String, googleOrderNo: String, token: String) {
        request({ getApiService().updateRechargeOrderGoogle(UpdateRechargeOrderGoogleReq(transactionId, resultCode, productId, googleOrderNo, token)) }, updateRechargeOrderGoogleResult, false, "")
    }

    /**
     * Google 回传充值信息(开通VIP订单)
     */
    fun updateVipOrderGoogle(transactionId: String, resultCode: String, productId: String, googleOrderNo: String, token: String) {
        // The result goes to updateRechargeOrderGoogleResult, the same field
        // updateRechargeOrderGoogle uses, so its observers get VIP and recharge reports alike. The
        // transactionId is also passed to request as an extra argument.
        request({ getApiService().updateVipOrderGoogle(UpdateVipOrderGoogleReq(transactionId, resultCode, productId, googleOrderNo, token)) }, updateRechargeOrderGoogleResult, false, "", transactionId)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(transactionId: String) {
        // Only the transaction id is sent, and the outcome arrives only through cancelOrderResult.
        request({ getApiService().cancelOrder(CancelOrderReq(transactionId)) }, cancelOrderResult, false, "")
    }
}
