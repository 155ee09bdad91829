/*
 * Listens to Zego engine events while the match result screen plays the matched user's stream, and
 * drives the activity from them. Zero-rate quality reports on that stream are counted on the
 * activity. The first video frame starts the countdown on the UI thread. Player and publisher
 * state updates report key events and close the screen on specific error codes. A playing state
 * hides both connecting groups and sets the shared link-success flag.
 */
package com.live.sun.sun_match

import android.text.TextUtils
import androidx.core.view.isVisible
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_ZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

class Sun_MatchResultHandler(
    private val activity: Sun_MatchResultActivity
) : Sun_ZegoEventHandler() {

    override fun onPlayerQualityUpdate(streamID: String?, quality: ZegoPlayStreamQuality?) {
        val sid = streamID
        // Only the stream whose ID equals the activity's play stream ID is tracked; reports for
        // other streams are ignored.
        if (TextUtils.equals(sid, activity.playStreamIdSun)) run {
            // A report counts only when both video and audio receive rates are exactly zero. The
            // counter is not reset here, so it tallies every such report, not only consecutive
            // ones.
            if (quality!!.videoRecvFPS == 0.0 && quality.audioRecvFPS == 0.0) run {
                activity.qualityNumSun += 1

                activity.reportKeyEventMessageSun(
                    " Holii_MatchLowQualityMessage",
                    "match low quality count ${activity.qualityNumSun}"
                )
                // The equality check means finish runs once, on the tenth counted report.
                if (activity.qualityNumSun == 10){
                    activity.finish()
                }

            }
        }
    }

    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        // 收到首帧后在主线程开始倒计时
        activity.runOnUiThread { runFirstFrameCountDown(activity) }
    }

    override fun onPlayerStateUpdate(
        streamID: String?,
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        if (errorCode == 1004002) {
            val map = HashMap<String, String>()
            map["errorCode"] = errorCode.toString()
            map["streamId"] = streamID!!
            activity.reportKeyEventMessageSun(
                " Holii_MatchPlayErrorMessage1004002",
                "onPlayerStateUpdate error $errorCode"
            )
            // The activity closes only when the RTC manager's firstPlayerRecvSun flag is set and
            // the failing stream is the watched one; otherwise only that stream stops playing.
            if (Sun_RtcManager.firstPlayerRecvSun && streamID == activity.playStreamIdSun) {
                activity.finish()
            } else {
                Sun_RtcManager.zegoExpressEngineSun.stopPlayingStream(streamID)

            }
        }
        if (state == ZegoPlayerState.PLAYING) {
            activity.reportKeyEventMessageSun(" Holii_MatchPlayingMessage", "begin playing")
            activity.mBindingSun.groupConnectingSmall.isVisible = false
            activity.mBindingSun.groupConnectingBig.isVisible = false
            Sun_AppConfig.linkSuccess = true
        }
    }

    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        // After error 1003025 is reported the screen closes, but the state check below still runs.
        if (errorCode == 1003025) {
            activity.reportKeyEventMessageSun(
                " Holii_MatchPublishErrorMessage1003025",
                "onPublisherStateUpdate error $errorCode"
            )
            activity.finish()
        }
        if (state == ZegoPublisherState.PUBLISHING) {
            activity.reportKeyEventMessageSun(" Holii_MatchPublishingMessage", "begin publishing")
        }
    }

    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
    }

    companion object {
        private fun runFirstFrameCountDown(activity: Sun_MatchResultActivity) {
            startCountDownAfterFirstFrame(activity)
        }

        private fun startCountDownAfterFirstFrame(activity: Sun_MatchResultActivity) {
            activity.startCountDownSun(true)
        }
    }
}
