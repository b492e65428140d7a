/*
 * Holds the input of an account-binding form and derives two button-enable flags from it. Each
 * flag is an ObservableBoolean built on its input fields, so a change to any of them notifies
 * bound views, which then call get() again.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.android.twines.data.model.enums.LoginType

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class BoundAccountViewModel : BaseViewModel() {

    var area = StringObservableField()
    var phone = StringObservableField("")
    var email = StringObservableField()
    /**
     * Starts as the phone login type.
     */
    var type = IntObservableField(LoginType.Phone.type)
    var code = StringObservableField()

    var boundEmailBtnEnable = object : ObservableBoolean(email, code) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(email.get()) && email.get().length >= 6
                    && !TextUtils.isEmpty(code.get()) && code.get().length >= 6
        }
    }
    /**
     * Same length rule applied to phone and code; area is neither a dependency nor checked.
     */
    var boundPhoneBtnEnable = object : ObservableBoolean(phone, code) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(phone.get()) && phone.get().length >= 6
                    && !TextUtils.isEmpty(code.get()) && code.get().length >= 6
        }
    }
}
