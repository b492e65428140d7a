/*
 * Holds an IP lookup result in which only status is required; every other field defaults to an
 * empty string when absent.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IPInfoBean(
    val status: String,
    val country: String = "",
    val countryCode: String = "",
    val region: String = "",
    val regionName: String = "",
    val city: String = "",
    val zip: String = "",
    val lat: String = "",
    val lon: String = "",
    val timezone: String = "",
    val isp: String = "",
    val org: String = "",
    val query: String = "",
) {
    /**
     * 校验是否成功
     */
    fun isSuccess(): Boolean {
        // Exact, case-sensitive match, so any other status value counts as failure.
        return status == "success"
    }
}
