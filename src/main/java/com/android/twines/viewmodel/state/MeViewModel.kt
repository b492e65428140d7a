/*
 * Holds profile screen state: a bindable moodImg string and the user's UserInfo as LiveData, with
 * no logic.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {

    val moodImg = StringObservableField()

    val userInfo = MutableLiveData<UserInfo>()

}
