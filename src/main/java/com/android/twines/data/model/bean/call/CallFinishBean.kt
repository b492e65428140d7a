/*
 * Holds a user id, business id, inviter flag and batch number; timestamp defaults to 0 when
 * omitted.
 */
package com.android.twines.data.model.bean.call

data class CallFinishBean(
    val userId: Long, var businessID: String, val isInviter: Boolean, val callBatchNumber: String, val timestamp: Long=0
)
