/*
 * Rewrites the scheme, host and port of every outgoing request. The path and query stay as they
 * are. A request without the "isConfig" header goes to the runtime apiUrl when one is set.
 * Otherwise, and for every request that has "isConfig", a "customHost" header picks the CN or SG
 * config host.
 */
package com.android.twines.app.network

import android.text.TextUtils
import com.android.twines.app.config.AppConfig
import com.android.twines.app.config.UrlConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class BaseUrlInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        var request = chain.request()
        var build = request.newBuilder()
        // Config requests drop their marker header and always fall through to the customHost
        // choice below.
        if (!request.headers("isConfig").isNullOrEmpty()) {
            build.removeHeader("isConfig")
        } else {
            if (!TextUtils.isEmpty(UrlConfig.apiUrl) && (UrlConfig.apiUrl.contains("http") || UrlConfig.apiUrl.contains(
                    "https"
                ))
            ) {
                val baseUrl = UrlConfig.apiUrl.toHttpUrl()
                //获取旧的Url
                val oldHttpUrl = request.url
                //重建新的HttpUrl，修改需要修改的url部分
                val newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(baseUrl.scheme)//更换网络协议
                    .host(baseUrl.host)//更换主机名
                    .port(baseUrl.port)//更换端口
                    .build()
                //重建这个request，通过builder.url(newFullUrl).build()；
                //然后返回一个response至此结束修改
                request = build.url(newFullUrl).build()
                // This path returns early, so the customHost logic below never runs for it.
                return chain.proceed(request)
            } else {
                build.removeHeader("isConfig")
            }
        }
        var customHost = request.headers("customHost")
        var baseUrl: HttpUrl
        if (!customHost.isNullOrEmpty()) {
            // The CountryCode header set earlier by MyHeadInterceptor is removed here, so the
            // chosen host alone decides between CN and SG.
            build.removeHeader("CountryCode")
            // Only the first customHost value is compared. Any value other than the CN config URL
            // leads to SG.
            if (customHost[0] == AppConfig.CONFIG_URL_CN) {
                baseUrl = AppConfig.CONFIG_URL_CN.toHttpUrl()
                build.addHeader("CountryCode", "CN")
            } else {
                baseUrl = AppConfig.CONFIG_URL_SG.toHttpUrl()
                build.addHeader("CountryCode", "SG")
            }
            build.removeHeader("customHost")
        } else {
            // With no customHost header the SG config host is used, and the CountryCode header is
            // kept.
            baseUrl = AppConfig.CONFIG_URL_SG.toHttpUrl()
        }
        //获取旧的Url
        val oldHttpUrl = request.url
        //重建新的HttpUrl，修改需要修改的url部分
        val newFullUrl = oldHttpUrl
            .newBuilder()
            .scheme(baseUrl.scheme)//更换网络协议
            .host(baseUrl.host)//更换主机名
            .port(baseUrl.port)//更换端口
            .build()
        //重建这个request，通过builder.url(newFullUrl).build()；
        //然后返回一个response至此结束修改
        request = build.url(newFullUrl).build()
        return chain.proceed(request)
    }
}
