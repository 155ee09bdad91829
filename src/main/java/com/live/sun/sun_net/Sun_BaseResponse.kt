/*
 * Abstract response shape: code, message, T-typed payloads, an error payload and a success flag.
 */
package com.live.sun.sun_net

/**
 * 定义返回体约定
 */
abstract class Sun_BaseResponse<T> {
    abstract val itemDataSun: T?
    abstract val responseCodeSun: String?
    abstract val responseMsgSun: String?
    abstract val responseDataSun: T?
    abstract val responseErrorDataSun: Any?
    abstract val isSuccessSun:Boolean
}
