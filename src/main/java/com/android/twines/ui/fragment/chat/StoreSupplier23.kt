/*
 * Gives the owner's ViewModelStore. Accessing ownerDelegate.value resolves the owner the first
 * time this is invoked.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class StoreSupplier23(private val ownerDelegate: Lazy<
            ViewModelStoreOwner
            >) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
