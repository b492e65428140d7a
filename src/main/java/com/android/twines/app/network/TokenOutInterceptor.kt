/*
 * Reads every HTTP response to spot session problems and passes them to flags on eventViewModel. A
 * 401 sets loginInfoInvalid. Any other response that has a body with a content type is read into a
 * string, and the body is rebuilt before the response is returned. For a 200, the string is also
 * parsed as ApiResponse to record the server clock and to map codes 4, 10 and 28 to flags. Each
 * flag is set on the main looper after a 500 ms delay.
 */
package com.android.twines.app.network

import android.os.Handler
import android.os.Looper
import com.android.twines.app.App
import com.android.twines.app.eventViewModel
import com.android.twines.data.model.bean.ApiResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.im.imsdk.socket.IMWebSocketClient
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class TokenOutInterceptor(): Interceptor {

    /**
     * Created on first use and kept for every later call on this instance.
     */
    val gson by lazy { Gson() }
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var response = chain.proceed(originalRequest)
        // A 401 response is returned untouched, with its body still unread.
        if (response.code == 401) {
            /*token过期*/
            Handler(android.os.Looper.getMainLooper()).postDelayed({
                eventViewModel.loginInfoInvalid.value = true
            }, 500)
        } else {
            // Bodies that have no content type are never read and are passed through as they are.
            if (response.body != null && response.body!!.contentType() != null) {
                val mediaType = response.body!!.contentType()
                val content = response.body!!.string()
                // The body can only be read once, so it is rebuilt from the read content
                val body = content.toResponseBody(mediaType)
                // Non-200 responses still get the rebuilt body but are not parsed.
                if (response.code == 200) {
                    val apiResponse = try {
                        gson.fromJson(content, ApiResponse::class.java)
                    } catch (e: JsonParseException) {
                        // Bad JSON skips all further checks. Gson also returns null for empty
                        // content, which has the same effect.
                        null
                    }
                    if (apiResponse != null) {
                        // A requestTime of zero counts as missing. Example: server 1000500 and
                        // local 1000000 give a serverTimeDiff of 500.
                        if(apiResponse.requestTime != 0L) {
                            IMWebSocketClient.lastRequestTimestamp = apiResponse.requestTime
                            App.serverTimeDiff = apiResponse.requestTime - System.currentTimeMillis()
                        }
                        Handler(android.os.Looper.getMainLooper()).postDelayed({
                            // Any other code sets no flag.
                            when (apiResponse.code) {
                                4 -> {
                                    eventViewModel.loginInfoInvalid.value = true
                                }

                                10 -> { //禁言/被封
                                    eventViewModel.accountBanned.value = true
                                }

                                28 -> { //另一台设备登录
                                    eventViewModel.loginByAnother.value = true
                                }
                            }
                        }, 500)
                    }
                }
                // Without this swap, callers would get a body that has already been read.
                response = response.newBuilder().body(body).build()
            }
        }
        return response
    }
}
