/*
 * Holds dark-mode and push-setting state, seeding the mode from CacheUtil and the user from
 * appViewModel once at construction.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.appViewModel
import com.android.twines.app.util.CacheUtil
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.enums.SystemStyleType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class DarkModeViewModel : BaseViewModel() {
    var darkModelType = IntObservableField(CacheUtil.getDarkMode())
    /**
     * Read once when the view model is built, so it may be null and does not follow later changes
     * to appViewModel.userInfo.
     */
    var userInfo: UserInfo? = appViewModel.userInfo.value
    var systemType = SystemStyleType.FollowSystem.type


    /**是否允许推送*/
    val allowNotification = BooleanObservableField()

    /**是否是免打扰推送*/
    val isNoDisturbPush = BooleanObservableField()

}
