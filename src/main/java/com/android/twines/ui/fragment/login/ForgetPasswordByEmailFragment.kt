/*
 * Collects an e-mail address for password recovery, checks its format on the device, then asks the
 * request view model whether an account exists for it. A click on next saves the address and
 * starts the account check, and the observer set up in createObserver turns the result into either
 * the reset screen or a toast. The form text lives in mViewModel, while the network check and its
 * result live in requestLoginRegisterViewModel.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentForgetPasswordByEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class ForgetPasswordByEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentForgetPasswordByEmailBinding>() {


    inner class ProxyClick {

        fun next() {
            // Empty input does nothing, with no toast, so only a filled-in field is checked for
            // format.
            if (mViewModel.email.get().isNotEmpty()) {
                if (RegexUtils.isEmail(mViewModel.email.get())){
                    // Saved before the request starts, so the result handler opens the reset
                    // screen with the address that was actually checked.
                    checkedEmail = mViewModel.email.get()
                    requestLoginRegisterViewModel.checkAccount(LoginType.Email.type, "", mViewModel.email.get())
                }else{
                    showToast(JsonResUtil.getString("login_email_format_error"))
                }

            }
        }
    }

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Stays null until a well-formed address has been submitted.
     */
    private var checkedEmail: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("forget_password"))
    }

    override fun createObserver() {
        super.createObserver()
        // An existing account opens the reset screen with the entered e-mail
        requestLoginRegisterViewModel.checkAccountResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                if (it){
                    // The e-mail saved when the check was sent goes to the reset screen, so an
                    // edit made while the check was running is not passed on.
                    startContainerActivity(ResetPasswordByEmailFragment::class.java.canonicalName, Bundle().apply { putString("email", checkedEmail) })
                }else{
                    // A successful check that returns false means no account matches the address.
                    showToast(JsonResUtil.getString("forgot_not_find_account"))
                }
            }, {
                // The failure branch shows the error message that parseState hands over.
                showToast(it)
            })
        })
        // A password reset closes this screen.
        eventViewModel.passwordResetSuccessEvent.observe(this) { finish() }

    }

}
