/*
 * Holds the form state shared by the login, registration, forgotten-password and reset flows, and
 * derives button and visibility flags from it. Each derived flag is an ObservableInt or
 * ObservableBoolean built with the fields it reads as dependencies. A change to any of those
 * fields notifies the bound views, which then call the overridden get() to recompute from the
 * current values; nothing is cached. The type field switches the main login button between phone
 * and email rules. Most other buttons need a code or password of at least six characters.
 */
package com.android.twines.viewmodel.state

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.CountryBean
import com.android.twines.data.model.enums.LoginType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 登录注册页的ViewModel
 */
class LoginRegisterViewModel : BaseViewModel() {

    var countryBean = MutableLiveData<CountryBean>()

    var account = StringObservableField()

    var area = StringObservableField("")

    var phone = StringObservableField("")

    var email = StringObservableField()

    var password = StringObservableField()

    var password2 = StringObservableField()

    /**
     * Starts as the phone type, so loginBtnEnable applies the phone rules until a view sets type
     * to the email value.
     */
    var type = IntObservableField(LoginType.Phone.type)

    var code = StringObservableField()

    var agreement = BooleanObservableField(false)

    var accountSecret = BooleanObservableField(false)

    var isPasswordHide = BooleanObservableField(true)

    /**
     * Returns View.GONE while password is empty and View.VISIBLE from the first character, so ""
     * gives GONE and "a" gives VISIBLE.
     */
    var passwordVisible: ObservableInt = object : ObservableInt(password) {
        override fun get(): Int = if (password.get().isEmpty()) View.GONE else View.VISIBLE
    }

    var passwordVisible2: ObservableInt = object : ObservableInt(password2) {
        override fun get(): Int = if (password2.get().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Because && binds tighter than ||, this reads as the phone rules OR the email rules. With the
     * phone type, area "+86" and phone "12345" it is false; phone "123456" makes it true, and
     * email is then ignored. Listing type as a dependency makes a type switch re-evaluate the
     * button.
     */
    var loginBtnEnable = object :
        ObservableBoolean(type, area, phone,email) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (type.get() == LoginType.Phone.type &&
                    !area.get().isNullOrEmpty() &&
                    !phone.get().isNullOrEmpty() &&
                    phone.get().length >= 6 ||
                    type.get() == LoginType.Email.type &&
                    !email.get().isNullOrEmpty() &&
                    email.get().length >= 6
                    )
        }
    }

    var loginPhonePasswordBtnEnable = object : ObservableBoolean(password) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!password.get().isNullOrEmpty() && password.get().length >= 6
                    )
        }
    }

    var loginPhoneCodeBtnEnable = object : ObservableBoolean(code) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!code.get().isNullOrEmpty() && code.get().length >= 6
                    )
        }
    }

    /**
     * Needs both a code and a password of six or more characters; code "12345" keeps it false
     * whatever the password is.
     */
    var registerBtnEnable = object :
        ObservableBoolean(code, password) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!code.get().isNullOrEmpty() && code.get().length >= 6
                    &&!password.get().isNullOrEmpty() && password.get().length >= 6
                    )
        }
    }

    var loginEmailPasswordBtnEnable = object : ObservableBoolean(password) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!password.get().isNullOrEmpty() && password.get().length >= 6
                    )
        }
    }

    var loginEmailCodeBtnEnable = object : ObservableBoolean(code) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!code.get().isNullOrEmpty() && code.get().length >= 6
                    )
        }
    }

    var forgetByPhoneBtnEnable = object : ObservableBoolean(area, phone) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!area.get().isNullOrEmpty() && !phone.get().isNullOrEmpty() && phone.get().length >= 6
                    )
        }
    }

    /**
     * Only requires a non-empty email, unlike the email branch of loginBtnEnable, which also needs
     * six characters; so "a@b" enables this button but not login.
     */
    var forgetByEmailBtnEnable = object : ObservableBoolean(email) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!email.get().isNullOrEmpty()
                    )
        }
    }

    var resetPasswordBtnEnable = object :
        ObservableBoolean(code,password) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!code.get().isNullOrEmpty() && code.get().length >= 6
                    && !password.get().isNullOrEmpty() && password.get().length >= 6
                    )
        }
    }

    /**
     * The account has no minimum length, so a one-character account with a six-character password
     * is enough.
     */
    var loginAccountBtnEnable = object :
        ObservableBoolean(account,password) {
        override fun get(): Boolean {
            //绑定输入框和按钮状态，判空保证按钮在初始状态是不可点击的
            return (!account.get().isNullOrEmpty() &&
                    !password.get().isNullOrEmpty() && password.get().length >= 6
                    )
        }
    }

}
