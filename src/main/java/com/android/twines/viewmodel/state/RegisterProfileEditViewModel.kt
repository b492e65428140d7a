/*
 * Collects the profile a user fills in while registering, with one observable field per item for
 * data binding. The text fields start empty and lookingFor starts at 0.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/**
 * Each field is a var, so replacing one leaves existing bindings attached to the old field object.
 */
class RegisterProfileEditViewModel : BaseViewModel() {
    //头像
    var avatarPath: StringObservableField = StringObservableField("")

    //昵称
    var nickName: StringObservableField = StringObservableField("")

    //生日
    var birthday: StringObservableField = StringObservableField("")

    //期望
    var lookingFor: IntObservableField = IntObservableField(0)

    //星座
    var constellation: StringObservableField = StringObservableField("")

    //性格
    var mbti: StringObservableField = StringObservableField("")

    //个人描述
    var introduce: StringObservableField = StringObservableField("")
}
