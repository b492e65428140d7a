/*
 * Account security screen that shows and changes the user's bound phone, email, password and
 * Google, Facebook and Twitter links, and closes the account. The phone and email labels are
 * filled from the shared userInfo when the view is built. The third-party and password flags come
 * from an account-settings request sent on lazy load. Each click handler stores the chosen
 * loginType before starting a sign-in or dialog, and the bind and unbind result observers later
 * read that loginType to decide which flag to flip. Sign-in results reach ThirdLoginManager
 * through onActivityResult, and onDestroy removes the forever observer and the third-party
 * callback.
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showCancelAccountDialog
import com.android.twines.app.ext.showUnboundConfirmDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.logoutAccount
import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.AccountSecurityFragmentBinding
import com.android.twines.ui.fragment.me.BoundEmailFragment
import com.android.twines.ui.fragment.me.BoundPhoneFragment
import com.android.twines.ui.fragment.me.ChangeEmailFragment
import com.android.twines.ui.fragment.me.ChangePasswordFragment
import com.android.twines.ui.fragment.me.ChangePhoneFragment
import com.android.twines.ui.fragment.me.SetPasswordFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.AccountSecurityViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 账号安全
 */
class AccountSecurityActivity : BaseActivity<AccountSecurityViewModel, AccountSecurityFragmentBinding>() {

    /**
     * Request ViewModel scoped to this activity; initView registers it with addLoadingObserve, and
     * every server call on this screen goes through it.
     */
    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()

