/*
 * Verifies the user's current phone number with an SMS code before moving on to binding a new
 * account. Arguments supply the phone, area code and a fromOther flag that switches titles, tips
 * and the next screen. Taps reach ProxyClick through data binding and call
 * RequestLoginRegisterViewModel, whose send and check results are observed in createObserver. A
 * successful send starts the countdown on the code button, and a successful check opens the next
 * binding screen. The fragment closes itself when the boundAccount event fires.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.StrUtil
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentChangePhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ChangePhoneViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class ChangePhoneFragment : BaseFragment<ChangePhoneViewModel, FragmentChangePhoneBinding>() {

    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        addLoadingObserve(requestLoginRegisterViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        setHasOptionsMenu(true)
        // The title and tip setup below both read this flag, so it must be set first.
        mViewModel.fromOther.set(arguments?.getBoolean("fromOther", false))
        mDatabind.titleLayout.titleLayout.initClose(
            activity,
            if (mViewModel.fromOther.get()) JsonResUtil.getString("settings_account_auth_title") else JsonResUtil.getString(
                "login_with_phone"
            )
        )
        // Underlines the "use email" link text.
        mDatabind.tvUseEmail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // In the fromOther flow the tip switches to account-authentication wording; INVISIBLE
        // hides the second email tip but keeps its layout space.
        if (mViewModel.fromOther.get()) {
            mDatabind.tvPhoneTip.text = JsonResUtil.getString("settings_account_auth_phone")
            mDatabind.tvEmailTip2.visibility = View.INVISIBLE
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.areaCode.set(arguments?.getString("areaCode"))
        mViewModel.phone.set(arguments?.getString("phone"))
        // The displayed number is built by StrUtil.getPhone from the area code and phone passed in
        // the arguments.
        mDatabind.tvPhone.text = StrUtil.getPhone(mViewModel.areaCode.get(), mViewModel.phone.get())
        val userInfo = appViewModel.userInfo.value
        // The email switch is hidden when the user has no email on record or when arriving from
        // another flow, so toEmail can only run with an email present outside that flow.
        if (TextUtils.isEmpty(userInfo?.email) || mViewModel.fromOther.get()) {
            mDatabind.tvEmailTip3.visibility = View.INVISIBLE
            mDatabind.tvUseEmail.visibility = View.INVISIBLE
        }
    }

    /**
     * 创建LiveData数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        // Only the error and success handlers act: an error shows its message, and success shows a
        // toast and starts the countdown on the code button.
        requestLoginRegisterViewModel.sendCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                showToast(it)
            }, {}, {
                showToast(JsonResUtil.getString("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }
        // After a successful check, the fromOther flow opens BoundEmailFragment and the normal
        // flow opens BoundPhoneFragment.
        requestLoginRegisterViewModel.checkCodeResult.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                showToast(it)
            }, {}, {
                if (mViewModel.fromOther.get()){
                    startContainerActivity(BoundEmailFragment::class.java.canonicalName)
                }else{
                    startContainerActivity(BoundPhoneFragment::class.java.canonicalName)
                }

            })
        }
        // Observed with the fragment as owner rather than viewLifecycleOwner; any bound-account
        // event closes this screen.
        eventViewModel.boundAccount.observe(this) {
            finish()
        }
    }

    /**
     * 设置点击监听
     */
    inner class ProxyClick {

        /**校验**/
        fun checkPhone() {
            // Returns silently with no prompt when either the phone or the code is empty.
            if (mViewModel.phone.get().isNullOrEmpty() || mViewModel.code.get()
                    .isNullOrEmpty()
            ) {
                return
            }
            // Uses the same Authentication code type as sendSmsCode, so the check matches the code
            // that was sent.
            requestLoginRegisterViewModel.checkSmsCode(
                mViewModel.areaCode.get(),
                mViewModel.phone.get(),
                CodeType.Authentication.type, mViewModel.code.get()
            )
        }


        /**切换电子邮箱**/
        fun toEmail() {
            val bundle = Bundle()
            val userInfo = appViewModel.userInfo.value
            bundle.putString("email", userInfo?.email)
            // Opens the email screen with fromOther set to true.
            bundle.putBoolean("fromOther", true)
            startContainerActivity(ChangeEmailFragment::class.java.canonicalName,bundle)
        }


        /**
         * 获取验证码
         */
        fun verifyCodeButtonClick() {
            if (mViewModel.phone.get().isNullOrEmpty()) {
                return
            }
            // Numbers shorter than six characters send nothing: "12345" returns here, while
            // "123456" goes on to request a code.
            if (mViewModel.phone.get().length < 6) {
                return
            }
            requestLoginRegisterViewModel.sendSmsCode(
                mViewModel.areaCode.get(),
                mViewModel.phone.get(),
                CodeType.Authentication.type
            )
        }
    }

}
