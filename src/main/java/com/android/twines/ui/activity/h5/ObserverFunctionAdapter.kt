/*
 * Wraps a plain function as a LiveData Observer, forwarding each changed value to it and exposing
 * the function as its delegate.
 */
package com.android.twines.ui.activity.h5

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so adapters that equals treats as equal also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
