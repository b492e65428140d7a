/*
 * Exposes one LiveData for a friend request's details, which holds no value until something posts
 * one.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.friend.FriendRequestBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FriendApplicationInfoViewModel : BaseViewModel() {

    //好友申请详情
    val friendApplicationInfo = MutableLiveData<FriendRequestBean>()

}
