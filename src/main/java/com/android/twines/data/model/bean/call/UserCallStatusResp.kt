/*
 * Value holder for a user's status code and times; startTime may be null.
 */
package com.android.twines.data.model.bean.call

data class UserCallStatusResp(val userId: String, val status: Int,
                              val latestConnectionTime: Long, val startTime: String?)
