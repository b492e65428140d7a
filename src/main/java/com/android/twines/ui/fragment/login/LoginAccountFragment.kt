/*
 * Login screen for account ID and password. ProxyClick.login checks the input and calls
 * loginByAccountReq. The loginResult observer stores the token and requests the user's info; the
 * myUserInfoResult observer caches that user, publishes it to appViewModel and calls
 * loginIMToMain. The loading dialog shown on login stays up across both requests and is dismissed
 * on an empty token or on either error. A forever observer on appViewModel.loginSuccess calls
 * finish when the value is true, and onDestroy removes it.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.databinding.FragmentLoginAccountBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * description 账号ID+密码登录
 */
class LoginAccountFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginAccountBinding>() {

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Held in a field because observeForever is not tied to a lifecycle, and this reference is
     * needed to remove the observer.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // Assigning flags replaces all other paint flags, leaving only the underline.
        mDatabind.tvForgetPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { tokenBean ->
                if (tokenBean.token.isNotEmpty()) {
                    // The token is stored before myUserInfo is called, so it is already cached
                    // when the second request starts.
                    CacheUtil.token = tokenBean.token
                    requestLoginRegisterViewModel.myUserInfo()
                } else {
                    // An empty token ends the flow with no message.
                    dismissLoading()
                }
            }, { e ->
                dismissLoading()
                showToast(e)
            })
        }

        requestLoginRegisterViewModel.myUserInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { userInfo ->
                CacheUtil.user = userInfo
                appViewModel.userInfo.value = userInfo
                loginIMToMain()
            }, {
                dismissLoading()
                showToast(it)
            })
        }

        // Stays active while this fragment's view is gone, until onDestroy removes it.
        loginSuccessObserver = Observer {
            if (it) {
                finish()
            }
        }
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
    }

    inner class ProxyClick {

        /** 登录  */
        fun login() {
            // Checks run in order: empty account, empty password, then password format. The first
            // failure shows its message, and no request is sent.
            if (mViewModel.account.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_uid"))
            } else if (mViewModel.password.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_password"))
            } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
            } else {
                showLoading("")
                requestLoginRegisterViewModel.loginByAccountReq(mViewModel.account.get(), mViewModel.password.get())
            }
        }

        fun switchPasswordShow() {
            // The flag is flipped first, so the branch below reads the new state: hidden selects
            // the password input type and the closed-eye icon.
            mViewModel.isPasswordHide.set(!mViewModel.isPasswordHide.get())
            if (mViewModel.isPasswordHide.get()) {
                mDatabind.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("login_psw_eye_close.png")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("login_psw_eye.png")
            }
            // Moves the caret to the end of the text after the input type changes; null text gives
            // position 0.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        /** 忘记密码  */
        fun clickForgetPassword() {
            startContainerActivity(ForgetPasswordFragment::class.java.canonicalName)
        }
    }
}
