/*
 * Reacts to video player play-state changes on the match result screen; player-state changes are
 * ignored.
 */
package com.live.sun.sun_match

import androidx.core.view.isVisible
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_CallManager
import xyz.doikki.videoplayer.player.VideoView

class Sun_MatchResultVideoStateListener(
    private val activity: Sun_MatchResultActivity
) : xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {

    override fun onPlayerStateChanged(playerState: Int) {

    }

    override fun onPlayStateChanged(playState: Int) {
        // On play state 2 it starts the video countdown, sets the shared link-success flag and
        // hides the big connecting group. It also schedules a local like check three seconds
        // later.
        if (playState == 2) {
            startCountDownSun(activity, true)
            Sun_AppConfig.linkSuccess = true
            activity.mBindingSun.ivLikeBig.postDelayed(
                { setLocalLikeIfRandom(activity) },
                3000L
            )
            activity.mBindingSun.groupConnectingBig.isVisible = false
        }
    }

    companion object {
        private fun startCountDownSun(activity: Sun_MatchResultActivity, isVideo: Boolean) {
            activity.startCountDownSun(isVideo)
        }

        private fun setLocalLikeIfRandom(activity: Sun_MatchResultActivity) {
            // getRandomResultSun is called with 50, and the local like is set only when it returns
            // true.
            val isOK = Sun_CallManager.getRandomResultSun(50)
            if (isOK) {
                activity.setLocalLikeSun()
            }
        }
    }
}
