/*
 * Contract for fetching an SLS token result directly from a Context.
 */
package com.live.tracking

import token.SlsTokenResult

import android.content.Context

interface TrackingInitInterface {
    /**
     * 通过这个方法来获取 SLS 的 token
     */
    fun getSlsTokenAo(context: Context) : SlsTokenResult
}
