/*
 * Lets the user edit their signature, capped at 50 characters, and save it. The input limiter
 * keeps mSign current as the user types. The toolbar save action sends a cleaned copy of that text
 * through the request view model. On success, the observer writes the same cleaned value into the
 * shared app user info and closes the screen.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.databinding.FragmentUpdateSignBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthSignInput

class UpdateSignFragment :
    BaseFragment<PersonalInformationViewModel, FragmentUpdateSignBinding>() {
    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()


    /**
     * Latest text reported by the input limiter. Both the save request and the success handler
     * derive the stored signature from it.
     */
    private var mSign = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        mViewModel.userInfo.value = appViewModel.userInfo.value


        //初始化toorbar
        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("sign"),
            "nav_back.png",
            JsonResUtil.getString("save"),
            {
                finish()
            },
            {
                // Saving does nothing when no user is loaded, so no request is sent and no loading
                // indicator is shown.
                if (appViewModel.userInfo.value != null) {
                    // The success handler repeats this trim and replaceBlank cleaning, so the
                    // locally stored signature matches what was sent.
                    val sign = mSign.trim().replaceBlank().ifEmpty { "" }
                    showLoading("")
                    requestPersonalInformationViewModel.updateSignature(sign)
                }
            })

        //设置文本输入限制
        mDatabind.etContent.limitLengthSignInput(50) { txt, len ->
            mViewModel.signLength.set(len)
            mSign = txt
        }

        //软键盘回车键操作
        mDatabind.etContent.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Returning true marks the Enter key as handled, so the default action for that
                // key is not run.
                return@OnEditorActionListener true
            }
            false
        })

        setClick()
    }

    private fun setClick() {

    }

    override fun createObserver() {
        super.createObserver()

        requestPersonalInformationViewModel.updateUserInfoResult.observe(
            viewLifecycleOwner
        ) { resultState ->
            parseState(resultState, {

            },
                {
                    // A failure shows the error message as a toast and leaves the screen open.
                    showToast(it)
                },
                {

                },
                {
                    // The shared user object is changed in place and then reassigned, so observers
                    // of appViewModel.userInfo receive a new value.
                    SyncManager.syncMyUserInfoChangeMessage()
                    val userInfo = appViewModel.userInfo.value
                    if (userInfo != null) {
                        userInfo.signatureInfo = mSign.trim().replaceBlank().ifEmpty { "" }
                        appViewModel.userInfo.value = userInfo
                        // The screen closes only when a user object exists.
                        finish()
                    }

                })
        }


    }
}
