/*
 * Answer to a credential request: onSuccess passes the keys and security token, while onFailed
 * passes nothing.
 */
package com.live.tracking

interface SlsListener {
    fun onSuccess(accessKeyId: String?,
                  accessKeySecret: String?,
                  securityToken: String?)
    fun onFailed()
}
