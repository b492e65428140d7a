/*
 * Request body carrying a list of group ids, marked for a generated Moshi adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetBatchGroupReq(
  var imGroupIds: List<String>
)
