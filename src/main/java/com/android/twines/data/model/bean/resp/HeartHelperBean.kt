/*
 * Holds a user's profile fields and helped count for JSON mapping. Each @Json name equals its
 * property name, and every property has a default, so a generated adapter can fill in keys missing
 * from the input.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartHelperBean (

    @Json(name = "age")
    val age: Int = 0,

    @Json(name = "avatar")
    val avatar: String = "",

    @Json(name = "birthday")
    val birthday: String = "",

    @Json(name = "gender")
    val gender: String = "",

    @Json(name = "helpedCount")
    val helpedCount: Int = 0,

    @Json(name = "imUserId")
    val imUserId: String = "",

    @Json(name = "nickName")
    val nickName: String = "",

    @Json(name = "uid")
    val uid: String = "",

    @Json(name = "userId")
    val userId: Long = 0,

    )
