/*
 * Runs the launch screen. It reads the entry intent for call-accept or push data and applies the
 * cached day/night choice. It then fetches the remote configuration from one of two hosts and
 * copies its URLs and keys into global config objects. After configuration it may open the
 * maintenance screen or show an update dialog; otherwise it downloads changed resource packs with
 * a progress bar and calls openPage. openPage either auto-logs in with the cached token, chaining
 * autoLogin, myUserInfo and loginIMToMain, or shows the login and sign-up buttons. Failures show
 * the retry button, and the activity finishes when the shared loginSuccess flag turns true.
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.android.twines.BuildConfig
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.call.CallConfig
import com.android.twines.app.config.AppConfig
import com.android.twines.app.config.UrlConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.jumpLogin
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.showAppUpdateDialog
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.onesignal.CallInAction
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.TUIUtils
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.enums.ResDownloadStatusType
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.ActivityStartBinding
import com.android.twines.ui.fragment.login.LoginFragment
import com.android.twines.ui.fragment.login.RegisterPhoneFragment
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.im.imsdk.manger.BaseManager
import com.yz.fastimage.FastImageView
import com.yz.filedownload.DownloadManager
import java.io.File
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.notificationManager
import me.hgj.jetpackmvvm.network.Error
import me.hgj.jetpackmvvm.network.manager.NetState
import me.jessyan.autosize.AutoSizeConfig

class StartActivity : BaseActivity<BaseViewModel, ActivityStartBinding>() {
    private val requestConfigViewModel by viewModels<RequestConfigViewModel>()
    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()
    /**
     * Set by the first successful config result and used as a guard so later results are ignored.
     * It also gates the resource update on returning to the foreground. getConfig clears it after
     * sending each request, so the next success is accepted.
     */
    private var configResponse: ConfigResponse? = null
    /**
     * Read only by the foreground observer, where it must be true, together with a loaded config,
     * to rerun updateResource.
     */
    private var permissionsNever = false
    /**
     * Set when auto-login or user-info loading fails with a retryable error. It makes the retry
     * button call autoLogin instead of requesting the config again.
     */
    private var isAutoLoginError = false
    /**
     * Kept in a field so onDestroy can remove it. It is registered with observeForever, which is
     * not bound to this activity's lifecycle.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedNotificationJump(false)
        StatusBarUtil.setTranslucent(this)
        super.onCreate(savedInstanceState)
        mDatabind.click = ProxyClick()
        intent?.let {
            // An accept action from an incoming-call notification records which call to join in
            // App.callInAction. The one-to-one call channel is preferred, with the group voice
            // call as fallback; if neither has a channel, nothing is recorded.
            if (it.action == "action_accept") {
                if (!TextUtils.isEmpty(TelephoneManger.instance.channel)) {
                    App.callInAction = CallInAction(
                        it.action,
                        TelephoneManger.instance.channel,
                        TelephoneManger.instance.otherImUserId
                    )
                } else if (!TextUtils.isEmpty(GroupVoiceCallManger.instance.channel)) {
                    App.callInAction = CallInAction(
                        it.action,
                        GroupVoiceCallManger.instance.channel,
                        GroupVoiceCallManger.instance.fromImUserId
                    )
                }
                // Clears every notification once the accept action has been handled.
                notificationManager?.cancelAll()
            } else if (it.hasExtra("PushType")) {
                // Push extras are stored on App so they can be handled after startup.
                App.notificationBundle = it.extras
            }
        }

        //夜间模式
        if (CacheUtil.getDarkMode() == SystemStyleType.FollowSystem.type) {
            // 17 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_NO
            if (CacheUtil.getPhoneUiMode() == 17) {
                DarkModeUtil.applyDayMode(this)
            } else {
                // Any cached UI mode other than 17 selects night mode here, not only an explicit
                // night value.
                DarkModeUtil.applyNightMode(this)
            }
        } else if (CacheUtil.getDarkMode() == SystemStyleType.Dark.type) {
            DarkModeUtil.applyNightMode(this)
        } else if (CacheUtil.getDarkMode() == SystemStyleType.Light.type) {
            DarkModeUtil.applyDayMode(this)
        }

        // A deep-link URI is passed on through the event view model so a page can open it later.
        intent?.data?.let {
            eventViewModel.openPageBySchemeEvent.value = it
        }
        App.statusBarHeight = StatusBarUtil.getStatusBarHeight(this)

        // 停止字体自适应
        AutoSizeConfig.getInstance().stop(this)
        // 重新启动字体自适应
        AutoSizeConfig.getInstance().restart();
    }

    /**
     * Checks the activity's stored intent, not the new one. It finishes only when this activity is
     * not the task root and that intent is the launcher MAIN intent, so tapping the launcher icon
     * does not stack a second start screen on an existing task.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 判断当前activity是不是所在任务栈的根
        if (!isTaskRoot) {
            // 不是任务栈的根，且 Intent 带有 CATEGORY_LAUNCHER 和 ACTION_MAIN 时直接关闭当前这个启动的activity
            val intent1 = this.intent
            val action = intent1.action
            if (intent1.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads strings for the cached language from bundled assets, so localized text exists
        // before any resource pack has been downloaded.
        JsonResUtil.initFromAsset(App.instance, CacheUtil.getLanguage())
        getConfig()
    }

    /**
     * If both config URLs match ignoring case, that single host is used. Otherwise the cached
     * configSite picks the host: 2 selects SG and any other value selects CN.
     */
    private fun getConfig() {
        if (AppConfig.CONFIG_URL_SG.lowercase(Locale.ROOT) == AppConfig.CONFIG_URL_CN.lowercase(Locale.ROOT)) {
            requestConfigViewModel.getConfig(AppConfig.CONFIG_URL_SG)
        } else {
            val configSite = CacheUtil.configSite
            if (configSite == 2) { // SG
                requestConfigViewModel.getConfig(AppConfig.CONFIG_URL_SG)
            }else{
                requestConfigViewModel.getConfig(AppConfig.CONFIG_URL_CN)
            }
        }
        configResponse = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets AppCompat's default night mode to off for the app. The cached preference is applied
        // separately through DarkModeUtil.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so this
        // screen closes before attaching any listener.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // Hides itself and retries the step that failed: auto-login when isAutoLoginError is set,
        // otherwise the config request.
        mDatabind.btnRetry.setOnClickListener {
            mDatabind.btnRetry.visibility = View.INVISIBLE
            if (isAutoLoginError) {
                requestLoginRegisterViewModel.autoLogin()
            } else {
                getConfig()
            }
        }
    }


    override fun createObserver() {
        super.createObserver()
        requestConfigViewModel.resDownloadProgress.observe(this) {
            // Each callback checks isDestroyed so late results do not touch views of a destroyed
            // activity.
            if (isDestroyed) {
                return@observe
            }
            // The value is a percent, e.g. 42 moves the seek bar to 42 and shows "42%".
            mDatabind.seekBar.progress = it
            mDatabind.tvProgress.text = "$it%"
        }
        requestConfigViewModel.resDownloadStatus.observe(this) {
            if (isDestroyed) { return@observe }
            if (it == ResDownloadStatusType.RES_DOWNLOADING.type) {
                mDatabind.seekBar.visibility = View.VISIBLE
                mDatabind.tvProgress.visibility = View.VISIBLE
            } else if (it == ResDownloadStatusType.RES_DOWNLOAD_FINISH.type) {
                // Waits one second after the resources finish before calling openPage. isDestroyed
                // is checked again because the activity can close during the delay.
                App.mainHandler.postDelayed({
                    if (isDestroyed) { return@postDelayed }
                    openPage()
                }, 1000)
            } else if (it == ResDownloadStatusType.RES_DOWNLOAD_ERROR.type || it == ResDownloadStatusType.RES_UNZIP_ERROR.type) {
                mDatabind.btnRetry.visibility = View.VISIBLE
                mDatabind.btnRetry.text = JsonResUtil.getString("retry")
            }
        }
        // 获取基础配置数据
        requestConfigViewModel.getConfigResult.observe(this) {
            if (isDestroyed) { return@observe }
            // Besides the response, the success handler receives the host the request was sent to,
            // which is used below as the base URL and to choose the country code.
            parseStateAndRequestAttachedParameters(it, { resp, customHost ->
                //请求成功
                if (configResponse != null) {
                    // Only the first successful result after getConfig is applied; repeated
                    // results return here.
                    return@parseStateAndRequestAttachedParameters
                }
                configResponse = resp
                CacheUtil.setConfigResponse(resp)
                if (customHost != null) {
                    CacheUtil.baseUrl = customHost.toString()
                }

                // Any host other than the CN config URL records SG, including a null host.
                if (customHost == AppConfig.CONFIG_URL_CN) {
                    CacheUtil.setLocationCountryCode("CN")
                } else {
                    CacheUtil.setLocationCountryCode("SG")
                }
                configResponse?.let {
                    CacheUtil.setCheckIPUrl(it.checkIPUrl)
                    UrlConfig.apiUrl = it.apiUrl
                    // Each file base URL gets "?fileid=" appended, so callers only add the file
                    // id, e.g. base + "?fileid=" + id.
                    UrlConfig.imageUrl = it.imageUrl + "?fileid="
                    UrlConfig.fileUrl = it.fileUrl + "?fileid="
                    UrlConfig.videoUrl = it.videoUrl + "?fileid="
                    UrlConfig.avatarUrl = it.avatarUrl + "?fileid="
                    UrlConfig.appResourceUrl = it.appResourceUrl + "?fileid="
                    UrlConfig.moodStatusUrl = it.moodStatusUrl + "?fileid="
                    UrlConfig.docUrl = it.docUrl + "?fileid="
                    UrlConfig.supportEmail = it.supportEmail
                    // A null steadyShareUrl is stored as an empty string.
                    UrlConfig.shareUrl = it.steadyShareUrl ?: ""
                    UrlConfig.h5BaseUrl = it.h5BaseUrl + "/#/"
                    UrlConfig.userProtocolBaseUrl = it.userProtocolBaseUrl + "/"
                    UrlConfig.loginBackgroundUrl = it.loginBackgroundUrl + "?fileid="
                    UrlConfig.loginBackgroundVideoPlayUrl = it.loginBackgroundVideoPlayUrl + "?fileid="

                    // FastImageView receives the URLs that already carry the suffix, so these
                    // calls must come after the UrlConfig assignments.
                    FastImageView.setSteadyImageHeaderUrl(UrlConfig.avatarUrl)
                    FastImageView.setSteadyAppResourceUrl(UrlConfig.appResourceUrl)
                    FastImageView.setSteadyImageMoodStatusUrl(UrlConfig.moodStatusUrl)
                    FastImageView.setSteadyImageUrl(UrlConfig.imageUrl)
                    FastImageView.setSteadyFileUrl(UrlConfig.fileUrl)
                    // The IM app id is stored before TUIUtils.init, which is passed
                    // AppConfig.IM_APP_ID.
                    AppConfig.IM_APP_ID = it.imAppId
                    AppConfig.IM_SECRET_KEY = it.imAppKey
                    TUIUtils.init(App.instance, AppConfig.IM_APP_ID, null, null)
                    BaseManager.getInstance()
                        .setIMServerUrl(it.imBaseUrl, it.imApiVersion)
                    // The API version is replaced only when the config provides one.
                    it.apiVersion?.let { apiVersion ->
                        AppConfig.apiVersion = apiVersion
                    }
                    CallConfig.callCountdownSecond = it.callCountdownSecond
                    // These two requests are sent before the maintenance check, so they still go
                    // out when the screen then closes for maintenance.
                    requestConfigViewModel.getLoginBackground(1)
                    // 获取国家列表
                    requestLoginRegisterViewModel.getCountryList()
                    //活动维护
                    if (configResponse?.maintenance != null && configResponse?.maintenance?.isMaintenance == true) {
                        val intent = Intent(this@StartActivity, MaintainActivity::class.java)
                        intent.putExtra("data", configResponse?.maintenance)
                        startActivity(intent)
                        finish()
                        return@parseStateAndRequestAttachedParameters
                    }
                    // 判断是否有更新
                    if (BuildConfig.DEBUG || it.isUpdate == 0){
                        updateResource()
                    }else{
                        Log.e(TAG, "createObserver: 需要更新")
                        showAppUpdateDialog("",it.updateContent,it.isUpdate){
                            // The dialog action opens the store download link when Google Play is
                            // installed, otherwise the web download link.
                            if (ThirdLoginManager.isInstalledGooglePlay(this)) {
                                openBrowser(it.appDownloadUrl)
                            } else {
                                openBrowser(it.appWebDownloadUrl)
                            }
                        }
                    }

                }

            }, { _, _ ->
                mDatabind.btnRetry.visibility = View.VISIBLE
                // A failed config request only shows the retry button. isAutoLoginError is not set
                // here, so retry calls getConfig.
                mDatabind.btnRetry.text = JsonResUtil.getString("retry")
            })
        }

        // 数据监听
        requestLoginRegisterViewModel.autoLoginResult.observe(this) {
            if (isDestroyed) { return@observe }
            parseState(it, {
                // An empty token sends the user to login. Otherwise the token is cached and
                // published before the user profile is requested.
                if (it.token.isNotEmpty()) {
                    CacheUtil.token = it.token
                    appViewModel.token.value = it.token
                    requestLoginRegisterViewModel.myUserInfo(false) // 获取用户信息
                } else {
                    this.jumpLogin()  // 去登录 保存的token 不存在
                }
            }, {
                showToast(it)
                // Error codes below Error.UNKNOWN's code send the user to login. Higher codes
                // count as retryable: they set isAutoLoginError so retry runs autoLogin again.
                if (it.errCode < Error.UNKNOWN.code) {
                    this.jumpLogin()  // 去登录 自动登录出错
                } else {
                    isAutoLoginError = true
                    mDatabind.btnRetry.visibility = View.VISIBLE
                    mDatabind.btnRetry.text = JsonResUtil.getString("retry")
                }
            })
        }

        requestLoginRegisterViewModel.myUserInfoResult.observe(this) {
            if (isDestroyed) { return@observe }
            parseState(it, {
                CacheUtil.user = it
                appViewModel.userInfo.value = it
                // A false result from the IM login leaves the screen on retry, which restarts at
                // autoLogin.
                loginIMToMain(true) {
                    if(!it){
                        isAutoLoginError = true
                        mDatabind.btnRetry.visibility = View.VISIBLE
                        mDatabind.btnRetry.text = JsonResUtil.getString("retry")
                    }
                }
            }, {
                showToast(it)
                // Uses the same split as auto-login: low codes go to login, others allow a retry.
                if (it.errCode < Error.UNKNOWN.code) {
                    this.jumpLogin()  // 去登录 用户信息拉取失败
                } else {
                    isAutoLoginError = true
                    mDatabind.btnRetry.visibility = View.VISIBLE
                    mDatabind.btnRetry.text = JsonResUtil.getString("retry")
                }
            })
        }

        requestConfigViewModel.getLoginBackgroundResult.observe(this) {
            if (isDestroyed) { return@observe }
            // The background URLs join the config bases, which end in "?fileid=", with the paths
            // from this result.
            parseState(it, { loginBGResp ->
                MediaPlayerUtil.loginBGType = loginBGResp.fileType
                //修改登录背景图的地址
                UrlConfig.loginBackgroundUrlWithFile =
                    UrlConfig.loginBackgroundUrl + loginBGResp.firstFramePath

                UrlConfig.loginBackgroundVideoPlayUrlWithFile =
                    UrlConfig.loginBackgroundVideoPlayUrl + loginBGResp.filePath

                //添加自动播放到根view的第一个位置
                val loginBackgroundPlayerViewManager =
                    LoginBackgroundPlayerViewManager(this@StartActivity, this@StartActivity)
                val playView = loginBackgroundPlayerViewManager.makeLoginPlayView()
                // Inserted at index 0 so the player view is drawn beneath the other splash views.
                mDatabind.splashRoot.addView(playView, 0)

            }, {
                showToast(it)
            },
                null,
                {
                    LogUtil.i(TAG, "createObserver: 空背景")
                })
        }

        // 监听应用切到后台或前台
        appViewModel.isCurrentRunningForegrounded.observe(this) {
            // On returning to the foreground, reruns the resource update only when
            // permissionsNever is set and the config has loaded.
            if (it && permissionsNever && configResponse != null) {
                updateResource()
            }
        }
        requestLoginRegisterViewModel.getCountryListResult.observe(this) {
            // An empty list leaves the current country list unchanged. Otherwise the list is
            // rebuilt from the codes CountryUtil can resolve, and codes it cannot resolve are
            // dropped.
            parseState(it, { list ->
                if (list.size > 0) {
                    appViewModel.countryList.clear()
                    for (ob in list) {
                        CountryUtil.getCountry(ob.countryCode)?.let { it2 ->
                            appViewModel.countryList.add(it2)
                        }
                    }
                }
            })

        }
        loginSuccessObserver = Observer {
            if (it) {
                finish()
            }
        }
        // observeForever keeps this observer active while the activity is stopped, so a login
        // finished on another screen still closes this one.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    override fun onBackPressed() {
        // Back moves the whole task to the background instead of finishing the start screen.
        moveTaskToBack(true)
    }

    /**
     * Does nothing while finishing or before the config has loaded. It fetches every resource when
     * the unzip folder is missing, otherwise only those CacheUtil.getResUpdate flags for their
     * name and hash. With nothing to fetch it calls openPage directly. With work to do, it starts
     * the download at index 0 when the network is up and shows retry when offline.
     */
    private fun updateResource() {
        if (isFinishing) { return }
        configResponse?.let {
            // 1、删除旧的资源下载文件夹
            DownloadManager.deleteFolder()
            val resModels = arrayListOf<ConfigResponse.ResourcesBean>()

            // 2、资源解压文件夹不存在，下载所有资源
            val file = File(AppConfig.UNZIP_PATH)
            if (!file.exists()) {
                // 下载所有资源
                resModels.addAll(it.resources)
            } else {
                for (resModel in it.resources) {
                    if (CacheUtil.getResUpdate(resModel.resourceName, resModel.resourceHash)) {
                        resModels.add(resModel)
                    }
                }
            }
            if (resModels.size > 0) {
                if (netWorkIsSuccess) {
                    requestConfigViewModel.updateResource(resModels, 0)
                } else {
                    //网络连接失败，请重试
                    mDatabind.btnRetry.visibility = View.VISIBLE
                    mDatabind.btnRetry.text = JsonResUtil.getString("retry")
                }
            } else {
                openPage()
            }
        }
    }

    /**
     * Starts as true and follows the latest network state. Only updateResource reads it.
     */
    private var netWorkIsSuccess = true
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        netWorkIsSuccess = netState.isSuccess
    }

    private fun openPage() {
        // Reloads strings from the unzipped resource folder, replacing the asset strings, before
        // any label below is set.
        JsonResUtil.initFromFile(this, CacheUtil.getLanguage(), AppConfig.UNZIP_PATH)
        // A cached token starts auto-login. Without one, the loader, progress and retry views are
        // hidden and the login and sign-up buttons appear with localized labels.
        if (!TextUtils.isEmpty(CacheUtil.token)) {
            requestLoginRegisterViewModel.autoLogin()
        } else {
            mDatabind.loadingLottie.pauseAnimation()
            mDatabind.loadingLottie.visibility = View.GONE
            mDatabind.btnLogin.visibility = View.VISIBLE
            mDatabind.btnSignUp.visibility = View.VISIBLE
            mDatabind.seekBar.visibility = View.GONE
            mDatabind.tvProgress.visibility = View.GONE
            mDatabind.btnRetry.visibility = View.GONE
            mDatabind.btnLogin.text = JsonResUtil.getString("login")
            mDatabind.btnSignUp.text = JsonResUtil.getString("register")
        }
    }

    /**
     * Bound to the layout as click, so these functions serve as button handlers. Each opens the
     * container activity with a fragment class name.
     */
    inner class ProxyClick {

        // 跳转登录页面
        fun clickLogin() {
            startContainerActivity(LoginFragment::class.java.canonicalName)
        }

        // 跳转注册页面
        fun clickRegister() {
            startContainerActivity(RegisterPhoneFragment::class.java.canonicalName)
        }
    }

    private fun openBrowser(link: String?) {
        // Wraps a view intent for the link in a chooser. Any exception, such as a null link or no
        // app to handle it, is only logged.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse(link)
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            LogUtil.e("openBrowser", e.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observeForever registration so the app-wide LiveData no longer holds this
        // activity.
        loginSuccessObserver?.let { appViewModel.loginSuccess.removeObserver(it) }
    }
}
