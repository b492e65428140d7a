/*
 * Holds two observable flags for a publisher's "more" view: whether an extra section is shown, and
 * whether the user is a group admin.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class PublisherMoreViewModel : BaseViewModel() {
    //判断所动造型身份是否显示
    val isVisMoreView = BooleanObservableField()
    //是否是群组管理员
    val isGroupLeader = BooleanObservableField()
}
