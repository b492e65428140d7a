/*
 * Carries a single flag, muteAll, serialized as a JSON boolean through Moshi codegen.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetGroupMuteStatesReq(
    val muteAll: Boolean
)
