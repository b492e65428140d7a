/*
 * Drives login by email and verification code. ProxyClick checks the input, then asks
 * requestLoginRegisterViewModel to send a code or to log in. A login result that carries a token
 * is stored in CacheUtil and chains a user-info request. When that info arrives, it is cached,
 * published to appViewModel, and loginIMToMain is called. A forever observer on
 * appViewModel.loginSuccess closes the screen and is removed in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentLoginEmailCodeBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class LoginEmailCodeFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginEmailCodeBinding>() {
    private var loginSuccessObserver: Observer<Boolean>? = null
    override fun initView(savedInstanceState: Bundle?) {
        val root_view: View =
            LoginBackgroundPlayerViewManager(requireContext(), this).makeLoginPlayView()
        // Index 0 places the background player view beneath every existing child of main, so the
        // form stays on top.
        mDatabind.main.addView(root_view, 0)
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
    }

    inner class ProxyClick {
        fun verifyCodeButtonClick() {
            // The empty check runs first, so a blank field shows the input prompt rather than the
            // format error.
            if (mViewModel.email.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_email"))
            } else if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
            } else {
                requestLoginRegisterViewModel.sendEmailCode(mViewModel.email.get(), CodeType.Login.type)
            }
        }

        fun login() {
            when {
                mViewModel.email.get().isEmpty() -> showToast(JsonResUtil.getString("please_input_email"))
                // The code is checked before the email format, so a malformed email with an empty
                // code shows the code prompt.
                mViewModel.code.get().isEmpty() -> showToast(JsonResUtil.getString("verification_code"))
                !RegexUtils.isEmail(mViewModel.email.get()) -> showToast(JsonResUtil.getString("login_email_format_error"))
                else -> {
                    // This loading indicator stays up through the token and user-info chain; only
                    // the failure callbacks and an empty token dismiss it.
                    showLoading("")
                    requestLoginRegisterViewModel.loginByEmailCodeReq(mViewModel.email.get(), mViewModel.code.get())
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { tokenBean ->
                if (tokenBean.token.isNotEmpty()) {
                    // Loading is not dismissed here because myUserInfo continues the same login
                    // flow.
                    CacheUtil.token = tokenBean.token
                    requestLoginRegisterViewModel.myUserInfo()
                } else {
                    dismissLoading()
                }
            }, { error ->
                dismissLoading()
                // 124: no account is registered for this email
                if (error.errCode == 124) {
                    showToast(JsonResUtil.getString("account_not_exist_to_register"))
                } else {
                    showToast(error)
                }

            })

        })

        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner, Observer {
            // Errors only show a toast; the last callback reports success and calls start() on
            // verifyCodeButton.
            parseState(it, {}, { error ->
                showToast(error)
            }, {}, {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            })

        })

        requestLoginRegisterViewModel.myUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, { userInfo ->
                CacheUtil.user = userInfo
                // The user is written to CacheUtil and appViewModel before loginIMToMain, so both
                // hold the user when it runs.
                appViewModel.userInfo.value = userInfo
                loginIMToMain()
            }, { error ->
                dismissLoading()
                showToast(error)
            })
        }

        // Close this screen once a login succeeds anywhere in the app
        loginSuccessObserver = Observer {
            if (it) {
                finish()
            }
        }
        loginSuccessObserver?.let {
            // observeForever is not bound to any lifecycle, so this observer keeps receiving
            // updates until onDestroy removes it.
            appViewModel.loginSuccess.observeForever(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The removal matches the observeForever registration, so this destroyed fragment stops
        // being called to finish.
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
    }

    /**
     * Scoped to this fragment and created lazily, on the first access in initView.
     */
    private val requestLoginRegisterViewModel : RequestLoginRegisterViewModel by viewModels()
}
