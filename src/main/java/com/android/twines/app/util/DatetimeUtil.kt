/*
 * Converts among Date, Calendar, LocalDate, epoch milliseconds and strings using SimpleDateFormat
 * and java.time patterns, and adds a few display helpers. Parsers differ on failure:
 * formatDate(style, str) falls back to today's midnight, formatServerTimeToOther returns "", and
 * stringToLocalDate and stringToCalendar throw. A new SimpleDateFormat is built on every call, so
 * no formatter instance is shared. The display text for month and day depends on
 * CacheUtil.getServerLanguage.
 */
package com.android.twines.app.util

import com.android.twines.data.model.enums.LanguageEnum
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DatetimeUtil {
    val DATE_PATTERN = "yyyy-MM-dd"
    var DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"
    var DATE_PATTERN_MS = "yyyy-MM-dd HH:mm:ss SSS"
    var DATE_PATTERN_MM = "yyyy-MM-dd HH:mm"

    /**
     * 获取当前时间
     * @return Date
     */
    fun getNow(): Date {
        val nowDate = Date()
        return Date(nowDate.getTime())
    }

    /**
     * 获取当前时间的 年月日
     * @return Date
     */
    fun getNows(): Date {
        // Cuts the time to the start of the day by formatting with yyyy-MM-dd and parsing back,
        // which gives midnight in the default time zone.
        return formatDate(DatetimeUtil.DATE_PATTERN, getNow())
    }


    /**
     * 将Date类型时间格式化为字符串
     * @param date Date?
     * @param formatStyle String    此处format例如：yyyy-MM-dd HH:mm:ss SSS
     * @return String
     */
    fun formatDate(date: Date?, formatStyle: String): String {
        var mDateTime = ""
        if (date != null) {
            // Uses the default locale and the default time zone.
            val formatter = SimpleDateFormat(formatStyle)
            mDateTime = formatter.format(date)
        }
        return mDateTime
    }

    /**
     * 将时间戳格式化为字符串
     * @param date Long
     * @param formatStyle String    此处format例如：yyyy-MM-dd HH:mm:ss SSS
     * @return String
     */
    fun formatDate(date: Long, formatStyle: String): String {
        val formatter = SimpleDateFormat(formatStyle)
        return formatter.format(Date(date))
    }


    /**
     * 将格式化时间字符串转换为Date类型时间
     * @param formatStyle 格式化样式
     * @param formatStr   格式化时间字符串
     * @return Date
     */
    fun formatDate(formatStyle: String, formatStr: String): Date {
        // Parses with Locale.CHINA, while the other methods use the default locale.
        val f = SimpleDateFormat(formatStyle, Locale.CHINA)
        var d = Date()
        try {
            d.setTime(f.parse(formatStr).getTime())
        } catch (e: Exception) {
            println(e.message)
            // A string that does not match the style gives today's midnight rather than an error,
            // so callers cannot tell bad input apart from today.
            d = DatetimeUtil.getNows()
        }

        return d
    }

    /**
     * 将格式化时间字符串转换为Date类型时间
     * @param formatStyle 格式化样式
     * @param date        date类型时间
     * @return
     */
    fun formatDate(formatStyle: String, date: Date?): Date {
        // A null date skips this block and returns the current moment with its time of day, not
        // midnight.
        if (date != null) {
            val formatter = SimpleDateFormat(formatStyle)
            val mDateTime = formatter.format(date)
            try {
                // The round trip drops fields the style lacks; for example, "yyyy-MM-dd" turns
                // 2023-06-20 10:03 into 2023-06-20 00:00.
                return (formatter.parse(mDateTime))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return Date()
    }

    fun stampToDate(s: String): Date {
        // The string must be epoch milliseconds; non-numeric text throws NumberFormatException.
        val lt = s.toLong()
        return Date(lt)
    }

    fun getCustomTime(dateStr: String): Date {
        // 将自定义格式的日期字符串转换为Date类型
        return formatDate(DatetimeUtil.DATE_PATTERN, dateStr)
    }


    /**
     * format2023-06-20T10:03:35.000Z
     */
    fun stringToLocalDate(str: String): LocalDate {
        // XXX accepts "Z" or an offset such as "+08:00". The date is taken in the string's own
        // offset, so "2023-06-20T23:30:00.000-05:00" gives June 20 in any local zone. A mismatch
        // throws DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val zonedDateTime = ZonedDateTime.parse(str, formatter)
        return zonedDateTime.toLocalDate()
    }

    /**
     * format2023-06-20T10:03:35.000Z
     */
    fun stringToCalendar(
        str: String,
        formatPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    ): Calendar {
        // When the pattern contains a zone field, the offset in the string fixes the instant. The
        // Calendar uses the default zone, so its fields show local time, and a mismatch throws
        // ParseException.
        val dateFormat = SimpleDateFormat(formatPattern).apply {
            timeZone = TimeZone.getDefault()
        }
        val calendar = Calendar.getInstance()
        calendar.time = dateFormat.parse(str)
        return calendar
    }


    fun formatServerTimeToOther(serverTime: String): String {
        return formatServerTimeToOther(serverTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * 服务器时间format成其他时间格式
     * @param serverTime 服务器时间：yyyy-MM-dd'T'HH:mm:ss.SSSZ
     * @param outPattern 输出时间格式：yyyy-MM-dd HH:mm:ss
     */
    fun formatServerTimeToOther(
        serverTime: String,
        intPattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        outPattern: String = "yyyy-MM-dd HH:mm:ss",
    ): String {
        val dateFormat = SimpleDateFormat(intPattern, Locale.getDefault())
        return try {
            val date = dateFormat.parse(serverTime)
            // A null parse result passes through as a null timestamp, which gives "".
            getLongToString(date?.time, outPattern)
        } catch (e: ParseException) {
            ""
        }

    }

    private fun getLongToString(
        timeStamp: Long?,
        outPattern: String = "yyyy-MM-dd HH:mm:ss",
    ): String {
        // Stays empty when no timestamp is given.
        var time = ""
        timeStamp?.let {
            val dateFormat = SimpleDateFormat(outPattern)
            val date = Date(timeStamp)
            try {
                time = dateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return time
    }


    /**
     * Leaves out the year for dates in the current year. Example: in 2023, June 20 shows as
     * "06月20日" for Chinese server languages and "06/20" otherwise. A 2022 date shows as
     * "2022年06月20日" or "06/20/2022".
     */
    fun formatCalendarLocal(calendar: Calendar): String {
        val currentTime = Calendar.getInstance()
        return if (calendar.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)) {
            if (CacheUtil.getServerLanguage() == LanguageEnum.SIMPLIFIED_CHINESE.type || CacheUtil.getServerLanguage() == LanguageEnum.TRADITIONAL_CHINESE.type) {
                val sdf = SimpleDateFormat("MM月dd日", Locale.getDefault())
                sdf.format(calendar.time)
            } else {
                val sdf = SimpleDateFormat("MM/dd", Locale.getDefault())
                sdf.format(calendar.time)
            }
        } else {
            if (CacheUtil.getServerLanguage() == LanguageEnum.SIMPLIFIED_CHINESE.type || CacheUtil.getServerLanguage() == LanguageEnum.TRADITIONAL_CHINESE.type) {
                val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                sdf.format(calendar.time)
            } else {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                sdf.format(calendar.time)
            }
        }
    }

    /**
     * Compares each Calendar's own YEAR, MONTH and DAY_OF_MONTH fields, so two calendars in
     * different time zones compare by their local dates.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        val year1 = cal1.get(Calendar.YEAR)
        val month1 = cal1.get(Calendar.MONTH)
        val day1 = cal1.get(Calendar.DAY_OF_MONTH)
        val year2 = cal2.get(Calendar.YEAR)
        val month2 = cal2.get(Calendar.MONTH)
        val day2 = cal2.get(Calendar.DAY_OF_MONTH)
        return (year1 == year2) && (month1 == month2) && (day1 == day2)
    }

    fun formatCalendarToYearMonth(calendar: Calendar): String {
        // Uses the default locale and the calendar's moment in the default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM")
        return dateFormat.format(calendar.time)
    }
}
