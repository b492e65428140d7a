/*
 * Gender values keyed by a one-letter string code rather than integers.
 */
package com.android.twines.data.model.enums

enum class GenderType(val type: String) {
    Unknown("U"),    //未知；
    Male("M"),       //男；
    Female("F"),     //女
}
