/*
 * Holds settings text. version is built once from a space, V and the app's version name, so 1.2.0
 * shows as " V1.2.0". customer starts without a value.
 */
package com.android.twines.viewmodel.state

import com.android.twines.app.util.AppUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SettingViewModel : BaseViewModel() {
    val version: StringObservableField = StringObservableField(" V" + AppUtil.getAppVersionName())
    val customer: StringObservableField = StringObservableField()
}
