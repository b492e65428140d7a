/*
 * Zero-argument function returning the activity's ViewModelStore at call time, so ViewModels are
 * scoped to that activity's store.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class VoiceTelephoneActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
