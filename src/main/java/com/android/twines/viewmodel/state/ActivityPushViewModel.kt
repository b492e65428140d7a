package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

/**
 *  活动推流
 */
class ActivityPushViewModel :BaseViewModel(){

    /** 是否可发布 */
    val isCanPublish = BooleanObservableField()
    /** 人数 */
    val peopleNumber = IntObservableField(0)
}
