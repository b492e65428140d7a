/*
 * Reads the lazy owner and returns its ViewModelStore; resolving the Lazy happens on the first
 * invoke.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderC(private val ownerDelegate:Lazy<ViewModelStoreOwner>):()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
