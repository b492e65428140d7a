/*
 * Casts the producer's result to ViewModelStoreOwner on each call; null or wrong types throw.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerWrapper3(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {

    override operator fun invoke() = ownerProducer() as ViewModelStoreOwner
}
