/*
 * Holds the user info for a chat-history management screen as LiveData so observers get updates.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData

import com.android.twines.data.model.bean.UserInfo

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatHistoryManageViewModel : BaseViewModel() {

    /**
     * 好友信息
     */
    val userInfo = MutableLiveData<UserInfo>()
}
