/*
 * Wraps an owner producer as a function object, calling the producer again on each invocation.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFromProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer()
}