    /**
     * Kept in a field because it is registered with observeForever, which is not tied to the
     * lifecycle, so onDestroy needs the same instance to remove it.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    /**
     * If userInfo is null, the phone and email labels keep whatever defaults the ViewModel holds.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initClose(this, JsonResUtil.getString("account_security"))

        (appViewModel.userInfo.value)?.let {
            // A null area code or phone number is passed to StrUtil.getPhone as an empty string.
            mViewModel.boundPhone.set(StrUtil.getPhone(it.areaCode ?: "", it.phoneNo ?: ""))
            mViewModel.boundEmail.set(StrUtil.getEmail(it.email))
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Result of getAccountSettings from lazyLoadData, which sets the three third-party flags
        // and the password flag together.
        requestLoginRegisterViewModel.accountSettingResult.observe(this) { resultState ->
            parseState(resultState, {
                mViewModel.boundGoogle.set(it.isBoundGoogle)
                mViewModel.boundFacebook.set(it.isBoundFaceBook)
                mViewModel.boundTwitter.set(it.isBoundTwitter)
                mViewModel.isSettingsPassword.set(it.isSettingsPassword)
            }, {
                showToast(it)
            })
        }
        // Bind result. The last parseState callback reads loginType, set by clickGoogle or
        // clickFacebook before sign-in began. If loginType was later set to Phone or Email, no
        // branch matches and no flag changes.
        requestLoginRegisterViewModel.boundOpenidResult.observe(this) { resultState ->
            parseState(resultState, {

            }, {
                showToast(it)
            }, {

            }, {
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
        // Unbind result, the mirror of the bind observer: the same loginType lookup clears the
        // flag instead of setting it.
        requestLoginRegisterViewModel.unBoundOpenidResult.observe(this) { resultState ->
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

        // The email branch updates only when bound is true, while the phone branch updates
        // whatever bound holds. Both write into the shared userInfo object, so clickPhoneNumber
        // and clickEmail see the new values.
        eventViewModel.boundAccount.observe(this, Observer {
            if (it.type == LoginType.Email.type) {
                if (it.bound) {
                    val userInfo = appViewModel.userInfo.value
                    userInfo?.email = it.email
                    mViewModel.boundEmail.set(StrUtil.getEmail(it.email))
                }
            } else if (it.type == LoginType.Phone.type) {
                val userInfo = appViewModel.userInfo.value
                // A null phone or area becomes an empty string, which clickPhoneNumber then treats
                // as "no phone bound" through TextUtils.isEmpty.
                userInfo?.areaCode = it.phone?.area?.toString() ?: ""
                val userInfo1 = appViewModel.userInfo.value
                userInfo1?.phoneNo = it.phone?.phone?.toString() ?: ""
                mViewModel.boundPhone.set(StrUtil.getPhone(it.phone?.area?.toString() ?: "", it.phone?.phone?.toString() ?: ""))
            }
        })

        // Only true is acted on; a false event leaves the password flag unchanged.
        eventViewModel.setPasswordSuccess.observe(this, Observer {
            if (it) {
                mViewModel.isSettingsPassword.set(true)
            }
        })

        // Closes this screen whenever the shared loginSuccess value turns false.
        loginSuccessObserver = Observer<Boolean> {
            if (!it) {
                finish()
            }
        }

        // The observer is delivered even while this activity is stopped; the !! cannot fail
        // because the field was assigned just above.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)

        // After account closure, the last callback runs logoutAccount(true).
        requestLoginRegisterViewModel.closeAccountResult.observe(this) { resultState ->
            parseState(resultState, {

            }, {
                showToast(it)
            }, {

            }, {
                logoutAccount(true)
            })
        }
    }

    /**
     * The request result arrives in the accountSettingResult observer registered in
     * createObserver.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestLoginRegisterViewModel.getAccountSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal is required because the forever observer would otherwise keep a reference to
        // this finished activity.
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
        ThirdLoginManager.removeIThirdLoginListenerAndCallback()
    }

    /**
     * Click handlers bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick {

        fun clickFacebook() {
            // Set before the branch, so the bind and unbind observers can tell which provider the
            // result belongs to.
            mViewModel.loginType.set(LoginType.FaceBook.type)
            if (!mViewModel.boundFacebook.get()) {
                ThirdLoginManager.logInFB(this@AccountSecurityActivity,object : IThirdLoginListener {
                    override fun onSuccess(result: Any?) {
                        LogUtils.e("loginFacebook onSuccess$result")
                        // Assumes the Facebook result is a JsonObject with an accountId field; an
                        // empty id skips binding.
                        val openId = (result as JsonObject).get("accountId").asString
                        if (!TextUtils.isEmpty(openId)) {
                            boundThirdOpenid(openId, LoginType.FaceBook.type)
                        }
                    }

                    override fun onError(result: Any?) {
                        LogUtils.e("loginFacebook onError$result")
                    }

                    override fun onCancel(result: Any?) {
                        LogUtils.e("loginFacebook onCancel$result")
                    }
                })
            } else {
                // Already bound: unbind happens only after the user confirms the dialog.
                showUnboundConfirmDialog("", "") {
                    unboundThirdOpenid(LoginType.FaceBook.type)
                }
            }
        }

        fun clickGoogle() {
            mViewModel.loginType.set(LoginType.Google.type)
            if (!mViewModel.boundGoogle.get()) {
                ThirdLoginManager.loginGoogle(this@AccountSecurityActivity,object : IThirdLoginListener {
                    override fun onSuccess(result: Any?) {
                        LogUtils.e("loginGoogle onSuccess")
                        // A null Google account id skips binding silently.
                        val openId = (result as GoogleSignInAccount).id
                        openId?.let {
                            boundThirdOpenid(it, LoginType.Google.type)
                        }
                    }

                    override fun onError(result: Any?) {
                        LogUtils.e("loginGoogle onError$result")
                    }

                    override fun onCancel(result: Any?) {
                        LogUtils.e("loginGoogle onCancel$result")
                    }
                })
            } else {
                showUnboundConfirmDialog("", "") {
                    unboundThirdOpenid(LoginType.Google.type)
                }
            }
        }

        fun clickPhoneNumber() {
            mViewModel.loginType.set(LoginType.Phone.type)
            // A null or empty phoneNo opens the bind screen; otherwise the change screen receives
            // the current area code and number under the keys "areaCode" and "phone".
            if (TextUtils.isEmpty(appViewModel.userInfo.value?.phoneNo)) {
                this@AccountSecurityActivity.startContainerActivity(BoundPhoneFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("areaCode", appViewModel.userInfo.value?.areaCode)
                bundle.putString("phone", appViewModel.userInfo.value?.phoneNo)
                this@AccountSecurityActivity.startContainerActivity(ChangePhoneFragment::class.java.canonicalName,bundle)
            }
        }

        fun clickEmail() {
            mViewModel.loginType.set(LoginType.Email.type)
            // Same split for email: bind when empty, otherwise open the change screen with the
            // current address under "email".
            if (TextUtils.isEmpty(appViewModel.userInfo.value?.email)) {
                this@AccountSecurityActivity.startContainerActivity(BoundEmailFragment::class.java.canonicalName)
            } else {
                val bundle = Bundle()
                bundle.putString("email", appViewModel.userInfo.value?.email)
                this@AccountSecurityActivity.startContainerActivity(ChangeEmailFragment::class.java.canonicalName,bundle)
            }
        }

        fun clickPassword() {
            // The flag comes from account settings or from a setPasswordSuccess event, so a user
            // without a password gets the set screen rather than the change screen.
            if (mViewModel.isSettingsPassword.get()) {
                this@AccountSecurityActivity.startContainerActivity(ChangePasswordFragment::class.java.canonicalName)
            } else {
                this@AccountSecurityActivity.startContainerActivity(SetPasswordFragment::class.java.canonicalName)
            }
        }

        fun cancelAccount() {
            // The close request is sent only from the dialog's confirm callback.
            this@AccountSecurityActivity.showCancelAccountDialog {
                requestLoginRegisterViewModel.closeAccount()
            }
        }

    }

    /**
     * Sends the provider id with its LoginType code; the outcome comes back through
     * boundOpenidResult.
     */
    fun boundThirdOpenid(openId:String,loginType:Int) {
        requestLoginRegisterViewModel.boundOpenId(openId, loginType)
    }
    /**
     * Only the LoginType code is sent; the outcome comes back through unBoundOpenidResult.
     */
    fun unboundThirdOpenid(loginType: Int) {
        requestLoginRegisterViewModel.unBoundOpenid(loginType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to ThirdLoginManager, which is how sign-ins started from
        // ProxyClick deliver their results.
        ThirdLoginManager.onActivityResult(requestCode, resultCode, data)
    }

}
