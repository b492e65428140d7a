/*
 * Turns an untyped owner producer into a typed one; a null or non-owner result throws.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerWrapper2(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
