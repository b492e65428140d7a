/*
 * Lets the user prove ownership of their email by requesting and checking a verification code,
 * then opens the next binding screen. The fromOther argument is stored in the state view model and
 * decides the title, which tips show and which screen opens after a successful check. Button taps
 * go through ProxyClick, which validates input before calling the request view model. Results come
 * back to the observers set up in createObserver. The screen closes whenever boundAccount fires.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentChangeEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ChangeEmailViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils
import me.hgj.jetpackmvvm.ext.parseState

class ChangeEmailFragment : BaseFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    inner class ProxyClick {

        /**
         * 校验邮箱
         */
        fun checkEmail() {
            // Both email and code must be present. If either is empty the method returns without a
            // toast, while a malformed email shows a format error.
            if (mViewModel.email.get().isNullOrEmpty() || mViewModel.code.get().isNullOrEmpty()) return
            if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
                return
            }
            requestLoginRegisterViewModel.checkEmailCode(
                mViewModel.email.get(),
                CodeType.Authentication.type,
                mViewModel.code.get()
            )
        }

        /**
         * 跳转手机验证
         */
        fun toPhone() {
            val bundle = Bundle()
            // The user info is cast to a nullable UserInfo, so a missing user passes null area
            // code and phone. fromOther is set to true for the phone screen.
            bundle.putString("areaCode", (appViewModel.userInfo.value as UserInfo?)?.areaCode)
            bundle.putString("phone", (appViewModel.userInfo.value as UserInfo?)?.phoneNo)
            bundle.putBoolean("fromOther", true)
            startContainerActivity(ChangePhoneFragment::class.java.canonicalName, bundle)
        }

        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            if (mViewModel.email.get().isNullOrEmpty() ||
                mViewModel.email.get().orEmpty().length < 6
            ) {
                return
            }
            if (!RegexUtils.isEmail(mViewModel.email.get())) {
                showToast(JsonResUtil.getString("login_email_format_error"))
                return
            }
            requestLoginRegisterViewModel.sendEmailCode(
                mViewModel.email.get(),
                CodeType.Authentication.type
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
        // A missing argument defaults to false. This line must run before the title and tip setup
        // below reads fromOther.
        mViewModel.fromOther.set(arguments?.getBoolean("fromOther", false))
        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            JsonResUtil.getString(if (mViewModel.fromOther.get()) "settings_account_auth_title" else "email")
        )
        mDatabind.tvUsePhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        if (mViewModel.fromOther.get()) {
            mDatabind.tvEmailTip.text = JsonResUtil.getString("settings_account_auth_email")
            mDatabind.tvEmailTip2.visibility = View.INVISIBLE
        }
    }

    override fun initData() {
        super.initData()

        // The email to verify comes from the arguments. The label shows it through
        // StrUtil.getEmail, and later send and check calls read the same field.
        mViewModel.email.set(arguments?.getString("email"))
        mDatabind.tvEmail.text = StrUtil.getEmail(mViewModel.email.get())
        // The link to switch to phone verification, and its tip, are hidden when the user has no
        // phone number or when fromOther is true.
        if (TextUtils.isEmpty((appViewModel.userInfo.value as UserInfo?)?.phoneNo) || mViewModel.fromOther.get()) {
            mDatabind.tvEmailTip3.visibility = View.INVISIBLE
            mDatabind.tvUsePhone.visibility = View.INVISIBLE
        }
    }

    override fun createObserver() {
        super.createObserver()
        //验证码
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                showToast(it)
            }, {
            }, {
                showToast(JsonResUtil.getString("sent_success"))
                // The code button's countdown starts only after a successful send. A failure only
                // shows the error message.
                mDatabind.verifyCodeButton.start()
            })
        }
        //检验验证码
        requestLoginRegisterViewModel.checkCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                showToast(it)
            }, {
            }, {
                // A successful check opens BoundPhoneFragment when fromOther is true, otherwise
                // BoundEmailFragment.
                if (mViewModel.fromOther.get()) {
                    startContainerActivity(BoundPhoneFragment::class.java.canonicalName)
                } else {
                    startContainerActivity(BoundEmailFragment::class.java.canonicalName)
                }
            })
        }
        //切换绑定成功
        eventViewModel.boundAccount.observe(this) {
            finish()
        }
    }

}
