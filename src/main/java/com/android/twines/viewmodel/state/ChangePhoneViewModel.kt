/*
 * Holds the input of a change-phone form and a flag for enabling its submit button.
 */
package com.android.twines.viewmodel.state

import android.text.TextUtils

import androidx.databinding.ObservableBoolean

import com.android.twines.data.model.enums.LoginType

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChangePhoneViewModel : BaseViewModel() {

    var areaCode = StringObservableField()
    var phone = StringObservableField()
    /**
     * Starts as the phone login type.
     */
    var type = IntObservableField(LoginType.Phone.type)
    var code = StringObservableField()
    var fromOther = BooleanObservableField(false)

    /**
     * Listens to areaCode, phone and code, but the result depends only on phone and code each
     * having at least 6 characters; e.g. phone "5551234" with code "123456" gives true.
     */
    var boundPhoneBtnEnable = object : ObservableBoolean(areaCode,phone, code) {
        override fun get(): Boolean {
            return !TextUtils.isEmpty(phone.get()) && phone.get().length >= 6
                    && !TextUtils.isEmpty(code.get()) && code.get().length >= 6
        }
    }
}
