/*
 * Extension and top-level helpers that start a network request in a coroutine and deliver its
 * lifecycle callbacks on a chosen thread. The ViewModel and top-level overloads each launch a
 * coroutine and pass every argument on to the CoroutineScope extension. That extension wraps the
 * request in flowRequestSun, together with the toast, retry and loading flags. It then attaches
 * start, completion, error and result handlers, each switched to Main, or to Default when
 * notCallbackOnMain is true.
 */
package com.live.sun.sun_utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.live.sun.SunApp
import com.live.sun.sun_net.Sun_ApiException
import com.live.sun.sun_net.Sun_BaseResponse
import com.live.sun.sun_net.flowRequestSun
import com.live.sun.sun_net.next
import com.live.sun.sun_net.onError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * <pre>
 *     desc   : 封装协程切换请求异步返回代码
 *     notCallbackOnMain 为 true 时回调在后台线程执行，否则在主线程(ui线程)执行，默认: false
 * </pre>
 */
fun <T> ViewModel.request(
    request: suspend () -> Sun_BaseResponse<T>?,
    onResult: (suspend (T) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onError: (suspend (Sun_ApiException) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    showLoading: Boolean = false,
    errorToast: Boolean = true,
    retry: Boolean = false,
    retryCount: Int = 1,
    notCallbackOnMain: Boolean = false,
): Job {
    // When notCallbackOnMain is true, the outer coroutine runs on Default. Otherwise it uses
    // viewModelScope's usual main-thread dispatcher.
    return if (notCallbackOnMain) viewModelScope.launch(Dispatchers.Default) {
        // The launch block's CoroutineScope is the implicit receiver here, so this calls the
        // CoroutineScope extension, which starts a child coroutine.
        request(
            request,
            onResult,
            onStart,
            onError,
            onComplete,
            showLoading,
            errorToast,
            retry,
            retryCount,
            notCallbackOnMain
        )
    } else viewModelScope.launch {
        request(
            request,
            onResult,
            onStart,
            onError,
            onComplete,
            showLoading,
            errorToast,
            retry,
            retryCount,
            notCallbackOnMain
        )
    }
}

/**
 * Runs on SunApp.globalScopeSun, so the job is not cancelled when a ViewModel is cleared.
 */
fun <T> request(
    request: suspend () -> Sun_BaseResponse<T>?,
    onResult: (suspend (T) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onError: (suspend (Sun_ApiException) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    showLoading: Boolean = false,
    errorToast: Boolean = true,
    retry: Boolean = false,
    retryCount: Int = 1,
    notCallbackOnMain: Boolean = false
): Job {
    return SunApp.globalScopeSun.launch {
        request(
            request,
            onResult,
            onStart,
            onError,
            onComplete,
            showLoading,
            errorToast,
            retry,
            retryCount,
            notCallbackOnMain
        )
    }
}

/**
 * The returned Job is the launched coroutine that collects the flow.
 */
fun <T> CoroutineScope.request(
    request: suspend () -> Sun_BaseResponse<T>?,
    onResult: (suspend (T) -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onError: (suspend (Sun_ApiException) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    showLoading: Boolean = false,
    errorToast: Boolean = true,
    retry: Boolean = false,
    retryCount: Int = 1,
    notCallbackOnMain: Boolean = false
) = launch {
    // The `!!` turns a null response into a thrown exception inside the flow's request block.
    flowRequestSun(
        { request()!! },
        errorToast,
        retry,
        retryCount,
        showLoading
    )
        .onStart {
            // All four callbacks use the same dispatcher rule, so a caller gets every callback on
            // one kind of thread.
            withContext(if (notCallbackOnMain) Dispatchers.Default else Dispatchers.Main) {
                onStart?.invoke()
            }
        }.onCompletion {
            withContext(if (notCallbackOnMain) Dispatchers.Default else Dispatchers.Main) {
                onComplete?.invoke()
            }
        }.onError {
            withContext(if (notCallbackOnMain) Dispatchers.Default else Dispatchers.Main) {
                onError?.invoke(this@onError)
            }
        }.next {
            withContext(if (notCallbackOnMain) Dispatchers.Default else Dispatchers.Main) {
                // An exception thrown by onResult is only printed; it does not reach onError or
                // fail the collecting coroutine.
                kotlin.runCatching {
                    onResult?.invoke(this@next)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
}
