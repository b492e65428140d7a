/*
 * Adapts an untyped zero-argument producer into one typed to return a ViewModelStoreOwner.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer(private val ownerProducer: Function0<*>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    /**
     * The producer runs again on each call. A result that is not a ViewModelStoreOwner throws
     * ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
