// Stand-in for JetpackMvvm (not served here): request() and the parseState family, written from the
// app's calls. The app names the callbacks in several ways; the names that mean the same thing share
// one role below.
@file:Suppress("UNCHECKED_CAST")

package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

/** The code of a plain success; a success with another code goes to the callers' special-code callback. */
private const val PLAIN_SUCCESS_CODE = 1

/**
 * Runs [block] in the view model's scope and posts its outcome to [resultState]: Loading first when
 * [isShowDialog], then Success with the response data, or Error with an AppException (the server's
 * code and message when the response is not a success). [customHost] travels with the outcome as
 * the request's attached parameter.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T?>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "",
    customHost: Any? = null,
    position: Any? = null
): Job {
    val attached = customHost ?: position
    // viewModelScope runs on the main thread, at once when called there.
    return viewModelScope.launch {
        if (isShowDialog) {
            resultState.value = ResultState.Loading(loadingMessage)
            loadingChange.showDialog.value = loadingMessage
        }
        val state = try {
            val response = block()
            if (response.isSuccess) ResultState.Success(
                response.responseData, response.responseCode, response.requestTime, isShowDialog, attached
            ) else ResultState.Error(AppException(response.responseCode, response.responseMsg), attached)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultState.Error(ExceptionHandle.handleException(e), attached)
        }
        if (isShowDialog) loadingChange.dismissDialog.value = false
        resultState.value = state
    }
}

/**
 * Hands a ResultState to the callbacks. A success with data goes to [onAccessLimited] when its code is
 * not the plain one and that callback is given, else to [onSuccess] (or [success]); a success without
 * data goes to every callback that takes a missing value; [cancel] and [finallyBlock] run after any
 * outcome but loading.
 */
fun <T> Any.parseState(
    resultState: ResultState<T>,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    successSuspend: ((T?) -> Unit)? = null,
    onAccessLimited: ((T) -> Unit)? = null,
    success: ((T) -> Unit)? = null,
    error: ((AppException) -> Unit)? = null,
    responseBody: ((T?) -> Unit)? = null,
    onSyncComplete: ((T?) -> Unit)? = null,
    onEmpty: ((T?) -> Unit)? = null,
    cancel: (() -> Unit)? = null,
    finallyBlock: (() -> Unit)? = null,
    onComplete: ((T?) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            onLoading?.invoke()
            return
        }
        is ResultState.Success -> {
            val data = resultState.data
            if (data == null) {
                listOfNotNull(successSuspend, responseBody, onSyncComplete, onEmpty, onComplete).forEach { it(null) }
                success?.invoke(null as T)
            } else if (resultState.code != PLAIN_SUCCESS_CODE && onAccessLimited != null) {
                onAccessLimited(data)
            } else {
                (onSuccess ?: success)?.invoke(data)
            }
        }
        is ResultState.Error -> (onError ?: error)?.invoke(resultState.error)
    }
    cancel?.invoke()
    finallyBlock?.invoke()
}

fun <T> ResultState<T>.parseState(onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) =
    parseState(this, onSuccess, onError)

/** As parseState, each callback also getting the parameter the caller attached to request(). */
fun <T> Any.parseStateAndRequestAttachedParameters(
    resultState: ResultState<T>,
    onSuccess: ((T, Any?) -> Unit)? = null,
    onError: ((AppException, Any?) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccessNull: ((T?, Any?) -> Unit)? = null,
    onSuccessCode: ((T, Any?) -> Unit)? = null,
    successAndAttachedParameters: ((T, Any?) -> Unit)? = null,
    success: ((T?, Any?) -> Unit)? = null,
    error: ((AppException, Any?) -> Unit)? = null,
    parameter: ((T?, Any?) -> Unit)? = null,
    onComplete: ((T, Any?) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> {
            val data = resultState.data
            val attached = resultState.requestAttachedParameters
            if (data == null) {
                listOfNotNull(onSuccessNull, success, parameter).forEach { it(null, attached) }
                onComplete?.invoke(null as T, attached)
            } else if (resultState.code != PLAIN_SUCCESS_CODE && onSuccessCode != null) {
                onSuccessCode(data, attached)
            } else {
                (onSuccess ?: successAndAttachedParameters ?: success)?.invoke(data, attached)
            }
        }
        is ResultState.Error -> (onError ?: error)?.invoke(resultState.error, resultState.requestAttachedParameters)
    }
}

fun <T> ResultState<T>.parseStateAndRequestAttachedParameters(
    onSuccess: (T, Any?) -> Unit,
    onError: ((AppException, Any?) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccessNull: ((T?, Any?) -> Unit)? = null
) = parseStateAndRequestAttachedParameters(this, onSuccess, onError, onLoading, onSuccessNull)

/** As parseState, the success callback also getting the server time of the response. */
fun <T> Any.parseStateHasTime(
    resultState: ResultState<T>,
    onSuccess: (T, Long) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Success -> resultState.data?.let { onSuccess(it, resultState.requestTime) }
        is ResultState.Error -> onError?.invoke(resultState.error)
        is ResultState.Loading -> Unit
    }
}
