/*
 * Holds one bindable flag, isPreLogin, for the splash screen; it starts false.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class SplashViewModel : BaseViewModel() {
    val isPreLogin: BooleanObservableField = BooleanObservableField(false)
}
