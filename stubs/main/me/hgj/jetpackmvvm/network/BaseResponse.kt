// Stand-in for JetpackMvvm (not served here): the server response envelope, written from the app's calls.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {
    abstract val isSuccess: Boolean
    abstract val responseCode: Int
    abstract val responseData: T?
    abstract val responseMsg: String?
    abstract val requestTime: Long
}
