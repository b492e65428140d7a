/*
 * Yields the CreationExtras used when a ViewModel is built for the activity.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer9(private val extrasProducer: (() -> CreationExtras)?,private val thisViewModels: ComponentActivity) :Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A supplied producer takes priority; null falls back to the activity defaults.
        return extrasProducer ?.invoke() ?: thisViewModels . defaultViewModelCreationExtras
    }
}
