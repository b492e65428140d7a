/*
 * Returns the ViewModelStore of a lazily resolved owner as a zero-argument function.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromOwner(private val ownerDelegate: Lazy<*>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading value resolves the lazy owner. A value that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStore =
        (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
