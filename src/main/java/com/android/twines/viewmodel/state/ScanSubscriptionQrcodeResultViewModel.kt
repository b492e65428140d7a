package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 加入群聊
 */
class ScanSubscriptionQrcodeResultViewModel : BaseViewModel() {
    // 头像
    val headerImage: StringObservableField = StringObservableField()
    // 群名称
    val nickname = StringObservableField()
    // 群关系
    val member = StringObservableField()
}
