/*
 * Holds a friend's info, a mood image string and three observable chat switches for a more-options
 * screen, all switches starting false.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.android.twines.data.model.bean.friend.FriendInfoBean

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class ChatMoreViewModel : BaseViewModel() {

    /**
     * LiveData, so observers are told when a new FriendInfoBean is set.
     */
    val friendInfo = MutableLiveData<FriendInfoBean>()

    val moodImg = StringObservableField()

    /**消息免打扰状态*/
    val isNoDisturb = BooleanObservableField(false)

    /**会话置顶状态*/
    val isTop = BooleanObservableField(false)

    /**添加黑名单状态*/
    val isBlankList = BooleanObservableField(false)

}
