package com.live.sun.sun_net

import androidx.fragment.app.DialogFragment

import com.live.sun.sun_utils.showDialogFragmentSun

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * 网络请求最终操作类
 */
fun <T : Any?> flowRequestSun(
    request: suspend () -> Sun_BaseResponse<T>,                 //网络接口执行操作
    errorToast: Boolean = true,                                 //出错时提示
    retry: Boolean = false,                                     //是否重试
    retryCount: Int = 1,                                        //重试次数
    showLoading: Boolean = false,                               //显示loading对话框
    handleException: Boolean = true                             //是否抛出错误
): Flow<T> {
    // Assigned in onStart and read in onCompletion, so every collection of the returned flow
    // shares this one field.
    var loadingDialog: DialogFragment? = null
    return flow {
        val response = request()
        when (response.isSuccessSun) {
            true -> {
                // A non-null item takes priority; otherwise the whole response data is emitted.
                response.itemDataSun?.let {
                    emit(it)
                } ?: emit(response.responseDataSun as T)
            }
            else -> {
                // When false, a failed response emits nothing and the flow simply completes empty.
                if (handleException) {
                    //抛到catch中进行统一错误处理
                    throw Sun_ApiException(
                        response.responseCodeSun,
                        response.responseMsgSun,
                        response.responseMsgSun,
                        errorData = response.responseErrorDataSun
                    )
                }
            }
        }
    }.onStart {
        if (showLoading) {
            loadingDialog = Sun_RetrofitManager.loadingCreatorSun?.invoke()
            // flowOn(IO) puts onStart on the IO dispatcher, so showing the dialog needs Main.
            withContext(Dispatchers.Main) {
                loadingDialog?.let { showDialogFragmentSun(it) }
            }
        }
    }.onCompletion {
        // Runs on success, failure and each retry. show() adds the dialog by a later commit on
        // Main, so a fast answer comes before it is added: a dialog that show() took (it has its
        // tag) is dismissed, and one that another loading dialog kept out is not.
        if (loadingDialog?.tag != null) {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismissAllowingStateLoss()
            }
        }
    }.retryWhen { _, attempt ->
        if (retry && attempt < retryCount) {                //重试策略
            // attempt starts at 0, so retryCount 1 allows one retry, two calls in all.
            return@retryWhen true
        } else {
            return@retryWhen false
        }
    }.flowOn(Dispatchers.IO)                   //线程切换
        .catch {
            //上游异常捕获
            Sun_ExceptionHandle.handleExceptionSun(it, errorToast)?.let { e -> throw e }
        }
}

/**
 * The empty catch swallows every upstream error, so bloc only sees emitted values.
 */
suspend fun <T : Any?> Flow<T>.next(bloc: suspend T.() -> Unit) {

    catch { }
        .collect {
            bloc(it)
        }
}

fun <T> Flow<T>.onError(bloc: suspend Sun_ApiException.() -> Unit) = catch {

    // Any other exception is swallowed without reaching bloc.
    if (it is Sun_ApiException) {
        bloc(it)
    }
}
