/*
 * Lets a signed-in user change their password: the title bar's save action checks the old and new
 * passwords held in ChangePasswordViewModel, and only when both pass sends them to
 * RequestChangePasswordViewModel. The result comes back through changePassWordResult, observed in
 * createObserver, where an error message is shown as a toast and one outcome logs the account out.
 * A separate link opens ForgetPasswordFragment unless the user has neither a phone number nor an
 * email. initView binds the view model and click handler so the layout can use them.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.logoutAccount
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StrUtil
import com.android.twines.databinding.FragmentChangePasswordBinding
import com.android.twines.ui.fragment.login.ForgetPasswordFragment
import com.android.twines.viewmodel.request.RequestChangePasswordViewModel
import com.android.twines.viewmodel.state.ChangePasswordViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel, FragmentChangePasswordBinding>() {

    private val requestChangePasswordViewModel: RequestChangePasswordViewModel by viewModels()

    inner class ProxyClick {
        fun clickForgetPassword() {
            // Blocks only when both phoneNo and email are empty strings; if userInfo is null or
            // either field is null, the comparison is not true and the forgot-password screen
            // opens anyway.
            if (appViewModel.userInfo.value?.phoneNo?.isEmpty() == true && appViewModel.userInfo.value?.email?.isEmpty() == true) {
                showToast(JsonResUtil.getString("set_bind_phone_number_or_email_first"))
            } else {
                startContainerActivity(ForgetPasswordFragment::class.java.canonicalName)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestChangePasswordViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.tvForgetPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("password"),
            "nav_back.png",
            JsonResUtil.getString("save"),
            {
                finish()
            },
            {
                // Checks run in order, emptiness before format and old before new, so only the
                // first failure is reported; for example, an empty old password shows its toast
                // even if the new one is malformed.
                if (mViewModel.passwordOld.get().isEmpty()) {
                    showToast(JsonResUtil.getString("settings_account_pwd_edit_old"))
                } else if (mViewModel.passwordNew.get().isEmpty()) {
                    showToast(JsonResUtil.getString("change_password_new_hint"))
                } else if (!StrUtil.isPassword(mViewModel.passwordOld.get())) {
                    showToast(JsonResUtil.getString("login_password_format_error_old"))
                } else if (!StrUtil.isPassword(mViewModel.passwordNew.get())) {
                    showToast(JsonResUtil.getString("login_password_format_error_new"))
                } else {
                    requestChangePasswordViewModel.changePassword(
                        mViewModel.passwordOld.get(),
                        mViewModel.passwordNew.get()
                    )
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        requestChangePasswordViewModel.changePassWordResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                {

                },
                {
                    showToast(it)
                },
                {

                },
                {
                    logoutAccount()
                }
            )
        }
    }
}
