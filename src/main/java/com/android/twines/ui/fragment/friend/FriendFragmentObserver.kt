/*
 * Lets a plain lambda act as a lifecycle Observer: each value passed to onChanged goes straight to
 * the lambda. getFunctionDelegate exposes that lambda so equals and hashCode can compare wrappers
 * by what they wrap.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a lifecycle Observer; equality follows the wrapped function.
internal class FriendFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        // A match needs another Observer that is also a FunctionAdapter, and both must hold equal
        // delegates; any other object is unequal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunction == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashing the delegate keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
