/*
 * Value holder for call setup where only userId can change; autoAnswer defaults to false.
 */
package com.android.twines.data.model.bean.call

data class CallPrepareBean(val groupId: String, var userId: Long, val imUserId: String , val callType: Int ,val isMatch :Boolean ,val autoAnswer:Boolean =false)
