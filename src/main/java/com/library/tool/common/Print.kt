/*
 * Splits a long message into debug log entries of up to 2000 characters each; null or empty input
 * logs an error instead.
 */
package com.library.tool.common

import android.util.Log

object Print {
    private const val LOG_MAX_LENGTH = 2000
    fun d(TAG: String, msg: String?) {
        if (msg == null || "" == msg) {
            Log.e(TAG, "msg == null")
            return
        }
        val strLength = msg.length
        var start = 0
        var end = LOG_MAX_LENGTH
        // Example: a 4500-character message logs 0-2000 under TAG0, 2000-4000 under TAG1, then
        // 4000-4500 under TAG.
        for (i in 0..99) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                Log.d(TAG + i, msg.substring(start, end))
                start = end
                end += LOG_MAX_LENGTH
            } else {
                Log.d(TAG, msg.substring(start, strLength))
                break
            }
        }
    }
}
