/*
 * Builds a handler for a renewed token: it saves the token in MMKV and reinitialises the engine,
 * then logs into the room when needLogin is true or renews the token for the current user
 * otherwise.
 */
package com.live.sun.sun_main

import com.live.sun.sun_bean.Sun_RenewTokenBean
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils

internal val zegoTokenHandlerSun: (Boolean) -> (Sun_RenewTokenBean?) -> Unit = { needLogin ->
    { bean ->
        bean?.let {
            Sun_MMKVUtils.getInstance().putString("zegoToken", it.token)
            Sun_RtcManager.intZegoSun()
            if (needLogin) {
                Sun_AppManager.zegoLoginRoomSun()
            } else {
                Sun_RtcManager.zegoExpressEngineSun.renewToken(
                    Sun_UserManager.idSun(),
                    it.token
                )
            }
        }
        Unit
    }
}
