/*
 * Supplies CreationExtras on demand when a ViewModel is created for the given activity.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer24(private val extrasProducer: (() -> CreationExtras)?,private val thisViewModels: ComponentActivity) :Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Without a custom producer, the activity's default extras are used.
        return extrasProducer ?.invoke() ?: thisViewModels . defaultViewModelCreationExtras
    }
}
