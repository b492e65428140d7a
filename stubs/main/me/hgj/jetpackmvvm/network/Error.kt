// Stand-in for JetpackMvvm (not served here): codes of failures other than the server's own,
// written from the app's calls. The server's codes stay below UNKNOWN (the app sends those to login).
package me.hgj.jetpackmvvm.network

enum class Error(val code: Int) {
    UNKNOWN(1000),
    PARSE_ERROR(1001),
    NETWORK_ERROR(1002),
    SSL_ERROR(1003),
    TIMEOUT_ERROR(1004),
    SERVER_ERROR(1005);

    val key: Int get() = code
}
