/*
 * Function object yielding the activity's ViewModelStore, so ViewModels obtained through it are
 * kept per activity.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer23(private val thisViewModels: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels . viewModelStore
    }
}
