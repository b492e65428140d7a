/*
 * Holds an observable text field and a LiveData string for an add-friend screen.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class AddFriendViewModel : BaseViewModel(){

    val add = StringObservableField()
    val steadyId = MutableLiveData<String>()

}
