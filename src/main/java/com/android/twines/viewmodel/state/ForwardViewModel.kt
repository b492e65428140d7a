/*
 * Declares a view model with an empty body, inheriting BaseViewModel alone.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ForwardViewModel :BaseViewModel(){
    //不需要添加任何东西
}
