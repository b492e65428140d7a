/*
 * Returns the ViewModelStore of the lazily resolved owner, initializing that owner on first call.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
