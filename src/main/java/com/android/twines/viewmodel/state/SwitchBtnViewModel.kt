/*
 * Holds a single bindable flag, isSendBtn, which starts false, for views bound to this ViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class SwitchBtnViewModel : BaseViewModel() {
    val isSendBtn: BooleanObservableField = BooleanObservableField(false)
}
