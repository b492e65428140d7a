/*
 * Declares a view model with no fields or methods of its own.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GroupListViewModel:BaseViewModel() {
//暂时没功能所以不需要写任何东西
}
