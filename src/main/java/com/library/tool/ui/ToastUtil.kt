/*
 * Shows short or long toasts from any thread by posting them to a main-looper Handler. The shared
 * instance is a singleton created lazily on first access.
 */
package com.library.tool.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastUtil {
    //单例模式
    private object InnerClass {
        val instance = ToastUtil()
    }

    fun showShort(context: Context, text: String?) {
        // The toast is built on the application context, not on the context the caller passed in.
        HANDLER.post { Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT).show() }
    }

    fun showLong(context: Context, text: String?) {
        HANDLER.post { Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show() }
    }

    companion object {
        private val HANDLER = Handler(Looper.getMainLooper())

        @JvmStatic
        val instance: ToastUtil
            get() {
                return InnerClass.instance
            }
    }
}
