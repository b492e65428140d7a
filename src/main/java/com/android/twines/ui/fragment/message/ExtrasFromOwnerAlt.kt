/*
 * Supplies CreationExtras for building a ViewModel, preferring the given producer and otherwise
 * falling back to the owner's defaults or to CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasFromOwnerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.invoke() ?: run {
        // The owner is resolved here, so it is touched only when no producer was given.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
