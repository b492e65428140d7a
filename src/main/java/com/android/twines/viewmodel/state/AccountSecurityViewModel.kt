package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 *  账号安全
 */
class AccountSecurityViewModel: BaseViewModel() {

    /** 绑定的手机 */
    val boundPhone = StringObservableField("")
    /** 绑定的邮箱 */
    val boundEmail = StringObservableField("")
    /** 登陆方式 */
    val loginType = IntObservableField()
    /** 是否绑定Twitter 默认false */
    val boundTwitter = BooleanObservableField(false)
    /** 是否绑定谷歌 默认false */
    val boundGoogle = BooleanObservableField(false)
    /** 是否绑定Facebook 默认false */
    val boundFacebook = BooleanObservableField(false)
    /** 是否设置过密码 默认false */
    val isSettingsPassword = BooleanObservableField(false)
}
