/*
 * Formats phone numbers and email addresses for display, optionally masking their middle, and
 * checks display width and password shape. The functions are independent, except that
 * getXmlShowHidePhone hands masking over to getPhone.
 */
package com.android.twines.app.util

import android.content.Context
import android.text.TextUtils
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.RegexUtils

/**
 * 简述：字符串工具
 *
 */


object StrUtil {


    fun getPhone(
        areaCode: String = "",
        phoneNo: String,
        secret: Boolean = true
    ): String {
        if (TextUtils.isEmpty(phoneNo))
            return ""

        // Numbers under 6 characters are shown in full. Longer ones keep their first and last
        // three digits when secret; e.g. area "86" and "13812345678" give "+86 138****678".
        if (phoneNo.length < 6)
            return "+$areaCode $phoneNo"
        else {
            return if (secret) {
                val s1 = phoneNo.substring(0, 3)
                val s2 = phoneNo.substring(phoneNo.length - 3, phoneNo.length)
                "+$areaCode $s1****$s2"
            } else {
                "+$areaCode $phoneNo"
            }
        }


    }

    fun getEmail(email: String?, secret: Boolean = true): String {
        if (email.isNullOrEmpty())
            return ""

        val list = email.split("@")
        if (list.size < 2)
            return email


        return if (secret) {
            if (list[0].length >= 6) {
                val s1 = list[0].substring(0, 2)
                val s2 = list[0].substring(list[0].length - 1, list[0].length)
                "$s1***$s2@${list[1]}"
            } else {
                "${list[0]}***@${list[1]}"
            }
        } else {
            email
        }
    }

    fun getXmlShowPhone(
        areaCode: String = "",
        phoneNo: String
    ): String {
        // Without an area code, the number is returned alone, with no plus prefix.
        if (TextUtils.isEmpty(areaCode))
            return phoneNo

        return "+$areaCode $phoneNo"
    }

    fun getXmlShowHidePhone(
        areaCode: String = "",
        phoneNo: String
    ): String {
        // Without an area code, the number is returned unmasked; otherwise it is masked by
        // getPhone's rules.
        if (TextUtils.isEmpty(areaCode))
            return phoneNo
        return getPhone(areaCode, phoneNo)

    }


    /**
     * 1.中文字符占2个字符
     * 2.英文字符占1个字符
     *
     * @param s 待判断字符或字符串
     * @return 传入参数字符串所占的字符个数
     */
    fun getUnicodeLength(s: CharSequence): Int {
        if (TextUtils.isEmpty(s))
            return 0
        // Counts UTF-16 chars, so "ab中" is 1 + 1 + 2 = 4, and a character stored as a surrogate
        // pair, such as an emoji, counts 4.
        val c = s.toString().toCharArray()
        var len = 0
        for (x in c) {
            if (isAscii(x)) {
                len++
            } else {
                len += 2
            }
        }
        return len
    }

    private fun isAscii(ch: Char): Boolean {
        return ch < 0x80.toChar()
    }


    fun isPassword(str: String): Boolean {
        // The whole string must be 6 to 16 digits, letters or listed symbols, and the first
        // lookahead rejects an all-digit string, so "123456" fails and "abc123" passes; the length
        // check repeats the regex bound.
        val h =
            RegexUtils.isMatch(
                "(?![0-9]+\$)(?![a-zA-Z]\$)[0-9A-Za-z\\~\\!\\#\\@\\\$\\%\\^\\&\\*\\_\\+\\{\\}\\:\\|\\?\\-\\=\\;\\'\\,\\.\\/]{6,16}\$",
                str
            )

        return h && (str.length in 6..16)
    }

    private fun isNumeric(str: String): Boolean {
        for (i in str.length - 1 downTo 0) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true

    }

    fun getStrByName(context: Context, resName: String): String {
        return JsonResUtil.getString(resName)
    }

}
