/*
 * Yields the ViewModelStore of whatever owner the lazy delegate resolves to at the time of
 * invocation.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreProducer2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
