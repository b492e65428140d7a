/*
 * Request body for a call precondition check, holding receiver ids, call type, channel and match
 * flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallApplyPreconditionReq(
  val receiverUserId:Long,
  val imReceiverUserId: String, //	接受人 IM accid
  val callTypeEnum: Int,
  val channelId:String, //	频道ID
  val isMatch:Boolean, //	是否是速配
  )
