/*
 * Carries a failure's code, message, log text, optional payload and cause. One constructor fills
 * null inputs with defaults, and the other copies the code and text from a Sun_Error.
 */
package com.live.sun.sun_net

import androidx.annotation.Keep

@Keep
class Sun_ApiException : Exception {

    var errorLog: String?
    var errCode = ""
    var errorMsg: String
    var throwable: Throwable?
    var errorData: Any?

    constructor(code: String?, message: String?, log: String? = "", errorData: Any? = null, throwable: Throwable? = null) : super(message) {
        errorMsg = message ?: "请求失败，请稍后再试"
        errCode = code ?: Sun_Error.UNKNOWN.key
        // Only a null log falls back to errorMsg, so the default empty string stays empty.
        errorLog = log ?: errorMsg
        this.throwable = throwable
        this.errorData = errorData
    }

    /**
     * No message is passed to Exception here, so getMessage() returns null and only errorMsg holds
     * the text.
     */
    constructor(error: Sun_Error, throwable: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = throwable?.message
        this.throwable = throwable
        this.errorData = null
    }

    fun isServerError(): Boolean {
        // String compareTo orders character by character, so "10" sorts before "9".
        return errCode < Sun_Error.UNKNOWN.key || errCode > Sun_Error.TIMEOUT_ERROR.key
    }
}
