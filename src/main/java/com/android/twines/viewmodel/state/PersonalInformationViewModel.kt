/*
 * Holds the state of a personal information screen: the user's profile as LiveData, and a counter
 * for the signature text that starts at 0.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class PersonalInformationViewModel : BaseViewModel() {
    //个人信息
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
    val signLength: IntObservableField = IntObservableField(0)

}
