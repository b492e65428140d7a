/*
 * Shows the account's linked phone, email, password and Google, Facebook and Twitter bindings, and
 * lets the user change them. initView fills the phone and email labels from the shared userInfo,
 * and lazyLoadData fetches the account settings that set the social and password flags. Each
 * ProxyClick handler first stores a loginType in mViewModel; the bind and unbind result observers
 * read it back to know which flag to flip, so it must be set before the request goes out. Events
 * from other pages update both userInfo and the labels. A forever observer on loginSuccess closes
 * the page when login turns false, and onDestroy removes it.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.logoutAccount
import com.android.twines.app.ext.showCancelAccountDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.AccountSecurityFragmentBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.AccountSecurityViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @describe 账号与安全页面
 */
class AccountSecurityFragment : BaseFragment<AccountSecurityViewModel, AccountSecurityFragmentBinding>() {

    /**
     * Scoped to this fragment; every server call made here, and the LiveData carrying its result,
     * comes from this view model.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    //创建LiveData观察者
    private var loginSuccessObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        //初始化标题
        mDatabind.titleLayout.run {
            titleLayout.initClose(mActivity, JsonResUtil.getString("account_security"))
        }
        // With no userInfo both labels keep their defaults; an empty or null phoneNo or email
        // shows the "unbound" text instead of a formatted value.
        appViewModel.userInfo.value?.let {
            if (it.phoneNo.isNullOrEmpty()) {
                mViewModel.boundPhone.set(JsonResUtil.getString("unbound"))
            } else {
                mViewModel.boundPhone.set(StrUtil.getPhone(it.areaCode.orEmpty(), it.phoneNo.orEmpty()))
            }
            if (it.email.isNullOrEmpty()) {
                mViewModel.boundEmail.set(JsonResUtil.getString("unbound"))
            } else {
                mViewModel.boundEmail.set(StrUtil.getEmail(it.email))
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.run {
            // The flags set here decide whether the Facebook and Google taps start a login, and
            // whether the password row opens the change or the set page.
            accountSettingResult.observe(this@AccountSecurityFragment) { resultState ->
                parseState(resultState, {
                    mViewModel.boundGoogle.set(it.isBoundGoogle)
                    mViewModel.boundFacebook.set(it.isBoundFaceBook)
                    mViewModel.boundTwitter.set(it.isBoundTwitter)
                    mViewModel.isSettingsPassword.set(it.isSettingsPassword)
                }, {
                    showToast(it)
                })
            }
            // The last callback flips the flag for the platform stored in loginType; a type not
            // listed in the when, such as Phone or Email, changes nothing.
            boundOpenidResult.observe(this@AccountSecurityFragment) { resultState ->
                parseState(resultState, {

                }, {
                    showToast(it)
                }, {

                }, {
                    // loginType was written by the click handler that started the login before
                    // boundThirdOpenid sent the request.
                    when (mViewModel.loginType.get()) {
                        LoginType.Google.type -> {
                            mViewModel.boundGoogle.set(true)
                        }
                        LoginType.FaceBook.type -> {
                            mViewModel.boundFacebook.set(true)
                        }
                        LoginType.Twitter.type -> {
                            mViewModel.boundTwitter.set(true)
                        }
                    }
                })
            }
            // Mirrors the bind observer but clears the flag, using whatever loginType was stored
            // before unboundThirdOpenid was called.
            unBoundOpenidResult.observe(this@AccountSecurityFragment) { resultState ->
                parseState(resultState, {

                }, {
                    showToast(it)
                }, {

                }, {
                    when (mViewModel.loginType.get()) {
                        LoginType.Google.type -> {
                            mViewModel.boundGoogle.set(false)
                        }
                        LoginType.FaceBook.type -> {
                            mViewModel.boundFacebook.set(false)
                        }
                        LoginType.Twitter.type -> {
                            mViewModel.boundTwitter.set(false)
                        }
                    }
                })
            }
        }
        eventViewModel.run {
            // Posted by the bind and change pages; userInfo is updated too, so later taps on the
            // phone and email rows pick the right page.
            boundAccount.observe(this@AccountSecurityFragment) {
                if (it.type == LoginType.Email.type) {
                    if (it.bound) {
                        appViewModel.userInfo.value?.email = it.email
                        mViewModel.boundEmail.set(StrUtil.getEmail(it.email))
                    } else {
                        appViewModel.userInfo.value?.email = ""
                        mViewModel.boundEmail.set(JsonResUtil.getString("unbound"))
                    }
                } else if (it.type == LoginType.Phone.type) {
                    // A null phone or area becomes an empty string, so an empty phoneNo later
                    // sends clickPhoneNumber to the bind page.
                    appViewModel.userInfo.value?.areaCode = it.phone?.area?.toString() ?: ""
                    appViewModel.userInfo.value?.phoneNo = it.phone?.phone?.toString() ?: ""
                    mViewModel.boundPhone.set(StrUtil.getPhone(it.phone?.area?.toString() ?: "", it.phone?.phone?.toString() ?: ""))
                }
            }
            // Only true is acted on; false leaves the password flag as it was.
            setPasswordSuccess.observe(this@AccountSecurityFragment) {
                if (it) {
                    mViewModel.isSettingsPassword.set(true)
                }
            }
        }
        // Only a false value closes the page; true is ignored.
        loginSuccessObserver = Observer {
            if (!it) {
                finish()
            }
        }
        // Unlike the lifecycle-bound observers above, this one stays active while the fragment is
        // stopped, until onDestroy removes it.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
        requestLoginRegisterViewModel.run {
            closeAccountResult.observe(this@AccountSecurityFragment) { resultState ->
                parseState(resultState, {

                }, {
                    showToast(it)
                }, {

                }, {
                    logoutAccount()
                })
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The bound-account flags stay at their defaults until this request returns.
        requestLoginRegisterViewModel.getAccountSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, appViewModel would keep a reference to this destroyed fragment and could
        // still call finish on it.
        loginSuccessObserver?.let { appViewModel.loginSuccess.removeObserver(it) }
        //清空第三方登录监听
        ThirdLoginManager.removeIThirdLoginListenerAndCallback()
    }

    /**
     * Called from the login success callbacks; the response arrives through boundOpenidResult.
     */
    fun boundThirdOpenid(openId: String, loginType: Int) {
        requestLoginRegisterViewModel.boundOpenId(openId, loginType)
    }

