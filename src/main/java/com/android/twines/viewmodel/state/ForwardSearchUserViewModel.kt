/*
 * Declares a stateless view model that relies only on BaseViewModel.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForwardSearchUserViewModel :BaseViewModel(){
   //ForwardSearchUserViewModel是一个空的BaseViewModel，没有自己的数据状态。
}
