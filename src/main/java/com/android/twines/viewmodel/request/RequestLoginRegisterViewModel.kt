/*
 * Turns each account action (logins, OAuth login and email merging, registration, verification
 * codes, password resets, contact changes, OpenID binding, logout and closure) into one apiService
 * call run through the library's request helper. The helper runs the call asynchronously and posts
 * a ResultState for loading, success or error into the UnPeekLiveData passed to it. The methods
 * return nothing, so screens get results only by observing these fields. A private extension at
 * the end lets the unbind call take a plain login type.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.network.ApiService
import com.android.twines.app.network.apiService
import com.android.twines.data.model.bean.CountryRespBean
import com.android.twines.data.model.bean.MyAccountSettingResp
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.me.AccountSettingResp
import com.android.twines.data.model.bean.req.UnBoundOpenidReq
import com.android.twines.data.model.bean.resp.LoginResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The fields are var, so assigning a new holder cuts off observers of the old one from later
 * results. Where two or more methods share a holder, an observer cannot tell which method produced
 * a value.
 */
class RequestLoginRegisterViewModel : BaseViewModel() {

    //登录结果
    var loginResult = UnPeekLiveData<ResultState<TokenBean>>()

    //第三方授权登录结果
    var loginByOauthResult = UnPeekLiveData<ResultState<LoginResp>>()

    //注册绑定邮箱合并信息
    var mergeEmailResult = UnPeekLiveData<ResultState<TokenBean>>()

    //校验账号
    var checkAccountResult = UnPeekLiveData<ResultState<Boolean>>()

    //发送验证码结果
    var sendCodeResult = UnPeekLiveData<ResultState<Boolean>>()

    //注册结果
    var registerResult = UnPeekLiveData<ResultState<TokenBean>>()

    //重置密码
    var resetPasswordResult = UnPeekLiveData<ResultState<Boolean>>()

    //公共-我的详情
    var myUserInfoResult = UnPeekLiveData<ResultState<UserInfo>>()

    //获取国家列表
    var getCountryListResult = UnPeekLiveData<ResultState<MutableList<CountryRespBean>>>()

    //自动登录
    var autoLoginResult = UnPeekLiveData<ResultState<TokenBean>>()

    //绑定第三方登录
    var boundOpenidResult = UnPeekLiveData<ResultState<Any>>()

    //解绑第三方登录
    var unBoundOpenidResult = UnPeekLiveData<ResultState<Any>>()

    //更换邮箱
    var changeEmailResult = UnPeekLiveData<ResultState<Any>>()

    //更换手机
    var changePhoneResult = UnPeekLiveData<ResultState<Any>>()

    //获取帐号设置
    var accountSettingResult = UnPeekLiveData<ResultState<AccountSettingResp>>()

    //校验验证码
    var checkCodeResult = UnPeekLiveData<ResultState<Any>>()

    //退出登录
    var logoutResult = UnPeekLiveData<ResultState<Any>>()

    //注销帐号
    var closeAccountResult = UnPeekLiveData<ResultState<Any>>()

    //我的帐号设置
    var getMyAccountSettingResult = UnPeekLiveData<ResultState<MyAccountSettingResp>>()

    /**
     * All five login methods post a TokenBean into loginResult without the helper's loading
     * dialog. A second login started before the first returns posts to the same holder.
     */
    fun loginByPhonePasswordReq(areaCode: String, phoneNo: String, password: String) {
        request({ apiService.loginByPhonePassword(areaCode, phoneNo, password) }, loginResult, false, "")
    }

    fun loginByPhoneCodeReq(areaCode: String, phoneNo: String, code: String) {
        request({ apiService.loginByPhoneCode(areaCode, phoneNo, code) }, loginResult, false, "")
    }

    fun loginByEmailPasswordReq(email: String, password: String) {
        request({ apiService.loginByEmailPassword(email, password) }, loginResult, false, "")
    }

    fun loginByEmailCodeReq(email: String, code: String) {
        request({ apiService.loginByEmailCode(email, code) }, loginResult, false, "")
    }

    fun loginByAccountReq(steadyId: String, passWord: String) {
        request({ apiService.loginByAccount(steadyId, passWord) }, loginResult, false, "")
    }

    fun checkAccount(
        loginType: Int,
        areaCode: String,
        loginAccount: String,
        isShowLoading: Boolean = true
    ) {
        // isShowLoading defaults to true here, while myUserInfo's dialog flag defaults to false.
        request({ apiService.checkAccount(loginType, areaCode, loginAccount) }, checkAccountResult, isShowLoading, "")
    }

    /**
     * SMS and email sends both post to sendCodeResult with the dialog shown. type is forwarded
     * unchanged and is not checked here.
     */
    fun sendSmsCode(areaCode: String, phoneNo: String, type: Int) {
        request({ apiService.sendSmsCode(areaCode, phoneNo, type) }, sendCodeResult, true, "")
    }

    fun sendEmailCode(email: String, type: Int) {
        request({ apiService.sendEmailCode(email, type) }, sendCodeResult, true, "")
    }

