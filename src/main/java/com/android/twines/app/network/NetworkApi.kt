/*
 * Sets up the app's single Retrofit client. OkHttp gets persistent cookies, the header, host, time
 * and token interceptors, debug-only logging and 30-second timeouts. Responses are parsed by Moshi
 * with reflection support for Kotlin classes. The apiService proxy is built lazily from the shared
 * NetworkApi instance.
 */
package com.android.twines.app.network

import com.android.twines.BuildConfig
import com.android.twines.app.config.AppConfig
import com.base.baselib.utils.LogUtil
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Built on first access. The SG config URL is only the Retrofit base, because BaseUrlInterceptor
 * rewrites scheme, host and port on every request.
 */
val apiService: ApiService by lazy {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, AppConfig.CONFIG_URL_SG) as ApiService
}

/**
 *     desc   : 网络请求配置
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Synchronized lazy init gives every caller the same NetworkApi, and so the same cookie
         * jar and client setup.
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    /**
     * 自定义 持久化 Cookie 管理
     */
    private val cookieJar: PersistentCookieJar by lazy {
        //自定义方式，实现数据的持久化保存
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    /**
     * 配置 OkHttpClient.Builder
     * 这里 可自定义 OkHttpClient.Builder 的参数
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order they are added. Headers are added first, so
        // BaseUrlInterceptor can then swap CountryCode and strip its own marker headers before the
        // time and token interceptors see the request.
        builder
            .cookieJar(cookieJar)//cookie 持久化存储
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(TimeHeaderInterceptor())
            .addInterceptor(TokenOutInterceptor())
        // Only debug builds log full bodies and curl commands. They come last, so they show the
        // final rewritten URL and headers.
        if (BuildConfig.DEBUG) {
            val httpLoggingInterceptor = HttpLoggingInterceptorWithoutFileLog()
            httpLoggingInterceptor.level(HttpLoggingInterceptorWithoutFileLog.Level.BODY)
            //设置 Debug Log模式
            builder.addInterceptor(httpLoggingInterceptor)
                .addInterceptor(CurlInterceptor(object : Logger {
                    override fun log(message: String) {
                        LogUtil.d("Ok2Curl", message)
                    }
                }))
        }
        // Connect, read and write each time out after 30 seconds.
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS)
        builder.readTimeout(30000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS)
        return builder
    }

    /**
     * 配置 Retrofit.Builder
     * 这里 可自定义 Retrofit.Builder 的参数
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Responses are parsed with JsonUtil's shared Moshi instance; beans without a generated
        // adapter are read by reflection.
        builder.addConverterFactory(MoshiConverterFactory.create(JsonUtil.moshi.newBuilder().add(KotlinJsonAdapterFactory()).build()))
        // The adapter factory added to the builder makes any class without a generated adapter
        // fall back to reflection.
        return builder
    }

}
