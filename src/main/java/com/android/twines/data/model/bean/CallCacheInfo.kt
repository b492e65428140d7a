/*
 * Holds a group, business, from and invite id plus a start time, duration and type, made
 * Parcelable through @Parcelize.
 */
package com.android.twines.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallCacheInfo(
    var groupId: String,
    var businessID: String,
    var fromId: String?,
    var inviteId: String?,
    var startTime: Long = 0,
    var duration: Int,
    var type: Int,
) : Parcelable
