/*
 * Provides CreationExtras for ViewModel creation, computed anew on every invoke.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer6(private val extrasProducer: (() -> CreationExtras)?,private val thisViewModels: ComponentActivity) :Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // When no producer is passed, the activity's default extras are returned.
        return extrasProducer ?.invoke() ?: thisViewModels . defaultViewModelCreationExtras
    }
}
