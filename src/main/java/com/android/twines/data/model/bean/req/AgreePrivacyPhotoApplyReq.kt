/*
 * Request body with an integer id and status, plus a remark that has a default.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreePrivacyPhotoApplyReq(
    val id: Int,
    val status: Int,
    val remark: String = "",
)
