/*
 * Converts between server timestamp strings, epoch milliseconds, Date, Calendar and LocalDate with
 * SimpleDateFormat, and rounds or compares Calendar times by minute of day. Parse failures are
 * caught and turned into a fallback value (null, an empty string, 0 or the current time), so
 * callers get no exception for a string that does not match the pattern. The rounding helpers
 * change the Calendar passed in and return that same object. lessThanMinTime builds its threshold
 * from the current time using the exclusive round-up helper.
 */
package com.android.twines.app.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 *  把服务器时间字符串 ”2023-06-05T14:22:27.052+00:00“ 转成毫秒时间戳
 *
 * @receiver String
 * @return Long?
 */
fun String.getDateWithServerTimeStamp(
    pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
): Long? {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return try {
        val data = dateFormat.parse(this)
        // A string that does not match the pattern throws ParseException, which the catch turns
        // into null.
        return data.time
    } catch (e: ParseException) {
        null
    }
}

fun Date.getStringTimeStampWithDate(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 *  把服务器时间字符串 ”2023-06-05T14:22:27.052+00:00“ 转成 outPattern 格式的字符串
 *
 * @receiver String
 * @return String?
 */
fun String.getStringWithServerTimeStamp(
    intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
    outPattern: String = "yyyy-MM-dd HH:mm:ss"
): String? {
    val dateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
    return try {
        val data = dateFormat.parse(this)
        // A parse failure gives an empty string here, not null, unlike getDateWithServerTimeStamp.
        return data?.time?.getLongToString(outPattern)
    } catch (e: ParseException) {
        ""
    }
}

fun Long.getLongToString(pattern: String = "yyyy-MM-dd"): String {
    val dateFormat = SimpleDateFormat(pattern)
    try {
        return dateFormat.format(Date(this))
    } catch (e:ParseException){
        e.printStackTrace()
    }
    return ""
}
fun String.getStringToLong(pattern: String = "yyyy-MM-dd"): Long {
    val dateFormat = SimpleDateFormat(pattern)
    try {
        return dateFormat.parse(this).time
    } catch (e:ParseException){
        e.printStackTrace()
    }
    // 0 is returned when the string does not match the pattern, so callers cannot tell that apart
    // from the epoch.
    return 0
}

fun LocalDate.localDateToCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    // Uses midnight at the start of that day in the device's default time zone.
    val date = Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
    calendar.time = date
    return calendar
}

fun String.stringToCalendar(pattern:String="yyyy-MM-dd HH:mm:ss") :Calendar{
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(pattern)
        try {
            var data = dateFormat.parse(this)
            calendar.time=data
        } catch (e:ParseException){
            e.printStackTrace()
            // On a parse failure the caller gets the current time, not a marker value.
            return Calendar.getInstance()
        }
        return calendar
}

fun Date.toTimeStampString(pattern: String="yyyy-MM-dd'T'HH:mm:ss.SSSZ"): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(this)
}

fun roundToHighNearestMinutes(calendar: Calendar, num: Int): Calendar {
    val currentMinutes = calendar.get(Calendar.MINUTE)
    // Rounds the minute up to a multiple of num, and an exact multiple stays as it is. With num
    // 30: minute 7 gives (7+29)/30*30 = 30. Minute 47 gives 60, which a lenient Calendar rolls
    // over to the next hour at :00.
    val upMinutes = ((currentMinutes + num - 1) / num) * num

    calendar.set(Calendar.MINUTE, upMinutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar
}
//向上取整时，如果刚好是当前分钟取下一个
fun roundToHighNearestMinutesExcludeCurrent(calendar: Calendar, num: Int): Calendar {
    val currentMinutes = calendar.get(Calendar.MINUTE)
    // With num 30: minute 30 gives 60, so the time moves to the next hour and is not kept. Minute
    // 7 gives 30.
    val upMinutes = ((currentMinutes + num) / num) * num

    calendar.set(Calendar.MINUTE, upMinutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar
}
//向下取整
fun roundToLowNearestMinutes(calendar: Calendar, num: Int): Calendar {
    val currentMinutes = calendar.get(Calendar.MINUTE)
    // Integer division truncates. With num 30, minute 47 gives 30.
    val upMinutes = ((currentMinutes) / num) * num

    calendar.set(Calendar.MINUTE, upMinutes)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar
}

fun lessThanMinTime(calendar: Calendar) : Boolean {
    // At 10:30:15 the threshold is 11:00:00, so any calendar before 11:00 returns true.
    return calendar.compareTo(roundToHighNearestMinutesExcludeCurrent(Calendar.getInstance(), 30)) < 0
}

//是否晚于 hour:minute（默认晚上9点30分），equal 为 true 时相等也算
fun isCurrentTimeGreaterThan2130(
    calendar: Calendar,
    hour: Int = 21,
    minute: Int = 30,
    equal: Boolean = false
): Boolean {
    val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
    val currentMinute = calendar.get(Calendar.MINUTE)

    // Only the time of day counts and the date is ignored. For example, 21:45 gives 1305 minutes,
    // which is above the 1290 minutes of the default 21:30.
    val currentTotalMinutes = currentHour * 60 + currentMinute
    val targetTotalMinutes = hour * 60 + minute

    return if (equal) {
        currentTotalMinutes >= targetTotalMinutes
    } else {
        currentTotalMinutes > targetTotalMinutes
    }
}

/**
 * cal1>cal2 return true
 * @param cal1 Calendar
 * @param cal2 Calendar
 * @return Boolean
 */
fun isTimeGreater(cal1: Calendar, cal2: Calendar): Boolean {
    val hour1 = cal1.get(Calendar.HOUR_OF_DAY)
    val minute1 = cal1.get(Calendar.MINUTE)
    val hour2 = cal2.get(Calendar.HOUR_OF_DAY)
    val minute2 = cal2.get(Calendar.MINUTE)

    val totalMinutes1 = hour1 * 60 + minute1
    val totalMinutes2 = hour2 * 60 + minute2

    // Seconds and dates are ignored, and equal minutes return false.
    return totalMinutes1 > totalMinutes2
}
