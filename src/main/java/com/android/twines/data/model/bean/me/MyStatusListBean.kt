/*
 * Holds one mood status entry with a default for every property; Parcelize makes it Parcelable and
 * Moshi converts it to JSON.
 */
package com.android.twines.data.model.bean.me

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyStatusListBean(
    val moodStatusId: Int = 0,
    var name: String = "",
    var picture: String = "",
    var sortNo: Int = 0,
    var typeId: Int = 0,
    var typeName: String = ""
) : Parcelable
