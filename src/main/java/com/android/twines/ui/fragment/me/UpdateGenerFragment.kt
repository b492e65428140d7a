/*
 * Lets the user pick a gender from three rows and save it. The shared appViewModel user info seeds
 * both the marked row and the pending choice mGener. Row clicks update both, and the save button
 * sends mGener through the request view model. When the result arrives, createObserver syncs the
 * change, copies mGener into the shared user info and closes the screen, or shows a toast on
 * failure.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initRightText
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.databinding.FragmentUpdateGenerBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class UpdateGenerFragment :
    BaseFragment<PersonalInformationViewModel, FragmentUpdateGenerBinding>() {

    private val requestPersonalInformationViewModel: RequestPersonalInformationViewModel by viewModels()

    /**
     * Pending selection, held only locally until the server call succeeds; row clicks set it to
     * "M", "F" or "U".
     */
    private var mGener: String =""
    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.userInfo.value ?.also {
            mViewModel.userInfo.value = it
            mGener = it.gender
            mDatabind.apply {
                // Any value other than "M" or "F", including "U" or an empty string, marks the
                // secret row.
                when(it.gender){
                    "M" -> {
                        viewMale.isShowRightIcon(View.VISIBLE)
                        viewFemale.isShowRightIcon(View.GONE)
                        viewSecret.isShowRightIcon(View.GONE)
                    }
                    "F" -> {
                        viewMale.isShowRightIcon(View.GONE)
                        viewFemale.isShowRightIcon(View.VISIBLE)
                        viewSecret.isShowRightIcon(View.GONE)
                    }
                    else -> {
                        viewMale.isShowRightIcon(View.GONE)
                        viewFemale.isShowRightIcon(View.GONE)
                        viewSecret.isShowRightIcon(View.VISIBLE)
                    }
                }
            }
        }

        mDatabind.titleLayout.titleLayout.initRightText(
            JsonResUtil.getString("gender"), "nav_back.png",
            JsonResUtil.getString( "save"), {
                finish()
            }, {
                // Saving does nothing if no user info is loaded; the request sends only the field
                // name and mGener.
                appViewModel.userInfo.value ?.also {
                    //发布
                    requestPersonalInformationViewModel.updateUserInfo("gender",mGener)
                }

            })

        setClick()
    }

    private fun setClick() {
        mDatabind.apply {
            // Each click shows the right icon on its own row and hides it on the other two, so
            // exactly one row stays marked.
            viewMale.setOnClickListener {
                viewMale.isShowRightIcon(View.VISIBLE)
                viewFemale.isShowRightIcon(View.GONE)
                viewSecret.isShowRightIcon(View.GONE)
                mGener = "M"
            }

            viewFemale.setOnClickListener {
                viewMale.isShowRightIcon(View.GONE)
                viewFemale.isShowRightIcon(View.VISIBLE)
                viewSecret.isShowRightIcon(View.GONE)
                mGener = "F"
            }

            viewSecret.setOnClickListener {
                viewMale.isShowRightIcon(View.GONE)
                viewFemale.isShowRightIcon(View.GONE)
                viewSecret.isShowRightIcon(View.VISIBLE)
                mGener = "U"
            }
        }
    }


    override fun createObserver() {
        super.createObserver()
        requestPersonalInformationViewModel.updateUserInfoResult.observe(viewLifecycleOwner) {
            parseState(it,{ user ->
                //同步资料变更消息
                SyncManager.syncMyUserInfoChangeMessage()
                //更新
                appViewModel.userInfo.value ?.also {
                    // Mutates the shared user object in place, then assigns it back so observers
                    // of userInfo are notified even though the reference is unchanged.
                    it.gender = mGener
                    appViewModel.userInfo.value = it
                    finish()
                }

            }, {showToast(it)})
        }
    }


}
