/*
 * Holds a single bindable integer, the selection count, for the view to observe.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class DemoDelFriendViewModel :BaseViewModel(){

    //共选择人数
    val selectCount = IntObservableField()
}
