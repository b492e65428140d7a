/*
 * Resets a password using a phone number, its dialing area and an SMS code. Area and phone may
 * arrive as arguments. Otherwise lazyLoadData takes the first country from the app-wide country
 * list, fetching that list when it is empty, and writes both appViewModel.selectedCountry and the
 * area field. A popup lets the user pick another country. Request observers start the code
 * countdown, publish the phone login type after a successful reset and close the screen, or toast
 * errors.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentResetPasswordByPhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

/**
 * description 手机号+验证码重置密码
 */
class ResetPasswordByPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentResetPasswordByPhoneBinding>() {

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        arguments?.getString("area")?.let { mViewModel.area.set(it) }
        arguments?.getString("phone")?.let { mViewModel.phone.set(it) }
    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {}, { error ->
                showToast(error)
            }, {}, {
                showToast(JsonResUtil.getString("sent_success"))
                // The countdown starts only after the send result arrives, not on the tap itself.
                mDatabind.verifyCodeButton.start()
            })
        }

        requestLoginRegisterViewModel.resetPasswordResult.observe(viewLifecycleOwner) {
            parseState(it, {
                showToast(JsonResUtil.getString("modify_success"))
                // Observers of passwordResetSuccessEvent receive the phone login type before the
                // screen finishes.
                eventViewModel.passwordResetSuccessEvent.value = LoginType.Phone.type
                finish()
            }, { error ->
                showToast(error)
            })
        }

        requestLoginRegisterViewModel.getCountryListResult.observe(viewLifecycleOwner) {
            parseState(it, { data ->
                if (data.size > 0) {
                    appViewModel.countryList.clear()
                    data.forEach { bean ->
                        CountryUtil.getCountry(bean.countryCode)?.let { country ->
                            appViewModel.countryList.add(country)
                        }
                    }
                    if (appViewModel.countryList.size > 0) {
                        appViewModel.selectedCountry.value = appViewModel.countryList.first()
                        mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                    }
                }
            }, {
                showToast(it)
            })
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 带入了区号则不再取默认国家
        if (mViewModel.area.get().isNotEmpty()) {
            return
        }
        // A cached list is reused without a request. Its first entry becomes the selection,
        // replacing any earlier selectedCountry.
        if (appViewModel.countryList.isNotEmpty()) {
            appViewModel.selectedCountry.value = appViewModel.countryList.first()
            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
        } else {
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    /**
     * Anchors a CountryCodePopup at the given view with no arrow, no shadow color and a
     * transparent bubble. It does not dim the screen, is capped at 200dp tall and is destroyed
     * when dismissed.
     */
    private fun showCountryCodePop(view: View) {
        context?.let { ctx ->
            val popupView = CountryCodePopup(ctx, object : CountryCodePopup.OnMenuItemClickListener {
                override fun onItemClick(position: Int) {
                    // The position is not used. The area is copied from selectedCountry as it
                    // stands when an item is clicked.
                    mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                }
            }).apply {
                setArrowWidth(0)
                setArrowHeight(0)
                setBubbleShadowColor(0)
                setBubbleBgColor(ContextCompat.getColor(ctx, R.color.transparent))
            }
            XPopup.Builder(ctx)
                .atView(view)
                .hasShadowBg(false)
                .maxHeight(DensityUtil.dp2px(ctx, 200))
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show()
        }
    }

    /**
     * 手机号是否填写正确，不正确时提示
     */
    private fun checkPhone(): Boolean {
        if (mViewModel.phone.get().isEmpty()) {
            showToast(JsonResUtil.getString("please_input_phone"))
            return false
        }
        // Only a lower bound is checked, taken from the phone_min_length integer resource. A
        // number one digit shorter than that is rejected, and any longer number passes.
        if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
            showToast(JsonResUtil.getString("login_phone_format_error"))
            return false
        }
        return true
    }

    inner class ProxyClick {

        fun reset() {
            if (!checkPhone()) {
                return
            }
            // After the phone check, the code, an empty password and the password format are
            // checked in turn. The first failure toasts and no request is sent.
            if (mViewModel.code.get().isEmpty()) {
                showToast(JsonResUtil.getString("verification_code"))
            } else if (mViewModel.password.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_new_password"))
            } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
            } else {
                // Every "+" is stripped from the area, so "+1" is sent as "1". The SMS code
                // request uses the same form.
                requestLoginRegisterViewModel.resetPasswordByPhone(
                    mViewModel.area.get().replace("+", ""),
                    mViewModel.phone.get(),
                    mViewModel.code.get(),
                    mViewModel.password.get()
                )
            }
        }

        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            if (checkPhone()) {
                requestLoginRegisterViewModel.sendSmsCode(
                    mViewModel.area.get().replace("+", ""),
                    mViewModel.phone.get(),
                    CodeType.ForgetPassword.type
                )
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
            // Keeps the cursor at the end after the input type change; null text counts as length
            // 0.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        fun clickCountryArea() {
            showCountryCodePop(mDatabind.llArea)
        }
    }
}
