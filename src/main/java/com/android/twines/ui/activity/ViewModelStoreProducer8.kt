/*
 * Gives back the given activity's ViewModelStore, the store where ViewModels scoped to that
 * activity are kept.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer8(private val thisViewModels: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels . viewModelStore
    }
}
