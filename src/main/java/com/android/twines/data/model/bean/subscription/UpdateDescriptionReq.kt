/*
 * Carries one required description string that has no default value.
 */
package com.android.twines.data.model.bean.subscription

data class UpdateDescriptionReq(
    val description:String
)
