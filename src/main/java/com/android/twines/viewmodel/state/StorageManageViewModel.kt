/*
 * Holds the user's UserInfo as observable LiveData, which starts with no value set.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class StorageManageViewModel : BaseViewModel() {
    val userInfo = MutableLiveData<UserInfo>()
}
