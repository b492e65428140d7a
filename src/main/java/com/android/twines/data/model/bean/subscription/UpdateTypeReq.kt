/*
 * Carries one required channelType int that has no default value.
 */
package com.android.twines.data.model.bean.subscription

data class UpdateTypeReq(
    val channelType:Int
)
