/*
 * Adds authorization, locale and device headers to every outgoing request before it is sent. The
 * values are read from CacheUtil, App, AppConfig and PushManager on each call, so changes made at
 * runtime, such as a new token, apply to the next request.
 */
package com.android.twines.app.network

import com.android.twines.app.App
import com.android.twines.app.config.AppConfig
import com.android.twines.app.push.PushManager
import com.android.twines.app.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The bearer header is sent only when a token is cached, so requests made before login go
        // out without Authorization.
        if (!CacheUtil.token.isNullOrEmpty()) {
            builder.addHeader("Authorization", "Bearer ${CacheUtil.token}")
                .build()
        }
        // Falls back to "SG" when no location country code is cached. BaseUrlInterceptor runs
        // after this and may replace the header.
        builder.addHeader(
            "CountryCode", if (!CacheUtil.getLocationCountryCode().isNullOrEmpty()) CacheUtil
                .getLocationCountryCode().toString()
            else "SG"
        ).build()
        builder.addHeader("DeviceId", App.myDeviceId)
            .build()
        builder.addHeader("DeviceModel", App.deviceModel)
            .build()
        builder.addHeader("DeviceName", App.deviceName)
            .build()
        //2 表示安卓
        builder.addHeader("OSType", "2")
            .build()
        builder.addHeader("OSVersion", App.OSVersion)
            .build()
        builder.addHeader("TotalMemory", App.totalMemory)
            .build()
        // Booleans are sent as "1" or "0" here, but isGooglePlayServices below is sent as "true"
        // or "false".
        builder.addHeader("IsEmulator", if (App.isRunOnEmulator) "1" else "0")
            .build()
        builder.addHeader("IsTablet", if (App.isRunOnTablet) "1" else "0")
            .build()
        builder.addHeader("Brand", App.deviceBrand)
            .build()
        builder.addHeader("AppVersion", App.appVersion)
            .build()
        builder.addHeader(
            "Accept-Language",
            CacheUtil.getServerLanguage()
        )
            .build()
        builder.addHeader("x-api-version", AppConfig.apiVersion)
            .build()
        builder.addHeader("isGooglePlayServices", App.isGooglePlayServices.toString())
        builder.addHeader("RegistrationId", PushManager.getOnesignalUserId())
            .build()
        // addHeader appends values, so a request that already carries one of these names will have
        // the header twice.
        return chain.proceed(builder.build())
    }
}
