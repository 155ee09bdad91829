/*
 * Wraps two real-time video engines behind one shared object: an Agora RtcEngine held per instance
 * and a ZegoExpressEngine held in the companion. On the Agora side, init creates the engine once,
 * then joinChannel runs startPreview (which mounts a TextureView through setLocalView) and joins
 * cname with token as a broadcaster. Engine callbacks come back through RtcEventHandler and are
 * passed on to the onUserJoined, onFirestRemote and onLeave lambdas. On the Zego side, the engine
 * is built on first access of zegoExpressEngineSun, and its callbacks go to each handler in
 * listSun, or to tokenExpireFlowSun for token expiry.
 */
package com.live.sun.sun_manager

import analytics.EventTracker
import android.util.Log
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.live.sun.SunApp
import com.live.sun.sun_utils.toast
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import im.zego.zegoexpress.entity.ZegoStream
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import java.util.HashMap
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class Sun_RtcManager {

    /**
     * Channel name used by joinChannel and logged under the key "canme";
     * RtcEventHandler.onUserJoined reads it with !!, so it must be set before init.
     */
    var cname: String? = null
    /**
     * Passed to joinChannel as is; only whether it is non-empty is logged, as "true" or "false".
     */
    var token: String? = null
    val TAG = "RtcManager"
    /**
     * Null until createRtcEngine succeeds; later calls go through ?., so with no engine they do
     * nothing.
     */
    internal var engine: RtcEngine? = null
    /**
     * Called from RtcEventHandler.onUserJoined with the remote uid; while null, the event is only
     * logged.
     */
    var onUserJoined: ((Int) -> Unit)? = null
    /**
     * Called with no arguments on the first remote video frame of any uid.
     */
    var onFirestRemote: (()->Unit)? = null
    /**
     * Called from onLeaveChannel, which follows the leaveChannel calls in onError and
     * destoryEngine.
     */
    var onLeave: (() -> Unit)? = null
    /**
     * Lazy so that one handler instance exists when createRtcEngine puts it into the config, and
     * it serves the engine for its whole life.
     */
    private val rtcEventHandler by lazy {
        RtcEventHandler()
    }

    /**
     * Returns true at once if engine already exists; otherwise it builds one with the
     * live-broadcasting profile. Any Throwable from setup or RtcEngine.create is shown as a toast
     * and gives false, leaving engine null so the next call tries again.
     */
    private fun createRtcEngine(): Boolean {
        if (engine != null) return true
        try {
            val config = RtcEngineConfig()
            config.mContext = SunApp.applicationSun
            config.mAppId = "YOUR_AGORA_APP_ID"
            config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            config.mEventHandler = rtcEventHandler
            config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT)

            engine = RtcEngine.create(config)

        } catch (e: Throwable) {
            toast(e.message?.format())
            return false
        }
        return true
    }

    /**
     * Joins only if the engine exists or could be created; on failure the toast from
     * createRtcEngine is the only result.
     */
    fun init(activity: AppCompatActivity, flLocal: ViewGroup) {
        if (createRtcEngine()){
            joinChannel(activity, flLocal)
        }
    }

    /**
     * The preview is set up first, so the local canvas and broadcaster role are in place before
     * the join. The uid is Sun_UserManager.idSun() parsed with toInt, which throws if the value is
     * null or not a number.
     */
    private fun joinChannel(activity: AppCompatActivity, flLocal: ViewGroup) {
        startPreview(activity, flLocal)

        val options = ChannelMediaOptions()
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true

        options.publishMicrophoneTrack = true
        options.publishCameraTrack = true

        // Logs the channel and whether a token was given, never the token itself.
        EventTracker.logEvent("joinChannel", HashMap<String, String>().apply {
            put("canme", "${cname}")
            put("token", "${!token.isNullOrEmpty()}")
        })

        engine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        val join = engine?.joinChannel(token, cname, Sun_UserManager.idSun()!!.toInt(), options)
        // joinChannel returns 0 on success and a negative code on failure. abs turns, for example,
        // -2 into 2 for getErrorDescription, and a null result (no engine) becomes -1 and then 1.
        if (join != 0) {
            val errorDescription = RtcEngine.getErrorDescription(abs(join ?: -1))
            toast(errorDescription)
        }
    }

    /**
     * Public and calls createRtcEngine itself, so a preview can be shown without joining.
     */
    fun startPreview(activity: AppCompatActivity, flLocal: ViewGroup) {
        if (createRtcEngine()) {
            if (flLocal.childCount > 0) {
                flLocal.removeAllViews()
            }
            setLocalView(activity, flLocal)

            with(engine) {
                this?.setDefaultAudioRoutetoSpeakerphone(true)

                this?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                this?.enableVideo()
                this?.startPreview()
            }

            Log.e("OkhttpResult", "startPreview")
        }
    }

    /**
     * Replaces any child of flLocal with a full-size TextureView and binds it as the local canvas
     * under the same uid that joinChannel uses. RENDER_MODE_HIDDEN scales the video to fill the
     * view and crops what overflows.
     */
    fun setLocalView(activity: AppCompatActivity, flLocal: ViewGroup) {
        if (flLocal.childCount > 0) {
            flLocal.removeAllViews()
        }
        val surfaceView = TextureView(activity)
        flLocal.addView(surfaceView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        engine?.setupLocalVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                Sun_UserManager.idSun()!!.toInt()
            )
        )

        Log.e("OkhttpResult", "setLocalView")
    }

    /**
     * uid is the value reported to onUserJoined; with no engine the call does nothing.
     */
    fun setRemoteView(surfaceView: TextureView, uid: Int) {
        engine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid
            )
        )
    }

    /**
     * Leaves the channel and stops the preview but keeps engine, so a later init reuses the same
     * engine. leaveChannel in turn leads to onLeaveChannel and onLeave.
     */
    fun destoryEngine(){
        engine?.apply {
            leaveChannel()
            stopPreview()
        }
    }

    /**
     * An inner class, so callbacks can reach engine, cname and the lambdas of the outer instance.
     */
    inner class RtcEventHandler : IRtcEngineEventHandler() {
        override fun onError(err: Int) {
            super.onError(err)
            // Only the two token errors are handled: the channel is left, then a toast names which
            // error occurred; other codes go only to super.
            if (err == Constants.ERR_INVALID_TOKEN || err == Constants.ERR_TOKEN_EXPIRED) {
                engine?.leaveChannel()
                if (Constants.ERR_INVALID_TOKEN == err) {
                    toast("The token is invalid.")
                }
                if (Constants.ERR_TOKEN_EXPIRED == err) {
                    toast("The token is expired.")
                }
                Log.e("callTypeSun", "callTypeSun  error $err")
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            EventTracker.logEvent("onJoinChannelSuccess", HashMap<String, String>().apply {
                put("canme", "${channel}")
            })
            Log.e(TAG, "onJoinChannelSuccess $channel")
        }

        /**
         * Logs the channel first, then hands uid to onUserJoined so the caller can attach a view
         * with setRemoteView.
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            EventTracker.logEvent("onUserJoined", HashMap<String, String>().apply {
                put("canme", cname!!)
            })
            onUserJoined?.invoke(uid)
            Log.e(TAG, "onUserJoined $uid")
        }

        /**
         * Runs for each remote uid's first frame; uid and size are not passed on.
         */
        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            onFirestRemote?.invoke()
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            onLeave?.invoke()
        }


        override fun onRemoteVideoStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        }

        override fun onRemoteAudioStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        }
    }

    /**
     * Holds the one shared Sun_RtcManager and the Zego state for the whole process.
     */
    companion object {
        @JvmStatic
        val instance: Sun_RtcManager
            get() = rtcManager
        val rtcManager = Sun_RtcManager()

        /**
         * lazy delays creation to the first access, which comes after eventHandlerSun (declared
         * below) is set. At creation the profile takes the app id from Sun_Config, the
         * high-quality video call scenario and the application context.
         */
        val zegoExpressEngineSun: ZegoExpressEngine by lazy {
            ZegoExpressEngine.createEngine(ZegoEngineProfile().also {
                it.appID = Sun_Config.ZEGO_APP_ID_Sun
                it.scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL
                it.application = SunApp.applicationSun
            }, eventHandlerSun)
        }

        /** Creates the Zego engine if it is not there yet. */
        fun intZegoSun() {
            zegoExpressEngineSun
        }

        /**
         * Created with no replay and no buffer: with no collector an emitted value is dropped, and
         * with collectors emit waits until each has taken it.
         */
        val tokenExpireFlowSun: MutableSharedFlow<Boolean> by lazy {
            MutableSharedFlow<Boolean>()
        }
        /**
         * Set to true by onPlayerSyncRecvVideoFirstFrame; nothing here sets it back to false.
         */
        var firstPlayerRecvSun = false

        /**
         * Handlers receive forwarded callbacks in the order they were added; adding and removing
         * them is left to callers.
         */
        val listSun = mutableListOf<Sun_ZegoEventHandler>()

        // Forwards engine callbacks to every handler registered in listSun
        private val eventHandlerSun = object : IZegoEventHandler() {

            override fun onRoomStateUpdate(
                roomID: String?,
                state: ZegoRoomState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
            }

            override fun onRoomStateChanged(
                roomID: String?,
                reason: ZegoRoomStateChangedReason?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING, ZegoRoomStateChangedReason.LOGINED,
                    ZegoRoomStateChangedReason.LOGIN_FAILED, ZegoRoomStateChangedReason.RECONNECTING,
                    ZegoRoomStateChangedReason.RECONNECTED, ZegoRoomStateChangedReason.RECONNECT_FAILED,
                    ZegoRoomStateChangedReason.KICK_OUT, ZegoRoomStateChangedReason.LOGOUT,
                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    }
                    else -> {}
                }
            }

            override fun onRoomTokenWillExpire(roomID: String?, remainTimeInSecond: Int) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond)
                // emit suspends but the callback does not, so a new coroutine on the Default
                // dispatcher sends one true per warning, whatever roomID or remainTimeInSecond is.
                CoroutineScope(Dispatchers.Default).launch {
                    tokenExpireFlowSun.emit(true)
                }
            }

            override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
                listSun.forEach {
                    it.onPlayerRecvVideoFirstFrame(streamID)
                }
            }

            override fun onPlayerSyncRecvVideoFirstFrame(streamID: String?) {
                // Set before the handlers are notified, so they already see it as true.
                firstPlayerRecvSun = true
                listSun.forEach {
                    it.onPlayerSyncRecvVideoFirstFrame(streamID)
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                streamList: ArrayList<ZegoStream>?,
                extendedData: JSONObject?
            ) {
                // Each handler gets the same roomID, update type and stream list the engine
                // delivered.
                listSun.forEach {
                    it.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                }
            }

            override fun onPublisherStateUpdate(
                streamID: String,
                state: ZegoPublisherState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                listSun.forEach {
                    it.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                }
            }

            override fun onPlayerStateUpdate(
                streamID: String,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                listSun.forEach {
                    it.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                }
            }

            override fun onPlayerQualityUpdate(
                streamID: String?,
                quality: ZegoPlayStreamQuality?
            ) {
                listSun.forEach {
                    it.onPlayerQualityUpdate(streamID, quality)
                }
            }
        }
    }
}
