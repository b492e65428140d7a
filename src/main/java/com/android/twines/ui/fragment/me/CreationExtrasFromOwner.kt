/*
 * Produces the CreationExtras for a lazily resolved ViewModelStoreOwner, packaged as a
 * zero-argument function so it can be passed wherever a Function0 of extras is expected.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasFromOwner(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Tries the given producer first, unless it is null or returns null; then the owner's
        // default extras, but only if it implements HasDefaultViewModelProviderFactory; otherwise
        // CreationExtras.Empty. Reading ownerDelegate.value forces the lazy owner to resolve.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
