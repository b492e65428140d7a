/*
 * Delegate storing a nullable PersonCardInfo; its afterChange is empty, so every assignment only
 * replaces the stored value.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.PersonCardInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

public class PersonCardObservable(initialValue: PersonCardInfo?) :
    ObservableProperty<PersonCardInfo?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: PersonCardInfo?,
        newValue: PersonCardInfo?
    ) = Unit
}
