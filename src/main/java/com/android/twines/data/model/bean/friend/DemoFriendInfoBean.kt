/*
 * Describes a friend entry with a mutable selection flag and gives its nickname to the indexing
 * base type through getTarget.
 */
package com.android.twines.data.model.bean.friend

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean

class DemoFriendInfoBean(
    val id: Int,
    val header: String,
    val nickname: String,
    val isVip: Boolean,
    var isSelect: Boolean = false
) : BaseIndexPinyinBean() {
    override fun getTarget(): String {
        return nickname
    }
}
