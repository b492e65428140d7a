/*
 * Request body with one required groupNo string, converted by its JSON adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreeInviteGroupMemberReq(
    var groupNo: String
)
