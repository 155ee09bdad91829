/*
 * Reacts to Zego engine callbacks for the call screen by reading and updating state shared on
 * Sun_CallActivity. Quality updates that show no received audio or video on the call stream are
 * counted, and the tenth counted update ends the call. Specific play and publish error codes are
 * reported, and each either closes the activity or stops only the failing stream. The first
 * received video frame stops the waiting timer and switches to the calling view through
 * runOnUiThread.
 */
package com.live.sun.sun_call

import android.text.TextUtils
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_ZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

class CallEventHandler(private val activity: Sun_CallActivity) : Sun_ZegoEventHandler() {
    /**
     * Updates for any stream other than playStreamIdSun are ignored.
     */
    override fun onPlayerQualityUpdate(streamId: String?, quality: ZegoPlayStreamQuality?) {
        // 这里只处理通话的情况
        if (TextUtils.equals(streamId, activity.playStreamIdSun)) {
            if ((quality!!.videoRecvFPS == 0.0) && (quality.audioRecvFPS == 0.0)) {
                // Silent updates are not counted while isWaitCountingSun is true.
                if (!activity.isWaitCountingSun) {
                    activity.qualityNumSun += 1
                    activity.reportKeyEventMessageSun(" Holii_CallLowQualityMessage", "call low quality count ${activity.qualityNumSun}")
                    // The equality check fires only on the tenth counted update: counts 1 to 9 are
                    // just reported, and the count is never reset here.
                    if (activity.qualityNumSun == 10) {
                        // 达到10次，断开通话
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Room stream additions and removals are deliberately ignored.
     */
    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
    }

    override fun onPlayerSyncRecvVideoFirstFrame(streamID: String?) {
        super.onPlayerSyncRecvVideoFirstFrame(streamID)
        activity.runOnUiThread(firstFrameLambdaSun(activity))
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
            activity.reportKeyEventMessageSun(" Holii_CallPlayErrorMessage1004002", "onPlayerStateUpdate error $errorCode")
            // Error 1004002 ends the call only after Sun_RtcManager has flagged a first player
            // receive and the failing stream is the call stream. In any other case only that
            // stream stops playing, and the call stays up.
            if (Sun_RtcManager.firstPlayerRecvSun && streamID == activity.playStreamIdSun) {
                activity.finish();
            } else {
                Sun_RtcManager.zegoExpressEngineSun.stopPlayingStream(streamID);
            }
        }
        // The PLAYING check runs independently of the error branch above, so both can report on
        // the same update.
        if (state == ZegoPlayerState.PLAYING) {
            // 播放
            activity.reportKeyEventMessageSun(" Holii_CallPlayingMessage", "begin playing")
        }
    }

    override fun onPublisherStateUpdate(
        streamID: String?,
        state: ZegoPublisherState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        // Publish error 1003025 always ends the call, whatever the state.
        if (errorCode == 1003025) {
            activity.reportKeyEventMessageSun(" Holii_CallPublishErrorMessage1003025", "onPublisherStateUpdate error $errorCode")
            activity.finish()
        }
        if (state == ZegoPublisherState.PUBLISHING) {
            // 推流
            activity.reportKeyEventMessageSun(" Holii_CallPublishingMessage", "begin publishing")
        }
    }

    companion object {
        /**
         * Builds a fresh Runnable for each frame event, capturing the given activity.
         */
        fun firstFrameLambdaSun(activity: Sun_CallActivity): Runnable = Runnable {
            // 停止等待计时
            activity.releaseWaitingTimerSun()
            // 切换view
            activity.showCallingViewSun(channelName = activity.channelNameSun, vsId = activity.requestRespSun?.targetUserInfo?.uid.toString())
        }
    }
}
