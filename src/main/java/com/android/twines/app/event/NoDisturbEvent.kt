/*
 * Event carrying a group id and whether do-not-disturb is on for it.
 */
package com.android.twines.app.event

data class NoDisturbEvent(
    var groupId: String, // 当前群id
    var isNoDisturb: Boolean // 是否免打扰
)
