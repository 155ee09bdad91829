/*
 * Wraps a server reply with code, data, items and message and maps them onto Sun_BaseResponse's
 * accessors. A reply counts as successful only when code equals "200".
 */
package com.live.sun.sun_net

import androidx.annotation.Keep

private const val CODE_SUCCESS = "200"

@Keep
class Sun_CommonResponse<T>(
    val code: String?,
    val data: T?,
    val items: T?,
    val message: String?
) : Sun_BaseResponse<T>() {

    override val responseCodeSun: String?
        get() = code
    override val responseDataSun: T?
        get() = data
    /**
     * Error details come from the same data field as the payload.
     */
    override val responseErrorDataSun: Any?
        get() = data
    override val responseMsgSun: String?
        get() = message
    override val itemDataSun: T?
        get() = items

    /**
     * A null code or any other string counts as failure.
     */
    override val isSuccessSun: Boolean
        get() = code == CODE_SUCCESS

    /**
     * items is left out of the text.
     */
    override fun toString(): String {
        return "CommonResponse(code=$code, data=$data, message=$message)"
    }

}
