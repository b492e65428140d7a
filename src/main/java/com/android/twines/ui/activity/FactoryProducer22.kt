/*
 * Returns the activity's default ViewModelProvider.Factory whenever invoked, for use where a
 * factory-producing function is expected.
 */
package com.android.twines.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducer22(private val thisViewModels: ComponentActivity):Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
