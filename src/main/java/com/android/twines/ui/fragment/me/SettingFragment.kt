/*
 * Settings screen whose rows open web pages by route name and whose logout passes through a
 * confirm dialog, a request view model and an observer. ProxyClick is bound to the layout as the
 * click handler; clickLogout calls logout(), and createObserver reacts to logoutResult by syncing
 * the logout and then finishing the local logout.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.eventViewModel
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.logoutAccount
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDeleteFriend
import com.android.twines.app.ext.showToast
import com.android.twines.app.util.SyncManager
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentSettingBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.SettingViewModel
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class SettingFragment: BaseFragment<SettingViewModel, FragmentSettingBinding>() {
    /**
     * Fragment-scoped view model whose logoutResult feeds the observer set up in createObserver.
     */
    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.titleLayout.titleLayout.initClose(activity,JsonResUtil.getString("setting"))

    }

    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.logoutResult.observe(this) {
            // parseState splits the result into success and error branches; only a success value
            // of exactly true logs out, while false or null does nothing.
            parseState(it, success = {
                if (it == true){
                    //消除登录
                    SyncManager.syncLogout()
                    // The local logout runs 200 ms after the sync call and is posted to the main
                    // looper, so it executes on the UI thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        logoutAccount()
                    },200)
                }

            }, error = {
                showToast(it)
            })
        }
    }

    inner class ProxyClick{
        fun clickAccountAndSecurity(){
            WebH5Activity.openActivity(requireContext(),"account")
        }
        fun clickGeneral(){
            WebH5Activity.openActivity(requireContext(),"general")
        }
        fun clickPrivacy(){
            WebH5Activity.openActivity(requireContext(),"privacy")
        }
        fun clickMessages(){
            WebH5Activity.openActivity(requireContext(),"messages")
        }
        fun clickAbout(){
            WebH5Activity.openActivity(requireContext(),"about?version=0.9.0")
        }
        fun clickLogout(){
            // Logout is blocked during a call: a null status, or any value other than NOTHING's
            // type, shows an alert with no cancel button instead.
            if (eventViewModel.callPhoneStatus.value==null||eventViewModel.callPhoneStatus.value!=CallStatusType.NOTHING.type){
                showCommonAlertDialog(JsonResUtil.getString("alert"),JsonResUtil.getString("is_calling"),cancelText = "") {

                }
            }else{
                // The logout request is sent only after the user confirms this dialog.
                showDeleteFriend(JsonResUtil.getString("logout_tips"),JsonResUtil.getString("sign_out")){
                    requestLoginRegisterViewModel.logout()
                }
            }
        }
    }
}
