/*
 * Supplies the activity's ViewModelStore whenever invoked, scoping the ViewModels it holds to that
 * activity.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer5(private val thisViewModels: ComponentActivity) :Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisViewModels . viewModelStore
    }
}
