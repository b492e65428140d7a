/*
 * Request body pairing a user id with a do-not-disturb flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyNoDisturbReq(
    //我的用户Id
    var userId: Long,
    var isNoDisturb: Boolean,
)
