/*
 * Phone-number plus SMS-code login screen: ProxyClick validates the form held in mViewModel and
 * sends code or login requests through requestLoginRegisterViewModel, and createObserver reacts to
 * each result. A successful login or register caches the token, then requests the user profile,
 * whose success saves the user to CacheUtil and appViewModel and leaves through loginIMToMain. The
 * country list is shared in appViewModel; it is fetched only when empty, and its first entry sets
 * the area code. A forever observer on appViewModel.loginSuccess closes the screen and is removed
 * in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentLoginPhoneCodeBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

/**
 * description 手机号+验证码登录
 */
class LoginPhoneCodeFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhoneCodeBinding>() {
    /**
     * Kept in a field so onDestroy can remove the same instance that was registered with
     * observeForever, which is not bound to this fragment's lifecycle.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    /* 登录注册请求viewModel */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //视频背景
        val root = LoginBackgroundPlayerViewManager(requireContext(), this)
            .makeLoginPlayView()
        // Index 0 puts the video behind the existing children so the form stays on top.
        mDatabind.main.addView(root, 0)
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        super.createObserver()
        // The token is cached before myUserInfo is requested, and the loading dialog stays up
        // across that chained request; an empty token only dismisses loading, with no message.
        requestLoginRegisterViewModel.loginResult.observe(this) {
            parseState(it, {data ->
                if (data.token.isNotEmpty()) {
                    CacheUtil.token = data.token
                    //登录成功获取用户信息
                    requestLoginRegisterViewModel.myUserInfo()
                } else {
                    dismissLoading()
                }
            }, {error ->
                dismissLoading()
                //  区分是否需要注册
                if (error.errCode == 124) {
                    showToast(JsonResUtil.getString("account_not_exist_to_register"))
                } else {
                    showToast(error)
                }
            })
        }

        // Only the error lambda and the fifth lambda are used; the countdown on verifyCodeButton
        // starts only from the fifth, together with the sent_success toast.
        requestLoginRegisterViewModel.sendCodeResult.observe(this) {
            parseState(it, {},
                {error ->
                    showToast(error)
                },
                {},
                {
                    showToast(JsonResUtil.getString("sent_success"))
                    mDatabind.verifyCodeButton.start()
                }
            )
        }

        // Unlike the login observer, an empty token does nothing here and an error does not
        // dismiss loading.
        requestLoginRegisterViewModel.registerResult.observe(this) {
            parseState(it, {data ->
                    if (data.token.isNotEmpty()) {
                        CacheUtil.token = data.token
                        //登录成功获取用户信息
                        requestLoginRegisterViewModel.myUserInfo()
                    }
                },
                {error ->
                    showToast(error)
                }
            )
        }
        // Last step of the login chain; on success the loading dialog is not dismissed here before
        // loginIMToMain runs.
        requestLoginRegisterViewModel.myUserInfoResult.observe(this) {
            parseState(it, {data ->
                //保存用户数据
                CacheUtil.user = data
                //更新状态
                appViewModel.userInfo.value = data
                //登录成功跳转主页
                loginIMToMain()
                },
                {error ->
                    dismissLoading()
                    showToast(error)
                })
        }
        // The list is cleared first so a repeated result does not duplicate entries, and codes
        // that CountryUtil.getCountry cannot resolve are dropped. For example, three codes with
        // one unresolved give two countries, and the first becomes selected. If none resolve, the
        // selection and area are left unchanged.
        requestLoginRegisterViewModel.getCountryListResult.observe(this) {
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

        // Any true value posted to loginSuccess finishes this screen, even while it is not
        // started, because observeForever ignores lifecycle state.
        loginSuccessObserver = Observer {
            if (it) {
                finish()
            }
        }
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Reuses a list loaded earlier; otherwise the request's observer fills the list and picks
        // the first country.
        if (appViewModel.countryList.isNotEmpty()) {
            appViewModel.selectedCountry.value = appViewModel.countryList.first()
            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
        } else {
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
    }

    /**
     * onItemClick ignores position and copies the area code from appViewModel.selectedCountry into
     * the form. The popup has no arrow or shadow, a transparent bubble, is anchored to view, is
     * capped at 200dp high and is destroyed on dismiss.
     */
    private fun showCountryCodePop(view: View) {
        context?.let {ctx ->
            val popupView = CountryCodePopup(ctx, object : CountryCodePopup.OnMenuItemClickListener {
                override fun onItemClick(position: Int) {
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

    inner class ProxyClick {

        /**
         * Checks run in order: empty phone, phone shorter than phone_min_length, empty code; the
         * first failure toasts and returns. With a minimum of 6, a 5-digit phone gets
         * login_phone_format_error.
         */
        fun login() {
            //1，手机号码是否为空
            if (mViewModel.phone.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_phone"))
                return
            }
            //2，手机号码格式
            if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                showToast(JsonResUtil.getString("login_phone_format_error"))
                return
            }
            //是否已填写验证码
            if (mViewModel.code.get().isEmpty()) {
                showToast(JsonResUtil.getString("verification_code"))
                return
            }
            // 登录
            showLoading("")
            requestLoginRegisterViewModel.loginByPhoneCodeReq(
                mViewModel.area.get(),
                mViewModel.phone.get(),
                mViewModel.code.get()
            )
        }

        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            //1，手机号码是否为空
            if (mViewModel.phone.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_phone"))
                return
            }
            //2，手机号码格式
            if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                showToast(JsonResUtil.getString("login_phone_format_error"))
                return
            }

            // 发送验证码
            requestLoginRegisterViewModel.sendSmsCode(
                mViewModel.area.get(),
                mViewModel.phone.get(),
                CodeType.Login.type
            )
        }

        fun clickCountryArea() {
            // llArea is the anchor the popup is shown against.
            showCountryCodePop(mDatabind.llArea)
        }
    }
}
