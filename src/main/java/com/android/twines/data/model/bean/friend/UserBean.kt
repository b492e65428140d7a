/*
 * Moshi builds a JSON adapter for this class, and appIntroduction may be absent or null.
 */
package com.android.twines.data.model.bean.friend

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBean(
    @Json(name = "appIntroduction")
    val appIntroduction: AppIntroduction?
) : BaseUserInfo()
