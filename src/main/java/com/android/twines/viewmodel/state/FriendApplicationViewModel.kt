/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FriendApplicationViewModel : BaseViewModel() {
    //FriendApplicationViewModel是一个空类，没有定义任何属性或方法。
}
