/*
 * Function object that yields the CreationExtras used when creating a ViewModel.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer3(private val extrasProducer: (() -> CreationExtras)?,private val thisViewModels: ComponentActivity) :Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The given producer wins when set; otherwise the activity's defaults apply.
        return extrasProducer ?.invoke() ?: thisViewModels . defaultViewModelCreationExtras
    }
}
