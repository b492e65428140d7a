// Stand-in for JetpackMvvm (not served here): turns what a request throws into an AppException,
// written from the app's calls.
package me.hgj.jetpackmvvm.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

object ExceptionHandle {
    fun handleException(e: Throwable): AppException {
        if (e is AppException) return e
        val error = when (e) {
            // 401 keeps its own code: the app treats it as a lost login.
            is HttpException -> when {
                e.code() == 401 -> return AppException(401, e.message(), e)
                e.code() >= 500 -> Error.SERVER_ERROR
                else -> Error.NETWORK_ERROR
            }
            is JsonDataException, is JsonEncodingException, is JSONException, is ParseException -> Error.PARSE_ERROR
            is ConnectException, is UnknownHostException -> Error.NETWORK_ERROR
            is SSLException -> Error.SSL_ERROR
            is InterruptedIOException -> Error.TIMEOUT_ERROR
            else -> Error.UNKNOWN
        }
        return AppException(error.code, e.message, e)
    }
}
