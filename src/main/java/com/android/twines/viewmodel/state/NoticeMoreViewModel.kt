/*
 * Holds two bindable Boolean fields, isTop and isNoDisturb, which a layout can read and set
 * through data binding.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class NoticeMoreViewModel : BaseViewModel() {

    val isTop = BooleanObservableField()
    val isNoDisturb = BooleanObservableField()

}
