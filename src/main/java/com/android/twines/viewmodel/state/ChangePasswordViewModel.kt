/*
 * Holds the old and new password text for a change-password form, both starting empty.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangePasswordViewModel : BaseViewModel() {

    var passwordOld = StringObservableField("")
    var passwordNew = StringObservableField("")
}
