/*
 * Hosts a locally stored H5 page in a WebView and exposes the activity to it as the JavaScript
 * bridge named android. Through that bridge the page drives the title bar, back handling, uploads,
 * account actions, language, server site and purchases. Bridge calls arrive off the main thread,
 * so many of them post to the main looper before touching views. Answers go back as javascript:
 * URLs loaded into the WebView, mostly from the observers set up in createObserver. A real
 * purchase runs in this order: list request, store-detail matching, a server order that sets
 * transactionId, the billing flow, then server confirmation and a page refresh. Imitate-pay mode
 * skips the store entirely.
 */
package com.android.twines.ui.activity.h5

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.config.AppConfig
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.logoutAccount
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showAppUpdateDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDeleteFriend
import com.android.twines.app.ext.showToast
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CurrencyParser
import com.android.twines.app.util.OneSignalManager
import com.android.twines.app.util.SelectPicUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.UpLoadBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.VoiceData
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.data.model.bean.resp.MediaUploadResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.PurchaseDiamondLabelEnum
import com.android.twines.databinding.ActivityWebH5Binding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.android.twines.ui.fragment.login.ForgetPasswordFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.me.VoiceRecordFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestSettingViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.service.TimerUtils
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.utils.MD5Utils
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.file.FileViewActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import me.hgj.jetpackmvvm.network.AppException
import org.json.JSONObject

class WebH5Activity :BaseActivity<BaseViewModel,ActivityWebH5Binding>() {

    /**
     * 登录之后界面相应事件
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    /**
     * Shared main-looper handler that moves bridge calls and billing callbacks onto the UI thread.
     * onDestroy clears all of its pending callbacks, including the delayed wallet refreshes in
     * updateVipOrWallet, so none of them runs against a destroyed WebView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 配置信息
     */
    private lateinit var configResponse: ConfigResponse

    private val requestConfigViewModel: RequestConfigViewModel by viewModels()
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Internal rather than private, so other code in the same module can reach the recharge
     * requests. Every result it publishes is observed in createObserver.
     */
    internal val requestRechargeViewModel: RequestRechargeViewModel by viewModels()
    private val requestSettingViewModel: RequestSettingViewModel by viewModels()
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()

    /**
     * Route placed after index.html#/ when the page loads. It is filled from the path extra in
     * initView, which openActivity has already extended with query parameters.
     */
    private var mPath: String = ""
    /**
     * Names the page section that owns the close and back buttons. The values user and depart send
     * those buttons to section handlers in the page, and an empty string means normal behavior.
     * Only showNavLeftCloseBtn changes it.
     */
    private var mType: String = ""
    /**
     * Set by the page through useNavLeftBtn and kept until the page changes it. When it is true
     * and mType is empty, goBack hands the back press to the page's navLeftBtnClick instead of
     * using WebView history.
     */
    private var isWebUseBackBtn: Boolean = false
    /**
     * Last type passed to setNavRightBtn. The right button's click handler in initView reads it to
     * refuse types 99 and 100 while a call is in progress.
     */
    private var mRightBtnType = ""
    private var startLoadTime: Long = 0      //h5页面启动时间

    /**
     * Recreated on each callVipList or callRechargeList request in real-pay mode and ended in
     * onDestroy. While it is null, product queries and launchBilling do nothing.
     */
    private var billingClient: BillingClient? = null
    /**
     * Time of the last accepted purchase update. purchasesUpdatedListener drops any update that
     * arrives within 1000 ms of it.
     */
    private var lastPurchasesUpdatedTimestamp: Long = 0
    /**
     * Server product lists, filtered to items the store also returned and with store prices
     * written in. rechargeVip and recharge search them to find the chosen item, and a billing
     * disconnect resends them to the page.
     */
    private var diamondProductList = mutableListOf<DiamondRechargeSettingBean>()
    private var vipProductList = mutableListOf<VipPurchaseBean>()
    /**
     * Store product details from the latest queries: one-time products for diamonds and
     * subscriptions for VIP. launchBilling uses whichever entry was copied into
     * selectedProductDetail.
     */
    private var inAppProductDetails = mutableListOf<ProductDetails>()
    private var subsProductDetails = mutableListOf<ProductDetails>()
    /**
     * Current purchase selection. A non-null selectedDiamondRechargeSettingBean marks a diamond
     * top-up, and null means a VIP purchase; handlePurchase and updateVipOrWallet branch on that.
     * Both beans are cleared after confirmation and after a failed order update.
     */
    private var selectedProductDetail: ProductDetails? = null
    private var selectedSubscriptionOfferDetail: ProductDetails.SubscriptionOfferDetails? = null
    private var selectedDiamondRechargeSettingBean: DiamondRechargeSettingBean? = null
    private var selectedVipPurchaseBean: VipPurchaseBean? = null
    /**
     * Server order id returned by placeRechargeOrder or buyVip. It is attached to the billing
     * flow, sent with the purchase confirmation, and passed to cancelOrder, after which it is
     * reset to empty.
     */
    private var transactionId = ""

    /**
     * Camera output URI returned by takePhoto. The chooser result falls back to it when the result
     * intent carries no data string, which is the usual case for a capture.
     */
    private var imageUri: Uri? = null
    /**
     * Callback handed over by onShowFileChooser. It is answered exactly once, either by the
     * chooser result below or by the denial path in checkStoragePermission.
     */
    private lateinit var mFilePathCallback: ValueCallback<Array<Uri>>

