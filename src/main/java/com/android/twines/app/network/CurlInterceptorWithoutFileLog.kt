/*
 * Logs each outgoing request as a curl command, except requests whose body is multipart. The
 * request itself is passed on unchanged.
 */
package com.android.twines.app.network

import com.base.baselib.utils.LogUtil
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import com.moczul.ok2curl.logger.Logger
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class CurlInterceptorWithoutFileLog @JvmOverloads constructor(
        private val logger: Logger = DefaultLogger(),
        configuration: Configuration = Configuration()
) : Interceptor {
    /**
     * The command is built for every request, even when it is not logged.
     */
    private val curlGenerator = CurlCommandGenerator(configuration)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = curlGenerator.generate(request)
        // Multipart bodies, such as file uploads, are skipped so that file contents never reach
        // the log.
        if (request.body !is MultipartBody) {
            logger.log(curl)
        }
        return chain.proceed(request)
    }

    /**
     * Used when no logger is passed in. It writes to the debug log under the "Ok2Curl" tag.
     */
    private class DefaultLogger : Logger {
        override fun log(message: String) {
            LogUtil.d("Ok2Curl", message)
        }
    }
}
