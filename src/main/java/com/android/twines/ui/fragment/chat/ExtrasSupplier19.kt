/*
 * Supplies CreationExtras in a fixed order: first the producer's result if a producer was given,
 * then the default extras of an owner implementing HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty, so a value is always returned.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ExtrasSupplier19(private val extrasProducer: Function0<
        CreationExtras
            >?,
                                               private val ownerDelegate: Lazy<
                                                   ViewModelStoreOwner
                                                   >) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
