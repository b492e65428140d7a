/*
 * Single-field request body saying whether a group allows automatic joining.
 */
package com.android.twines.data.model.bean.group

data class UpdateGroupAllowAutoJoinReq(val allowAutoJoin: Boolean)
