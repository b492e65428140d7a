/*
 * Holds a bindable string field add and a LiveData string steadyId, with no logic of its own.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MessageSearchViewModel : BaseViewModel() {
    val add = StringObservableField()

    val steadyId = MutableLiveData<String>()
}
