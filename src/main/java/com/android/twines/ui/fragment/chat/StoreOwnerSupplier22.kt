/*
 * Delegates directly to ownerProducer on every call and keeps no copy of the owner.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerSupplier22(private val ownerProducer: Function0<
        ViewModelStoreOwner
        >) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
