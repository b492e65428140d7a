/*
 * Request body naming a group, with isKeepSession defaulting to false.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DissolveActivityGroupReq(
  var imGroupId: String,
  var isKeepSession:Boolean =false
)
