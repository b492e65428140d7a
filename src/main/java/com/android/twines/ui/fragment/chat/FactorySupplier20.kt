/*
 * Resolves the lazy owner and returns its default ViewModelProvider.Factory when the owner
 * implements HasDefaultViewModelProviderFactory. Otherwise it uses the fragment's default factory,
 * so an owner without a default factory still gets one.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class FactorySupplier20(private val fragment: Fragment,
                                                private val ownerDelegate: Lazy<
                                                    ViewModelStoreOwner
                                                    >) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
