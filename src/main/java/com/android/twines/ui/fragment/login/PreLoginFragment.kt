/*
 * Shows the entry screen before login, with a background player view and buttons that open the
 * login or phone registration screens. Like the password login screen, it finishes itself when the
 * app-wide loginSuccess flag turns true. Pressing back finishes it and then exits the app.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.databinding.FragmentPreLoginBinding
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.blankj.utilcode.util.AppUtils

class PreLoginFragment : BaseFragment<LoginRegisterViewModel, FragmentPreLoginBinding>(){

    private var loginSuccessObserver:Observer<Boolean>?=null


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        val playerView = LoginBackgroundPlayerViewManager(requireContext(), this).makeLoginPlayView()
        // Inserted at index 0 so the player view is drawn beneath the existing children of
        // loginRoot.
        mDatabind.loginRoot.addView(playerView, 0)
    }

    override fun createObserver() {
        super.createObserver()
        loginSuccessObserver = Observer {
            if (it){
                finish()
            }
        }
        // This is a forever observer, so onDestroy must remove it or it would outlive the
        // fragment.
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)
    }

    override fun isBackPressed(): Boolean {
        finish()
       // The app exit is posted on the main looper 500 ms after finish has been requested.
       Handler(Looper.getMainLooper()).postDelayed({
            AppUtils.exitApp()
        }, 500)
        // Returning true reports the back press as handled here.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loginSuccessObserver!=null){
            appViewModel.loginSuccess.removeObserver(loginSuccessObserver!!)
        }
    }

    inner class ProxyClick {

        fun clickLogin(){
            val canonicalName = LoginFragment::class.java.canonicalName
            // Opens the container with no arguments, unlike the password screen, which forwards
            // area and phone.
            startContainerActivity(canonicalName)
        }
        fun clickRegister(){
            val canonicalName = RegisterPhoneFragment::class.java.canonicalName
            startContainerActivity(canonicalName)
        }
    }

}
