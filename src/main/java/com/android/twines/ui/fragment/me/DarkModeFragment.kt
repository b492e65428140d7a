/*
 * A settings screen that switches the app's appearance between following the system, light and
 * dark. Each button goes through ProxyClick, which enforces an app-wide 1000 ms throttle stored in
 * App.lastChangeDarkModeTime and refuses changes while a one-to-one or group voice call is active.
 * It then sets mViewModel.systemType and calls updateSuccess, which switches on that field, so the
 * field must be set first. updateSuccess saves the choice through CacheUtil, posts it to
 * appViewModel.systemStyle, updates the bound darkModelType and applies day or night mode through
 * DarkModeUtil.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.initClose
import com.android.twines.app.ext.showToast
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.FragmentDarkModeBinding
import com.android.twines.ui.fragment.MainFragment
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.ext.parseState

class DarkModeFragment : BaseFragment<DarkModeViewModel, FragmentDarkModeBinding>() {


    /**
     * Scoped to this fragment; only its changeSystemStyleReq result is observed here, and nothing
     * in this file sends that request.
     */
    private val requestSystemStyleViewModel: RequestPushNotificationViewModel by viewModels()



    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // The `!!` throws if the binding's title layout is null.
        mDatabind.titleLayout!!.titleLayout.initClose(activity, JsonResUtil.getString("dark_mode_title"))

    }

    override fun createObserver() {
        super.createObserver()
        // Both the first and the last parseState handlers call updateSuccess, the error handler
        // shows the message as a toast, and the third does nothing.
        requestSystemStyleViewModel.changeSystemStyleReq.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { updateSuccess() }, {
                showToast(it)
            }, {}, {
                updateSuccess()
            })
        }
    }

    inner class ProxyClick {
        //点击跟随系统
        fun clickFollowSystem(){
            // Clicks within 1000 ms of the last change anywhere in the app are silently dropped.
            // For example, with a last change at t=5000, a click at t=5600 gives 600 < 1000 and is
            // ignored.
            if (System.currentTimeMillis()- App.lastChangeDarkModeTime < CHANGE_MIN_TIME) {
                return
            }
            // This runs before the timestamp is updated, so a click refused during a call does not
            // restart the throttle window.
            if (TelephoneManger.instance.checkIsCalling(false) || GroupVoiceCallManger.instance.checkIsCalling(false)) {
                showToast(JsonResUtil.getString("voice_call_can_not_change_appearance"))
                return
            }
            // The timestamp is stamped even when the selection turns out unchanged.
            App.lastChangeDarkModeTime=System.currentTimeMillis()
            // The first tap selects follow-system. A tap while already following the system pins
            // light or dark based on the phone's current UI mode, so a double tap leaves
            // follow-system.
            if (CacheUtil.getDarkMode()!= SystemStyleType.FollowSystem.type){
                mViewModel.systemType=SystemStyleType.FollowSystem.type
                updateSuccess()
            }else{
                //二次点击 改变样式
                // 17 = normal ui type with night mode off
                if (CacheUtil.getPhoneUiMode()== 17 ){
                    mViewModel.systemType=SystemStyleType.Light.type
                }else{
                    mViewModel.systemType=SystemStyleType.Dark.type
                }
                updateSuccess()
            }
        }

        //点击浅色模式
        fun clickLightMode(){
            if (System.currentTimeMillis()- App.lastChangeDarkModeTime < CHANGE_MIN_TIME) {
                return
            }
            if (TelephoneManger.instance.checkIsCalling(false) || GroupVoiceCallManger.instance.checkIsCalling(false)) {
                showToast(JsonResUtil.getString("voice_call_can_not_change_appearance"))
                return
            }
            App.lastChangeDarkModeTime=System.currentTimeMillis()
            //选择之前的为同一个 不做处理
            if (CacheUtil.getDarkMode()!= SystemStyleType.Light.type){
                mViewModel.systemType=SystemStyleType.Light.type
                updateSuccess()
            }
        }

        //点击深色模式
        fun clickDarkMode(){
            if (System.currentTimeMillis()- App.lastChangeDarkModeTime < CHANGE_MIN_TIME) {
                return
            }
            if (TelephoneManger.instance.checkIsCalling(false) || GroupVoiceCallManger.instance.checkIsCalling(false)) {
                showToast(JsonResUtil.getString("voice_call_can_not_change_appearance"))
                return
            }
            //选择之前的为同一个 不做处理
            App.lastChangeDarkModeTime=System.currentTimeMillis()
            // Same rule as in clickLightMode: an unchanged selection is skipped after stamping the
            // time.
            if (CacheUtil.getDarkMode()!= SystemStyleType.Dark.type){
                mViewModel.systemType=SystemStyleType.Dark.type
                updateSuccess()
            }
        }
    }

    /**
     * Milliseconds, compared against differences of System.currentTimeMillis().
     */
    private val CHANGE_MIN_TIME=1000

    /**
     * If systemType matches none of the three types, only the final MainFragment call runs.
     */
    private fun updateSuccess(){
        when (mViewModel.systemType) {
            SystemStyleType.FollowSystem.type -> {
                //跟随系统
                CacheUtil.setDarkMode(SystemStyleType.FollowSystem.type)
                // postValue delivers the new style to observers asynchronously on the main thread.
                appViewModel.systemStyle.postValue(SystemStyleType.FollowSystem.type)
                mViewModel.darkModelType.set(SystemStyleType.FollowSystem.type)
                // When the fragment has no context, the choice is still saved and posted but not
                // applied.
                context?.let {
                    // 17 / 33 = normal ui type with night mode off / on
                    if (CacheUtil.getPhoneUiMode()== 17){
                        DarkModeUtil.applyDayMode(it)
                    }else if(CacheUtil.getPhoneUiMode()== 33){
                        DarkModeUtil.applyNightMode(it)
                    }
                }


            }
            SystemStyleType.Light.type -> {
                //浅色模式
                CacheUtil.setDarkMode(SystemStyleType.Light.type)
                appViewModel.systemStyle.postValue(SystemStyleType.Light.type)
                mViewModel.darkModelType.set(SystemStyleType.Light.type)
                context?.let {
                    // The mode is applied only when the current state differs from the selection.
                    if (DarkModeUtil.isDarkMode(it)){
                        DarkModeUtil.applyDayMode(it)
                    }
                }
            }
            SystemStyleType.Dark.type -> {
                //深色模式
                CacheUtil.setDarkMode(SystemStyleType.Dark.type)
                appViewModel.systemStyle.postValue(SystemStyleType.Dark.type)
                mViewModel.darkModelType.set(SystemStyleType.Dark.type)
                context?.let {
                    if (!DarkModeUtil.isDarkMode(it)){
                        DarkModeUtil.applyNightMode(it)
                    }
                }
            }
        }
        // Runs after every branch, including when no branch matched.
        MainFragment.setDefaultSelectedPosition( 2)
    }


}
