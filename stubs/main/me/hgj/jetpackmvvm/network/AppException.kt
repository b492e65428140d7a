// Stand-in for JetpackMvvm (not served here): a failed request, written from the app's calls.
package me.hgj.jetpackmvvm.network

/** errCode is the server's code, or an [Error] code for failures on the way. */
class AppException(val errCode: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
