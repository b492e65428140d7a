/*
 * Lets the user pick phone or email to recover a password, over a login background view placed
 * behind the layout's other children. ProxyClick, bound to the layout, opens a lookup screen when
 * no user info is held, or else passes the stored contact straight to the reset screen. A shared
 * success event finishes this screen once a reset is done.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.LoginBackgroundPlayerViewManager
import com.android.twines.databinding.FragmentForgetPasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import com.base.baselib.utils.JsonResUtil

class ForgetPasswordFragment : BaseFragment<LoginRegisterViewModel, FragmentForgetPasswordBinding>() {
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val root: View = LoginBackgroundPlayerViewManager(requireContext(), this).makeLoginPlayView()
        // Index 0 makes the background the first child, so it is drawn beneath the existing views.
        mDatabind.main.addView(root, 0)

        addLoadingObserve(requestLoginRegisterViewModel)
        //绑定事件
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
    }

    override fun createObserver() {
        super.createObserver()
        // The fragment is the lifecycle owner, so the event is delivered only while this screen is
        // active.
        eventViewModel.passwordResetSuccessEvent.observe(this) {
            finish()
        }
    }

    /**
     * Both handlers read appViewModel.userInfo at click time, so they follow login state changes
     * made after the view was built.
     */
    inner class ProxyClick {
        fun toPhone() {
            // 判断是否有用户信息
            if (appViewModel.userInfo.value == null) {
                // With no user info, the account is checked first by phone, then reset.
                startContainerActivity(ForgetPasswordByPhoneFragment::class.java.canonicalName)
            } else {
                // 有用户信息的情况 判断是否有手机号 没有手机号则提示
                val hasPhone = !appViewModel.userInfo.value?.phoneNo.isNullOrEmpty()
                // Both null and an empty phoneNo count as missing, so "" shows the toast and
                // nothing opens.
                if (!hasPhone) {
                    showToast(
                        JsonResUtil.getString("user_has_no_phone")
                    )
                    return
                }
                startContainerActivity(
                    ResetPasswordByPhoneFragment::class.java.canonicalName, Bundle().apply {
                        // Only phoneNo was checked, so "area" may be null.
                        putString("area", appViewModel.userInfo.value?.areaCode)
                        putString("phone", appViewModel.userInfo.value?.phoneNo)
                    }
                )
            }
        }

        fun toEmail() {
            // 判断是否有用户信息
            if (appViewModel.userInfo.value == null) {
                // With no user info, the account is checked first by email, then reset.
                startContainerActivity(ForgetPasswordByEmailFragment::class.java.canonicalName)
            } else {
                // 有用户信息的情况 判断是否有邮箱 没有邮箱则提示
                val hasEmail = !appViewModel.userInfo.value?.email.isNullOrEmpty()
                // Same rule as the phone branch: null or empty email shows the toast and stops.
                if (!hasEmail) {
                    showToast(JsonResUtil.getString("user_has_no_email"))
                    return
                }
                startContainerActivity(
                    ResetPasswordByEmailFragment::class.java.canonicalName, Bundle().apply {
                        putString("email", appViewModel.userInfo.value?.email)
                    }
                )
            }
        }
    }
}
