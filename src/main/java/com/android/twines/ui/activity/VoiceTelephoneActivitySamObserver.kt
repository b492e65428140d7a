/*
 * Adapts a one-argument Kotlin function to a LiveData Observer whose equality and hash follow the
 * wrapped function, so two adapters around the same function are treated as the same observer.
 */
package com.android.twines.ui.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class VoiceTelephoneActivitySamObserver(private val function: Function1<*, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(p0: Any?) {
        return (function as Function1<Any?, Unit>).invoke(p0)
    }
}
