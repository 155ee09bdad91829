/*
 * Connection callback for the IM client. It reports the outcome to the optional listener: false on
 * any connection error, true on success. After a success it runs the user-info and
 * official-conversation setup steps on Sun_IMManager in a fixed order. The database-opened event
 * is ignored.
 */
package com.live.sun.sun_manager

import io.rong.imlib.RongIMClient

class ConnectSunCallback(private val listener: ((Boolean) -> Unit)?) : RongIMClient.ConnectCallback() {
    override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {}
    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        listener?.invoke(false)
    }

    override fun onSuccess(t: String?) {
        // The listener hears true before the setup calls below run.
        listener?.invoke(true)
        Sun_IMManager.initCurIMUserInfoSun()
        Sun_IMManager.setMineUserInfoSun()
        Sun_IMManager.getTimiOfficialUserInfoSun()
        // The welcome message creates the official conversation that the pin (needCreate false) needs.
        Sun_IMManager.increaseOfficialConversationSun()
        Sun_IMManager.setOfficialTopSun()
    }
}
