/*
 * Chains to the handler that was the default when this object was built.
 */
package com.android.twines.app.util

import com.base.baselib.utils.LogUtil

//记录未捕获的异常后交给系统默认处理
class MyUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction; handlers set later are not called, and if none was set the
     * exception is only logged.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtil.e("UncaughtException", "${t.name}: ${e.stackTraceToString()}")
        defaultHandler?.uncaughtException(t, e)
    }
}
