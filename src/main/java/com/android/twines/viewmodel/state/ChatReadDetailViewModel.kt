/*
 * Holds the state of a message's read-detail screen: tab strings, the group and message ids, and
 * the read count.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * tabArrays is a plain mutable list, so changing it notifies no observer.
 */
class ChatReadDetailViewModel :BaseViewModel(){

    /**
     * Tab列表
     */
    val tabArrays: MutableList<String> = ArrayList()

    /**
     * 群聊Id
     */
    val groupId = StringObservableField()

    /**
     * 消息Id
     */
    val messageId = StringObservableField()

    /**
     * 已读人数
     */
    val readCount = IntObservableField()

}
