/*
 * Resets a password using an email address and an emailed verification code. The screen binds its
 * state view-model and a ProxyClick handler, may prefill the email from its arguments, and sends
 * requests through its own RequestLoginRegisterViewModel. Observers on that view-model start the
 * code countdown once a code is sent. After a successful reset they publish the email login type
 * on the app-wide event view-model and close the screen. Every request is preceded by local checks
 * that toast the first problem found.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.InputType
import androidx.fragment.app.viewModels
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentResetPasswordByEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

/**
 * description 邮箱+验证码重置密码
 */
class ResetPasswordByEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentResetPasswordByEmailBinding>() {

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        // A missing "email" argument leaves whatever email the view-model already holds.
        arguments?.getString("email")?.let { mViewModel.email.set(it) }
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            // The first callback is empty. Only the last one reacts to a sent code: it toasts and
            // starts verifyCodeButton, so the countdown begins on the server result rather than on
            // the tap.
            parseState(it, {}, { error ->
                showToast(error)
            }, {}, {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }

        requestLoginRegisterViewModel.resetPasswordResult.observe(viewLifecycleOwner) {
            parseState(it, {
                showToast(JsonResUtil.getString("modify_success"))
                // The event is set before finish, so observers elsewhere learn which login type
                // was reset as this screen closes.
                eventViewModel.passwordResetSuccessEvent.value = LoginType.Email.type
                finish()
            }, { error ->
                showToast(error)
            })
        }
    }

    /**
     * 邮箱是否填写正确，不正确时提示
     */
    private fun checkEmail(): Boolean {
        // An empty email and a malformed email get different toasts. The method returns true only
        // when both checks pass.
        if (mViewModel.email.get().isEmpty()) {
            showToast(JsonResUtil.getString("please_input_email"))
            return false
        }
        if (!RegexUtils.isEmail(mViewModel.email.get())) {
            showToast(JsonResUtil.getString("login_email_format_error"))
            return false
        }
        return true
    }

    inner class ProxyClick {

        fun reset() {
            if (!checkEmail()) {
                return
            }
            // The checks run in order: code, empty password, then password format. One tap
            // therefore shows at most one toast, and the request goes out only when all checks
            // pass.
            if (mViewModel.code.get().isEmpty()) {
                showToast(JsonResUtil.getString("verification_code"))
            } else if (mViewModel.password.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_new_password"))
            } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
            } else {
                requestLoginRegisterViewModel.resetPasswordByEmail(
                    mViewModel.email.get(),
                    mViewModel.code.get(),
                    mViewModel.password.get()
                )
            }
        }

        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            if (checkEmail()) {
                // This uses the ForgetPassword code type. No countdown starts here; the
                // sendCodeResult observer starts it.
                requestLoginRegisterViewModel.sendEmailCode(mViewModel.email.get(), CodeType.ForgetPassword.type)
            }
        }

        fun switchPasswordShow() {
            mViewModel.isPasswordHide.set(!mViewModel.isPasswordHide.get())
            if (mViewModel.isPasswordHide.get()) {
                mDatabind.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("login_psw_eye_close.png")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("login_psw_eye.png")
            }
            // Changing inputType can move the cursor, so it is put back at the end of the text, or
            // at 0 when the text is null.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }
    }
}
