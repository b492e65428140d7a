/*
 * Validity states for friend applications with integer codes; NONE is zero.
 */
package com.android.twines.data.model.enums

enum class FriendApplyStatusEnum(val type: Int) {
    NONE(0),
    Effective(1),    //有效期
    Invalid(2),      //无效
}
