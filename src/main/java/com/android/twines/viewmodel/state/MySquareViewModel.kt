/*
 * Holds the user info for its screen in a MutableLiveData, which notifies observers when it is
 * set.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MySquareViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfo>()

}
