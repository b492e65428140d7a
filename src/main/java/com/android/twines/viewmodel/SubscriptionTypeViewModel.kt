/*
 * Holds one observable integer, type, which starts at 2 for bound views.
 */
package com.android.twines.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class SubscriptionTypeViewModel : BaseViewModel() {
    var type = IntObservableField(2)

}
