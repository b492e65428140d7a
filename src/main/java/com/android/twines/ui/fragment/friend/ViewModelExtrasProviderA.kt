/*
 * Supplies CreationExtras for a ViewModel lookup. It tries the given producer first, then the
 * owner's default extras, and falls back to CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProviderA(private val extrasProducer:(()-> CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>):()-> CreationExtras{
    override fun invoke(): CreationExtras {
        // When a producer is present, ownerDelegate is never read. Otherwise the owner is
        // resolved, and it contributes extras only if it implements
        // HasDefaultViewModelProviderFactory.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
