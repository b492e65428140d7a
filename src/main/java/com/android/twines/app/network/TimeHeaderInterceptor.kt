package com.android.twines.app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

/**
 * Tells the server the device's time zone, so schedule and date times are read in local time.
 */
class TimeHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("TimeZone", TimeZone.getDefault().id)
            .build()
        return chain.proceed(request)
    }
}
