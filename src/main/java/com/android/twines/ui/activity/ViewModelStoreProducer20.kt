/*
 * Returns the activity's ViewModelStore on each invoke, tying the ViewModels stored there to that
 * activity.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer20(private val thisViewModels: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels . viewModelStore
    }
}
