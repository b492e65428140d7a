/*
 * Lets the user set a new password: the title bar's save action checks the new password locally
 * and, only if it passes, asks RequestChangePasswordViewModel to change it. createObserver then
 * watches that request's result, toasting errors and, in the fourth parseState callback,
 * broadcasting success and opening AccountSecurityActivity.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StrUtil
import com.android.twines.databinding.FragmentSetPasswordBinding
import com.android.twines.ui.activity.AccountSecurityActivity
import com.android.twines.viewmodel.request.RequestChangePasswordViewModel
import com.android.twines.viewmodel.state.SetPasswordViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class SetPasswordFragment: BaseFragment<SetPasswordViewModel, FragmentSetPasswordBinding>() {
	/**
	 * Scoped to this fragment by viewModels(), so the request and its result live as long as this
	 * screen.
	 */
	private val requestChangePasswordViewModel: RequestChangePasswordViewModel by viewModels()
	override fun initView(savedInstanceState: Bundle?) {
		addLoadingObserve(requestChangePasswordViewModel)
		// Gives the layout the state model whose passwordOld and passwordNew fields the save click
		// reads.
		mDatabind.viewModel = mViewModel
		mDatabind.titleLayout.titleLayout.initRightText(JsonResUtil.getString("password"),"nav_back.png",
			JsonResUtil.getString("save"),
			leftClick = {finish()}, rightClick = {
				if (mViewModel.passwordNew.get().isEmpty()) {
//						密码不能为空
					showToast(JsonResUtil.getString("change_password_new_hint"))
				}else if (!StrUtil.isPassword(mViewModel.passwordNew.get())) {
//					密码格式错误，新
					showToast(JsonResUtil.getString("login_password_format_error_new"))
				}else {
					// Only the new password is checked; the old one is sent as entered.
					requestChangePasswordViewModel.changePassword(
						mViewModel.passwordOld.get(), mViewModel.passwordNew.get())
				}
			})

	}

	override fun createObserver() {
		super.createObserver()
		// Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed.
		requestChangePasswordViewModel.changePassWordResult.observe(viewLifecycleOwner) { resultState ->
			parseState(resultState, {

			},{
				showToast(it)
			}, {

			},{
				// 通知密码设置成功
				eventViewModel.setPasswordSuccess.value = true
				// 跳转到账户安全页面
				startActivity(Intent(activity, AccountSecurityActivity::class.java))
				finish()

			}
		)
		}

	}
}
