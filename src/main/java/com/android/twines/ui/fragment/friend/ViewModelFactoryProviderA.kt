/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It takes the owner's default
 * factory when the owner offers one, else the given fragment's default factory.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProviderA(private val thisViewModels:Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on each factory request. If the
        // owner is not a HasDefaultViewModelProviderFactory, the cast gives null and the
        // fragment's factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
