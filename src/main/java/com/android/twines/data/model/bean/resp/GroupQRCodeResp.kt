/*
 * Holds a group QR code and expiration date, each defaulting empty.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupQRCodeResp(val qrCode:String ="", val expirationDate:String ="") {
}
