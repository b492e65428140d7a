/*
 * Hands out the activity's own ViewModelStore, so ViewModels looked up through it share the
 * activity's scope.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val thisViewModels: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels . viewModelStore
    }
}
