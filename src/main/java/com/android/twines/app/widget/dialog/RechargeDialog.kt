/*
 * Bottom sheet that loads diamond packs, lets the user pick one and pays for it, either by a
 * simulated path or through Google Play Billing. Everything is wired in onCreateView: observers on
 * the recharge and wallet view models drive the UI, and the billing client, when used, fetches the
 * product list only after its connection is set up. A tap on the recharge button first places a
 * server order; that order's transaction id then travels into the Play billing flow, and from
 * there into the purchase report or the order cancel. The fields transactionId,
 * selectedProductDetail, selectedDiamondRechargeSettingBean and productDetails carry state between
 * these asynchronous steps, so they must be set in that order.
 */
package com.android.twines.app.widget.dialog

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.config.AppConfig
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CurrencyParser
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import com.android.twines.databinding.DialogRechargeBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.adapter.chat.DiamondRechargeAdapter
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState

/**
 * Bottom sheet that sells diamonds. With imitate pay it shows the server's product list as is.
 * Otherwise it checks the same product ids against Google Play Billing and shows only the ones
 * Play returns. The constructor context is used only to reach the Application for the view models;
 * an instance the system re-creates (rotation, a recreate) has none and uses its own.
 */
class RechargeDialog (context: Context? = null, private var restartGiftDialog: Boolean = false, private val giftLabel: Int = 0) : BottomSheetDialogFragment(){

    private  val TAG = "RechargeDialog"

    /**
     * Set first in onCreateView; every observer and posted runnable reads it, so none of them may
     * run before inflation.
     */
    private lateinit var binding: DialogRechargeBinding

    /**
     * Bean for the chosen pack, set on item tap or when a list loads; handlePurchase reads its
     * productId and does nothing while it is null.
     */
    private var selectedDiamondRechargeSettingBean: DiamondRechargeSettingBean ?= null

