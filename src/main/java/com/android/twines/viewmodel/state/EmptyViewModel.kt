/*
 * Declares a view model with no state beyond what BaseViewModel provides.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel() {
    //暂时不需要展示任何数据
}
