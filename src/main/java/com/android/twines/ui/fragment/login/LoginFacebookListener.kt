/*
 * Turns the result of a Facebook sign-in into an OAuth login request for the login screen.
 * onSuccess treats the result as a Gson JsonObject and reads its accountId and email. It then
 * shows the fragment's loading state, stores a LoginByOauthReq on the fragment, and passes that
 * stored request's fields to the fragment's requestLoginRegisterViewModel.loginByOauth. onError
 * and onCancel only log and toast, and neither touches the stored request.
 */
package com.android.twines.ui.fragment.login

import com.android.twines.app.appViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.thirds.IThirdLoginListener
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.enums.LoginType
import com.android.twines.data.model.enums.RegisterChannelType
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject

class LoginFacebookListener(private val fragment: LoginFragment) : IThirdLoginListener {
    override fun onError(result: Any?) {
        LogUtils.e("logInFB onError$result")
        fragment.showToast(JsonResUtil.getString("failed_login_tip"))
    }

    override fun onSuccess(result: Any?) {
        LogUtils.i("logInFB onSuccess")
        val jsonObject = result as JsonObject
        val openId = jsonObject.get("accountId").asString
        fragment.showLoading("")
        // The country comes from the app-wide selectedCountry and falls back to "SG" when none is
        // selected. The same fallback is applied again when the stored request's countryCode is
        // read back below.
        fragment.loginByOauthReq = LoginByOauthReq(
            openId,
            jsonObject.get("email").asString,
            appViewModel.selectedCountry.value?.countryCode ?: "SG",
            CacheUtil.getServerLanguage(),
            LoginType.FaceBook.type,
            RegisterChannelType.Android.type,
            true
        )
        with(fragment.loginByOauthReq) {
            fragment.requestLoginRegisterViewModel.loginByOauth(
                openId, email, countryCode ?: "SG", appLanguageCode, loginType, registerChannel, isLoginByOauth
            )
        }
    }

    override fun onCancel(result: Any?) {
        LogUtils.i("logInFB onCancel$result")
        fragment.showToast(JsonResUtil.getString("cancelled_success"))
    }
}
