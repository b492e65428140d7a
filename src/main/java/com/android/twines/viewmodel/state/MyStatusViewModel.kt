/*
 * Exposes a bindable title. Its text is read from JsonResUtil under the key my_status only once,
 * when the view model is built.
 */
package com.android.twines.viewmodel.state

import com.base.baselib.utils.JsonResUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MyStatusViewModel : BaseViewModel() {

    val title: StringObservableField = StringObservableField(JsonResUtil.getString("my_status"))

}
