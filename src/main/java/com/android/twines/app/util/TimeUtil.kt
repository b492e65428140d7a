/*
 * Converts server timestamp strings from one date pattern to another or to epoch milliseconds, and
 * formats elapsed seconds as clock text. Each parser builds a new SimpleDateFormat in the default
 * locale, parses the input, then passes the milliseconds to the private getLongToString extension
 * for output. Parse failures return an empty string or 0L instead of throwing.
 */
package com.android.twines.app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    fun formatServerTimeToOther(serverTime: String): String {
        // Passes both defaults explicitly. Kotlin prefers an overload that needs no default
        // arguments, so a call with only serverTime resolves here rather than to the defaulted
        // overload below.
        return formatServerTimeToOther(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss")
    }

    fun formatServerTimeToOther(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", outPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val inputFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val date: Date? = inputFormat.parse(serverTime)
            // A null Date still reaches getLongToString through its nullable receiver, which
            // yields an empty string.
            date?.time.getLongToString(outPattern)
        } catch (e: ParseException) {
            ""
        }
    }

    /**
     * Uses the same parse path, but the default output has no leading zeros on month and day and
     * uses slashes.
     */
    fun formatScheduleTimeTo(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", outPattern: String = "yyyy/M/d HH:mm:ss"): String {
        val inputFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val date: Date? = inputFormat.parse(serverTime)
            date?.time.getLongToString(outPattern)
        } catch (e: ParseException) {
            ""
        }
    }


    /**
     * 服务器时间转换
     */
    fun formatServerTimeToOtherCheckYear(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ", outPattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val inputFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        try {
            val date: Date? = inputFormat.parse(serverTime)
            val calanderStart = Calendar.getInstance()
            calanderStart.time = date
            // Compares against the current year in the default time zone. A timestamp from this
            // year drops the year and prints M/d HH:mm; any other year uses outPattern.
            if ((Calendar.getInstance().get(Calendar.YEAR)) == calanderStart.get(Calendar.YEAR)) {
                return date?.time.getLongToString("M/d HH:mm")
            }
            return date?.time.getLongToString(outPattern)
        } catch (e: ParseException) {
            return ""
        }
    }

    fun serverTimeToTimestamp(serverTime: String, intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): Long {
        val inputFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            // A null parse result and a ParseException both give 0L, so the caller cannot tell a
            // bad string from the epoch.
            inputFormat.parse(serverTime)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }



    /**
     * 时间戳转成描述字符串
     */
    private fun Long?.getLongToString(outPattern: String? = "yyyy-MM-dd HH:mm:ss"): String {
        if (this != null) {
            val mFormat = SimpleDateFormat(outPattern)
            val timeStamp = Date(this)
            try {
                val s = mFormat.format(timeStamp)
                return s
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // A null receiver falls through to an empty string.
        return ""
    }

    // 格式化秒数为时分秒（00:00:00）
    fun formatSeconds(seconds: Int): String {
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, printed as 01:02:05.
        // 125 seconds has no hours, so it prints 02:05.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }

}
