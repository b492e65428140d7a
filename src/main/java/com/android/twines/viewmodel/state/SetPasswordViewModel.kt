/*
 * Holds the old and new password text for two-way binding; both fields start as empty strings.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SetPasswordViewModel : BaseViewModel() {
    var passwordOld: StringObservableField = StringObservableField("")
    var passwordNew: StringObservableField = StringObservableField("")
}