    /**
     * The view model comes straight from AndroidViewModelFactory.create, not from a
     * ViewModelProvider, so no ViewModelStore holds it and each dialog instance builds a fresh one
     * on first access. Here `context` is the constructor parameter, so requireContext is only
     * reached, and only throws when detached, if that parameter is null.
     */
    private val requestWalletViewModel: RequestWalletViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory((context ?: requireContext()).applicationContext as Application).create(
            RequestWalletViewModel::class.java)
    }

    private val requestRechargeViewModel: RequestRechargeViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory((context ?: requireContext()).applicationContext as Application).create(
            RequestRechargeViewModel::class.java)
    }

    private var productList : List<DiamondRechargeSettingBean> = arrayListOf()

    /**
     * Stays null in imitate-pay mode; created in onCreateView and ended and cleared in onDestroy.
     */
    private var billingClient: BillingClient? = null

    /**
     * Play product matching the selected bean; while null, an order result logs an error instead
     * of launching the billing flow.
     */
    private var selectedProductDetail : ProductDetails ? = null

    /**
     * Time in milliseconds of the last purchase callback that was handled, used to drop callbacks
     * that come within one second.
     */
    private var lastPurchasesUpdatedTimestamp: Long = 0

    /**
     * Passed to GiftDialog when it is reopened in onDestroy; null becomes an empty string there.
     */
    var batchNumber: String? = ""

    /**
     * Server order id from placeRechargeOrder. It is sent to Play as the profile id and reused by
     * updateRechargeOrderGoogle and cancelOrder; any cancel result clears it.
     */
    private var transactionId = ""

    private val diamondRechargeAdapter by lazy { DiamondRechargeAdapter() }

    /**
     * Play details from the last product query, used to map a server bean to its ProductDetails by
     * productId; stays empty in imitate-pay mode.
     */
    private var productDetails: List<ProductDetails> = arrayListOf()

    /**
     * Needed to reopen GiftDialog on destroy; when null, no dialog is reopened.
     */
    var friendInfo: FriendInfoBean ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_recharge, container, false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnRecharge.setOnClickListener {
            // Nothing happens before a list has loaded or while no item is selected (negative
            // position).
            if (diamondRechargeAdapter.data.size != 0 && diamondRechargeAdapter.selectedPosition >= 0){
                val selectItem = diamondRechargeAdapter.data[diamondRechargeAdapter.selectedPosition]
                showLoadingExt()
                // Only the server order is placed here; the payment itself starts in the
                // placeRechargeOrderResult observer once the order id comes back.
                requestRechargeViewModel.placeRechargeOrder(selectItem.productId,selectItem.currencyCode,selectItem.currencySymbol,selectItem.currencyAmount)
            }
        }
        // Posted so that it runs after the view is attached and has a parent, which is the sheet's
        // container.
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        binding.recyclerView.adapter = diamondRechargeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.recyclerView.isHorizontalScrollBarEnabled = true
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With no item animator, the full-range refresh on selection rebinds items without change
        // animations.
        binding.recyclerView.itemAnimator = null
        // A tap on the item already selected does nothing.
        diamondRechargeAdapter.setOnItemClickListener { _, _, position ->
            if (position == diamondRechargeAdapter.selectedPosition) {
            } else {
                selectedDiamondRechargeSettingBean = diamondRechargeAdapter.data[position]
                // Linear scan, so with duplicate ids the last match wins; if nothing matches, the
                // previous selectedProductDetail stays.
                for (productDetail in productDetails) {
                    if (productDetail.productId == selectedDiamondRechargeSettingBean?.productId) {
                        selectedProductDetail = productDetail
                    }
                }
                diamondRechargeAdapter.selectedPosition = position
                // The whole range is refreshed so that both the old and the new highlight are
                // redrawn.
                diamondRechargeAdapter.notifyItemRangeChanged(0, diamondRechargeAdapter.itemCount)
                // A null symbol falls back to "$"; for example, symbol "€" and amount 4.99 put
                // "€4.99" into the quick_recharge text.
                binding.btnRecharge.text = JsonResUtil.getString("quick_recharge", "${diamondRechargeAdapter.data[position].currencySymbol ?: "$"}${diamondRechargeAdapter.data[position].currencyAmount}")
            }
        }

        // Observers use the fragment itself as lifecycle owner and return early if it is detached.
        requestRechargeViewModel.getDiamondRechargeSettingResult.observe(this){ resultState ->
            if (isDetached) return@observe
            requestRechargeViewModel.parseState(resultState, {
                if (it.size > 0) {
                    // Imitate path: the server list is shown as is and the first bean is chosen,
                    // but adapter selectedPosition is not set here.
                    if (AppConfig.isImitatePay()) {
                        productList = it
                        binding.btnRecharge.visibility = View.VISIBLE
                        binding.tvAgreement.visibility = View.VISIBLE
                        binding.llEmpty.visibility = View.GONE
                        diamondRechargeAdapter.setNewInstance(it.toMutableList())
                        binding.btnRecharge.text= JsonResUtil.getString("quick_recharge","${diamondRechargeAdapter.data[0].currencySymbol ?: "$"}${diamondRechargeAdapter.data[0].currencyAmount}")
                        selectedDiamondRechargeSettingBean = diamondRechargeAdapter.data[0]
                        return@parseState
                    }else{
                        // Every server product id is requested from Play as a one-time (INAPP)
                        // product.
                        val googleProductList : MutableList<QueryProductDetailsParams.Product> = mutableListOf()
                        for (item in it){
                            googleProductList.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(item.productId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build()
                            )
                        }
                        // Query the product details.
                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(googleProductList)
                            .build()
                        // The callback only computes here; all view changes below are posted to
                        // the main looper.
                        billingClient?.queryProductDetailsAsync(params) {
                                billingResult, productDetailsList ->
                            // process returned productDetailsList
                            Log.d(TAG,"productDetailsList:  $billingResult   ${productDetailsList}")
                            // The stored Play details are replaced by whatever this query
                            // returned.
                            productDetails = productDetailsList.productDetailsList
                            // Server beans split by whether Play returned a product with the same
                            // id: parseItems are kept, excludedItems are dropped.
                            val parseItems = it.filter { bean ->
                                productDetails.any { detail ->
                                    detail.productId == bean.productId
                                }
                            }

                            val excludedItems = it.filter { bean ->
                                productDetails.none { detail ->
                                    detail.productId == bean.productId
                                }
                            }

                            if (parseItems.isNotEmpty()) {
                                for (beanInfo in parseItems){
                                    for (detail in productDetails){
                                        if (detail.productId == beanInfo.productId){
                                            var parsedPrice = detail.oneTimePurchaseOfferDetails?.formattedPrice?.let { price ->
                                                LogUtil.d(TAG, "PRICE:  $price")
                                                CurrencyParser.parse(price)
                                            } ?: arrayOf("", "0")
                                            // The server's currency fields are overwritten with
                                            // Play's, so the button and the order carry the store
                                            // price.
                                            beanInfo.currencyCode = detail.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                                            beanInfo.currencySymbol = parsedPrice[0]
                                            beanInfo.currencyAmount = parsedPrice[1].toDouble()
                                            break
                                        }
                                    }
                                }
                            }
                            // Removes the unmatched beans in place from the list the result
                            // delivered; for example, server A, B, C with Play knowing only A and
                            // C leaves A, C.
                            if (excludedItems.isNotEmpty()) {
                                (it as MutableList<DiamondRechargeSettingBean>).removeAll(excludedItems)
                            }
                            Handler(Looper.getMainLooper()).post {
                                // An empty list here means Play matched none of the server
                                // products, so the empty view is shown.
                                if (it.isNotEmpty()){
                                    productList = it
                                    binding.btnRecharge.visibility = View.VISIBLE
                                    binding.tvAgreement.visibility = View.VISIBLE
                                    binding.llEmpty.visibility = View.GONE
                                    diamondRechargeAdapter.setNewInstance(it.toMutableList())
                                    binding.btnRecharge.text = JsonResUtil.getString("quick_recharge","${diamondRechargeAdapter.data[0].currencySymbol ?: "$"}${diamondRechargeAdapter.data[0].currencyAmount}")
                                    // Unlike the imitate path, the first item is explicitly marked
                                    // selected, and its Play details are looked up so the first
                                    // purchase can launch without a tap.
                                    diamondRechargeAdapter.selectedPosition = 0
                                    selectedDiamondRechargeSettingBean = diamondRechargeAdapter.data[0]
                                    for (productDetail in productDetails) {
                                        if (productDetail.productId == selectedDiamondRechargeSettingBean?.productId) {
                                            selectedProductDetail = productDetail
                                        }
                                    }
                                }else{
                                    binding.btnRecharge.visibility = View.GONE
                                    binding.tvAgreement.visibility = View.GONE
                                    binding.llEmpty.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }else{
                    // Empty server list: the button and agreement are hidden and the empty view is
                    // shown.
                    binding.btnRecharge.visibility = View.GONE
                    binding.tvAgreement.visibility = View.GONE
                    binding.llEmpty.visibility = View.VISIBLE
                }
            },{
                // On error the button and agreement are hidden, but the empty view is left as it
                // was.
                showToast(it)
                binding.btnRecharge.visibility = View.GONE
                binding.tvAgreement.visibility = View.GONE
            })
        }

        requestRechargeViewModel.placeRechargeOrderResult.observe(this) { resultState ->
            if (isDetached) return@observe
            requestRechargeViewModel.parseState(resultState, {
                // Stored before any payment so that the purchase listener and the cancel call
                // refer to this order.
                transactionId = it.transactionId
                // Simulated pay: no store is involved; after one second a success toast shows and
                // the wallet is reloaded.
                if (AppConfig.isImitatePay()) {
                    dismissLoadingExt()
                    Handler(Looper.getMainLooper()).postDelayed({
                        showToast(JsonResUtil.getString("recharge_success"))
                        requestWalletViewModel.myWallet(false)
                    }, 1000L)
                }else{
                    dismissLoadingExt()
                    if (selectedProductDetail != null){
                        val productDetailsParamsList =
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(selectedProductDetail!!)
                                    .build()
                            )
                        // A null userInfo or userId turns into the text "null" through toString on
                        // a null receiver.
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setObfuscatedAccountId((appViewModel.userInfo.value)?.userId.toString())
                            .setObfuscatedProfileId(transactionId)
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        // launchBillingFlow needs an Activity; its result is only logged, because
                        // the outcome arrives through the purchases listener.
                        activity?.let { act ->
                            val billingResult =  billingClient?.launchBillingFlow(act, billingFlowParams)
                            LogUtil.d(TAG, "billingResult:  $billingResult"  )
                        }?: Log.e(TAG,"placeRechargeOrderResult:  activity  null")
                    }else{
                        Log.e(TAG,"placeRechargeOrderResult:  selectedProductDetail  null")
                    }
                }
            },{
                dismissLoadingExt()
                // Error codes 119 and 129 show an alert with the E129 text, and confirming it
                // reloads the product list; other errors are shown as a toast.
                if (it.errCode == 119 || it.errCode == 129){
                    if (activity != null) {
                        showCommonAlertDialog(
                            title = JsonResUtil.getString("alert"),
                            content = JsonResUtil.getString("E129"),
                            cancelText = ""
                        ){
                            requestRechargeViewModel.getDiamondRechargeSetting(PurchaseDiamondLabelEnum.Quick.type)
                        }
                    }
                }else{
                    showToast(it)
                }
            })
        }

        // Success and the third block both reload the wallet after one second; the loading shown
        // in handlePurchase is dismissed by the wallet result, and on error here.
        requestRechargeViewModel.updateRechargeOrderGoogleResult.observe(this) { resultState ->
            if (isDetached) return@observe
            requestRechargeViewModel.parseState(resultState, {
                Handler(Looper.getMainLooper()).postDelayed({
                    requestWalletViewModel.myWallet(false)
                },1000L)
            },{
                dismissLoadingExt()
                showToast(it)
            }) {
                Handler(Looper.getMainLooper()).postDelayed({
                    requestWalletViewModel.myWallet(false)
                },1000L)
            }
        }

        // Any wallet result ends the loading indicator, so after a purchase the spinner stays
        // until the balance has been fetched again.
        requestWalletViewModel.myWalletResult.observe(this){ resultState ->
            if (isDetached) return@observe
            requestWalletViewModel.parseState(resultState, {
                dismissLoadingExt()
                binding.tvDiamondBalance.text = it.diamondBalance.toString()
            },{
                dismissLoadingExt()
            })
        }

        // Whatever the outcome, the loading ends and transactionId is cleared, so a later cancel
        // cannot reuse the old order id.
        requestRechargeViewModel.cancelOrderResult.observe(this){ resultState ->
           if (isDetached) return@observe
            requestRechargeViewModel.parseState(resultState, {
                dismissLoadingExt()
                transactionId = ""
            },{
                dismissLoadingExt()
                transactionId = ""
            }){
                dismissLoadingExt()
                transactionId = ""
            }
        }

        // The balance is loaded as soon as the sheet opens, in both pay modes.
        requestWalletViewModel.myWallet(false)
        initAgreementView()
        binding.root.post {
            (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        // In imitate-pay mode the list is fetched at once; otherwise only in
        // onBillingSetupFinished, so that billingClient exists when the product query runs.
        if (AppConfig.isImitatePay()){
            requestRechargeViewModel.getDiamondRechargeSetting(PurchaseDiamondLabelEnum.Quick.type)
        }else{
            billingClient = BillingClient.newBuilder(requireContext())
                .setListener { billingResult, purchases ->
                    if (isDetached) return@setListener
                    // 处理防抖，避免在短时间内多次调用
                    if (System.currentTimeMillis() - lastPurchasesUpdatedTimestamp < 1000){
                        return@setListener
                    }
                    lastPurchasesUpdatedTimestamp = System.currentTimeMillis()
                    Log.d(TAG,"onPurchasesUpdated  ${billingResult}    $purchases")

                    // Only the first purchase in the list is reported to the server.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        // 支付成功, 改变订单状态
                        LogUtil.d(TAG, "支付成功")
                        lifecycleScope.launch {
                            // handlePurchase posts to the main looper itself, so the coroutine
                            // only starts it.
                            handlePurchase(billingResult.responseCode,purchases[0])
                        }
                    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // Handle an error caused by a user cancelling the purchase flow.
                        LogUtil.d(TAG, "Handle an error caused by a user cancelling the purchase flow")
                        // A user cancel and every other error both cancel the server order with
                        // the current transactionId, behind a loading indicator.
                        Handler(Looper.getMainLooper()).post {
                            showLoadingExt()
                            requestRechargeViewModel.cancelOrder(transactionId)
                        }
                    } else {
                        // Handle any other error codes.
                        LogUtil.d(TAG, "Handle any other error codes.")
                        Handler(Looper.getMainLooper()).post {
                            showLoadingExt()
                            requestRechargeViewModel.cancelOrder(transactionId)
                        }
                    }
                }.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // A disconnect is only logged; there is no reconnect, so later billing calls
                    // depend on the first connection.
                    Log.d(TAG,"onBillingServiceDisconnected")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Log.d(TAG,"onBillingSetupFinished  ${billingResult}")
                    // The list is requested whatever the setup result code; if setup failed, the
                    // later product query gets its result from that client.
                    requestRechargeViewModel.getDiamondRechargeSetting(PurchaseDiamondLabelEnum.Quick.type)
                }
            })
        }
        return binding.root
    }

    private fun initAgreementView() {
        context?.let { ctx ->
            val string1 = JsonResUtil.getString("recharge_agreement_1")
            val len1 = string1.length
            val string = "$string1 ${JsonResUtil.getString("recharge_agreement_2")}"
            val len2 = string.length
            val stringSpannable = SpannableString(string)
            // 协议
            val clickableSpan11: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the recharge service URL in WebActivity, titled with the second
                    // agreement string.
                    WebActivity.openActivity(ctx,JsonResUtil.getString("recharge_agreement_2"), AppConfig.rechargeServiceUrl)
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link color is kept but the underline is removed.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false // 去掉下划线
                    ds.bgColor = ctx.resources.getColor(R.color.transparent)
                }
            }
            stringSpannable.setSpan(
                clickableSpan11,
                len1,
                len2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            ) //设置点击后的颜色为透明，否则会一直出现高亮
            // A color span over the same range as the clickable part.
            val foregroundColorSpan1 = ForegroundColorSpan(ColorUtils.getColor(R.color.text_color_816b5b))
            stringSpannable.setSpan(foregroundColorSpan1,len1,len2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgreement.text = stringSpannable
        }
    }
    /**
     * Does not suspend; it posts the report to the main looper. With no selected bean nothing is
     * sent, and a null orderId is sent as an empty string.
     */
    suspend fun handlePurchase(code: Int,purchase: Purchase) {
        Handler(Looper.getMainLooper()).post {
            selectedDiamondRechargeSettingBean?.let {
                showLoadingExt()
                requestRechargeViewModel.updateRechargeOrderGoogle(transactionId,code.toString(),it.productId,purchase.orderId?:"",purchase.purchaseToken)
            }
        }
    }


    /**
     * When restartGiftDialog is set, friendInfo is present and the activity is neither finishing
     * nor destroyed, GiftDialog is shown again with the same label and batch number before billing
     * is torn down.
     */
    override fun onDestroy() {
        activity?.let { activity ->
            if (activity.isDestroyed || activity.isFinishing) return@let
            if (restartGiftDialog){
                friendInfo?.let {
                    GiftDialog(activity, giftLabel,it,batchNumber ?: "").run {
                        show(activity.supportFragmentManager,tag)
                    }
                }
            }
        }
        // The connection is ended and the field cleared, so the listener and client are not kept
        // past destroy.
        if (billingClient != null){
            billingClient?.endConnection()
            billingClient = null
        }
        super.onDestroy()
    }
}
