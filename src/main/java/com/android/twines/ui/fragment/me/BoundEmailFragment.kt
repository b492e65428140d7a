/*
 * Binds a new email address to the account using a verification code. The user types an email into
 * the view model's email field, requests a code, then submits. Both actions go through
 * RequestLoginRegisterViewModel, and createObserver handles the two results. Sending a code shows
 * a toast and starts the code button. Changing the email updates the shared user info, posts a
 * BoundAccountBus event for other screens, and closes the fragment. Any failure is shown as a
 * toast.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentBoundEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.BoundAccountViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class BoundEmailFragment : BaseFragment<BoundAccountViewModel, FragmentBoundEmailBinding>() {

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("email"))

        mDatabind.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val left = mViewModel.email.get().length >= 6
                mDatabind.verifyCodeButton.setEnable(left)
            }
        })
        // The button starts disabled until the watcher sees at least six characters.
        mDatabind.verifyCodeButton.setEnable(false)
    }

    override fun createObserver() {
        super.createObserver()
        //验证码
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            parseState(it,{
            },{
                showToast(it)
            },{})
            {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            }
        }
        //更换邮箱
        requestLoginRegisterViewModel.changeEmailResult.observe(viewLifecycleOwner) {
            parseState(it,{
            },{
                showToast(it)
            },{})
            {
                // The shared user info is changed in place and is skipped if it is null. The event
                // is posted before finish, so listeners learn the email account is now bound.
                appViewModel.userInfo.value?.email = mViewModel.email.get()
                eventViewModel.boundAccount.value =
                    BoundAccountBus(LoginType.Email.type, true, mViewModel.email.get(), null)
                finish()
            }
        }
    }

    inner class ProxyClick {
        fun changeEmail() {
            // Does nothing when either field is empty. Only a bad email format produces a toast.
            if (mViewModel.email.get().isNotEmpty() && mViewModel.code.get().isNotEmpty()) {
                if (!RegexUtils.isEmail(mViewModel.email.get())) {
                    showToast(JsonResUtil.getString("login_email_format_error"))
                    return
                }
                requestLoginRegisterViewModel.changeEmail(
                    mViewModel.email.get(),
                    mViewModel.code.get(),
                    CodeType.BindAccount.type
                )
            }
        }

        fun verifyCodeButtonClick() {
            // The length check already implies isNotEmpty. It uses the same 6-character threshold
            // as the text watcher, so this check agrees with the button's enabled state.
            if (mViewModel.email.get().isNotEmpty() && mViewModel.email.get().length >= 6) {
                if (!RegexUtils.isEmail(mViewModel.email.get())) {
                    showToast(JsonResUtil.getString("login_email_format_error"))
                    return
                }
                requestLoginRegisterViewModel.sendEmailCode(
                    mViewModel.email.get(),
                    CodeType.BindAccount.type
                )
            }
        }
    }
}
