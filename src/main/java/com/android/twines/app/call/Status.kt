package com.android.twines.app.call

//音视频通话的状态
enum class Status {
    //初始态
    None,

    //呼叫态
    Waiting,

    //通话中
    Accept
}
