/*
 * Holds two bindable fields describing a group chat being created, its name and its member count,
 * for data binding.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class FriendViewModel : BaseViewModel() {
    //创建群聊名称
    val createGroupName= StringObservableField()
    //创建群聊人数
    val createGroupMemberCount = IntObservableField()
}
