/*
 * Derives a thumbnail name by inserting t_ before the last path segment, so a/b.jpg becomes
 * a/t_b.jpg. Null or empty input gives an empty string, and input already containing t_ anywhere
 * is returned unchanged.
 */
package com.base.baselib.utils

object StringUtil {

    fun getThumbnail(url: String?): String {
        return if(url.isNullOrEmpty()) {
            ""
        } else {
            when {
                url.contains("t_") -> url
                !url.contains("/") -> "t_$url"
                else -> {
                    val sb = StringBuilder(url)
                    sb.insert(sb.lastIndexOf("/") + 1, "t_").toString()
                }
            }
        }
    }
}
