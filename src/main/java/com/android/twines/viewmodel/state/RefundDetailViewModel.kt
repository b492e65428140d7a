/*
 * Holds a refund notification bean as LiveData for the refund detail page to observe.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 投款详情页
 */
class RefundDetailViewModel : BaseViewModel() {
    /**
     * Declared var, so the LiveData object itself can be replaced, and observers of the old one
     * would then get no updates.
     */
    var notificationRefundBean: MutableLiveData<NotificationRefundBean> =
        MutableLiveData<NotificationRefundBean>()

}
