/*
 * Casts whatever the producer returns to ViewModelStoreOwner, throwing when the value is null or
 * another type.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerWrapper(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
