package com.android.twines.app.call

//音视频通话的角色
enum class Role {
    /**
     * No role yet: neither the caller nor the called side.
     */
    None,
    //呼叫者
    Caller,

    //接听者
    Called
}
