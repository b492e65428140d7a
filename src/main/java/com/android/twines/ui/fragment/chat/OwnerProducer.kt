package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * Supplies the ViewModelStoreOwner given by the owner producer
 */
private class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer on each invoke; nothing here caches the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
