// Stand-in for JetpackMvvm (not served here): the outcome of a request, written from the app's calls.
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    /** code and requestTime come from the response; requestAttachedParameters is what the caller gave request(). */
    data class Success<out T>(
        val data: T?,
        val code: Int,
        val requestTime: Long,
        val isShowLoading: Boolean,
        val requestAttachedParameters: Any?
    ) : ResultState<T>()

    data class Error(val error: AppException, val requestAttachedParameters: Any?) : ResultState<Nothing>()
}
