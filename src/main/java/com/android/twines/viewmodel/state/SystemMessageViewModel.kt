/*
 * Keeps two separate page-index and limit pairs, both starting at 0 and 100, and a mutable list of
 * the system messages loaded so far.
 */
package com.android.twines.viewmodel.state

import com.android.twines.data.model.bean.message.SystemMessageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SystemMessageViewModel : BaseViewModel() {
    var dbPageIndex: Int = 0
    var pageIndex: Int = 0
    var limit: Int = 100
    var dbLimit: Int = 100
    var loadedSystemMessages: MutableList<SystemMessageBean> = ArrayList()
}
