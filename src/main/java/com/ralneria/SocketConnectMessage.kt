/*
 * Kept event object holding an action string and an optional exception.
 */
package com.ralneria

import androidx.annotation.Keep

@Keep
class SocketConnectMessage(var action: String) {

    var exception: Exception? = null

    constructor(action: String, exception: Exception?) : this(action) {
        this.exception = exception
    }

}
