/*
 * Wraps an owner producer and calls it afresh on each invoke, without caching the
 * ViewModelStoreOwner it returns.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderA(private val ownerProducer:()-> ViewModelStoreOwner):()-> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
