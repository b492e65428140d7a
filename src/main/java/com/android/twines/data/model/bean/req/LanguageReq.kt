package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * appLanguageCode is mutable and required when read from JSON.
 */
@JsonClass(generateAdapter=true)
data class LanguageReq(
    var appLanguageCode: String
)
