/*
 * Registers a new account by email. The form fields live in the screen's view model, and the
 * network calls go through a separate request view model whose results are watched in
 * createObserver. Requesting a code sends the email with the Register code type, and success calls
 * start() on the code button. Registering shows loading; a non-empty token is cached and the
 * user's info is then fetched. Once that info arrives it is cached, published app-wide and
 * loginIMToMain runs.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentRegisterEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class RegisterEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentRegisterEmailBinding>() {

    /**
     * Request view model scoped to this fragment, separate from mViewModel, which holds the bound
     * form fields.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Links the loading dialog to this request view model's loading events.
        addLoadingObserve(requestLoginRegisterViewModel)
        //绑定一下 dataBind ，这样才能使用DataBinding的双向绑定功能
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()

        mDatabind.titleLayout.titleLayout.initClose(
            activity, JsonResUtil.getString("register")
        )
    }


    override fun initData() {
        super.initData()
        // Prefills the email passed in arguments; with no arguments the field is set to null.
        mViewModel.email.set(arguments?.getString("email"))
    }

    override fun createObserver() {
        super.createObserver()
        //监听验证码请求结果
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            // Only the final callback reports a sent code (toast plus button start); the first and
            // third callbacks do nothing.
            parseState(it, {
            }, {
                showToast(it)
            }, {
            }, {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }
        //监听注册结果
        requestLoginRegisterViewModel.registerResult.observe(viewLifecycleOwner) {
            // The loading from register() stays up through the follow-up myUserInfo request and is
            // dismissed here only for an empty token or an error.
            parseState(it, {
                if (it.token.isNotEmpty()) {
                    CacheUtil.token = it.token
                    requestLoginRegisterViewModel.myUserInfo()
                } else {
                    dismissLoading()
                }
            }, {
                dismissLoading()
                showToast(it)
            })
        }

        //监听个人信息
        requestLoginRegisterViewModel.myUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it, {
                // The user is cached before being published to appViewModel and before
                // loginIMToMain runs.
                CacheUtil.user = it
                appViewModel.userInfo.value = it
                loginIMToMain()

            }, {
                dismissLoading()
                showToast(it)
            })
        }

        loginSuccessObserver = Observer<Boolean> {
            if (it) {
                //登录成功后清除验证码
                mViewModel.code.set("")
            }
        }
        // observeForever is not bound to the view lifecycle, so the observer is kept in a field
        // and removed in onDestroy.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    private var loginSuccessObserver: Observer<Boolean>? = null
    override fun onDestroy() {
        super.onDestroy()
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
    }


    inner class ProxyClick {

        /** 请求获取邮箱验证码  */
        fun verifyCodeButtonClick() {
            // An empty email returns silently; only a non-empty email gets the format toast.
            if (mViewModel.email.get().length == 0) {
                return
            }
            if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
                return
            }
            requestLoginRegisterViewModel.sendEmailCode(
                mViewModel.email.get(), CodeType.Register.type
            )
        }




        /**  注册  */
        fun register() {
            // Checks run in order: empty code silently, then email format, then password format
            // (which also reveals the alert text), all before loading is shown.
            if (mViewModel.code.get().length == 0) {
                return
            }
            if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
                return
            }
            if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
                mDatabind.tvPasswordAlert.visibility = View.VISIBLE
                return
            }
            showLoading("")
            requestLoginRegisterViewModel.registerByEmail(
                mViewModel.email.get(), mViewModel.password.get(), mViewModel.code.get()
            )
        }


    }

}
