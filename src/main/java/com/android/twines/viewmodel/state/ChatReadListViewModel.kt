/*
 * Holds only a mutable list of tab strings for a read-list screen.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatReadListViewModel :BaseViewModel() {
    /**
     * Tab列表
     */
    val tabArrays: MutableList<String> = ArrayList()
}
