/*
 * Holds five independent bindable flags for a group chat's settings screen: mute, pin, extra-info
 * visibility, owner status and scheduled-disband display.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class GroupChatMoreViewModel : BaseViewModel() {

    //是否是免打扰推送
    val isNoDisturb = BooleanObservableField()

    //是否置顶
    val isTop = BooleanObservableField()

    //是否显示更多信息
    val isVisMoreView = BooleanObservableField()

    //是否是群主
    val isGroupLeader = BooleanObservableField()

    //是否显示群解散时间
    val showScheduleDisbandGroup = BooleanObservableField()
}
