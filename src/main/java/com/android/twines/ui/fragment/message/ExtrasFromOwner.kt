/*
 * Produces CreationExtras for ViewModel creation: a caller-supplied producer wins, otherwise the
 * owner's default extras are used, and CreationExtras.Empty when the owner has none.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke() = extrasProducer?.invoke() ?: run {
        // Reading the Lazy resolves the owner only on this fallback path.
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
