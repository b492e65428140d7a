/*
 * Models a server reply as a code, an optional message, an optional payload and a timestamp, and
 * exposes them through BaseResponse overrides so shared network code can read them.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass
import me.hgj.jetpackmvvm.network.BaseResponse

@JsonClass(generateAdapter = true)
data class ApiResponse<out T>(
        val code: Int,
        val message: String?,
        val data: T?,
        val timeStamp: Long

) : BaseResponse<T>() {


    // Server codes that are all handled as a successful response
    override val isSuccess: Boolean
        get() = code == 1
                || code == 63
                || code == 70
                || code == 84
                || code == 138
                || code == 128

    /**
     * The raw code is passed through unchanged, so callers can still tell apart the several codes
     * that isSuccess accepts.
     */
    override val responseCode: Int
        get() = code

    override val responseData: T?
        get() = data

    override val responseMsg: String?
        get() = message

    override val requestTime: Long
        get() = timeStamp
}
