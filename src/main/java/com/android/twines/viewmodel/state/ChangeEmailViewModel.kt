/*
 * Holds the input of a change-email form and a flag for enabling its submit button.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.android.twines.data.model.enums.LoginType

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangeEmailViewModel : BaseViewModel() {

    var email = StringObservableField()
    /**
     * Starts as the phone login type.
     */
    var type = IntObservableField(LoginType.Phone.type)
    var code = StringObservableField()
    var fromOther = BooleanObservableField(false)

    /**
     * Computed again on each read; it notifies bound views when email or code changes, and is true
     * only when both have at least 6 characters.
     */
    var boundEmailBtnEnable = object : ObservableBoolean(email, code) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(email.get()) && email.get().length >= 6
                    && !TextUtils.isEmpty(code.get()) && code.get().length >= 6
        }
    }
}
