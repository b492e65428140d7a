package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 登录注册页的ViewModel
 */
class LoginViewModel : BaseViewModel() {

}
