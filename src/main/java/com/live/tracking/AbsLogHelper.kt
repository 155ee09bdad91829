/*
 * Base for event-tracking backends: init stores the application, shared parameters, QA flag and
 * token provider, then lets the subclass build its client in customInit. onKVEvent, under the
 * instance lock, drops events while useTracking is false and otherwise hands them to
 * handleOnKVEvent.
 */
package com.live.tracking

import token.SlsTokenProvider

import android.app.Application
import android.text.TextUtils

abstract class AbsLogHelper {
    var commonParams = ""
    var lastEventMark: String? = ""
    var context: Application? = null
    var isQa = false
    var getSlsToken: SlsTokenProvider ?= null
    var useTracking = true

    @Synchronized
    fun init(context: Application, commonParams: String, isQa: Boolean, getTokenImp: SlsTokenProvider) {
        this.context = context
        this.commonParams = if (TextUtils.isEmpty(commonParams)) "" else commonParams
        this.isQa = isQa
        this.getSlsToken = getTokenImp
        customInit()
    }

    abstract fun customInit()

    @Synchronized
    fun onKVEvent(eventID: String, content: String?) {
        if (this.useTracking.not()) return
        handleOnKVEvent(eventID, content)
    }

    abstract fun handleOnKVEvent(eventID: String, content: String?)
}
