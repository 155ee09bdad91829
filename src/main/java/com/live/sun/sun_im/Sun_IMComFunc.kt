/*
 * Maps a user's online status code to the dot drawable shown next to that user.
 */
package com.live.sun.sun_im

import com.holii.chat.R
import com.live.sun.sun_manager.Sun_UserManager

object Sun_IMComFunc {
    public fun getOnlineState(status: Int) : Int {
        // 0 gives online, 1 gives busy, and any other value, such as 2 or -1, gives offline.
        var onlineResId = if (status == 0) {
            R.drawable.shape_dot_online_black
        } else if (status == 1) {
            R.drawable.shape_dot_busy_black
        } else {
            R.drawable.shape_dot_offline_black

        }

        // When this check passes, every status shows as online.
        if (Sun_UserManager.isParticularlySun()) {
            return R.drawable.shape_dot_online_black
        }
        return onlineResId
    }
}
