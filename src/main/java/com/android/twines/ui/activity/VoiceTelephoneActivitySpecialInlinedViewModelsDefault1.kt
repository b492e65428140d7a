/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, read each
 * time it is invoked rather than captured at construction.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class VoiceTelephoneActivitySpecialInlinedViewModelsDefault1(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
