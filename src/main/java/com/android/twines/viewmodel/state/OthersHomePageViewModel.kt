package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.LongObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * 他人的个人主页
 */
class OthersHomePageViewModel : BaseViewModel() {
    //头像
    val headerImage: StringObservableField = StringObservableField()

    //昵称
    val nickname: StringObservableField = StringObservableField()

    //用户id
    val userId: LongObservableField = LongObservableField()

    //备注
    val remakes = StringObservableField()

    //投线号
    val uid = StringObservableField()

    //个性签名
    val sign = StringObservableField()

    //性别
    val gender = StringObservableField()

    //生日
    val birthday = StringObservableField()

    //国家
    val country = StringObservableField()

    //是否是好友
    val isFriend = BooleanObservableField(false)

    //是否是黑名单
    val isBlack = BooleanObservableField(false)

    //是不是自己
    val isMyself = BooleanObservableField(false)

    // 对方状态
    val statusName = StringObservableField()

    // 判断数据是否来自于服务器
    val isDataFromServer = BooleanObservableField(false)
}
