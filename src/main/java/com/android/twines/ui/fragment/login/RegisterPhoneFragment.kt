/*
 * Drives sign-up by phone or email with a verification code and password, plus Facebook and Google
 * sign-in, for a single screen. Input fields, the current mode (`type`) and the agreement flag
 * live in `mViewModel`, the layout binds clicks to `ProxyClick`, and each network call goes
 * through `requestLoginRegisterViewModel`, whose results are handled in `createObserver`. A
 * successful register or account merge stores the token, then fetches the user profile, caches it,
 * opens `ProfileSignUpFragment` and finishes this screen. The OAuth path does the same directly,
 * or, on error code 17, offers an email merge that reuses the saved `loginByOauthReq`. Any action
 * attempted without agreement opens `showNoAgreeDialog`, which sets the flag and replays that
 * action.
 */
package com.android.twines.ui.fragment.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.config.AppConfig
import com.android.twines.app.ext.showAgreeAlertDialog
import com.android.twines.app.ext.showMergeEmailDialog
import com.android.twines.app.ext.showToast
import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.app.thirds.ThirdLoginManager
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.app.util.StrUtil
import com.android.twines.app.widget.dialog.CountryCodePopup
import com.android.twines.app.widget.spannale.CustomClickableSpan
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.data.model.enums.RegisterChannelType
import com.android.twines.databinding.FragmentRegisterPhoneBinding
import com.android.twines.ui.activity.WebActivity
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.parseState

class RegisterPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentRegisterPhoneBinding>() {
    /**
     * Scoped to this fragment by `viewModels()`, so request state and results are not shared with
     * other screens.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Held in a field because it is registered with `observeForever`, which is not tied to a
     * lifecycle and must be removed by hand in `onDestroy`.
     */
    private var loginSuccessObserver: Observer<Boolean>? = null

    /**
     * Read from the arguments in `lazyLoadData`; when non-null, the toolbar back button always
     * finishes instead of switching from email back to phone mode.
     */
    private var bundleType: Int? = null

    /**
     * Kept as fields so the same instances added as lifecycle observers in `initAgreementView` can
     * be removed in `onDestroy`.
     */
    private var clickableSpan1: CustomClickableSpan? = null
    private var clickableSpan2: CustomClickableSpan? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The player view is inserted at child index 0 so it is drawn behind every other view in
        // `main`.
        var gifImageView = LoginBackgroundPlayerViewManager(requireContext(), this)
        val playerView = gifImageView.makeLoginPlayView()
        mDatabind.main.addView(playerView, 0)
        //页面加载状态绑定
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // The Google button is shown only when Play Services were detected at app level.
        mDatabind.ivGoogle.visibility = if (App.isGooglePlayServices) View.VISIBLE else View.GONE

        initAgreementView()


