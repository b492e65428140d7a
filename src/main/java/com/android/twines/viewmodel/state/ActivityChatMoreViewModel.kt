/*
 * Holds the on/off states of a chat's more-options screen as observable booleans for data-bound
 * views.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class ActivityChatMoreViewModel :BaseViewModel(){
    //是否开启会话置顶
    val isTop = BooleanObservableField()
    //是否开启消息免打扰
    val isNoDisturb = BooleanObservableField()
    //是否是群主
    val isGroupLeader = BooleanObservableField()
}