    /**
     * Answers the page's file input. A picked item arrives as the result's data string, and a
     * camera capture without one is answered with imageUri. Cancel or any other result code sends
     * null, so the WebView is released from waiting for a file.
     */
    private val someActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            var results: Array<Uri>? = null
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val dataString = it.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }

                if (results == null) {
                    imageUri?.let { uri ->
                        results = arrayOf(uri)
                    }
                }
            }
            mFilePathCallback.onReceiveValue(results)
        }

    /**
     * Receives the voice recorder's result. A true delete flag tells the page to drop its voice
     * card. Otherwise the recorded urlPath and duration go to saveVoiceCard, with duration falling
     * back to 0 when absent. Any result code other than OK is ignored.
     */
    private val voiceActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val delete = it.getBooleanExtra("delete", false)
                    if (delete) {
                        mDatabind.webView.loadUrl("javascript:deleteVoiceCard()")
                    } else {
                        val urlPath = it.getStringExtra("urlPath")
                        val duration = it.getIntExtra("duration", 0)
                        // urlPath is quoted as a JS string and duration goes in as a bare number.
                        // For example, path a.m4a with duration 12 produces
                        // saveVoiceCard("a.m4a",12).
                        mDatabind.webView.loadUrl("javascript:saveVoiceCard(\"$urlPath\",$duration)")
                    }
                }
            }
        }

    /**
     * The translucent status bar and the theme are set before super.onCreate, because a theme only
     * affects views inflated after it is applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        setTheme(R.style.Launcher)
        super.onCreate(savedInstanceState)
        addLoadingObserve(mViewModel)
        // Resizes the content to the visible frame when the soft keyboard opens (while isAutoSize)
        KeyboardResizeWorkaround.assistActivity(this)
    }

    /**
     * 阻拦网页从首页后退
     */
    @JavascriptInterface
    fun useNavLeftBtn(isUse: Boolean) {
        // Only a later call from the page resets this flag. goBack consults it only when mType is
        // empty.
        isWebUseBackBtn = isUse
    }

    /**
     * 设置标题
     * @param title
     */
    @JavascriptInterface
    fun setTitle(title: String) {
        // A finishing activity ignores title updates so nothing is queued for views about to go
        // away. The text itself is set on the main thread, because this method runs on the bridge
        // thread.
        if (this@WebH5Activity.isFinishing) {
            return
        }
        mainHandler.post { mDatabind.title.text = title }
    }

    @JavascriptInterface
    fun showNavLeftCloseBtn(isShowClose: Boolean, type: String) {
        // With true, the method records type for goBack and the close button and shows the close
        // icon. With false, it clears the type and hides the icon.
        Handler(Looper.getMainLooper()).post {
            if (isShowClose) {
                mType = type
                mDatabind.imgClose.visibility = View.VISIBLE
            } else {
                mType = ""
                mDatabind.imgClose.visibility = View.GONE
            }
        }
    }

    @JavascriptInterface
    fun showNavLeftCloseBtn(isShowClose: Boolean) {
        // The one-argument form only ever hides the button, so a call with true changes nothing.
        Handler(Looper.getMainLooper()).post {
            if (!isShowClose) {
                mType = ""
                mDatabind.imgClose.visibility = View.GONE
            }
        }
    }

    @JavascriptInterface
    fun setNavRightBtn(type: String, title: String) {
        // Every call stores type, but only types 1, 2, 3, 99 and 100 change the button; any other
        // type leaves the views as they were. Type 2 treats title as an image name for rightIcon,
        // and type 3 adds an arrow beside the text.
        Handler(Looper.getMainLooper()).post {
            mRightBtnType = type
            when (type) {
                "1" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.VISIBLE
                    mDatabind.rightText.text = title
                    mDatabind.rightIcon.visibility = View.GONE
                    mDatabind.rightArrow.visibility = View.GONE
                }

                "2" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.GONE
                    mDatabind.rightIcon.visibility = View.VISIBLE
                    mDatabind.rightArrow.visibility = View.GONE
                    mDatabind.rightIcon.setImage(title)
                }

                "3" -> {
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.VISIBLE
                    mDatabind.rightIcon.visibility = View.GONE
                    mDatabind.rightArrow.visibility = View.VISIBLE
                    mDatabind.rightText.text = title
                }

                "99", "100" -> {
                    // Same layout as type 1. The click handler in initView additionally blocks
                    // these two types while a call is active.
                    mDatabind.rightBtn.visibility = View.VISIBLE
                    mDatabind.rightText.visibility = View.VISIBLE
                    mDatabind.rightIcon.visibility = View.GONE
                    mDatabind.rightArrow.visibility = View.GONE
                    mDatabind.rightText.text = title
                }
            }
        }
    }

    @JavascriptInterface
    fun hideNavRightBtn() {
        // Hides the whole button but leaves mRightBtnType unchanged, so a later setNavRightBtn
        // call decides the next layout.
        Handler(Looper.getMainLooper()).post { mDatabind.rightBtn.visibility = View.GONE }
    }

    @JavascriptInterface
    fun h5DownloadFile(file: String) {
        // Parsing and opening happen on the main thread. Malformed JSON or a missing key throws
        // from clickFile and is only printed here, so the page receives no answer.
        mainHandler.post {
            try {
                clickFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 后退
     */
    @JavascriptInterface
    fun goBack() {
        // Order of precedence: a section named by mType gets its own back handler in the page.
        // Otherwise a page that claimed the back button through useNavLeftBtn gets
        // navLeftBtnClick. Otherwise WebView history is popped, and with no history the activity
        // finishes. The title back icon, the hardware back key and page script all end up here.
        mainHandler.post {
            if (mType == "user") {
                mDatabind.webView.loadUrl("javascript:userLeftBackClick()")
            } else if (mType == "depart") {
                mDatabind.webView.loadUrl("javascript:departLeftBackClick()")
            } else {
                if (isWebUseBackBtn) {
                    mDatabind.webView.loadUrl("javascript:navLeftBtnClick()")
                } else if (mDatabind.webView.canGoBack()) {
                    mDatabind.webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    @JavascriptInterface
    fun logout() {
        // While callPhoneStatus is anything other than NOTHING, logout is refused with an alert
        // that has no cancel button. Otherwise a confirm dialog leads to the logout request, and
        // logoutResult completes the sign-out.
        if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
            runOnUiThread {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"),
                    JsonResUtil.getString("is_calling"), cancelText = ""
                ) { }
            }
            return
        }
        runOnUiThread {
            showDeleteFriend(
                JsonResUtil.getString("logout_tips"),
                JsonResUtil.getString("sign_out")
            ) {
                //这里面点击了  是退出登录的具体操作
                requestLoginRegisterViewModel.logout()
            }
        }
    }

    /**
     * 跳转页面
     * @param path 路径
     */
    @JavascriptInterface
    fun goPage(path: String, json: String) {
        // Sends known page names to native screens and ignores unknown names. json carries each
        // route's arguments and must contain the keys that branch reads, or JSONObject throws.
        LogUtil.d(TAG, "goPage:    path:$path  json:$json")
        when (path) {
            "setVoiceCard" -> {
                // An empty json opens the recorder for a new card. Otherwise the stored card's
                // path and time are placed in the bundle, so the recorder receives the existing
                // recording. Both cases report back through voiceActivityResultLauncher.
                if (json.isEmpty()) {
                    val intent = Intent(this, ContainerActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtra("bundle", bundle)
                    intent.putExtra(
                        "fragment",
                        VoiceRecordFragment::class.java.canonicalName
                    )
                    voiceActivityResultLauncher.launch(intent)
                } else {
                    // A parse failure yields null instead of throwing here.
                    val voiceData = try {
                        JsonUtil.moshi.adapter(VoiceData::class.java)
                            .fromJson(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val intent = Intent(this, ContainerActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtra("bundle", bundle)
                    intent.putExtra(
                        "fragment",
                        VoiceRecordFragment::class.java.canonicalName
                    )

                    bundle.putString("urlPath", voiceData!!.path)
                    bundle.putInt("duration", voiceData.time)
                    voiceActivityResultLauncher.launch(intent)
                }
            }

            "userInfo" -> {
                // userId must be present as a number. The homepage is opened with the chat
                // friend-source type.
                val json = JSONObject(json)
                val userId = json.getLong("userId")
                PersonalHomepageFragment.openActivity(
                    this,
                    userId,
                    FriendSourceType.CHAT.type
                )
            }

            "forgetPassword" -> {
                startContainerActivity(ForgetPasswordFragment::class.java.canonicalName)
            }

            "datingDetail" -> {
                // scheduleId must be an integer in json. It is forwarded to the detail screen
                // inside the bundle.
                val scheduleId = JSONObject(json).getInt("scheduleId")
                val bundle = Bundle()
                bundle.putInt("scheduleId", scheduleId)
                startContainerActivity(
                    ScheduleDetailFragment::class.java.canonicalName,
                    bundle
                )
            }
        }
    }

    private fun showCustomWebChromeClient() {
        // Returning true from onShowFileChooser tells WebView the app will answer filePathCallback
        // itself. The callback is stored before the permission request so both the chooser result
        // and the denial path can reach it.
        mDatabind.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mFilePathCallback = filePathCallback
                checkStoragePermission()
                return true
            }
        }
    }

    private fun checkStoragePermission() {
        // Camera and image-read access are requested together. askedCount, which is 2 here, lets
        // onDenied tell a full denial from a partial one. On a grant, takePhoto opens the chooser
        // and the camera URI it returns is kept in imageUri.
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        val askedCount = permissions.size
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    imageUri = takePhoto()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // Only when none was granted: otherwise onGranted opened the chooser, whose
                    // result answers the page, and a second answer is refused.
                    if (permissions.size == askedCount) mFilePathCallback.onReceiveValue(null)
                    ToastUtil.showToast(JsonResUtil.getString("permission_content"))
                }
            })
    }

    /**
     * 账号异常处理
     * @param code
     */
    @JavascriptInterface
    fun accountError(code: Int) {
        LogUtil.d(TAG, "accountError  $code")
        // Only codes 10 and 28 raise their own events; 401, 4 and every other code set
        // loginInfoInvalid. The work is posted to the main thread because LiveData.setValue may
        // only be called there.
        mainHandler.post {
            when (code) {
                401  -> eventViewModel.loginInfoInvalid.value = true
                10   -> eventViewModel.accountBanned.value = true
                28   -> eventViewModel.loginByAnother.value = true
                4    -> eventViewModel.loginInfoInvalid.value = true
                else -> {
                    eventViewModel.loginInfoInvalid.value = true
                }
            }
        }
    }

    @JavascriptInterface
    fun setLanguageCode(code: String) {
        // Always ends this screen: setLanguage starts MainActivity and finishes this activity,
        // even for an unrecognised code.
        setLanguage(code)
    }

    @JavascriptInterface
    fun uploadAvatar() = runOnUiThread {
        // Offers camera or album, and both options crop the image. The chosen path goes to
        // updateAvatar. The page learns about the new avatar only when updateUserInfoResult calls
        // its updateUserInfo function.
        val items = mutableListOf(
            JsonResUtil.getString("take_a_photo"),
            JsonResUtil.getString("choose_from_album"),
        )
        val dialog = TwinesBottomSheetDialog(
            baseContext,
            null,
            items,
            { position: Int ->
                when (position) {
                    0 -> {
                        SelectPicUtil.photographCrop(this) { path ->
                            updateAvatar(path)
                        }
                    }

                    1 -> {
                        SelectPicUtil.selectSingleCrop(this) { path ->
                            updateAvatar(path)
                        }
                    }
                }
            }
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    @JavascriptInterface
    fun uploadIdCard(type: String) {
        // Camera shots call photographCrop with false, and album picks use selectSingle rather
        // than the crop variant used for avatars. type travels with the upload and comes back with
        // uploadIdCardResult, so uploadSuccessIdCard can tell the page which card finished.
        runOnUiThread {
            val items = mutableListOf(
                JsonResUtil.getString("take_a_photo"),
                JsonResUtil.getString("choose_from_album"),
            )
            val dialog = TwinesBottomSheetDialog(
                baseContext,
                null,
                items,
                { position: Int ->
                    when (position) {
                        0 -> {
                            SelectPicUtil.photographCrop(this, false) { path ->
                                requestSettingViewModel.uploadIdCard(path, type)
                            }
                        }

                        1 -> {
                            SelectPicUtil.selectSingle(this) { path ->
                                requestSettingViewModel.uploadIdCard(path, type)
                            }
                        }
                    }
                }
            )
            dialog.show(supportFragmentManager, dialog.tag)
        }
    }

    @JavascriptInterface
    fun callUploadImage(type: String, count: Int) = runOnUiThread {
        val items = mutableListOf(
            JsonResUtil.getString("take_a_photo"),
            JsonResUtil.getString("choose_from_album"),
        )
        val dialog = TwinesBottomSheetDialog(
            baseContext,
            null,
            items,
            { position: Int ->
                when (position) {
                    0 -> {
                        SelectPicUtil.takePhotoForMedia(this) { path ->
                            requestSettingViewModel.uploadFiles(path, type)
                        }
                    }

                    1 -> {
                        SelectPicUtil.selectMultiple(this, null, count) { path ->
                            requestSettingViewModel.uploadFiles(path, type)
                        }
                    }
                }
            }
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    @JavascriptInterface
    fun cancellation() {
        // Closing the account needs confirmation. closeAccountResult then shows a toast and calls
        // logoutAccount(true).
        mainHandler.post {
            showCommonAlertDialog(
                JsonResUtil.getString("log_off"),
                JsonResUtil.getString("cancel_account_tips"),
                JsonResUtil.getString("confirm"),
                JsonResUtil.getString("twines_cancel")
            ) {
                requestLoginRegisterViewModel.closeAccount()
            }
        }
    }

    @JavascriptInterface
    fun updateUserInfo(user: String) {
        // Replaces the cached user with the page's JSON and returns without change when parsing
        // gives null. postValue is used because this runs on the bridge thread, where assigning
        // value directly is not allowed.
        LogUtil.i(TAG, "updateUserInfo  $user")
        val userInfo = GsonUtil.jsonToBean(user, UserInfo::class.java)
        if (userInfo == null) {
            return
        }
        CacheUtil.user = userInfo
        appViewModel.userInfo.postValue(userInfo)
    }

    @JavascriptInterface
    fun changedPsw() {
        // After a password change the session ends in a fixed order: sync logout first, then the
        // toast, then logoutAccount 200 ms later. logoutResult uses the same sequence.
        mainHandler.post {
            SyncManager.syncLogout()
            ToastUtil.showToast(JsonResUtil.getString("modify_success"))
            Handler(Looper.getMainLooper()).postDelayed({
                logoutAccount()
            }, 200)
        }
    }

    @JavascriptInterface
    fun httpCall(type: String, data: String) {
        LogUtil.i(TAG, "httpCall   $type $data")
        // Dispatches page requests by type on the main thread, and unknown types do nothing.
        // Several branches answer the page later through observers rather than here.
        mainHandler.post {
            when (type) {
                "accountSetting" -> {
                    // The parsed value is cached as it is, with no null check.
                    val myAccountSettingResp =
                        GsonUtil.jsonToBean(data, MyAccountSettingResp::class.java)
                    CacheUtil.accountSetting = myAccountSettingResp
                }

                "checkVersionUpdate" -> {
                    // Forced config fetch. getConfigResult shows an update dialog when isUpdate is
                    // non-zero. When it is zero, and on failure, it shows an up-to-date toast.
                    requestConfigViewModel.getConfig(
                        CacheUtil.baseUrl,
                        true
                    )
                }

                "bindFaceBook" -> {
                    // Third-party binding. boundThirdOpenid below is the public method that sends
                    // an open id for binding, and boundOpenidResult answers the page with
                    // updateBindInfo.
                    ThirdLoginManager.logInFB(this, FacebookLoginListener(this))
                }

                "bindGoogle" -> {
                    ThirdLoginManager.loginGoogle(this, GoogleLoginListener(this))
                }

                "callVipList" -> {
                    // Imitate-pay asks the server directly. Otherwise a fresh client connects
                    // first, because the VIP result observer queries store details through
                    // billingClient. When setup finishes, the server list is requested whatever
                    // the response code. A disconnect resends the last vipProductList together
                    // with the user's auto-renew and VIP flags.
                    if (AppConfig.isImitatePay()) {
                        requestRechargeViewModel.getMemberDiscountPurchases(false)
                    } else {
                        billingClient = BillingClient.newBuilder(this)
                            .setListener(purchasesUpdatedListener)
                            .enablePendingPurchases(
                                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                            )
                            .build()
                        billingClient?.startConnection(object : BillingClientStateListener {
                            override fun onBillingServiceDisconnected() {
                                mainHandler.post {
                                    mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((vipProductList))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
                                }
                            }

                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                LogUtil.d(TAG, "onBillingSetupFinished: $billingResult")
                                requestRechargeViewModel.getMemberDiscountPurchases(false)
                            }
                        })
                    }
                }

                "callRechargeList" -> {
                    // Same pattern as callVipList, but for one-time diamond packages of the Normal
                    // label. A disconnect resends the last diamondProductList to getRechargeList.
                    if (AppConfig.isImitatePay()) {
                        requestRechargeViewModel.getDiamondRechargeSetting(
                            PurchaseDiamondLabelEnum.Normal.type
                        )
                    } else {
                        billingClient = BillingClient.newBuilder(this)
                            .setListener(purchasesUpdatedListener)
                            .enablePendingPurchases(
                                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                            )
                            .build()
                        //请求支持购买
                        billingClient?.startConnection(object : BillingClientStateListener {
                            override fun onBillingServiceDisconnected() {
                                mainHandler.post {
                                    mDatabind.webView.loadUrl("javascript:getRechargeList('${GsonUtils.toJson((diamondProductList))}')")
                                }
                            }

                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                LogUtil.d(TAG, "onBillingSetupFinished: $billingResult")
                                requestRechargeViewModel.getDiamondRechargeSetting(
                                    PurchaseDiamondLabelEnum.Normal.type
                                )
                            }
                        })
                    }
                }

                "rechargeVip" -> {
                    mainHandler.post {
                        // The page names a VIP item by productId and productItemId, its base plan.
                        // In imitate mode the matched item goes straight to buyVip. Otherwise an
                        // order is placed only if subsProductDetails has that product with an
                        // offer whose basePlanId equals productItemId. With no match there is no
                        // loading indicator and no order. The fallbacks $, empty string and 0.0
                        // apply only to null bean fields.
                        val json = JSONObject(data)
                        val productId = json.getString("productId")
                        val productItemId = json.getString("productItemId") //基本方案id
                        vipProductList.forEach {
                            if (it.productId == productId && it.productItemId == productItemId) {
                                selectedVipPurchaseBean = it

                                if (AppConfig.isImitatePay()) {
                                    showLoading()
                                    requestRechargeViewModel.buyVip(
                                        productId,
                                        "${appViewModel.userInfo.value?.userId}",
                                        selectedVipPurchaseBean?.currencySymbol ?: "$",
                                        selectedVipPurchaseBean?.currencyCode ?: "",
                                        selectedVipPurchaseBean?.currencyAmount ?: 0.0
                                    )
                                } else {
                                    subsProductDetails.forEach {
                                        if (it.productId == selectedVipPurchaseBean?.productId) {
                                            selectedProductDetail = it
                                            val offerDetails = it.subscriptionOfferDetails
                                            if (offerDetails != null) {
                                                for (offer in offerDetails) {
                                                    if (offer.basePlanId == selectedVipPurchaseBean?.productItemId) {
                                                        selectedSubscriptionOfferDetail = offer

                                                        showLoading()
                                                        requestRechargeViewModel.buyVip(
                                                            productId,
                                                            "${appViewModel.userInfo.value?.userId}",
                                                            selectedVipPurchaseBean?.currencySymbol
                                                                ?: "$",
                                                            selectedVipPurchaseBean?.currencyCode
                                                                ?: "",
                                                            selectedVipPurchaseBean?.currencyAmount
                                                                ?: 0.0
                                                        )
                                                        // Stops at the first matching offer so that one
                                                        // order is placed per matched product.
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                "recharge" -> {
                    mainHandler.post {
                        try {
                            // The page supplies the price it displays, and the order uses those
                            // currency values rather than the bean's. JSON errors are logged, and
                            // the page gets no answer.
                            val json = JSONObject(data)
                            val productId = json.getString("productId")
                            val currencyCode = json.getString("currencyCode")
                            val currencySymbol = json.getString("currencySymbol")
                            val currencyAmount = json.getDouble("currencyAmount")

                            diamondProductList.forEach {
                                if (it.productId == productId) {
                                    selectedDiamondRechargeSettingBean = it
                                    // Copies the matching store detail so launchBilling can start
                                    // the flow once the server has created the order.
                                    inAppProductDetails.forEach {
                                        if (it.productId == selectedDiamondRechargeSettingBean?.productId) {
                                            selectedProductDetail = it
                                            return@forEach
                                        }
                                    }
                                    showLoading()
                                    // placeRechargeOrderResult dismisses the loading indicator. It
                                    // then either simulates success or stores transactionId and
                                    // launches billing.
                                    requestRechargeViewModel.placeRechargeOrder(
                                        productId,
                                        currencyCode,
                                        currencySymbol,
                                        currencyAmount
                                    )
                                    return@forEach
                                }
                            }
                        } catch (e: Exception) {
                            LogUtil.e("recharge", e.message)
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun callQuickRecharge() {
        runOnUiThread {
            val rechargeDialog = RechargeDialog(this)
            rechargeDialog.show(supportFragmentManager, rechargeDialog.tag)
        }
    }

    @JavascriptInterface
    fun setTitleBgColor(bgColor: String) {
        runOnUiThread {
            // A gray value below 50 switches the title text and back arrow to white. Lighter
            // colors leave them unchanged, and setTitleDefaultBgColor restores them. bgColor must
            // be a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it throws.
            if (calculateGrayScale(bgColor) < 50) {
                mDatabind.title.setTextColor(getColor(R.color.white))
                mDatabind.leftIcon.setImage("navi_back_arrow_white.png")
            }
            mDatabind.titleLayout.setBackgroundColor(Color.parseColor(bgColor))
            BarUtils.setStatusBarColor(this, Color.parseColor(bgColor))
        }
    }

    @JavascriptInterface
    fun setTitleDefaultBgColor() {
        // Returns the bar and status bar to transparent with the dark title color and the normal
        // back icon.
        mainHandler.post {
            mDatabind.title.setTextColor(getColor(R.color.text_color_33271E))
            mDatabind.titleLayout.setBackgroundColor(Color.TRANSPARENT)
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
            mDatabind.leftIcon.setImage("nav_back.png")
        }
    }

    @JavascriptInterface
    fun setAutoSize() {
        // isAutoSize is shared state on KeyboardResizeWorkaround, which resizes content for the
        // keyboard only while it is true. onDestroy sets it back to true so later screens start
        // with resizing on.
        KeyboardResizeWorkaround.isAutoSize = true
    }

    @JavascriptInterface
    fun cancelAutoSize() {
        KeyboardResizeWorkaround.isAutoSize = false
    }

    @JavascriptInterface
    fun upDateOnlineStatus(isHideOnline: Boolean) {
        // Sets the hidden-online flag on both the cached user and the IM socket client, and sets
        // the TimerUtils time value to 0.
        appViewModel.userInfo.value?.isHideOnline = isHideOnline
        IMWebSocketClient.isHideOnline = isHideOnline
        TimerUtils.getInstance().time = 0
    }

    @JavascriptInterface
    fun getStationList() {
        // Sends the configured station list as JSON to refreshView. The JSON is embedded inside
        // single quotes in the script.
        runOnUiThread {
            LogUtil.d(
                TAG,
                "javascript:refreshView('" + GsonUtil.toJsonString(UrlConfig.stationList) + "')"
            )
            mDatabind.webView.loadUrl("javascript:refreshView('" + GsonUtil.toJsonString(UrlConfig.stationList) + "')")
        }
    }

    @JavascriptInterface
    fun setConfig(site: String) {
        // The chosen site is saved before the call check. Even when the restart is refused, the
        // new site is already stored and is used by the next cookies and URLs built; configSite 2
        // selects the SG config URL.
        val station = GsonUtil.jsonToBean(site, UrlConfig.Station::class.java)
        CacheUtil.configSite = station.site
        runOnUiThread {
            if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"),
                    JsonResUtil.getString("is_calling"), cancelText = ""
                ) { }
            } else {
                restartApp()
            }
        }
    }

    @JavascriptInterface
    fun previewAvatar(avatarUrl: String) {
        // Wraps the remote URL as a LocalMedia item and previews it as a one-item gallery starting
        // at index 0.
        val url = LocalMedia.generateHttpAsLocalMedia(avatarUrl)
        SelectPicUtil.preview(
            this,
            0,
            mutableListOf(url)
        )
    }

    private fun restartApp() {
        // NEW_TASK together with CLEAR_TASK drops every activity and starts StartActivity fresh.
        // Killing the process afterwards means no in-memory state from before the switch survives.
        val restartIntent = Intent(this, StartActivity::class.java)
        restartIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(restartIntent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 更新头像
     */
    fun updateAvatar(path: String) {
        // Needs a cached user; without one nothing is sent. The request resends the user's current
        // profile fields with the new avatar path, and the last argument is passed as 0.
        val user = appViewModel.userInfo.value
        if (user != null) {
            requestPersonalInformationViewModel.updateUserHeader(
                UpdateUserInfoReq(
                    path,
                    user.nickName,
                    user.birthday,
                    user.gender,
                    user.countryCode,
                    user.signatureInfo,
                    0
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the main view by the system bar insets so page content stays clear of the status
        // and navigation bars. The insets are returned unchanged for child views.
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        // Transparent WebView background. Text zoom is fixed at 100 percent so the page's own
        // sizes apply.
        mDatabind.webView.setBackgroundColor(0)
        mDatabind.webView.settings.textZoom = 100
        mDatabind.leftIcon.setOnClickListener {
            goBack()
        }
        // Types 100 and 99 are refused with an alert while a call is active. Every other type, and
        // those two when idle, are forwarded to the page's rightBtnClick.
        mDatabind.rightBtn.setOnClickListener {
            if (mRightBtnType == "100" &&
                eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type
            ) {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"),
                    JsonResUtil.getString("is_calling"), cancelText = ""
                ) { }
                return@setOnClickListener
            }
            if (mRightBtnType == "99" &&
                eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type
            ) {
                showCommonAlertDialog(
                    JsonResUtil.getString("alert"),
                    JsonResUtil.getString("is_calling"), cancelText = ""
                ) { }
                return@setOnClickListener
            }
            mDatabind.webView.loadUrl("javascript:rightBtnClick()")
        }
        mDatabind.imgClose.setOnClickListener {
            // Close goes only to the section named by mType. With any other mType the tap does
            // nothing.
            if (mType == "user") {
                mDatabind.webView.loadUrl("javascript:userLeftCloseClick()")
            } else if (mType == "depart") {
                mDatabind.webView.loadUrl("javascript:departLeftCloseClick()")
            }
        }
        // Route prepared by openActivity. When the extra is missing, toString yields the text
        // null.
        mPath = intent.getStringExtra("path").toString()
        // The config URL, token, country and language that getUrlWithParams adds as query
        // parameters are also set here as cookies on h5BaseUrl. The country cookie falls back to
        // CN when the user has none, and flush writes the cookies out before the page loads.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(mDatabind.webView, true)
        cookieManager.setCookie(
            UrlConfig.h5BaseUrl,
            "config_url=" + (if (CacheUtil.configSite == 2) AppConfig.CONFIG_URL_SG else AppConfig.CONFIG_URL_CN).removeSuffix(
                "/"
            )
        )
        cookieManager.setCookie(UrlConfig.h5BaseUrl, "twines_token=" + CacheUtil.token)
        cookieManager.setCookie(
            UrlConfig.h5BaseUrl,
            "country_code=" + (if (appViewModel.userInfo.value?.countryCode == null) "CN" else appViewModel.userInfo.value?.countryCode)
        )
        cookieManager.setCookie(
            UrlConfig.h5BaseUrl,
            "language_code=" + CacheUtil.getServerLanguage().lowercase(Locale.ROOT)
        )
        cookieManager.flush()
        val webSetting: WebSettings = mDatabind.webView.settings
        //不使用缓存
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.javaScriptEnabled = true
        webSetting.domStorageEnabled = true
        webSetting.allowContentAccess = true
        webSetting.allowFileAccess = true
        mDatabind.webView.webViewClient = object : WebViewClient() {
            // Callbacks can still arrive after destroy. The guard skips them so the binding's
            // views are not touched.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (this@WebH5Activity.isDestroyed) {
                    return
                }
                super.onPageStarted(view, url, favicon)
                startLoadTime = System.currentTimeMillis()
            }

            // The loading overlay is hidden only here, so it stays visible until the first page
            // finishes loading.
            override fun onPageFinished(view: WebView, url: String) {
                if (this@WebH5Activity.isDestroyed) {
                    return
                }
                super.onPageFinished(view, url)
                mDatabind.loadingView.visibility = View.GONE
            }
        }
        // Exposes this activity to page script as window.android. Only methods marked
        // @JavascriptInterface are callable from the page.
        mDatabind.webView.addJavascriptInterface(this, "android")
        showCustomWebChromeClient()
        // With an empty h5BaseUrl nothing loads and the loading view stays up. mPath goes after
        // the hash, so for a route such as wallet?needGoBackApp=1&… the page's router reads wallet
        // and its query.
        if (!TextUtils.isEmpty(UrlConfig.h5BaseUrl)) {
            LogUtil.d(TAG, AppConfig.webPathDir + "index.html#/" + mPath)
            mDatabind.webView.loadUrl("file:///" + AppConfig.webPathDir + "index.html#/" + mPath)
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestConfigViewModel.getConfigResult.observe(this) { resultState ->
            parseState(resultState, { type: ConfigResponse ->
                configResponse = type
                // Any non-zero isUpdate opens the update dialog and passes the same value on. Its
                // confirm action opens appDownloadUrl in a browser.
                val responseCode: Int = configResponse.isUpdate
                if (responseCode != 0) {
                    showAppUpdateDialog(
                        "",
                        configResponse.updateContent,
                        configResponse.isUpdate
                    ) {
                        openBrowser(
                            configResponse.appDownloadUrl
                        )
                    }
                } else {
                    showToast(JsonResUtil.getString("set_app_version_is_new"))
                }
            }, {
                showToast(JsonResUtil.getString("set_app_version_is_new"))
            }, { })
        }
        // Only a true result signs out: sync logout first, then logoutAccount after 200 ms. Errors
        // are shown as a toast.
        requestLoginRegisterViewModel.logoutResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (data == true) {
                    SyncManager.syncLogout()
                    Handler(Looper.getMainLooper()).postDelayed({
                        logoutAccount()
                    }, 200)
                }
            }, { error ->
                showToast(error)
            })
        }
        // The attached parameter is the type string given to uploadFiles. If serialization fails,
        // the text null is sent to getAppUploadImage.
        requestSettingViewModel.uploadFilesResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState,
                { urlList: List<String>, type: Any? ->
                    val upLoadBean = UpLoadBean(type as String, urlList)
                    val upLoadJson = try {
                        JsonUtil.moshi.adapter(UpLoadBean::class.java)
                            .toJson(upLoadBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    mDatabind.webView.loadUrl("javascript:getAppUploadImage('${upLoadJson}')")
                }, { error: AppException, _: Any? ->
                    showToast(error)
                })
        }
        // On success the cached user's avatar is replaced in place. The page and other listeners
        // are told through updateUserInfo and userInfoChangedEvent, and nothing happens if no user
        // is cached.
        requestPersonalInformationViewModel.updateUserInfoResult.observe(this) { resultState ->
            parseState(resultState, { imgUrl ->
                SyncManager.syncMyUserInfoChangeMessage()
                val user = appViewModel.userInfo.value
                if (user != null) {
                    user.avatar = imgUrl

                    mDatabind.webView.loadUrl("javascript:updateUserInfo('$imgUrl')")
                    eventViewModel.userInfoChangedEvent.value = true
                }
            }, {
                showToast(it)
            })
        }
        // Success is handled in the trailing lambda. The close_account_success toast is followed
        // by logoutAccount(true).
        requestLoginRegisterViewModel.closeAccountResult.observe(this) { resultState ->
            parseState(resultState, {
            }, {
                showToast(it)
            }) {
                showToast(JsonResUtil.getString("close_account_success"))
                //关闭账号成功  退出当前账号 并删除本地用户信息
                logoutAccount(true)
            }
        }

        // observeForever is not tied to this activity's lifecycle, so the observer is kept in a
        // field and removed in onDestroy. loginSuccess turning false finishes this screen; if it
        // already holds false, registration delivers that at once.
        loginSuccessObserver = Observer<Boolean> { isShow ->
            if (!isShow) {
                finish()
            }
        }
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)

        // Imitate mode caches the server list and sends it unchanged. Real mode needs store prices
        // first, so the list reaches the page only after the store query below returns.
        requestRechargeViewModel.getDiamondRechargeSettingResult.observe(this) { resultState ->
            requestSettingViewModel.parseState(resultState, { list ->
                if (AppConfig.isImitatePay()) {
                    diamondProductList = list.toMutableList()
                    mDatabind.webView.loadUrl("javascript:getRechargeList('${GsonUtils.toJson((list))}')")
                } else {
                    // An empty list is sent at once, since there is nothing to look up.
                    if (list.isEmpty()) {
                        mDatabind.webView.loadUrl("javascript:getRechargeList('${GsonUtils.toJson((list))}')")
                        return@parseState
                    }
                    // Each server item becomes a one-time product query, keyed by its productId.
                    val products = mutableListOf<QueryProductDetailsParams.Product>()
                    list.forEach {
                        products.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.productId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    }
                    val params = QueryProductDetailsParams.newBuilder()
                        .setProductList(products)
                        .build()
                    billingClient?.queryProductDetailsAsync(
                        params
                    ) { billingResult: BillingResult,
                        productDetailsList: QueryProductDetailsResult ->
                        LogUtil.d(TAG, "productDetailsList:  $billingResult   $productDetailsList")

                        inAppProductDetails =
                            productDetailsList.productDetailsList.toMutableList()
                        val invalidList = mutableListOf<DiamondRechargeSettingBean>()
                        list.forEach {
                            var flag = true
                            for (item in inAppProductDetails) {
                                if (item.productId == it.productId) {
                                    var price = ""
                                    var priceData = arrayOf("", "0")

                                    item.oneTimePurchaseOfferDetails?.formattedPrice?.let {
                                        LogUtil.d(TAG, "PRICE:  $it")
                                        priceData =
                                            CurrencyParser.parse(it)
                                    }

                                    item.oneTimePurchaseOfferDetails?.priceCurrencyCode?.let {
                                        price = it
                                    }
                                    it.currencyCode = price
                                    it.currencySymbol = priceData[0]
                                    it.currencyAmount = priceData[1].toDouble()
                                    flag = false
                                    break
                                }
                            }
                            // Server items the store did not return are removed before caching, so
                            // the page lists only items it can buy. For example, server ids a, b,
                            // c with store details for a and c leave a and c.
                            if (flag) {
                                invalidList.add(it)
                            }
                        }
                        if (invalidList.isNotEmpty()) {
                            (list as MutableList).removeAll(invalidList.toSet())
                        }
                        diamondProductList = list.toMutableList()
                        // Posted to the main thread before touching the WebView from the query
                        // callback.
                        mainHandler.post {
                            mDatabind.webView.loadUrl("javascript:getRechargeList('${GsonUtils.toJson((diamondProductList))}')")
                        }
                    }
                }
            }, {
                // On failure an empty list is still sent, so the page always gets a
                // getRechargeList answer.
                showToast(it)
                mDatabind.webView.loadUrl("javascript:getRechargeList('${GsonUtils.toJson((mutableListOf<DiamondRechargeSettingBean>()))}')")
            })
        }

        requestRechargeViewModel.placeRechargeOrderResult.observe(this) { resultState ->
            requestSettingViewModel.parseState(resultState, { data ->
                if (AppConfig.isImitatePay()) {
                    // Imitate mode has no store step. After a 1000 ms delay the order counts as
                    // paid, and the page refreshes its wallet.
                    mainHandler.postDelayed({
                        dismissLoading()
                        showToast(JsonResUtil.getString("recharge_success"))
                        mDatabind.webView.loadUrl("javascript:updateWallet()")
                    }, 1000)
                } else {
                    // The server order id must be stored before launchBilling, because the billing
                    // flow and the later confirmation both carry it.
                    dismissLoading()
                    transactionId = data.transactionId
                    launchBilling()
                }
            }, { error ->
                dismissLoading()

                // Errors 119 and 129 show the E129 alert. Confirming it reloads the diamond list;
                // other errors only show a toast.
                if (error.errCode == 119 || error.errCode == 129) {
                    showCommonAlertDialog(
                        JsonResUtil.getString("alert"),
                        JsonResUtil.getString("E129"), cancelText = ""
                    ) {
                        requestRechargeViewModel.getDiamondRechargeSetting(
                            PurchaseDiamondLabelEnum.Normal.type
                        )
                    }
                } else {
                    showToast(error)
                }
            })
        }

        requestRechargeViewModel.updateRechargeOrderGoogleResult.observe(this) { resultState ->
            parseState(resultState, {
                // Both the success lambda and the trailing lambda refresh the page. The flag is
                // true when no diamond package is selected.
                updateVipOrWallet(selectedDiamondRechargeSettingBean == null, transactionId)
            }, { error ->
                dismissLoading()
                showToast(error)
                // A failed update clears both selections, so the next purchase starts clean.
                selectedDiamondRechargeSettingBean = null
                selectedVipPurchaseBean = null
            }) {
                updateVipOrWallet(selectedDiamondRechargeSettingBean == null, transactionId)
            }
        }

        requestRechargeViewModel.cancelOrderResult.observe(this) { resultState ->
            parseState(resultState, {
                dismissLoading()
                transactionId = ""
            }, {
                dismissLoading()
            }) {
                dismissLoading()
                transactionId = ""
            }
        }

        // Same flow as the diamond list, but for subscriptions. Each item also sends the user's
        // auto-renew and VIP flags to getVipList.
        requestRechargeViewModel.getMemberDiscountPurchasesResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                if (AppConfig.isImitatePay()) {
                    vipProductList = list.toMutableList()
                    mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((list))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
                } else {
                    if (list.isEmpty()) {
                        mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((list))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
                        return@parseState
                    }
                    // Several VIP items can share one subscription product, each with a different
                    // base plan. Product ids are deduplicated, so items vip/monthly and vip/yearly
                    // produce a single query for vip.
                    val productIds = mutableListOf<String>()
                    val products = mutableListOf<QueryProductDetailsParams.Product>()
                    list.forEach {
                        if (!productIds.contains(it.productId)) {
                            productIds.add(it.productId)
                            products.add(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it.productId)
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build()
                            )
                        }
                    }
                    val params = QueryProductDetailsParams.newBuilder()
                        .setProductList(products).build()
                    billingClient?.queryProductDetailsAsync(
                        params
                    ) { billingResult: BillingResult,
                        productDetailsList: QueryProductDetailsResult ->
                        LogUtil.d(
                            TAG,
                            "queryProductDetailsAsync billingResult:$billingResult   queryProductDetailsResult:$productDetailsList"
                        )

                        subsProductDetails = productDetailsList.productDetailsList.toMutableList()
                        val invalidList = mutableListOf<VipPurchaseBean>()
                        list.forEach {
                            var flag = true
                            // For each server item, the store product with the same id is searched
                            // for an offer whose basePlanId equals productItemId. A product with
                            // no offers, or no matching base plan, leaves flag true, and the item
                            // is dropped.
                            loop@ for (item in subsProductDetails) {
                                if (item.productId == it.productId) {
                                    val offerDetails = item.subscriptionOfferDetails
                                    if (offerDetails != null) {
                                        // 没有匹配的基本方案时视为无效商品
                                        val offer = offerDetails.firstOrNull { detail ->
                                            detail.basePlanId == it.productItemId
                                        } ?: break@loop
                                        var priceData = arrayOf("", "0")

                                        // Price and currency come from the first pricing phase of
                                        // the matched offer.
                                        offer.pricingPhases.pricingPhaseList[0]?.formattedPrice?.let { formattedPrice ->
                                            LogUtil.d(TAG, "PRICE:  $formattedPrice")
                                            priceData =
                                                CurrencyParser.parse(formattedPrice)
                                        }

                                        it.currencyCode =
                                            offer.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                        it.currencySymbol = priceData[0]
                                        it.currencyAmount = priceData[1].toDouble()
                                        flag = false
                                    }
                                    break@loop
                                }
                            }
                            if (flag) {
                                invalidList.add(it)
                            }
                        }
                        if (invalidList.isNotEmpty()) {
                            (list as MutableList).removeAll(invalidList.toSet())
                        }
                        // The filtered list is cached so rechargeVip can look items up by
                        // productId and productItemId.
                        vipProductList = list.toMutableList()
                        LogUtil.d(TAG, "getVipList:  $list")
                        mainHandler.post {
                            mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((vipProductList))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
                        }
                    } ?: mainHandler.post {
                        // When billingClient is null, the elvis branch still answers the page with
                        // the cached vipProductList.
                        mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((vipProductList))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
                    }
                }
            }, {
                showToast(it)
                // On failure an empty list is sent, so the page always gets a getVipList answer.
                mDatabind.webView.loadUrl("javascript:getVipList('${GsonUtils.toJson((mutableListOf<VipPurchaseBean>()))}','${appViewModel.userInfo.value?.isAutoRenew}','${appViewModel.userInfo.value?.isVIP}')")
            })
        }

        requestRechargeViewModel.buyVipResult.observe(this) { resultState ->
            parseState(resultState, { data ->
                if (AppConfig.isImitatePay()) {
                    // Imitate mode treats the server call as the purchase and passes the returned
                    // value to updateVip after 1000 ms.
                    mainHandler.postDelayed({
                        dismissLoading()
                        mDatabind.webView.loadUrl("javascript:updateVip('${data}')")
                    }, 1000)
                } else {
                    dismissLoading()
                    // In real mode the returned value is the order id stored as transactionId
                    // before the billing flow starts.
                    transactionId = data
                    launchBilling()
                }
            }, { error ->
                dismissLoading()
                showToast(error)
            })
        }

        requestLoginRegisterViewModel.boundOpenidResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, _: Any? ->
            }, { error, _: Any? ->
                dismissLoading()
                showToast(error)
            }) { _: Any, loginType: Any? ->
                //绑定成功
                showToast(JsonResUtil.getString("bind_success"))
                loginType as Int
                mDatabind.webView.loadUrl("javascript:updateBindInfo()")
            }
        }

        requestSettingViewModel.uploadIdCardResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { data: String, type: Any? ->
                mDatabind.webView.loadUrl("javascript:uploadSuccessIdCard('${type}','${data}')")
            }, { error: AppException, _: Any? ->
                showToast(error)
            })
        }

        requestSettingViewModel.uploadResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { data, type ->
                if (data.isNotEmpty()) {
                    val dataJson = try {
                        JsonUtil.moshi.adapter(MediaUploadResp::class.java)
                            .toJson(data[0])
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    mDatabind.webView.loadUrl("javascript:uploadSuccessIdCard('${type}','${dataJson}')")
                }
            }, { error: AppException, _: Any? ->
                showToast(error)
            })
        }

        eventViewModel.updateLiked.observe(this) {
            // Pushes like-status changes raised elsewhere in the app into the page as user id and
            // status.
            mDatabind.webView.loadUrl("javascript:setLikeStatus('${it.userId}','${it.status}')")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed and handled by goBack. The activity finishes only when
        // goBack reaches its last case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun randomFileName(): String {
        return UUID.randomUUID().toString()
    }

    private fun clickFile(fileJson: String) {
        // Expects fileName, filePath and fileSize keys, and JSONObject throws if any is missing.
        // msgId comes from the URL's hash code, and fileUUID from an MD5 of the file name.
        val json = JSONObject(fileJson)
        val fileName = json.getString("fileName")
        val fileUrl = json.getString("filePath")
        val fileSize = json.getLong("fileSize")

        val fileInfo = FileViewActivity.FileViewInfo()
        fileInfo.msgId = fileUrl.hashCode().toString()
        fileInfo.fileName = fileName
        fileInfo.fileSize = fileSize.toInt()
        fileInfo.fileUUID = MD5Utils.getFileMD5String(fileName)
        fileInfo.fileUrl = fileUrl
        val baseDir = File(filesDir?.absolutePath + "/files/h5/")
        fileInfo.filePath = filesDir?.absolutePath + "/files/h5/" + fileName
        val file = File(fileInfo.filePath)
        // Rejects names whose resolved path leaves the h5 folder. For example, a name of ../x
        // resolves outside baseDir, so the call is logged and dropped.
        if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
            LogUtil.e(TAG, "clickFile: invalid fileName $fileName")
            return
        }
        // A local copy is opened directly only when it exists and its length equals the reported
        // size. Otherwise the file viewer screen is opened.
        if (file.exists() && file.length() == fileInfo.fileSize.toLong()) {
            FileUtil.openFile(fileInfo.filePath, fileInfo.fileName)
        } else {
            val intent = Intent(
                this,
                FileViewActivity::class.java
            )
            intent.putExtra("BUNDLE_KEY", fileInfo)
            // NEW_TASK is set because the viewer is started from the application context rather
            // than from this activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val appContext = TUIChatService.getAppContext()
            appContext.startActivity(intent)
        }
    }

    private fun setLanguage(code: String) {
        LogUtil.d(TAG, "setLanguage  $code")
        // Codes are matched case-insensitively against the three supported languages. Any other
        // code leaves the language unchanged, but the strings are still reloaded and this screen
        // still closes.
        if (code.lowercase(Locale.ROOT) == LanguageEnum.ENGLISH.type.lowercase(Locale.ROOT)) {
            CacheUtil.setLanguage(LanguageEnum.ENGLISH.type)
            OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
            LanguageUtils.applyLanguage(Locale.ENGLISH)
        } else if (code.lowercase(Locale.ROOT) == LanguageEnum.TRADITIONAL_CHINESE.type.lowercase(
                Locale.ROOT
            )
        ) {
            CacheUtil.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
        } else if (code.lowercase(Locale.ROOT) == LanguageEnum.SIMPLIFIED_CHINESE.type.lowercase(
                Locale.ROOT
            )
        ) {
            CacheUtil.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
        }
        // String resources are reloaded for the stored language before MainActivity starts, so the
        // new screens read the new texts.
        JsonResUtil.initFromFile(this, CacheUtil.getLanguage(), AppConfig.UNZIP_PATH)
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)

        // Asks MainActivity to switch to tab index 2 once it observes the event.
        eventViewModel.changeMainTabBarIndex.postValue(2)

        finish()
    }

    fun boundThirdOpenid(openId: String, loginType: Int) {
        // boundOpenidResult reports the outcome to the page; loginType travels as the attached
        // parameter.
        requestLoginRegisterViewModel.boundOpenId(openId, loginType)
    }

    override fun onDestroy() {
        // Pending posts are removed before the WebView is destroyed, so delayed refreshes cannot
        // reach it. After super.onDestroy, the forever observer is removed, isAutoSize is reset,
        // and billing is disconnected.
        mainHandler.removeCallbacksAndMessages(null)
        mDatabind.webView.removeAllViews()
        mDatabind.webView.destroy()
        super.onDestroy()
        if (loginSuccessObserver != null) {
            appViewModel.loginSuccess.removeObserver(loginSuccessObserver!!)
        }
        KeyboardResizeWorkaround.isAutoSize = true
        if (billingClient != null) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    companion object {

        /**
         * Both overloads add the shared query parameters to path through getUrlWithParams. The
         * second also carries messageId as an extra.
         */
        fun openActivity(
            context: Context,
            path: String
        ) {
            val intent = Intent(context, WebH5Activity::class.java)
            val newPath = getUrlWithParams(path)
            intent.putExtra("path", newPath)
            context.startActivity(intent)
        }

        fun openActivity(
            context: Context,
            path: String,
            messageId: Long
        ) {
            val intent = Intent(context, WebH5Activity::class.java)
            val newPath = getUrlWithParams(path)
            intent.putExtra("path", newPath)
            intent.putExtra("messageId", messageId)
            context.startActivity(intent)
        }

        /**
         * Appends the parameters with ? or & depending on whether path already has a query. For
         * example, profile becomes profile?needGoBackApp=1&config_url=…, and a?x=1 becomes
         * a?x=1&needGoBackApp=1&…. The country falls back to SG when the user has none. Values are
         * appended as they are, without encoding.
         */
        private fun getUrlWithParams(path: String): String {
            var newPath = path
            newPath += if (path.contains("?")) "&" else "?"
            newPath += "needGoBackApp=1"
            newPath += "&config_url=" +
                    (if (CacheUtil.configSite == 2) AppConfig.CONFIG_URL_SG else AppConfig.CONFIG_URL_CN).removeSuffix(
                "/"
            )
            newPath += "&twines_token=" + CacheUtil.token
            newPath += "&country_code=" + (appViewModel.userInfo.value?.countryCode ?: "SG")
            newPath += "&language_code=" + (CacheUtil.getServerLanguage().lowercase(Locale.ROOT))
            // Every occurrence of ?fileid= is removed from each resource base, so the page
            // receives the bare prefix.
            newPath += "&appResourceUrl=" +
                    UrlConfig.appResourceUrl.replace("?fileid=", "")
            newPath += "&avatarUrl=" +
                    UrlConfig.avatarUrl.replace("?fileid=", "")
            newPath += "&videoUrl=" +
                    UrlConfig.videoUrl.replace("?fileid=", "")
            newPath += "&imageUrl=" +
                    UrlConfig.imageUrl.replace("?fileid=", "")
            newPath += "&fileUrl=" +
                    UrlConfig.fileUrl.replace("?fileid=", "")
            newPath += "&apiUrl=" +
                    UrlConfig.apiUrl.replace("?fileid=", "")
            newPath += "&userProtocolBaseUrl=" +
                    UrlConfig.userProtocolBaseUrl.replace("?fileid=", "")
            newPath += "&docUrl=" +
                    UrlConfig.docUrl.replace("?fileid=", "")
            return newPath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards results to ThirdLoginManager, so the third-party login screens opened by the
        // bind requests can complete.
        super.onActivityResult(requestCode, resultCode, data)
        ThirdLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Launches a chooser whose main option is an image picker, with the camera offered as an extra
     * choice, and returns the URI the camera will write to. The name follows
     * Image_yyyyMMdd_HHmmss.jpg, so two shots within the same second share a name.
     */
    fun takePhoto(): Uri? {
        //文件路径
        var filePath: String = Environment.getExternalStorageDirectory().toString() +
                File.separator + Environment.DIRECTORY_PICTURES + File.separator
        //时间戳
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        //图片名称
        val imageName = "Image_$timeStamp.jpg"
        val realFile = File(filePath, imageName)
        //创建意图对象
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //Android 10 及以上使用相对路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the image goes into MediaStore under the relative Pictures
            // path instead of an absolute file path.
            filePath = Environment.DIRECTORY_PICTURES
        }

        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName)// 文件名
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")//图片类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, filePath)//指定路径
        }

        //将一个对应地Uri对象插入给定的URI
        var imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        // 最终uri仍为空
        if (imageUri == null) {
            // If the MediaStore insert returns null, the camera target falls back to a file URI
            // under external Pictures.
            imageUri = Uri.fromFile(realFile)
        }
        LogUtils.d(TAG, "realFile：${realFile}, imageUri: $imageUri")
        // 对intent对象修改，修改为EXTRA_OUTPUT
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        // 为防止只过拍照调用，再添加图片调用
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The picker accepts any openable image type, and its result comes back through
        // someActivityResultLauncher.
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"

        // 创建一个选择器Intent，让用户选择如何处理
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf<Parcelable>(captureIntent)
        )
        // 使用ActivityResultLauncher
        someActivityResultLauncher.launch(chooserIntent)
        // 返回最终uri值,用于后续使用
        return imageUri
    }


    /**
     * Weighted gray value from 0 to 255, with weights summing to 1. For example, #202020 gives 32,
     * which is below 50 and switches to white text, while #336699 gives 15.249 + 59.874 + 17.442 ≈
     * 92, which does not.
     */
    private fun calculateGrayScale(hexColor: String): Int {
        // 将十六进制字符串转换为int类型的颜色值
        val colorInt = Color.parseColor(hexColor)
        // 获取各个分量
        val red = android.graphics.Color.red(colorInt)
        val green = android.graphics.Color.green(colorInt)
        val blue = android.graphics.Color.blue(colorInt)
        // 使用加权平均法计算灰度值
        return (0.299 * red + 0.587 * green + 0.114 * blue).toInt()
    }

    private fun launchBilling() {
        // Does nothing without a selected store product. A one-time product needs only its
        // details, while a subscription also needs the selected offer's token, or an empty string
        // when none was chosen.
        val productDetails = selectedProductDetail ?: return
        val productDetailsParamsList =
            mutableListOf<BillingFlowParams.ProductDetailsParams>()

        if (productDetails.productType == BillingClient.ProductType.INAPP) {
            val productDetailsParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            productDetailsParamsList.add(productDetailsParams)
        } else if (productDetails.productType == BillingClient.ProductType.SUBS) {
            val productDetailsParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(selectedSubscriptionOfferDetail?.offerToken ?: "")
                    .build()
            productDetailsParamsList.add(productDetailsParams)
        }

        // The user id and transactionId are attached as account and profile identifiers, so the
        // store purchase can be matched to the server order.
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId("${appViewModel.userInfo.value?.userId}")
                .setObfuscatedProfileId(transactionId)
                .build()
        val billingResult =
            billingClient?.launchBillingFlow(this@WebH5Activity, billingFlowParams)
        LogUtil.d(TAG, "billingResult:  $billingResult")
    }

    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (System.currentTimeMillis() - lastPurchasesUpdatedTimestamp < 1000) {
                return@PurchasesUpdatedListener
            }
            lastPurchasesUpdatedTimestamp = System.currentTimeMillis()
            LogUtil.d(TAG, "onPurchasesUpdated  $billingResult    $purchases")
            // Only the first purchase in the list is confirmed.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                LogUtil.d(TAG, "支付成功")
                GlobalScope.launch {
                    handlePurchase(billingResult.responseCode, purchases.first())
                }
            } else if (billingResult.responseCode ==
                BillingClient.BillingResponseCode.USER_CANCELED
            ) {
                LogUtil.d(TAG, "Handle an error caused by a user cancelling the purchase flow")
                // A user cancel and every other error code take the same path: the server order
                // for transactionId is cancelled, and cancelOrderResult dismisses the loading
                // indicator.
                Handler(mainLooper).post {
                    showLoading()
                    requestRechargeViewModel.cancelOrder(transactionId)
                }
            } else {
                LogUtil.d(TAG, "Handle any other error codes.")
                Handler(mainLooper).post {
                    showLoading()
                    requestRechargeViewModel.cancelOrder(transactionId)
                }
            }
        }

    /**
     * Decides between a diamond and a VIP confirmation by whether a diamond package is selected.
     * The server call itself is posted back to the main thread, which handles loading and the
     * LiveData result.
     */
    suspend fun handlePurchase(code: Int, purchase: Purchase) {
        withContext(Dispatchers.IO) {
            if (selectedDiamondRechargeSettingBean != null) {
                mainHandler.post {
                    selectedDiamondRechargeSettingBean?.let {
                        showLoading()
                        requestRechargeViewModel.updateRechargeOrderGoogle(
                            transactionId,
                            "$code",
                            it.productId,
                            purchase.orderId ?: "",
                            purchase.purchaseToken
                        )
                    }
                }
            } else {
                mainHandler.post {
                    selectedVipPurchaseBean?.let {
                        showLoading()
                        requestRechargeViewModel.updateVipOrderGoogle(
                            transactionId,
                            "$code",
                            it.productId,
                            purchase.orderId ?: "",
                            purchase.purchaseToken
                        )
                    }
                }
            }
        }
    }

    /**
     * After 1000 ms the page is told to refresh its VIP state or wallet, and both selections are
     * cleared. Each delayed step checks isDestroyed first.
     */
    private fun updateVipOrWallet(isVip: Boolean, transactionId: String) {
        mainHandler.postDelayed({
            if (isDestroyed) {
                return@postDelayed
            }
            dismissLoading()
            if (isVip) {
                mDatabind.webView.loadUrl("javascript:updateVip('${transactionId}')")
            } else {
                showToast(JsonResUtil.getString("recharge_success"))
                mDatabind.webView.loadUrl("javascript:updateWallet()")
            }
            selectedDiamondRechargeSettingBean = null
            selectedVipPurchaseBean = null
        }, 1000)
        // Wallet top-ups get two further wallet refreshes at 3000 ms and 10000 ms, giving the
        // server time to credit the purchase.
        if (!isVip) {
            mainHandler.postDelayed({
                if (isDestroyed) {
                    return@postDelayed
                }
                if (isVip) {
                    mDatabind.webView.loadUrl("javascript:updateVip('${transactionId}')")
                } else {
                    mDatabind.webView.loadUrl("javascript:updateWallet()")
                }
            }, 3000)
            mainHandler.postDelayed({
                if (isDestroyed) {
                    return@postDelayed
                }
                if (isVip) {
                    mDatabind.webView.loadUrl("javascript:updateVip('${transactionId}')")
                } else {
                    mDatabind.webView.loadUrl("javascript:updateWallet()")
                }
            }, 10000)
        }
    }
}
