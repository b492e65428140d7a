/*
 * Intercepts each OkHttp call. At NONE, the default until level is called, the request passes
 * through unlogged. At BODY it logs the method and URL, the request body unless it is multipart,
 * then the response code and up to MAX_BODY bytes of the response body.
 */
package com.android.twines.app.network

import com.base.baselib.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer

/**
 * Logs requests and responses like OkHttp's logging interceptor, but never the bodies of multipart
 * requests, which can carry file contents.
 */
class HttpLoggingInterceptorWithoutFileLog : Interceptor {

    enum class Level { NONE, BODY }

    private var level = Level.NONE

    fun level(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)
        LogUtil.d(TAG, "--> ${request.method} ${request.url}")
        val body = request.body
        if (level == Level.BODY && body != null && body !is MultipartBody) {
            // Writes the body into a fresh Buffer and reads it back as UTF-8 text for the log.
            LogUtil.d(TAG, Buffer().also { body.writeTo(it) }.readUtf8())
        }
        val response = chain.proceed(request)
        LogUtil.d(TAG, "<-- ${response.code} ${request.url}")
        // peekBody reads a copy of at most MAX_BODY bytes, leaving the response body unread for
        // the caller.
        if (level == Level.BODY) LogUtil.d(TAG, response.peekBody(MAX_BODY).string())
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
        /**
         * 1024 * 1024 = 1,048,576 bytes.
         */
        const val MAX_BODY = 1024L * 1024
    }
}
