/*
 * Function object handing back the activity's default ViewModelProvider.Factory each time it is
 * called, ready for ViewModel creation.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducer4(private val thisViewModels: ComponentActivity):Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
