/*
 * Declares an empty view model that inherits only BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GroupInviteManageViewModel:BaseViewModel() {
    //GroupInviteManageViewModel 当前不需要存储状态数据
}
