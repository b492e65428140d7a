/*
 * Signs a user in with email and password. The click handler checks the inputs and sends the login
 * request. A reply with a non-empty token stores it and asks for the user's own info. That info is
 * cached, published to the app-wide view model and followed by loginIMToMain. The shared
 * loginSuccess flag closes this screen once it turns true, through an observer added in
 * createObserver and removed in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.databinding.FragmentLoginEmailPasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class LoginEmailPasswordFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginEmailPasswordBinding>() {
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        with(mDatabind) {
            this.viewModel = mViewModel
            click = ProxyClick()
            titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("login"))

            btnForgetPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun initData() {
        super.initData()
        // Prefills the email from the arguments under the "email" key. If there are no arguments
        // or no such key, the field is set to null.
        mViewModel.email.set(arguments?.getString("email"))
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                if (data.token.isNotEmpty()) {
                    // The token is cached before the user-info request is sent.
                    CacheUtil.token = data.token
                    requestLoginRegisterViewModel.myUserInfo()
                } else {
                    // An empty token ends loading without any message, and the user-info request
                    // is not made.
                    dismissLoading()
                }
            },{
                dismissLoading()
                // Error code 124 gets its own toast that points to registering. Any other error
                // shows the error itself.
                if (it.errCode == 124) {
                    showToast(JsonResUtil.getString("account_not_exist_to_register"))
                } else {
                    showToast(it)
                }
            })
        })

        requestLoginRegisterViewModel.myUserInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { data ->
                CacheUtil.user = data
                // appViewModel.userInfo gets the same object that was just stored in
                // CacheUtil.user.
                appViewModel.userInfo.value = data
                // 登录IM
                loginIMToMain()
            },{
                dismissLoading()
                showToast(it)
            })
        })

        // Only a true value finishes the screen; a false value is ignored.
        loginSuccessObserver = Observer {
            if (it) {
                finish()
            }
        }
        // observeForever is not bound to viewLifecycleOwner, so this observer stays registered
        // until onDestroy removes it.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginSuccessObserver?.also { appViewModel.loginSuccess.removeObserver(it) }
    }

    inner class ProxyClick {
        /**
         * 密码登录
         */
        fun login() {
            // The checks run in this order: empty email, empty password, password format, then
            // email format. The first failure shows its toast and no request is sent.
            if (mViewModel.email.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_email"))
            } else if (mViewModel.password.get().isEmpty()){
                showToast(JsonResUtil.getString("please_input_password"))
            } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
            } else if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
            } else {
                // Loading is dismissed only on a login error, an empty token or a user-info
                // failure. After a full success nothing here dismisses it.
                showLoading("")
                requestLoginRegisterViewModel.loginByEmailPasswordReq(mViewModel.email.get(), mViewModel.password.get())
            }
        }

        /**
         * 验证码登录
         */
        fun toCodeLogin() {
            // Carries the email typed so far under the same "email" key that initData reads.
            startContainerActivity(LoginEmailCodeFragment::class.java.canonicalName, Bundle().apply {
                putString("email", mViewModel.email.get())
            })
        }

        /**
         * 忘记密码
         */
        fun toForget() {
            startContainerActivity(ResetPasswordByEmailFragment::class.java.canonicalName, Bundle().apply {
                putString("email", mViewModel.email.get())
            })
        }
    }

    /**
     * Kept as a field so onDestroy removes the exact instance registered in createObserver.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null
}
