package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds VoiceDataJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class VoiceData(val path: String, val time: Int)
