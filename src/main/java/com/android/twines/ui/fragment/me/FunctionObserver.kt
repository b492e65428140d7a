/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each changed value to it.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The hash comes from the wrapped function, keeping it consistent with equals so two adapters
     * around one function match.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
