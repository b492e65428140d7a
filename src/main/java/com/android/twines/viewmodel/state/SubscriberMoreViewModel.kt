/*
 * Holds bindable state for a subscriber screen: name and profile text, plus the flags isNoDisturb,
 * isVisMoreView and isGroupLeader. All five fields start with their field types' default values.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class SubscriberMoreViewModel : BaseViewModel() {
    var name: StringObservableField = StringObservableField()
    var profile: StringObservableField = StringObservableField()
    val isNoDisturb: BooleanObservableField = BooleanObservableField()
    val isVisMoreView: BooleanObservableField = BooleanObservableField()
    val isGroupLeader: BooleanObservableField = BooleanObservableField()
}
