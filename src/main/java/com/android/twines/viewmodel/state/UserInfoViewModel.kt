/*
 * Holds one observable integer index, starting at 0, for data-bound views.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class UserInfoViewModel : BaseViewModel() {
    val indicatorIndex = IntObservableField(0)
}
