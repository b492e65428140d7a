/*
 * Holds one call participant's state as LiveData and an observable camera flag, so views bound to
 * it update when these values change.
 */
package com.android.twines.app.call

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

//使用MutableLiveData实现当前界面数据的响应
class User {
    var imUserId: String? = null
    var nickname = MutableLiveData<String?>()
    var avatar = MutableLiveData<String?>()
    var callRole = MutableLiveData<Role?>()
    var callStatus = MutableLiveData<Status?>()
    var closeCamera = BooleanObservableField(false)

    /**
     * Assigns through value, so call it on the main thread; role, status and camera are left
     * unchanged.
     */
    fun init(imUserId: String, nickname: String, avatar: String) {
        this.imUserId = imUserId
        this.nickname.value = nickname
        this.avatar.value = avatar
    }
}
