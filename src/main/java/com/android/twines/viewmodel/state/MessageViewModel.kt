/*
 * Declares an empty ViewModel carrying only what BaseViewModel provides.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MessageViewModel : BaseViewModel() {

}
