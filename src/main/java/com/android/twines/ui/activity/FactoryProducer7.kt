/*
 * Supplies the activity's default ViewModelProvider.Factory on every invoke, so ViewModels get
 * created through the activity's standard factory.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducer7(private val thisViewModels: ComponentActivity):Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
