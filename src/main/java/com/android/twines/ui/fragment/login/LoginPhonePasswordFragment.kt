/*
 * Signs a user in with area code, phone number and password. Arguments prefill area and phone into
 * the state view model, ProxyClick validates the input and sends the password login request, and
 * the login result observer stores the token and then asks for the user info. When that succeeds,
 * the user is cached and control passes to loginIMToMain. A forever observer on the app-wide
 * loginSuccess flag closes this screen and is detached in onDestroy.
 */
package com.android.twines.ui.fragment.login

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.loginIMToMain
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.databinding.FragmentLoginPhonePasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class LoginPhonePasswordFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhonePasswordBinding>() {

    /**
     * A separate request view model holds the login and user-info results, and initView hooks its
     * loading state up to this fragment.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    /**
     * Kept in a field so onDestroy can remove the exact instance that was registered with
     * observeForever.
     */
    private var loginSuccessObserver:Observer<Boolean>?=null
    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(requestLoginRegisterViewModel)

        //通过mDatabind 实例化 同时绑定viewModel和点击回调接口
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initClose(activity, JsonResUtil.getString("login"))
        // Underlines the forget-password button text by replacing its paint flags.
        mDatabind.btnForgetPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun initData() {
        super.initData()
        // If either argument is missing, the matching field is set to null.
        mViewModel.area.set(arguments?.getString("area"))
        mViewModel.phone.set(arguments?.getString("phone"))
    }

    override fun createObserver() {
        super.createObserver()
        //请求数据是否成功的回调监听,请求成功或者失败都会回调该回调,如果请求成功，会携带数据回调，失败会携带失败信息回调
        requestLoginRegisterViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            resultState.parseState({
                // A success response with an empty token only hides the loading indicator, with no
                // message and no user-info request.
                if (it.token.isNotEmpty()){
                    CacheUtil.token = it.token
                    // The token is written to CacheUtil before the user-info request is started.
                    requestLoginRegisterViewModel.myUserInfo()
                }else{
                    dismissLoading()
                }
            }, {
                dismissLoading()
                // Error code 124 gets its own toast about the account not existing, and any other
                // error shows the error itself.
                if (it.errCode == 124){
                    showToast(JsonResUtil.getString("account_not_exist_to_register"))
                }else{
                    showToast(it)
                }
            })
        }
        //请求数据是否成功的回调监听,请求成功或者失败都会回调该回调,如果请求成功，会携带数据回调，失败会携带失败信息回调
        requestLoginRegisterViewModel.myUserInfoResult.observe(viewLifecycleOwner) { resultState ->
            resultState.parseState({
                // The user is written both to CacheUtil and to the app-wide view model before
                // loginIMToMain is called.
                CacheUtil.user = it
                appViewModel.userInfo.value = it
                loginIMToMain()
            }, {
                dismissLoading()
                showToast(it)
            })
        }
        loginSuccessObserver = Observer {
            if (it){
                finish()
            }
        }
        // observeForever is not tied to the view lifecycle, so this registration lasts until
        // onDestroy removes it. A true value set anywhere finishes this screen.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (loginSuccessObserver!=null){
            appViewModel.loginSuccess.removeObserver(loginSuccessObserver!!)
        }
    }
    inner class ProxyClick {

        /** 登录  */
        fun login() {
            // Checks run in order and stop at the first failure: empty phone, phone shorter than
            // the phone_min_length resource, empty password, then StrUtil.isPassword. For example,
            // an empty phone with an empty password reports only the phone.
            if (mViewModel.phone.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_phone"))
            } else if (mViewModel.phone.get().length < resources.getInteger(R.integer.phone_min_length)) {
                showToast(JsonResUtil.getString("login_phone_format_error"))
            } else if (mViewModel.password.get().isEmpty()) {
                showToast(JsonResUtil.getString("please_input_password"))
            } else if (!StrUtil.isPassword(mViewModel.password.get())) {
                showToast(JsonResUtil.getString("login_password_format_error"))
            } else {
                // Loading is shown before the request, and the result observers dismiss it on
                // failure or an empty token.
                showLoading("")
                requestLoginRegisterViewModel.loginByPhonePasswordReq(mViewModel.area.get(),mViewModel.phone.get(), mViewModel.password.get())
            }
        }

        /** 验证码登录  */
        fun toCodeLogin() {
            val clz = LoginPhoneCodeFragment::class.java.canonicalName
            val bundle = android.os.Bundle()
            // Forwards the current area and phone under the same keys this fragment reads in
            // initData.
            bundle.putString("area", mViewModel.area.get())
            bundle.putString("phone", mViewModel.phone.get())
            startContainerActivity(clz!!, bundle)
        }

        /** 忘记密码  */
        fun toForget() {
            // Opens the reset screen with the same area and phone bundle that toCodeLogin builds.
            val clz = ResetPasswordByPhoneFragment::class.java.canonicalName
            val bundle = android.os.Bundle()
            bundle.putString("area", mViewModel.area.get())
            bundle.putString("phone", mViewModel.phone.get())
            startContainerActivity(clz!!, bundle)
        }


    }
}
