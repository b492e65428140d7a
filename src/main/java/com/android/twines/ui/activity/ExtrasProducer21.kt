/*
 * Supplies the CreationExtras for ViewModel creation each time it is invoked.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer21(private val extrasProducer: (() -> CreationExtras)?,private val thisViewModels: ComponentActivity) :Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default creation extras.
        return extrasProducer ?.invoke() ?: thisViewModels . defaultViewModelCreationExtras
    }
}
