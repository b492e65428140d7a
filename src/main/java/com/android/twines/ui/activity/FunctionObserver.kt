/*
 * Initialises the face-rendering singleton with the application instance.
 */
package com.android.twines.ui.activity

import androidx.lifecycle.Observer

/**
 * FunctionObserver
 * 监听返回处理
 *
 */
internal class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any> {
    override fun onChanged(value: Any) {
        function(value)
    }
}