        setHasOptionsMenu(true)
        // Back handling: a screen opened with a type argument closes at once; otherwise email mode
        // falls back to phone mode, undoing what `clickSwitchEmail` did, and phone mode closes the
        // screen.
        mDatabind.toolbar.init(
            JsonResUtil.getString("register"),
            "",
            "navi_back_arrow_night.png",
            leftClick = {
                if (bundleType != null) {
                    finish()
                } else {
                    if (mViewModel.type.get() == LoginType.Email.type) {
                        mViewModel.password.set("")
                        mViewModel.code.set("")
                        mViewModel.phone.set("")
                        mViewModel.email.set("")
                        // Stops any running resend countdown so the phone form starts with the
                        // button enabled and no stale timer.
                        mDatabind.verifyCodeButton.cancel()
                        mViewModel.type.set(LoginType.Phone.type)
                        mDatabind.ivGoogle.visibility = View.VISIBLE
                        mDatabind.llAgree.visibility = View.VISIBLE
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    /**
     * Runs the setup that depends on arguments and on the country list.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // `Bundle.getInt` returns 0 when the key is absent, so `bundleType` is null only when
        // there is no arguments bundle at all.
        bundleType = arguments?.getInt("type")
        if (bundleType != null) {
            // Only the phone and email values switch the form mode; any other number, such as 0,
            // leaves the default mode but still makes back finish the screen.
            if (bundleType == LoginType.Phone.type || bundleType == LoginType.Email.type) {
                mViewModel.type.set(bundleType)
            }
        }
        // Reuses the app-wide country list when it is already loaded and picks its first entry;
        // otherwise the list is fetched, and the `getCountryListResult` observer makes the same
        // selection.
        if (appViewModel.countryList.isNotEmpty()) {
            appViewModel.selectedCountry.value = appViewModel.countryList.first()
            mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
        } else {
            requestLoginRegisterViewModel.getCountryList()
        }
    }

    /**
     * Assigned in the Facebook and Google success callbacks just before `loginByOauth`, and read
     * only when that call fails with code 17, so it is always set by the time the merge path uses
     * it.
     */
    internal lateinit var loginByOauthReq: LoginByOauthReq

    /**
     * 1注册，2FB登录，3GoogleLogin，4切换邮箱
     */
    fun showNoAgreeDialog(type: Int) {
        // Builds one string from four localized parts and records the end offset of each. For
        // example, if part one is "By" and part two is "Terms", length1 is 2 and length2 is 8, so
        // the first link covers [2, 8), which includes the joining space.
        var text = ""
        text = JsonResUtil.getString("login_text01")
        val length1: Int = text.length
        text += " ${JsonResUtil.getString("login_text02")}"
        val length2: Int = text.length
        text += " ${JsonResUtil.getString("login_text03")}"
        val length3: Int = text.length
        text += " ${JsonResUtil.getString("login_text04")}"
        val length4: Int = text.length
        val ss = SpannableString(text)

        // A plain local span that shadows the field of the same name; it is not registered with
        // the lifecycle, and it paints a white background to suit the dialog.
        val clickableSpan1 = object : ClickableSpan() {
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
                ds.color = ds.linkColor
                ds.isUnderlineText = false //去掉下划线
                ds.bgColor = resources.getColor(R.color.bg_color_FFFFFF)
            }
        }
        // `SPAN_INCLUSIVE_EXCLUSIVE` ties the span to its start and not its end, and the link and
        // colour spans share the same range so the clickable text is also tinted.
        ss.setSpan(
            clickableSpan1,
            length1,
            length2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val what1 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        ss.setSpan(
            what1,
            length1,
            length2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Second link, over the fourth part, opening the privacy policy page.
        val clickableSpan2 = object : ClickableSpan() {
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
                ds.isUnderlineText = false //去掉下划线
                ds.bgColor = resources.getColor(R.color.bg_color_FFFFFF)
            }
        }
        ss.setSpan(
            clickableSpan2,
            length3,
            length4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val what2 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        ss.setSpan(
            what2,
            length3,
            length4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // On confirm, the agreement flag is set to true before the original action is replayed, so
        // the replayed action passes its agreement check instead of reopening this dialog. Cancel
        // only closes the dialog.
        showAgreeAlertDialog(
            JsonResUtil.getString("login_privace_warn"),
            ss,
            JsonResUtil.getString("agree"),
            JsonResUtil.getString("twines_cancel"),
            true,
            confirmListener = {
                mViewModel.agreement.set(true)
                when (type) {
                    // A fresh `ProxyClick` works here because it is an inner class, and all its
                    // state lives in `mViewModel` and the binding.
                    1 -> ProxyClick().register()
                    2 -> ProxyClick().clickRegisterFacebook()
                    3 -> ProxyClick().clickRegisterGoogle()
                    4 -> ProxyClick().clickSwitchEmail()
                }
            },
            cancelListener = {
            },
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Only two of the handlers act: one shows its argument as a toast, and the last confirms
        // sending and starts the countdown on the verify button.
        requestLoginRegisterViewModel.sendCodeResult.observe(this) {
            parseState(it, {

            }, {
                showToast(it)
            }, {

            }, {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }

        // A non-empty token is stored first so that the `myUserInfo` request can use it; the
        // loading indicator stays up until `myUserInfoResult` arrives. An empty token just hides
        // the loading indicator, with no message.
        requestLoginRegisterViewModel.registerResult.observe(this) {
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

        // Final step shared by phone or email registration and email merge: cache the user,
        // publish it app-wide, open profile sign-up, then close this screen.
        requestLoginRegisterViewModel.myUserInfoResult.observe(this) {
            parseState(it, {
                dismissLoading()
                CacheUtil.user = it
                appViewModel.userInfo.value = it
                startContainerActivity(ProfileSignUpFragment::class.java.canonicalName)
                finish()
            }, {
                dismissLoading()
                showToast(it)
            })
        }

        // Clears the entered verification code whenever a login success is broadcast; a null value
        // is ignored.
        loginSuccessObserver = Observer { loginSuccess ->
            loginSuccess?.let {
                if (loginSuccess) {
                    mViewModel.code.set("")
                }
            }
        }
        // Unlike the other observers, this one stays active regardless of lifecycle state until
        // `onDestroy` removes it.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver as Observer<Boolean>)

        // Rebuilds the shared country list from the server codes. Codes that
        // `CountryUtil.getCountry` cannot resolve are skipped, and the first resolved country
        // becomes the selection. An empty response leaves the existing list untouched.
        requestLoginRegisterViewModel.getCountryListResult.observe(this) {
            parseState(it, { countryRespBeans ->
                if (countryRespBeans.size > 0) {
                    appViewModel.countryList.clear()
                    countryRespBeans.forEach {
                        CountryUtil.getCountry(it.countryCode)?.let { countryBean ->
                            appViewModel.countryList.add(countryBean)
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

        // The OAuth response already carries both the token and the user, so no extra `myUserInfo`
        // call is made before leaving the screen.
        requestLoginRegisterViewModel.loginByOauthResult.observe(viewLifecycleOwner) {
            parseState(it, {
                dismissLoading()
                CacheUtil.token = it.token
                CacheUtil.user = it.userInfo
                appViewModel.userInfo.value = it.userInfo
                startContainerActivity(ProfileSignUpFragment::class.java.canonicalName)
                finish()
            }, {
                dismissLoading()
                //17已经用邮箱注册过账号
                if (it.errCode == 17) {
                    // The merge is requested only if the saved OAuth request has an email. The
                    // dialog's callback value is passed along with the saved open id, country,
                    // language, login type and channel.
                    showMergeEmailDialog {
                        loginByOauthReq.email?.let { it1 ->
                            showLoading("")
                            requestLoginRegisterViewModel.mergeEmail(
                                it1, it,
                                loginByOauthReq.openId,
                                loginByOauthReq.countryCode,
                                loginByOauthReq.appLanguageCode,
                                loginByOauthReq.loginType,
                                loginByOauthReq.registerChannel
                            )
                        }
                    }
                } else {
                    showToast(it)
                }
            })
        }

        // Handled the same way as `registerResult`: the token is stored, the profile is fetched,
        // and `myUserInfoResult` finishes the flow.
        requestLoginRegisterViewModel.mergeEmailResult.observe(viewLifecycleOwner) {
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
    }

    /**
     * Builds the inline agreement text with the same offset scheme as `showNoAgreeDialog`, but
     * uses `CustomClickableSpan` instances that are stored in fields and registered as lifecycle
     * observers. Their background is transparent to suit the form.
     */
    private fun initAgreementView() {
        var text = ""
        text = JsonResUtil.getString("login_text01")
        val length1: Int = text.length
        text += " ${JsonResUtil.getString("login_text02")}"
        val length2: Int = text.length
        text += " ${JsonResUtil.getString("login_text03")}"
        val length3: Int = text.length
        text += " ${JsonResUtil.getString("login_text04")}"
        val length4: Int = text.length
        val ss = SpannableString(text)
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
                ds.color = ds.linkColor
                ds.isUnderlineText = false //去掉下划线
                ds.bgColor = resources.getColor(R.color.transparent)
            }

        }

        // Registers the span with this fragment's lifecycle; `onDestroy` removes it again through
        // the field.
        lifecycle.addObserver(clickableSpan1!!)
        ss.setSpan(
            clickableSpan1,
            length1,
            length2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val what1 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        ss.setSpan(
            what1,
            length1,
            length2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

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
                ds.isUnderlineText = false //去掉下划线
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }
        lifecycle.addObserver(clickableSpan2!!)
        ss.setSpan(
            clickableSpan2,
            length3,
            length4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val what2 = ForegroundColorSpan(ColorUtils.getColor(R.color.color_63D6BB))
        ss.setSpan(
            what2,
            length3,
            length4,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mDatabind.tvAgree.movementMethod =
            LinkMovementMethod.getInstance() //不设置 没有点击事件
        mDatabind.tvAgree.text = ss
    }

    /**
     * Releases everything registered outside the normal lifecycle: the forever observer, both span
     * observers, and the third-party login listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loginSuccessObserver != null) {
            appViewModel.loginSuccess.removeObserver(loginSuccessObserver as Observer<Boolean>)
        }
        if (clickableSpan1 != null) {
            lifecycle.removeObserver(clickableSpan1!!)
        }
        if (clickableSpan2 != null) {
            lifecycle.removeObserver(clickableSpan2!!)
        }
        ThirdLoginManager.removeIThirdLoginListenerAndCallback()
    }


    /**
     * Click handlers bound to the layout through `mDatabind.click`. Each one reads and writes form
     * state in `mViewModel`, so a new instance behaves the same as the bound one.
     */
    inner class ProxyClick {
        fun check() {
            mViewModel.agreement.set(!mViewModel.agreement.get())
        }

        /**
         * Flipping `inputType` switches the field between masked and plain text. The selection
         * call then moves the cursor back to the end of the text, or to 0 when the text is null.
         */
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
            mDatabind.etPassword.setSelection(mDatabind.etPassword.text?.length ?: 0)
        }

        /**
         * Validates only the field for the current mode before asking for a registration code.
         * Phone needs a non-empty number at least `phone_min_length` long and is sent with the
         * selected area code; email must match `RegexUtils.isEmail`. Any other mode does nothing.
         */
        fun verifyCodeButtonClick() {
            if (mViewModel.type.get() == LoginType.Phone.type) {
                if (mViewModel.phone.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_phone")
                    )
                } else if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(JsonResUtil.getString("login_phone_format_error")
                    )
                } else {
                    requestLoginRegisterViewModel.sendSmsCode(
                        mViewModel.area.get(),
                        mViewModel.phone.get(), CodeType.Register.type
                    )
                }
            } else if (mViewModel.type.get() == LoginType.Email.type) {
                if (mViewModel.email.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_email")
                    )
                } else if (!RegexUtils.isEmail(mViewModel.email.get())) {
                    showToast(JsonResUtil.getString("login_email_format_error")
                    )
                } else {
                    requestLoginRegisterViewModel.sendEmailCode(
                        mViewModel.email.get(),
                        CodeType.Register.type
                    )
                }
            }
        }

        /**
         * Checks run in a fixed order: empty fields first, then format, then agreement, so the
         * agreement dialog appears only once the inputs are valid. After confirming, the dialog
         * calls this method again and the request goes out.
         */
        fun register() {
            if (mViewModel.type.get() == LoginType.Phone.type) {
                if (mViewModel.phone.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_phone")
                    )
                } else if (mViewModel.code.get().isEmpty()) {
                    showToast(JsonResUtil.getString("verification_code")
                    )
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_password")
                    )
                } else if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                    showToast(JsonResUtil.getString("login_phone_format_error")
                    )
                } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                    showToast(JsonResUtil.getString("login_password_format_error")
                    )
                } else if (!mViewModel.agreement.get()) {
                    showNoAgreeDialog(1)
                } else {
                    // Loading is shown here and hidden by the `registerResult` or
                    // `myUserInfoResult` observers.
                    showLoading("")
                    requestLoginRegisterViewModel.registerByPhone(
                        mViewModel.area.get(),
                        mViewModel.phone.get(),
                        mViewModel.code.get(),
                        mViewModel.password.get()
                    )
                }
            } else if (mViewModel.type.get() == LoginType.Email.type) {
                if (mViewModel.email.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_email")
                    )
                } else if (mViewModel.code.get().isEmpty()) {
                    showToast(JsonResUtil.getString("verification_code")
                    )
                } else if (mViewModel.password.get().isEmpty()) {
                    showToast(JsonResUtil.getString("please_input_password")
                    )
                } else if (!RegexUtils.isEmail(mViewModel.email.get())) {
                    showToast(JsonResUtil.getString("login_email_format_error")
                    )
                } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                    showToast(JsonResUtil.getString("login_password_format_error")
                    )
                } else if (!mViewModel.agreement.get()) {
                    showNoAgreeDialog(1)
                } else {
                    showLoading("")
                    requestLoginRegisterViewModel.registerByEmail(
                        mViewModel.email.get(),
                        mViewModel.password.get(),
                        mViewModel.code.get()
                    )
                }
            }
        }

        /**
         * Needs agreement first. Clears every field and the countdown so nothing from phone mode
         * carries over, then hides the Google button and the agreement row. Toolbar back reverses
         * this.
         */
        fun clickSwitchEmail() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(4)
                return
            } else {
                mViewModel.password.set("")
                mViewModel.code.set("")
                mViewModel.phone.set("")
                mViewModel.email.set("")
                mDatabind.verifyCodeButton.cancel()
                mViewModel.type.set(LoginType.Email.type)
                mDatabind.ivGoogle.visibility = View.GONE
                mDatabind.llAgree.visibility = View.GONE
            }
        }

        /**
         * Shows the country picker under the area row.
         */
        fun clickCountryArea() {
            showCountryCodePop(mDatabind.llArea)
        }

        /**
         * Needs agreement, then starts the Facebook login. On success the callback result is cast
         * to a `JsonObject` and its `accountId` and `email` become the open id and email for
         * `loginByOauth`. With no selected country, the country code defaults to "SG".
         */
        fun clickRegisterFacebook() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(2)
                return
            }
            ThirdLoginManager.logInFB(activity as Activity, object : IThirdLoginListener {
                override fun onError(result: Any?) {
                    LogUtils.e("loginFacebook onError$result")
                }

                override fun onSuccess(result: Any?) {
                    showLoading("")
                    LogUtils.e("loginFacebook onSuccess$result")
                    val jsonObject = result as JsonObject
                    val openId = jsonObject.get("accountId").asString
                    val email = jsonObject.get("email").asString
                    // Saved with the same values as the request below so that an error 17 response
                    // can reuse them for `mergeEmail`.
                    loginByOauthReq = LoginByOauthReq(
                        openId,
                        email,
                        appViewModel.selectedCountry.value?.countryCode ?: "SG",
                        CacheUtil.getServerLanguage(),
                        LoginType.FaceBook.type,
                        RegisterChannelType.Android.type,
                        false
                    )
                    requestLoginRegisterViewModel.loginByOauth(
                        openId,
                        email,
                        appViewModel.selectedCountry.value?.countryCode ?: "SG",
                        CacheUtil.getServerLanguage(),
                        LoginType.FaceBook.type,
                        RegisterChannelType.Android.type,
                        false
                    )
                }

                override fun onCancel(result: Any?) {
                    LogUtils.e("loginFacebook onCancel$result")
                }

            })
        }

        /**
         * Needs agreement, then starts the Google login. The backend is called only when the
         * account has an id; otherwise the callback ends with no loading indicator and no request.
         */
        fun clickRegisterGoogle() {
            if (!mViewModel.agreement.get()) {
                showNoAgreeDialog(3)
                return
            }
            ThirdLoginManager.loginGoogle(activity as Activity, object : IThirdLoginListener {
                override fun onError(result: Any?) {
                    LogUtils.e("loginGoogle onError$result")
                }

                override fun onSuccess(result: Any?) {
                    LogUtils.e("loginGoogle onSuccess$result")
                    val account = result as GoogleSignInAccount
                    if (account.id != null) {
                        showLoading("")
                        // Saved for a possible email merge. This stored copy keeps the raw,
                        // possibly null, account email, while the call below sends an empty string
                        // when the email is missing.
                        loginByOauthReq = LoginByOauthReq(
                            account.id!!,
                            account.email,
                            appViewModel.selectedCountry.value?.countryCode ?: "SG",
                            CacheUtil.getServerLanguage(),
                            LoginType.Google.type,
                            RegisterChannelType.Android.type,
                            true
                        )
                        requestLoginRegisterViewModel.loginByOauth(
                            account.id!!,
                            if (!TextUtils.isEmpty(account.email)) account.email else "",
                            appViewModel.selectedCountry.value?.countryCode ?: "SG",
                            CacheUtil.getServerLanguage(),
                            LoginType.Google.type,
                            RegisterChannelType.Android.type,
                            false
                        )
                    }
                }

                override fun onCancel(result: Any?) {
                    LogUtils.e("loginGoogle onCancel$result")
                }

            })
        }
    }


    /**
     * Shows a `CountryCodePopup` anchored to the given view, capped at 200 dp tall and with arrow,
     * shadow and background removed. On item click, the area code is read from
     * `appViewModel.selectedCountry` rather than from `position`, so the popup must update that
     * selection before this callback runs.
     */
    private fun showCountryCodePop(view: View) {
        context?.let { context ->
            val countryCodePopup = CountryCodePopup(
                context,
                object : CountryCodePopup.OnMenuItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Copies the area code of the currently selected country into the form.
                        mViewModel.area.set(appViewModel.selectedCountry.value?.areaCode)
                    }
                })
            countryCodePopup.setArrowWidth(0)
                .setArrowHeight(0)
                .setBubbleShadowColor(Color.TRANSPARENT)
                .setBubbleBgColor(ContextCompat.getColor(context, R.color.transparent))
            // `hasShadowBg(false)` leaves the screen behind the popup undimmed.
            XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .maxHeight(DensityUtil.dp2px(context, 200))
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(countryCodePopup)
                .show()
        }
    }
}