    fun registerByPhone(
        areaCode: String,
        phoneNo: String,
        code: String,
        password: String
    ) {
        request(
            {
                // The arguments go in the order phoneNo, password, areaCode, code, which differs
                // from this method's parameter order. Keep the two in step if either signature
                // changes.
                apiService.registerByPhone(
                    phoneNo,
                    password,
                    areaCode,
                    code
                )
            }, registerResult, false, ""
        )
    }

    fun registerByEmail(email: String, password: String, code: String) {
        request({ apiService.registerByEmail(email, password, code) }, registerResult, false, "")
    }

    fun myUserInfo(isShowDialog: Boolean = false) {
        request({ apiService.myUserInfo() }, myUserInfoResult, isShowDialog, "")
    }

    fun resetPasswordByPhone(
        areaCode: String,
        phoneNo: String,
        code: String,
        password: String
    ) {
        // Both reset paths post to resetPasswordResult with the dialog on.
        request({ apiService.resetPasswordByPhone(areaCode, phoneNo, code, password) }, resetPasswordResult, true, "")
    }

    fun resetPasswordByEmail(
        email: String,
        code: String,
        password: String
    ) {
        request({ apiService.resetPasswordByEmail(email, code, password) }, resetPasswordResult, true, "")
    }

    /**
     * The country list and auto-login calls run without the loading dialog.
     */
    fun getCountryList() {
        request({ apiService.getCountryList() }, getCountryListResult, false, "")
    }

    fun autoLogin() {
        request({ apiService.autoLogin() }, autoLoginResult, false, "")
    }

    fun boundOpenId(openId: String, loginType: Int) {
        // Only this call passes a fifth argument to request: loginType, placed after the loading
        // message.
        request({ apiService.boundOpenId(openId, loginType) }, boundOpenidResult, true, "", loginType)
    }

    fun unBoundOpenid(loginType: Int) {
        // Goes through the private extension at the bottom of this file, which builds the request
        // body from loginType.
        request({ apiService.unBoundOpenid(loginType) }, unBoundOpenidResult, true, "")
    }

    fun getAccountSettings() {
        request({ apiService.accountsettings() }, accountSettingResult, true, "")
    }

    fun changeEmail(
        email: String,
        code: String,
        codeType: Int
    ) {
        request({ apiService.changeEmail(email, code, codeType) }, changeEmailResult, true, "")
    }

    fun changePhone(
        areaCode: String,
        phone: String,
        code: String,
        codeType: Int
    ) {
        request({ apiService.changePhone(areaCode, phone, code, codeType) }, changePhoneResult, true, "")
    }

    /**
     * email may be null and is forwarded as is. The result is a LoginResp rather than a TokenBean,
     * so it has its own holder.
     */
    fun loginByOauth(
        openId: String,
        email: String?,
        countryCode: String,
        appLanguageCode: String,
        loginType: Int,
        registerChannel: Int,
        isLoginByOauth: Boolean
    ) {
        request(
            {
                apiService.loginByOauth(
                    openId,
                    email,
                    countryCode,
                    appLanguageCode,
                    loginType,
                    registerChannel,
                    isLoginByOauth
                )
            }, loginByOauthResult, false, ""
        )
    }

    /**
     * Here countryCode, not email, may be null. The merged result arrives as a TokenBean in
     * mergeEmailResult.
     */
    fun mergeEmail(
        email: String,
        merge: Boolean,
        openId: String,
        countryCode: String?,
        appLanguageCode: String,
        loginType: Int,
        registerChannel: Int,
    ) {
        request(
            { apiService.mergeEmail(email, merge, openId, countryCode, appLanguageCode, loginType, registerChannel) },
            mergeEmailResult, false, ""
        )
    }

    /**
     * Email and SMS checks both post to checkCodeResult, so an observer cannot tell which check
     * finished.
     */
    fun checkEmailCode(email: String, type: Int, code: String) {
        request({ apiService.checkEmailCode(email, type, code) }, checkCodeResult, true, "")
    }

    fun checkSmsCode(areaCode: String, phoneNo: String, type: Int, code: String) {
        request({ apiService.checkSmsCode(areaCode, phoneNo, type, code) }, checkCodeResult, true, "")
    }

    fun logout() {
        request({ apiService.logout() }, logoutResult, true, "")
    }

    fun closeAccount() {
        request({ apiService.closeAccount() }, closeAccountResult, true, "")
    }

    fun getMyAccountSetting() {
        // This is the only call here that relies on request's default dialog flag and loading
        // message.
        request({ apiService.getMyAccountSetting() }, getMyAccountSettingResult)
    }

}

/**
 * Wraps loginType in an UnBoundOpenidReq and forwards that body to the service, so callers in this
 * file pass only the type.
 */
private suspend fun ApiService.unBoundOpenid(loginType:Int): BaseResponse<Any> {
   return apiService.unBoundOpenid(UnBoundOpenidReq(loginType))
}
