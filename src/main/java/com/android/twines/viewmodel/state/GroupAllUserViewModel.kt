/*
 * Declares a view model that keeps no state of its own.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GroupAllUserViewModel : BaseViewModel() {
    //GroupAllUserViewModel 当前不需要存储状态数据
}
