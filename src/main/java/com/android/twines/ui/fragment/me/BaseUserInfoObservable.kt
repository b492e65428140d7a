/*
 * Property delegate holding a nullable BaseUserInfo whose afterChange hook does nothing, so every
 * assignment just stores the new value.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.user.BaseUserInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

public class BaseUserInfoObservable(initialValue: BaseUserInfo?) :
    ObservableProperty<BaseUserInfo?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: BaseUserInfo?,
        newValue: BaseUserInfo?
    ) = Unit
}