    fun unboundThirdOpenid(loginType: Int) {
        requestLoginRegisterViewModel.unBoundOpenid(loginType)
    }

    /**
     * Every activity result delivered to this fragment is handed to ThirdLoginManager as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ThirdLoginManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Click handlers; each sets loginType first because the result observers read it to pick the
     * flag.
     */
    inner class ProxyClick {

        /**
         * facebook
         */
        fun clickFacebook() {
            mViewModel.loginType.set(LoginType.FaceBook.type)
            // When already bound, the tap only updates loginType and starts no login.
            if (!mViewModel.boundFacebook.get()) {
                ThirdLoginManager.logInFB(mActivity, object : IThirdLoginListener {

                    override fun onError(result: Any?) {
                        LogUtils.e("loginFacebook onError$result")
                    }

                    override fun onSuccess(result: Any?) {
                        LogUtils.e("loginFacebook onSuccess$result")
                        // The result is cast to JsonObject, and its "accountId" value is used as
                        // the open ID; an empty ID sends no bind request.
                        val gson = result as JsonObject
                        val openId = gson.get("accountId").asString //第三方登录ID
                        if (!TextUtils.isEmpty(openId)) {
                            boundThirdOpenid(openId, LoginType.FaceBook.type)
                        }
                    }

                    override fun onCancel(result: Any?) {
                        LogUtils.e("loginFacebook onCancel$result")
                    }
                })
            }
        }

        /**
         * google
         */
        fun clickGoogle() {
            mViewModel.loginType.set(LoginType.Google.type)
            // When already bound, the tap only updates loginType and starts no login.
            if (!mViewModel.boundGoogle.get()) {
                ThirdLoginManager.loginGoogle(mActivity, object : IThirdLoginListener {
                    override fun onError(result: Any?) {
                        LogUtils.e("loginGoogle onError$result")
                    }

                    override fun onSuccess(result: Any?) {
                        LogUtils.e("loginGoogle onSuccess")
                        // The result is cast to GoogleSignInAccount; a null id sends no bind
                        // request.
                        val gson = result as GoogleSignInAccount
                        gson.id?.let { boundThirdOpenid(it, LoginType.Google.type) }
                    }

                    override fun onCancel(result: Any?) {
                        LogUtils.e("loginGoogle onCancel$result")
                    }

                })
            }
        }

        //手机号码
        fun clickPhoneNumber() {
            mViewModel.loginType.set(LoginType.Phone.type)
            // An empty or null number opens the bind page; otherwise the change page gets the
            // current area code and number in its bundle.
            if (TextUtils.isEmpty(appViewModel.userInfo.value?.phoneNo)) {
                startContainerActivity(BoundPhoneFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("areaCode", appViewModel.userInfo.value?.areaCode)
                bundle.putString("phone", appViewModel.userInfo.value?.phoneNo)
                startContainerActivity(ChangePhoneFragment::class.java.canonicalName, bundle)
            }
        }

        //邮箱
        fun clickEmail() {
            mViewModel.loginType.set(LoginType.Email.type)
            // An empty or null email opens the bind page; otherwise the change page gets the
            // current address.
            if (TextUtils.isEmpty(appViewModel.userInfo.value?.email)) {
                startContainerActivity(BoundEmailFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("email", appViewModel.userInfo.value?.email)
                startContainerActivity(ChangeEmailFragment::class.java.canonicalName, bundle)
            }
        }

        /**
         * 修改密码
         */
        fun clickPassword() {
            // The flag comes from the settings request or from setPasswordSuccess, so it opens the
            // change page once a password exists.
            if (mViewModel.isSettingsPassword.get()) {
                startContainerActivity(ChangePasswordFragment::class.java.canonicalName)
            } else {
                startContainerActivity(SetPasswordFragment::class.java.canonicalName)
            }
        }

        //注销账号
        fun cancelAccount() {
            // closeAccount runs only after the dialog confirms; success then logs out through the
            // closeAccountResult observer.
            showCancelAccountDialog {
                requestLoginRegisterViewModel.closeAccount()
            }
        }
    }
}
