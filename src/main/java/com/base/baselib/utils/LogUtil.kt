/*
 * Wraps android.util.Log behind a single numeric threshold. Each call logs only when logLevel is
 * at least its own level, so a higher logLevel enables more output.
 */
package com.base.baselib.utils

import android.util.Log

object LogUtil {
    const val LOG_LEVEL_NONE = 0
    const val LOG_LEVEL_DEBUG = 1
    const val LOG_LEVEL_INFO = 2
    const val LOG_LEVEL_WARN = 3
    const val LOG_LEVEL_ERROR = 4
    const val LOG_LEVEL_ALL = 5
    /**
     * For example, at LOG_LEVEL_WARN (3), w and e log while d and i stay silent, and v needs 5.
     * LOG_LEVEL_NONE silences everything.
     */
    var logLevel = LOG_LEVEL_ALL
    fun d(tag: String?, msg: String?) {
        if (logLevel >= LOG_LEVEL_DEBUG) {
            // msg!! throws on a null message whenever the level allows logging.
            Log.d(tag, msg!!)
        }
    }

    fun i(tag: String?, msg: String?) {
        if (logLevel >= LOG_LEVEL_INFO) {
            Log.i(tag, msg!!)
        }
    }

    fun w(tag: String?, msg: String?) {
        if (logLevel >= LOG_LEVEL_WARN) {
            Log.w(tag, msg!!)
        }
    }

    fun e(tag: String?, msg: String?) {
        if (logLevel >= LOG_LEVEL_ERROR) {
            Log.e(tag, msg!!)
        }
    }

    fun e(tag: String?, msg: String?, e: Exception?) {
        if (logLevel >= LOG_LEVEL_ERROR) {
            Log.e(tag, msg, e)
        }
    }

    fun v(tag: String?, msg: String?) {
        if (logLevel >= LOG_LEVEL_ALL) {
            Log.v(tag, msg!!)
        }
    }
}
