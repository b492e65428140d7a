/*
 * Runs the login screen: it binds ProxyClick and LoginRegisterViewModel to the layout, checks
 * phone or email input and the agreement flag, and sends requests through
 * RequestLoginRegisterViewModel. Results come back to LiveData observers registered in
 * createObserver. A password or merge-email login stores the token and then asks for user info,
 * while an OAuth login stores token and user at once; both paths end in loginIMToMain. Any action
 * tried before agreeing opens a dialog that sets the flag and replays that action. The forever
 * observer on appViewModel.loginSuccess, which finishes the screen, is removed in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.AppConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showAgreeAlertDialog
import com.android.twines.app.ext.showMergeEmailDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.app.widget.spannale.CustomClickableSpan
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentLoginBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>() {

    /**
     * Scoped to this fragment by viewModels(); all network calls and every observed result
     * LiveData in this class go through it.
     */
    internal val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Both spans are kept in fields only so that onDestroy can unregister them from the fragment
     * lifecycle.
     */
    private var clickableSpan1: CustomClickableSpan? = null
    private var clickableSpan2: CustomClickableSpan? = null
    /**
     * lateinit with no assignment in this class: the code 17 branch of the OAuth observer reads
     * it, and reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var loginByOauthReq: LoginByOauthReq
    /**
     * Held in a field because it is attached with observeForever, which never detaches by itself;
     * onDestroy needs the same instance to remove it.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestLoginRegisterViewModel)
        // 添加登录页的背景
        val playerView = LoginBackgroundPlayerViewManager(requireContext(), this).makeLoginPlayView()
        // Index 0 puts the player view first among main's children, so it draws beneath every view
        // inflated from the layout.
        mDatabind.main.addView(playerView, 0)
        // Clears any pending scheme-open event by setting it to null.
        eventViewModel.openPageBySchemeEvent.value = null
        //绑定
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        initAgreementView()
        mDatabind.tvForgetPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
        // The Google button is shown only when App.isGooglePlayServices is true; otherwise
        // isVisible hides it with GONE.
        mDatabind.ivGoogle.isVisible = App.isGooglePlayServices
        // 设置密码长度
        mDatabind.etPassword.filters = arrayOf(
            InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length)),
            PasswordInputFilter(),
        )
    }

    /**
     * Builds the agreement line by joining four localized pieces with single spaces and recording
     * the running length after each join. Those lengths become span bounds: with a 5-char first
     * piece and a 5-char second, s1 = 5 and s2 = 11, so the first link covers the joining space
     * plus the second piece. The same applies to the fourth piece, covered from s3 to s4.
     */
    private fun initAgreementView() {
        val loginText01 = JsonResUtil.getString("login_text01")
        val s1 = loginText01.length
        val loginText02 = "$loginText01 ${JsonResUtil.getString("login_text02")}"
        val s2 = loginText02.length
        val loginText03 = "$loginText02 ${JsonResUtil.getString("login_text03")}"
        val s3 = loginText03.length
        val loginText04 = "$loginText03 ${JsonResUtil.getString("login_text04")}"
        val s4 = loginText04.length
        val span = SpannableString(loginText04)
        clickableSpan1 = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                context?.let {
                    WebActivity.openActivity(
                        it,
                        JsonResUtil.getString("login_text02"),
                        AppConfig.termsOfServiceUrl
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Paints the link in the paint's link colour with no underline and a transparent
                // background; the ForegroundColorSpan added over the same range also sets the text
                // colour.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        // The span is registered as a lifecycle observer of the fragment; onDestroy removes it
        // again.
        lifecycle.addObserver(clickableSpan1!!)
        span.setSpan(clickableSpan1, s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val fs1 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        span.setSpan(fs1, s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        clickableSpan2 = object : CustomClickableSpan(context) {
            override fun onClick(widget: View) {
                context?.let {
                    WebActivity.openActivity(
                        it,
                        JsonResUtil.getString("login_text04"),
                        AppConfig.privacyPolicyUrl
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        lifecycle.addObserver(clickableSpan2!!)
        span.setSpan(clickableSpan2, s3, s4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val fs2 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        span.setSpan(fs2, s3, s4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // onClick would never fire.
        mDatabind.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.tvAgree.text = span
    }


    /**
     * Each observer uses viewLifecycleOwner, so it stops with the view; only loginSuccessObserver
     * is tied to appViewModel through observeForever.
     */
    override fun createObserver() {
        super.createObserver()

        requestLoginRegisterViewModel
            .loginResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { tokenBean ->
                    if (tokenBean.token.isNotEmpty()) {
                        // Only the token is stored here; the user is stored later by the
                        // myUserInfoResult observer, which then calls loginIMToMain. An empty
                        // token ends the flow by only hiding the loading indicator.
                        CacheUtil.token = tokenBean.token
                        requestLoginRegisterViewModel.myUserInfo()
                    } else {
                        dismissLoading()
                    }
                }, { e ->
                    dismissLoading()
                    // Error code 124 gets its own localized message; every other error is shown
                    // through the showToast overload that takes the exception.
                    if (e.errCode == 124) {
                        showToast(JsonResUtil.getString("account_not_exist_to_register"))
                    } else {
                        showToast(e)
                    }
                })
            }
        // A true result means the entered phone or email leads to the matching password page;
        // false leads to the matching register page. Both pass the same bundle keys: area and
        // phone, or email. A type that is neither phone nor email opens nothing.
        requestLoginRegisterViewModel
            .checkAccountResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    if (it) {
                        if (mViewModel.type.get() == LoginType.Phone.type) {
                            val clzName = LoginPhonePasswordFragment::class.java.canonicalName
                            val bundle = Bundle()
                            bundle.putString("area", mViewModel.area.get())
                            bundle.putString("phone", mViewModel.phone.get())
                            startContainerActivity(clzName, bundle)
                        } else if (mViewModel.type.get() == LoginType.Email.type) {
                            val clzName = LoginEmailPasswordFragment::class.java.canonicalName
                            val bundle = Bundle()
                            bundle.putString("email", mViewModel.email.get())
                            startContainerActivity(clzName, bundle)
                        }
                    } else {
                        if (mViewModel.type.get() == LoginType.Phone.type) { // 注册 发送号码
                            val clzName = RegisterPhoneFragment::class.java.canonicalName
                            val bundle = Bundle()
                            bundle.putString("area", mViewModel.area.get())
                            bundle.putString("phone", mViewModel.phone.get())
                            startContainerActivity(clzName, bundle)
                        } else if (mViewModel.type.get() == LoginType.Email.type) { // 注册 发送邮箱
                            val clzName = RegisterEmailFragment::class.java.canonicalName
                            val bundle = Bundle()
                            bundle.putString("email", mViewModel.email.get())
                            startContainerActivity(clzName, bundle)
                        }
                    }
                }, {
                    showToast(it)
                })
            }
        // Unlike the password flow, an OAuth success carries both token and user info, so they are
        // stored and loginIMToMain is called without a myUserInfo request.
        requestLoginRegisterViewModel
            .loginByOauthResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { loginResp ->
                    dismissLoading()
                    CacheUtil.token = loginResp.token
                    CacheUtil.user = loginResp.userInfo
                    appViewModel.userInfo.value = loginResp.userInfo
                    loginIMToMain()
                }, { e ->
                    dismissLoading()
                    // Error code 17 opens the merge dialog; its callback value goes to mergeEmail
                    // together with the fields of the stored loginByOauthReq. If that request has
                    // no email, nothing is sent and no loading indicator is shown.
                    if (e.errCode == 17) {
                        showMergeEmailDialog {
                            val req = loginByOauthReq
                            val email = req.email
                            if (email != null) {
                                showLoading("")
                                requestLoginRegisterViewModel.mergeEmail(
                                    email,
                                    it,
                                    req.openId,
                                    req.countryCode,
                                    req.appLanguageCode,
                                    req.loginType,
                                    req.registerChannel
                                )
                            }
                        }
                    } else {
                        showToast(e)
                    }
                })
            }
        // Mirrors loginResult: a non-empty token is stored and user info is requested next. Of the
        // two trailing lambdas, the first does nothing and the second hides the loading indicator.
        requestLoginRegisterViewModel
            .mergeEmailResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { token ->
                    if (token.token.isNotEmpty()) {
                        CacheUtil.token = token.token
                        requestLoginRegisterViewModel.myUserInfo()
                    } else {
                        dismissLoading()
                    }
                }, { e ->
                    dismissLoading()
                    showToast(e)
                }, {

                }, {
                    dismissLoading()
                })
            }
        requestLoginRegisterViewModel
            .myUserInfoResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, { userInfo ->
                    CacheUtil.user = userInfo
                    appViewModel.userInfo.value = userInfo
                    loginIMToMain()
                }, {
                    dismissLoading()
                    showToast(it)
                })
            }

        loginSuccessObserver = Observer { loginSuccess ->
            if (loginSuccess) {
                // The observer reacts only to a true value; false does nothing.
                finish()
            }
        }
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)

        // Rebuilds the shared country list from the server codes. Codes that
        // CountryUtil.getCountry maps to null are dropped. If none survive, selectedCountry and
        // area keep their old values. An empty server list leaves the shared list untouched.
        requestLoginRegisterViewModel.getCountryListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                if (list.isNotEmpty()) {
                    appViewModel.countryList.clear()
                    list.forEach {
                        val country = CountryUtil.getCountry(it.countryCode)
                        country?.let {
                            appViewModel.countryList.add(country)
                        }
                    }
                    if (appViewModel.countryList.isNotEmpty()) {
                        appViewModel.selectedCountry.value = appViewModel.countryList.first()
                        mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                    }
                }
            }, {
                showToast(it)
            })
        }

    }

    /**
     * Reuses a country list already held by appViewModel and selects its first entry. Only when
     * that list is empty does it request the list; the getCountryListResult observer then selects
     * the first entry.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (appViewModel.countryList.isNotEmpty()) {
            appViewModel.selectedCountry.value = appViewModel.countryList[0]
            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
        } else {
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    private fun showCountryCodePop(view: View) {
        context?.let {
            val popup = CountryCodePopup(it, object : CountryCodePopup.OnMenuItemClickListener {
                override fun onItemClick(position: Int) {
                    // The clicked position is not used; area is copied from
                    // appViewModel.selectedCountry as it is when the item is clicked, and a null
                    // selection sets area to null.
                    mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                }
            })
            popup
                .setArrowWidth(0)
                .setArrowHeight(0)
                .setBubbleShadowColor(0)
                .setBubbleBgColor(ContextCompat.getColor(it, R.color.transparent))
            // The popup is anchored to the given view with no dim background and a 200 dp height
            // cap, and it is destroyed on dismiss, so each call builds a new one.
            XPopup.Builder(it)
                .atView(view)
                .hasShadowBg(false)
                .maxHeight(DensityUtil.dp2px(it, 200))
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }
    }

    /**
     * Bound to the layout as the click variable; its methods act as click handlers and can call
     * each other, for example when the agreement dialog replays an action.
     */
    inner class ProxyClick {

        fun clickTab(position: Int) { // 手机，邮箱
            // Position 0 means the phone tab and 1 the email tab. Tapping the tab already shown
            // returns early, so typed input is not cleared. Any other position is treated as
            // email.
            if ((mViewModel.type.get() == LoginType.Phone.type && position == 0)
                || (mViewModel.type.get() == LoginType.Email.type && position == 1)
            ) {
                return
            }
            // Phone, email and password are cleared before switching, so values typed for one type
            // never reach the other.
            mViewModel.phone.set("")
            mViewModel.email.set("")
            mViewModel.password.set("")
            if (position == 0) {
                mViewModel.type.set(LoginType.Phone.type)
                mDatabind.clPhone.visibility = View.VISIBLE
                mDatabind.etEmail.visibility = View.GONE
                mDatabind.etPhone.requestFocus()
            } else {
                mViewModel.type.set(LoginType.Email.type)
                mDatabind.clPhone.visibility = View.GONE
                mDatabind.etEmail.visibility = View.VISIBLE
                mDatabind.etEmail.requestFocus()
            }
        }

        fun clickCountryArea() {
            showCountryCodePop(mDatabind.llArea)
        }

        /**
         * Rebuilds the same four-piece agreement text as initAgreementView with the NoAgree spans,
         * which are not registered with the lifecycle. The type argument selects the action to
         * replay after agreeing: 1 password login, 2 code login, 3 account page, 4 Facebook, 5
         * Google. Any other value only sets the flag.
         */
        fun showNoAgreeDialog(type: Int) {
            val loginText01 = JsonResUtil.getString("login_text01")
            val s1 = loginText01.length
            val loginText02 = "$loginText01 ${JsonResUtil.getString("login_text02")}"
            val s2 = loginText02.length
            val loginText03 = "$loginText02 ${JsonResUtil.getString("login_text03")}"
            val s3 = loginText03.length
            val loginText04 = "$loginText03 ${JsonResUtil.getString("login_text04")}"
            val s4 = loginText04.length
            val span = SpannableString(loginText04)
            val clickableSpan1 = NoAgreeClickableSpan1()
            span.setSpan(clickableSpan1, s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val fs1 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
            span.setSpan(fs1, s1, s2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val clickableSpan2 = NoAgreeClickableSpan2()
            span.setSpan(clickableSpan2, s3, s4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val fs2 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
            span.setSpan(fs2, s3, s4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            showAgreeAlertDialog(
                JsonResUtil.getString("login_privace_warn"),
                span,
                JsonResUtil.getString("agree"),
                JsonResUtil.getString("twines_cancel"),
                true,
                {
                    // The flag is set before replaying, so the replayed method passes its
                    // agreement check instead of opening this dialog again.
                    mViewModel.agreement.set(true)
                    when (type) {
                        1 -> {
                            clickLogin()
                        }
                        2 -> {
                            codeLogin()
                        }
                        3 -> {
                            toAccountLogin()
                        }
                        4 -> {
                            loginFacebook()
                        }
                        5 -> {
                            loginGoogle()
                        }
                    }
                },
                {

                })
        }

        /**
         * Checks run in a fixed order and only the first failure is reported. For phone that order
         * is area, phone, password, minimum phone length from R.integer.phone_min_length, then
         * agreement. The request is sent only when every check passes.
         */
        fun clickLogin() {
            if (mViewModel.type.get() == LoginType.Phone.type) { // 手机号登录
                if (mViewModel.area.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_phone"))
                    // An empty area also triggers a new country list request, which fills area
                    // again through the getCountryListResult observer.
                    requestLoginRegisterViewModel.getCountryList()
                } else if (mViewModel.phone.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_phone"))
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_password"))
                } else if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(JsonResUtil.getString("login_phone_format_error"))
                } else if (!mViewModel.agreement.get()) {
                    showNoAgreeDialog(1)
                } else {
                    showLoading("")
                    // The plus sign is removed from the area code before sending, so "+44" is sent
                    // as "44".
                    requestLoginRegisterViewModel.loginByPhonePasswordReq(
                        mViewModel.area.get().replace("+", ""), mViewModel.phone.get(),
                        mViewModel.password.get()
                    )
                }
            } else if (mViewModel.type.get() == LoginType.Email.type) { // 邮箱登录
                if (mViewModel.email.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_email"))
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_password"))
                } else if (!RegexUtils.isEmail(mViewModel.email.get())) {
                    showToast(JsonResUtil.getString("login_email_format_error"))
                } else if (!mViewModel.agreement.get()) {
                    showNoAgreeDialog(1)
                } else {
                    showLoading("")
                    requestLoginRegisterViewModel.loginByEmailPasswordReq(
                        mViewModel.email.get(),
                        mViewModel.password.get()
                    )
                }
            }
        }

        /**
         * Needs the agreement before opening the code-login page that matches the current type;
         * the dialog replays this with type 2.
         */
        fun codeLogin() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(2)
                return
            }
            if (mViewModel.type.get() == LoginType.Phone.type) {
                startContainerActivity(LoginPhoneCodeFragment::class.java.canonicalName)
            } else if (mViewModel.type.get() == LoginType.Email.type) {
                startContainerActivity(LoginEmailCodeFragment::class.java.canonicalName)
            }
        }

        fun switchPasswordShow() {
            // The flag is flipped first and then read back, so the new value decides both the
            // inputType and the eye icon.
            mViewModel.isPasswordHide.set(!mViewModel.isPasswordHide.get())
            if (mViewModel.isPasswordHide.get()) {
                mDatabind.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                mDatabind.ivShowPassword.setImage("login_psw_eye_close.png")
            } else {
                mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
                mDatabind.ivShowPassword.setImage("login_psw_eye.png")
            }
            // Moves the cursor after the last character once the input type has changed; null text
            // gives position 0.
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        /**
         * Any type other than phone opens the email reset page.
         */
        fun forgetPsw() {
            if (mViewModel.type.get() == LoginType.Phone.type) {
                startContainerActivity(ResetPasswordByPhoneFragment::class.java.canonicalName)
            } else {
                startContainerActivity(ResetPasswordByEmailFragment::class.java.canonicalName)
            }
        }

        fun check() { // 已阅读并同意服务协议和隐私政策
            // Toggles the flag; the login methods read it before sending any request.
            mViewModel.agreement.set(!mViewModel.agreement.get())
        }

        // 跳转账号登录页
        fun toAccountLogin() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(3)
            } else {
                startContainerActivity(LoginAccountFragment::class.java.canonicalName)
            }
        }

        fun loginFacebook() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(4)
                return
            }
            // The listener gets this fragment as its constructor argument.
            ThirdLoginManager.logInFB(activity, LoginFacebookListener(this@LoginFragment))
        }

        fun loginGoogle() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(5)
                return
            }
            ThirdLoginManager.loginGoogle(activity, LoginGoogleListener(this@LoginFragment))
        }
    }

    /**
     * Removes both agreement spans from the lifecycle, detaches the forever loginSuccess observer,
     * and clears third-party login listeners through ThirdLoginManager. Each removal is skipped
     * when its field is still null.
     */
    override fun onDestroy() {
        super.onDestroy()
        clickableSpan1?.let {
            lifecycle.removeObserver(it)
        }
        clickableSpan2?.let {
            lifecycle.removeObserver(it)
        }
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
        ThirdLoginManager.removeIThirdLoginListenerAndCallback()
    }
}
