/*
 * Holds a country code and a sort number, both with defaults.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryRespBean(
        var countryCode: String = "",
        var sortNo: Int = 0,
)
