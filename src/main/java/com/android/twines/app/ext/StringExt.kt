package com.android.twines.app.ext

import android.text.TextUtils
import com.android.twines.app.appViewModel

/**
 * 通过短号获取国家名字
 *
 */
fun String.getCountryName(): String {
    var countryName = ""
    // No break, so the last matching country wins; with no match or an empty name the short code
    // itself is returned.
    for (country in appViewModel.countryList) {
        if (country.countryCode == this) {
            countryName = country.name.orEmpty()
        }
    }
    return if (!TextUtils.isEmpty(countryName)) {
        countryName
    } else {
        this
    }
}

/**
 * 获取缩略图
 *
 */
fun String.getThumbnailUrl(): String {
    if (this.isEmpty()) return ""
    return this
}

/**
 * 获取原图
 *
 */
fun String.getOriginalUrl(): String {
    if (this.isEmpty()) return ""
    // Strips the "t_" that getThumbnail puts before the last path segment, e.g. "a/t_b.jpg" becomes "a/b.jpg".
    val start = lastIndexOf("/") + 1
    return if (startsWith("t_", start)) removeRange(start, start + 2) else this
}


/**
 * 获取 . 点后面的字符串
 *
 */
fun String.getFileSuffix(): String {
    if (isEmpty() || !contains(".")) {
        return ""
    }
    // The dot is kept: "x.tar.gz" gives ".gz".
    return this.substring(this.lastIndexOf("."))
}

/**
 * 获取缩略图
 *
 */
fun String.getThumbnail(): String {
    if (this.isEmpty()) return ""
    if (!this.contains("/")) {
        return "t_$this"
    }
    val sb = StringBuilder(this)
    // Prefixes the last path segment: "a/b.jpg" becomes "a/t_b.jpg".
    return sb.insert(sb.lastIndexOf("/") + 1, "t_").toString()
}

/**
 * 保留一位小数
 * 结果 --大于一千M 显示 k
 * @param this Int
 * @return String 100k
 */
fun Int.formatNumToK(): String {
    return if (this < 1000) {
        toString()
    } else if (this < 1000000) {
        val num = this / 1000f
        "%.1fk".format(num)
    } else {
        val num = this / 1000000f
        "%.1fm".format(num)
    }
}
