/*
 * Splits a formatted price into its leading symbol text and the numeric remainder, cutting at the
 * first digit.
 */
package com.android.twines.app.util

import java.util.regex.Pattern

object CurrencyParser {

    /**
     * Matches a currency-symbol character, optional whitespace, then an amount with at most two
     * decimal places.
     */
    var pattern: Pattern = Pattern.compile("(\\p{Sc})\\s*(\\d+(\\.\\d{1,2})?)")


    /**
     * formatPrice like "￥999"
     * @param formatPrice String
     * @return Array<String> ["￥", "999"]
     */
    fun parse(formatPrice: String): Array<String> {
        val arr = arrayOf("", "")
        val toCharArray = formatPrice.toCharArray()
        var index = 0
        for (char in toCharArray) {
            if (char.isDigit()) {
                // indexOf finds the first occurrence of this character, which is the first digit
                // because the loop breaks on the first digit.
                index = formatPrice.indexOf(char)
                break
            }
        }
        // Index 0 covers both "starts with a digit" and "no digit at all". Example: "999" or
        // "free" gives ["", whole string], and "￥999" gives ["￥", "999"].
        if (index > 0) {
            arr[0] = formatPrice.substring(0, index)
            arr[1] = formatPrice.substring(index, formatPrice.length)
        } else {
            arr[1] = formatPrice
        }
        return arr
    }

}
