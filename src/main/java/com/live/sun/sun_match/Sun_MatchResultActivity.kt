/*
 * Presents one matched anchor and runs what follows: an incoming-request screen with answer and
 * refuse buttons, a match screen that plays the anchor's video with a countdown and staged chat
 * messages, or a direct RTC connection. initViewSun reads the match from the intent and picks the
 * layout by matchFromTypeSun. initDataSun then branches on lianmaiLinkType. The answer result, the
 * start-call socket flow and the match branch all reach showCallingViewSun, which sets up local
 * and remote video once per match. A pass replaces the match in place: it clears the timers, hands
 * the old streams to callBackOneToOneSun with type 2 and reruns initDataSun.
 */
package com.live.sun.sun_match

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.holii.chat.R
import com.live.sun.databinding.SunActivityMatchResultBinding
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_anchor.Sun_AnchorViewModel
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_MatchAnchorMsgItem
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_common.Sun_ConfigKey
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_BindTrackType
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.ClickDebounceUtil
import com.live.sun.sun_utils.SVGUtils
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_VibratorUtil
import com.live.sun.sun_utils.checkCameraAndMicPermissionSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.showPermissionPermanentlyDeniedSun
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.rong.imkit.userinfo.RongUserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import pub.devrel.easypermissions.EasyPermissions
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.render.TextureRenderViewFactory
import analytics.EventTracker
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

/**
 * Screen for a single match result. It also serves as the EasyPermissions callback target for the
 * camera and mic request made in initViewSun and onAnswerClick.
 */
class Sun_MatchResultActivity : Sun_BaseActivity<SunActivityMatchResultBinding>(),
    EasyPermissions.PermissionCallbacks {
    /**
     * Values of matchFromTypeSun, read from the "matchFromType" extra. Only MATCH_FROM_TYPE_MATCH
     * gets the match layout; every other value gets the request layout and leaves pass by simply
     * finishing.
     */
    companion object {
        const val MATCH_FROM_TYPE_MATCH = 0
        const val MATCH_FROM_TYPE_IM_DUMMY = 1
        const val MATCH_FROM_TYPE_SOCKET_2007 = 2
    }

    /**
     * Stays 0 (organic match) until initViewSun reads the extra; onPassClick sets it back to
     * MATCH_FROM_TYPE_MATCH after a new match.
     */
    internal var matchFromTypeSun = 0

    private val msgAdapterSun = Sun_MatchMsgAdapter()
    internal val mViewModelSun: Sun_MatchViewModel by viewModels()
    private val imViewModelSun: Sun_IMViewModel by viewModels()
    internal val balanceViewModelSun: Sun_BalanceViewModel by viewModels()
    private val mAnchorViewModelSun: Sun_AnchorViewModel by viewModels()
    private val mCallViewModelSun: Sun_CallViewModel by viewModels()
    /**
     * Null only before initViewSun, which finishes when the extra is missing. onPassClick swaps in
     * a new object, and addMsgDataSun compares against it by identity to drop messages queued for
     * the old match.
     */
    internal var matchInfoSun: Sun_MatchAnchorResp? = null
    /**
     * Holds the token and cname of the call, taken from either the accept result or
     * startCallFlowSun.
     */
    internal var startCallInfoSun: Sun_StartCallMsg? = null
    /**
     * Set only by the connecting dialog's dismiss value. When false, type-2 callbacks (including
     * the one in finish) neither report the stream nor destroy the RTC engine.
     */
    private var needAppCallBackOneToOneSun = true
    /**
     * Second stream id handed to callBackOneToOneSun with type 2 during a pass, after the channel
     * name.
     */
    internal var playStreamIdSun: String? = null
    /**
     * Both fields start as "" and are refreshed from the match, the accept result or a pass.
     * setUpRemoteVideoSun reads them rather than its own parameters.
     */
    var channelNameSun: String? = ""
    var tokenSun: String? = ""
    internal var isPerfectMatchSun = false

    private var oneMinuteCountDownTimerSun: CountDownTimer? = null

    /**
     * Assigned only in the match branch of showMatchingViewSun. In the request layout it stays
     * null, so initDataSun's video view is never attached.
     */
    private var flRemoteViewSun: FrameLayout? = null
    private val tag = "MatchResultActivity66"

    /**
     * Filled asynchronously by initAnimSun. While they are still null, setRemoteLikeSun and
     * setRemoteUnlikeSun set a null drawable.
     */
    private var likeEntitySun: SVGAVideoEntity? = null
    private var unLikeEntitySun: SVGAVideoEntity? = null
    /**
     * Guards showCallingViewSun so video is set up once per match; onPassClick resets it for the
     * next anchor.
     */
    private var isCallingShowSun = false
    /**
     * Running total used by addMsgDataSun, in milliseconds.
     */
    private var delay = 0L
    private var timerSun: CountDownTimer? = null
    /**
     * Incremented on every countdown tick and never reset, even across passes. onDestroy writes it
     * into the duration message.
     */
    private var robotMatchTimeSun = 0
    private var vipShowLikeTimeSun = 0 // 倒计时到该秒数时可能展示喜欢
    /**
     * Recreated by each initDataSun run, which releases the previous one first; onDestroy releases
     * the last one.
     */
    var videoVeiw: VideoView? = null
    /**
     * Set to 2 on a player error and to 1 on buffering.
     */
    var qualityNumSun = 0


    /**
     * Runs on every tick of a countdown for link type 1, receiving the seconds left. It acts only
     * on the tick where that number equals the "like_match_call_time" config, and only for VIP
     * users whose gold is above the anchor's price. For example, with the config at 5 on a 15 s
     * countdown, it fires when the label reads 00:05. A successful link shows the liked animation
     * and the connecting dialog; a failed one shows the balance dialog.
     */
    private fun autoMatchToCall(timeSun: Int) {
        // Any exception while reading or parsing the config falls back to 5.
        val scopeTime =
            runCatching { Sun_Config.getConfigByKeySun("like_match_call_time").toInt() }.getOrDefault(
                5
            )
        if (timeSun == scopeTime && Sun_UserManager.userGoldSun > matchInfoSun?.price!!.toLong() && Sun_UserManager.isVipSun) {
            mViewModelSun.fainLinkSun(
                matchInfoSun?.linkAppId,
                matchInfoSun?.linkUid,
                channelNameSun
            ) {
                if (it) {
                    isPerfectMatchSun = true
                    SVGUtils.loadAssetsImage("anim/sun_liked.svga", mBindingSun.animLikeRemote)
                    showConnectingDialogSun()
                } else {
                    showBalanceDialogSun()
                }
            }
        }
    }

    /**
     * The layout manager and adapter are reattached on every call. Each item is posted to the
     * view's handler, and the posted runnables are not removed when the match changes.
     */
    private fun addMsgDataSun(list: List<Sun_MatchAnchorMsgItem>) {
        mBindingSun.rvMessage.layoutManager = LinearLayoutManager(this)
        mBindingSun.rvMessage.adapter = msgAdapterSun
        delay = 0L
        val anchorSun = matchInfoSun
        for (item in list) {
            // The delays add up. Gaps of 2, 3 and 1 post the items at 2 s, 5 s and 6 s. Each call
            // starts again from 0.
            delay += item.timeGap * 1000L
            // Each item is stamped with the current anchor's avatar and name before it is posted,
            // so the adapter can render it without looking the anchor up.
            item.linkUserAvatar = matchInfoSun?.linKPortraitUrl
            item.linkNickname = matchInfoSun?.linkName
            mBindingSun.rvMessage.postDelayed({
                // Drops messages scheduled for an earlier match after onPassClick has replaced
                // matchInfoSun.
                if (matchInfoSun !== anchorSun) return@postDelayed
                msgAdapterSun.addData(item)
                // Scrolls toward the index of the list's last item, not the last item added so
                // far.
                mBindingSun.rvMessage.smoothScrollToPosition(list.size - 1)
            }, delay)
        }
    }

    /**
     * Type 1 reports a non-empty stream id and does nothing for an empty one. Type 2 does nothing
     * at all when needAppCallBackOneToOneSun is false. When it is true, it always destroys the RTC
     * engine and reports only a non-empty id. For example, ("", 2) with the flag true only
     * destroys the engine, while ("abc", 2) with the flag false does nothing.
     */
    private fun callBackOneToOneSun(streamId: String?, type: Int) {
        if (type == 1) {
            if (streamId.isNullOrEmpty()) return
            reportKeyEventMessageSun(
                " Holii_MatchAppCallbackOne2OneMessage",
                "appCallBackOneToOne type=1"
            )
            mViewModelSun.appCallBackOneToOneSun(streamId, 1)
        } else if (type == 2) {
            if (!streamId.isNullOrEmpty() && needAppCallBackOneToOneSun) {
                reportKeyEventMessageSun(
                    " Holii_MatchAppCallbackOne2OneMessage",
                    "appCallBackOneToOne type=2"
                )
                mViewModelSun.appCallBackOneToOneSun(streamId, 2)
                Sun_RtcManager.instance.destoryEngine()
            } else {
                if (needAppCallBackOneToOneSun) {
                    Sun_RtcManager.instance.destoryEngine()
                }
            }
        }
    }

    /**
     * Starts three asynchronous decodes. The like entity is only stored for later, while the
     * unlike entity is shown as soon as it decodes, as the default state. The answer button loops
     * a free-call variant for the IM dummy flow, and falls back to a static image if decoding
     * fails.
     */
    private fun initAnimSun() {
        mBindingSun.ivAnswerCalling.loops = Int.MAX_VALUE
        mBindingSun.animLikeRemote.loops = Int.MAX_VALUE
        val parser = SVGAParser.shareParser()
        parser.decodeFromAssets("anim/sun_liked.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                likeEntitySun = videoItem
            }

            override fun onError() {
                Log.d("TAG", "onError: ")
            }
        })
        parser.decodeFromAssets("anim/sun_not_liked.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                unLikeEntitySun = videoItem
                setRemoteUnlikeSun()
            }

            override fun onError() {
                Log.d("TAG", "onError: ")
            }
        })
        val anim = if (matchFromTypeSun == MATCH_FROM_TYPE_IM_DUMMY) {
            "anim/sun_call_answer_free.svga"
        } else {
            "anim/sun_call_answer.svga"
        }
        parser.decodeFromAssets(
            anim,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBindingSun.ivAnswerCalling.setImageDrawable(SVGADrawable(videoItem))
                    mBindingSun.ivAnswerCalling.startAnimation()
                }

                override fun onError() {
                    mBindingSun.ivAnswerCalling.setImageResource(R.mipmap.sun_ic_call_answer_enable)
                }
            }
        )
    }

    /**
     * The permission check comes before the debounce, so a click without permission only asks for
     * it.
     */
    private fun onAnswerClick(view: View) {
        if (!isHadCameraPermissionSun()) {
            checkCameraAndMicPermissionSun()
            return
        }
        if (!ClickDebounceUtil.isValidClick(view)) {
            return
        }
        reportKeyEventMessageSun(
            " Holii_MatchClickAnswerMessage",
            "click answer"
        )
        // The IM dummy flow binds or matches through callback classes. Every other flow accepts
        // the link with the map below, sending the device id under both id keys.
        if (matchFromTypeSun == MATCH_FROM_TYPE_IM_DUMMY) {
            mCallViewModelSun.bindOrMatchAnchorSun(
                matchInfoSun?.linkUid,
                Sun_BindTrackType.FAKE_CALL_MATCH.key,
                Sun_MatchResultBindCallback(this),
                Sun_MatchResultErrorCallback(this)
            )
        } else {
            val map = mapOf(
                "linkAppId" to matchInfoSun?.linkAppId,
                "linkUserId" to matchInfoSun?.linkUserId,
                "userId" to Sun_UserManager.userIdSun(),
                "deviceId" to Sun_DeviceUtils.deviceIdSun,
                "androidId" to Sun_DeviceUtils.deviceIdSun,
                "streamType" to "1",
                "liveId" to matchInfoSun?.liveId
            )
            mCallViewModelSun.acceptLinkSun(map) {
                // Only a successful accept calls back, with the call's cname and token.
                if (it != null) {
                    // Read the flag before showCallingViewSun flips it. If the call view was
                    // already shown, for example by startCallFlowSun, or the cname is empty,
                    // showCallingViewSun returns early, so the local step runs here instead. A
                    // first arrival with cname "c1" is fully handled inside showCallingViewSun.
                    val shownSun = isCallingShowSun
                    showCallingViewSun(it.cname, matchInfoSun?.linkUid)
                    startCallInfoSun = Sun_StartCallMsg(it.token, it.cname, "")
                    if (shownSun || TextUtils.isEmpty(it.cname)) {
                        setUpLocalVideoSun(it.cname)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * finish() then passes the channel to callBackOneToOneSun with type 2.
     */
    private fun onRefuseClick(view: View) {
        reportKeyEventMessageSun(
            " Holii_MatchClickRefuseMessage",
            "click refuse"
        )
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * The analytics event is logged before the debounce, so rapid repeat clicks are all logged.
     * The user needs more gold than the random price; a balance equal to it still opens the
     * balance dialog.
     */
    private fun onPassClick(view: View) {
        EventTracker.instance.logEvent(
            "holii_match_click_pass", hashMapOf(
                "anchorId" to (matchInfoSun?.linkUid).toString(),
            )
        )
        if (!ClickDebounceUtil.isValidClick(view)) {
            return
        }
        balanceViewModelSun.queryRandomInfoSun {
            if (Sun_UserManager.userGoldSun <= it.randomPrice) {
                showBalanceDialogSun()
                return@queryRandomInfoSun
            }
            if (matchFromTypeSun != MATCH_FROM_TYPE_MATCH) {
                finish()
                return@queryRandomInfoSun
            }
            lifecycleScope.launch {

                // Releases the old channel and both timers before requesting a new anchor, so
                // ticks from the old countdown cannot fire against the new match.
                callBackOneToOneSun(channelNameSun, 2)
                releaseNormalTimerSun()
                releaseOneMinuteTimerSun()
                callBackOneToOneSun(playStreamIdSun, 2)

                // A new anchor replaces the match state in place and reruns initDataSun.
                // showMatchingViewSun is not rerun, so the layout and flRemoteViewSun are reused.
                mViewModelSun.matchAnchorSun { data ->
                    if (data != null) {
                        // An empty linkUid means no anchor was free.
                        val match = data.takeIf { !it.linkUid.isNullOrEmpty() }
                        if (match != null) {
                            matchInfoSun = match
                            channelNameSun = match.cname
                            tokenSun = match.token
                            matchFromTypeSun = MATCH_FROM_TYPE_MATCH
                            isCallingShowSun = false
                            initDataSun()
                        } else {
                            showDialogFragmentSun(Sun_NoMatchDialog())
                        }
                    } else {
                        showDialogFragmentSun(Sun_NoMatchDialog())
                    }
                }
            }
        }
    }

    /**
     * Runs when the countdown finishes. It resolves the anchor's ids and opens the anchor page
     * with fromMatch set. A null lookup result still opens the page, with null extras, and then
     * finishes.
     */
    private fun jumpToUserInfoSun() {
        imViewModelSun.queryUserVsidSun(matchInfoSun?.linkUid) {
            startActivity(
                Intent(this, Sun_AnchorInfoActivity::class.java)
                    .putExtra("targetAppId", it?.appId)
                    .putExtra("targetUserId", it?.userId)
                    .putExtra("fromMatch", true)
            )
            finish()
        }
    }

    /**
     * Fed by balanceChangeFlowSun.
     */
    internal fun refreshBalanceViewSun(money: Long) {
        mBindingSun.tvBalance.text = "$money"
    }

    private fun releaseNormalTimerSun() {
        timerSun?.cancel()
        timerSun = null
    }

    private fun releaseOneMinuteTimerSun() {
        oneMinuteCountDownTimerSun?.cancel()
        oneMinuteCountDownTimerSun = null
    }

    /**
     * Launched fire-and-forget on a new Default-dispatcher scope, not tied to the lifecycle, so
     * reports made from finish and onDestroy still run. Note that the arguments are passed on in
     * the order message, then event name.
     */
    internal fun reportKeyEventMessageSun(eventName: String, message: String) {
        CoroutineScope(Dispatchers.Default).launch {
            this@Sun_MatchResultActivity.reportKeyEventMessageBody(message, eventName)
        }
    }


    /**
     * Shows the big like animation and swaps the user's like tip for the anchor-likes tip.
     */
    internal fun setLocalLikeSun() {
        SVGUtils.loadAssetsImage("anim/sun_match_like_big.svga", mBindingSun.ivLikeBig)
        mBindingSun.ivAnchorLikeTip.visibility = View.VISIBLE
        mBindingSun.ivLikeTip.visibility = View.GONE
    }


    internal fun setRemoteLikeSun() {
        mBindingSun.animLikeRemote.setImageDrawable(likeEntitySun?.let { SVGADrawable(it) })
        mBindingSun.animLikeRemote.startAnimation()
    }

    private fun setRemoteUnlikeSun() {
        mBindingSun.animLikeRemote.setImageDrawable(unLikeEntitySun?.let { SVGADrawable(it) })
        mBindingSun.animLikeRemote.startAnimation()
    }

    /**
     * Sets up no view. It only records cname as the current channel and reports it with callback
     * type 1, which ignores an empty cname.
     */
    private fun setUpLocalVideoSun(cname: String?) {
        channelNameSun = cname
        callBackOneToOneSun(cname, 1)
    }

    /**
     * Waits for a layout pass so that pbTime has a real width, then starts the animation once and
     * removes itself.
     */
    private fun setUpObserver(progressDuration: Long) {
        mBindingSun.pbTime.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                startAnimationSun(progressDuration)
                mBindingSun.pbTime.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Both parameters are ignored. Because showCallingViewSun calls setUpLocalVideoSun first,
     * channelNameSun already equals the cname being shown when it is handed to the RTC manager.
     */
    private fun setUpRemoteVideoSun(cname: String?, uId: String?) {
        Sun_RtcManager.instance.cname = channelNameSun
        Sun_RtcManager.instance.token = tokenSun
        Sun_RtcManager.instance.init(
            this, mBindingSun.flLocal
        )
        reportKeyEventMessageSun(
            " Holii_MatchSetRemoteVideoMessage",
            "setUpRemoteVideo"
        )
    }

    /**
     * Runs at most once per match and never for an empty cname. It also marks the app-wide calling
     * flag, which onDestroy clears.
     */
    internal fun showCallingViewSun(cname: String?, uId: String?) {
        if (isCallingShowSun || TextUtils.isEmpty(cname)) {
            return
        }
        isCallingShowSun = true
        Sun_CallManager.isCallingSun = true
        setUpLocalVideoSun(cname)
        setUpRemoteVideoSun(uId, cname)
    }

    /**
     * The dialog's dismiss value decides whether the type-2 callback in finish runs, and then the
     * activity closes.
     */
    internal fun showConnectingDialogSun() {
        //跳转到连接中弹窗
        Sun_MatchConnectingDialog().apply {
            arguments = Bundle().apply {
                putSerializable("match_info", matchInfoSun)
            }
            onDismissListenerSun {
                needAppCallBackOneToOneSun = it
                finish()
            }
        }.showDialogFragmentSun()
    }

    /**
     * The request layout hides all match controls and starts the vibration pattern. The match
     * layout stops vibration and splits by VIP status: VIP users see the balance, while others see
     * messages, voice and chat.
     */
    internal fun showMatchingViewSun() {
        if (matchFromTypeSun != MATCH_FROM_TYPE_MATCH) {
            mBindingSun.groupRequest.visibility = View.VISIBLE
            mBindingSun.llBalance.visibility = View.GONE
            mBindingSun.rvMessage.visibility = View.GONE
            mBindingSun.groupVoice.visibility = View.GONE
            mBindingSun.tvChat.visibility = View.GONE
            mBindingSun.tvPass.visibility = View.GONE
            mBindingSun.animLikeRemote.visibility = View.GONE
            mBindingSun.ivLikeTip.visibility = View.GONE
            mBindingSun.ivClose.visibility = View.GONE
            Sun_VibratorUtil.startVibratePatternSun(
                this,
                Sun_VibratorUtil.DEFAULT_PATTERN,
                0
            )
        } else {
            Sun_VibratorUtil.cancelVibrate(this)
            mBindingSun.groupRequest.visibility = View.GONE
            val isVipSun = Sun_UserManager.isVipSun
            mBindingSun.llBalance.visibility = if (isVipSun) View.VISIBLE else View.GONE
            mBindingSun.rvMessage.visibility = if (isVipSun) View.GONE else View.VISIBLE
            mBindingSun.groupVoice.visibility = if (isVipSun) View.GONE else View.VISIBLE
            mBindingSun.tvChat.visibility = if (isVipSun) View.GONE else View.VISIBLE
            mBindingSun.tvPass.visibility = View.VISIBLE
            mBindingSun.animLikeRemote.visibility = View.VISIBLE
            mBindingSun.ivLikeTip.visibility = View.VISIBLE
            mBindingSun.ivClose.visibility = View.VISIBLE
            flRemoteViewSun = mBindingSun.flRemoteBig
        }
    }

    /**
     * Uses the bar's pixel width as max, so one unit is one pixel, animated linearly down to 0.
     * For example, a 600 px bar over 15 s drops about 40 units per second. This replaces the max
     * set in startCountDownSun.
     */
    private fun startAnimationSun(progressDuration: Long) {
        val progressBarHeight = mBindingSun.pbTime.width
        mBindingSun.pbTime.max = progressBarHeight
        ValueAnimator.ofInt(progressBarHeight, 0).apply {
            interpolator = LinearInterpolator()
            startDelay = 0
            duration = progressDuration * 1000
            addUpdateListener {
                updateProgressFromAnimator(it)
            }
            start()
        }
    }

    private fun updateProgressFromAnimator(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        mBindingSun.pbTime.progress = animatedValue
    }

    /**
     * Shows the connecting overlay with the current balance and opens the call view on the stored
     * channel.
     */
    internal fun startConnectSun() {
        mBindingSun.ivVolume.setImageLevel(1)
        mBindingSun.ivMic.setImageLevel(1)
        mBindingSun.groupConnectingBig.visibility = View.VISIBLE
        mBindingSun.tvBalance.text = Sun_UserManager.userGoldSun.toString()
        showCallingViewSun(channelNameSun, matchInfoSun?.linkUid)
    }

    /**
     * Always clears both timers first. The default is 25 s for link type 1 and 15 s otherwise. The
     * config key is chosen by link type, not by the user's VIP status, and a missing or
     * non-numeric value keeps the default. With false, only the label group and bar max are set.
     */
    internal fun startCountDownSun(isStartRobotMatch: Boolean) {
        releaseOneMinuteTimerSun()
        releaseNormalTimerSun()
        mBindingSun.groupTime.visibility = View.VISIBLE
        var matchTime = if (matchInfoSun?.lianmaiLinkType == 1) 25 else 15
        try {
            val vip: String? =
                Sun_AppConfig.configInfoSun?.firstOrNull { it.key == Sun_ConfigKey.VipVideoTime.key }?.value
            val notVip: String? =
                Sun_AppConfig.configInfoSun?.firstOrNull { it.key == Sun_ConfigKey.NotVipVideoTime.key }?.value
            if (matchInfoSun?.lianmaiLinkType == 1) {
                vip?.let { matchTime = it.toInt() }
            } else {
                notVip?.let { matchTime = it.toInt() }
            }
        } catch (e: Exception) {
        }
        mBindingSun.pbTime.max = matchTime
        if (!isStartRobotMatch) {
            return
        }
        if (timerSun == null) {
            timerSun =
                object : CountDownTimer(matchTime * 1000L + 500, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        robotMatchTimeSun += 1
                        val number = (millisUntilFinished / 1000)
                        mBindingSun.tvTime.text = "00:" + if (number >= 10) "$number" else "0$number"
                        // Like tips and auto-linking happen only for link type 1, at the second
                        // drawn in initDataSun, subject to getRandomResultSun(70).
                        if (matchInfoSun?.lianmaiLinkType == 1) {
                            if (number.toInt() == vipShowLikeTimeSun && Sun_CallManager.getRandomResultSun(
                                    70
                                )
                            ) {
                                setLocalLikeSun()
                            }
                            autoMatchToCall(number.toInt())
                        }
                    }

                    override fun onFinish() {
                        jumpToUserInfoSun()
                    }
                }
        }
        setUpObserver(matchTime.toLong())
        timerSun?.start()
    }

    /**
     * Starts the camera preview in the local container and reports it.
     */
    private fun startPreviewSun() {
        Sun_RtcManager.instance.startPreview(this, mBindingSun.flLocal)
        reportKeyEventMessageSun(
            " Holii_MatchStartPreviewMessage",
            "start preview"
        )
    }

    /**
     * Every close path goes through here, so the current channel always reaches the type-2
     * callback before the activity ends.
     */
    override fun finish() {
        reportKeyEventMessageSun(
            " Holii_MatchFinishActivityMessage",
            "match activity finish"
        )
        callBackOneToOneSun(channelNameSun, 2)
        super.finish()
    }

    /**
     * Runs at setup and again after each pass. nextInt's upper bound is exclusive, so the like
     * second is between 3 and 7. Avatar and name come from the IM user cache and are left
     * unchanged when it has no entry.
     */
    override fun initDataSun() {
        super.initDataSun()
        vipShowLikeTimeSun = Random.nextInt(3, 8)
        matchInfoSun?.let {
            RongUserInfoManager.getInstance().getUserInfo(it.linkUid)?.let { user ->
                mBindingSun.ivBg.loadUrlSun(user.portraitUri?.toString())
                mBindingSun.sivAvatar.loadUrlSun(user.portraitUri?.toString())
                mBindingSun.tvNickname.text = user.name
            }
            mAnchorViewModelSun.getAngleInfoSun(
                it.linkAppId,
                it.linkUserId,
                Sun_Config.APP_ID_Sun,
                Sun_UserManager.userInfoSun?.userId,
                Sun_MatchResultBindAnchor(mBindingSun)
            )
            mBindingSun.ivVolume.setImageLevel(it.setVoice)
            mBindingSun.ivMic.setImageLevel(it.setVoice)
            // Link type 1 from an organic match connects directly. Any other link type plays the
            // anchor's video, whose countdown starts once the video plays.
            if (it.lianmaiLinkType == 1) {
                if (matchFromTypeSun == MATCH_FROM_TYPE_MATCH) {
                    startConnectSun()
                }
            } else {
                startCountDownSun(false)
                mBindingSun.groupConnectingBig.visibility = View.VISIBLE
                if (!it.msgList.isNullOrEmpty()) {
                    addMsgDataSun(it.msgList)
                }
                // Sets the global player config before each new VideoView is built.
                val builder = VideoViewConfig.newBuilder()
                builder.setPlayerFactory(IjkPlayerFactory.create())
                VideoViewManager.setConfig(builder.build())
                videoVeiw?.release()
                videoVeiw = VideoView(this@Sun_MatchResultActivity)
                videoVeiw?.setRenderViewFactory(TextureRenderViewFactory.create())
                // Both error and buffering show the remote like animation and record
                // qualityNumSun.
                videoVeiw?.addOnStateChangeListener(object : xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
                    override fun onPlayerStateChanged(playerState: Int) {
                        when (playerState) {
                            VideoView.STATE_ERROR -> {
                                qualityNumSun = 2
                                setRemoteLikeSun()
                            }
                            VideoView.STATE_BUFFERING -> {
                                qualityNumSun = 1
                                setRemoteLikeSun()
                            }
                        }
                    }

                    override fun onPlayStateChanged(playState: Int) {

                    }

                })
                videoVeiw?.addOnStateChangeListener(Sun_MatchResultVideoStateListener(this@Sun_MatchResultActivity))
                videoVeiw?.setUrl(it.linkVideoAddress)
                // A setVoice of 1 plays with sound; any other value mutes.
                if (it.setVoice == 1) {
                    videoVeiw?.setMute(false)
                    videoVeiw?.setVolume(1.0f, 1.0f)
                } else {
                    videoVeiw?.setVolume(0.0f, 0.0f)
                    videoVeiw?.setMute(true)
                }
                videoVeiw?.start()
                resources?.getColor(R.color.color_black_50)?.let { it1 ->
                    videoVeiw?.setBackgroundColor(it1)
                }
                // Replaces whatever the remote container held with the new video view; in the
                // request layout the container is null and nothing is attached.
                flRemoteViewSun?.removeAllViews()
                flRemoteViewSun?.addView(videoVeiw)
                // Starts the local preview alongside the anchor's video.
                startPreviewSun()
            }
        }
        Sun_IMManager.setAnchorUserInfoSun(
            matchInfoSun?.linkUid,
            matchInfoSun?.linkName,
            matchInfoSun?.linKPortraitUrl
        )
        // The price row is shown only to VIP users, and never in the IM dummy flow.
        if (Sun_UserManager.isVipSun && matchFromTypeSun != MATCH_FROM_TYPE_IM_DUMMY) {
            mBindingSun.gruopvip.visibility = View.VISIBLE
            mBindingSun.tvPrice.text = "${matchInfoSun?.price}" + "/min"
        } else {
            mBindingSun.gruopvip.visibility = View.GONE
        }
    }

    /**
     * Volume, mic, chat and balance all open the balance dialog instead of acting directly.
     */
    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivClose.setOnClickListener { onCloseClick(it) }
        mBindingSun.ivVolume.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.ivMic.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.tvChat.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.animLikeRemote.setOnClickListener(Sun_MatchResultLikeClickListener(this))
        mBindingSun.tvPass.setOnClickListener { onPassClick(it) }
        mBindingSun.tvBalance.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.ivAnswerCalling.setOnClickListener { onAnswerClick(it) }
        mBindingSun.ivRefuseCalling.setOnClickListener { onRefuseClick(it) }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            Sun_SocketManager.balanceChangeFlowSun.collect {
                refreshBalanceViewSun(it.userGold)
            }
        }
        lifecycleScope.launch {
            // A socket start call follows the same show-then-fallback steps as the accept result
            // in onAnswerClick.
            Sun_SocketManager.startCallFlowSun.collect {
                startCallInfoSun = it
                val shownSun = isCallingShowSun
                showCallingViewSun(it.cname, matchInfoSun?.linkUid)
                if (shownSun || TextUtils.isEmpty(it.cname)) {
                    setUpLocalVideoSun(it.cname)
                }
            }
        }
    }

    /**
     * The match and source type must be read before showMatchingViewSun and initAnimSun, since
     * both branch on matchFromTypeSun. A missing match finishes at once with an empty channel.
     */
    override fun initViewSun() {
        super.initViewSun()
        matchInfoSun = intent.getSerializableExtra("match_info") as Sun_MatchAnchorResp?
        matchFromTypeSun = intent.getIntExtra("matchFromType", 0)
        if (matchInfoSun == null) {
            finish()
            return
        }
        Sun_CallManager.isCallingSun = true
        channelNameSun = matchInfoSun?.cname ?: ""
        tokenSun = matchInfoSun?.token
        showMatchingViewSun()
        initAnimSun()
        checkCameraAndMicPermissionSun()
        reportKeyEventMessageSun(
            " Holii_MatchEntryActivityMessage",
            "entry match activity"
        )
        // VIP status is checked once, when this coroutine starts; for non-VIP users, any
        // successful payment closes the screen.
        lifecycleScope.launch {
            if (Sun_UserManager.isVipSun) return@launch
            Sun_UserManager.paySuccessFlowSun.collect {
                finish()
            }
        }
        lifecycleScope.launch {
            Sun_SocketManager.cancelLinkFlowSun.collect(Sun_MatchResultCancelCollector(this@Sun_MatchResultActivity))
        }
    }

    /**
     * The RTC callbacks are stored on the shared manager instance and capture this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏并保持屏幕常亮
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Replaces the remote container's content with a full-size TextureView (-1 is
        // MATCH_PARENT) bound to the joined user, and hides the connecting overlay.
        Sun_RtcManager.instance.onUserJoined = {
            runOnUiThread {
                mBindingSun.groupConnectingBig.visibility = View.GONE
                val container = mBindingSun.flRemoteBig
                val mSurfaceView = TextureView(this)
                if (container.childCount > 0) {
                    container.removeAllViews()
                }
                container.addView(mSurfaceView, FrameLayout.LayoutParams(-1, -1))
                Sun_RtcManager.instance.setRemoteView(mSurfaceView, it)
            }
        }
        // The first remote frame starts the countdown.
        Sun_RtcManager.instance.onFirestRemote = {
            Log.e(tag, "onFirstRemote")
            Sun_MatchResultStartCountDown(this).invoke()
        }
    }

    /**
     * Only link type 0 logs a local duration message, built unpadded from the tick count, so 7
     * ticks give "Duration:00:00:7".
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        reportKeyEventMessageSun(
            " Holii_MatchDestroyActivityMessage",
            "match activity destroy"
        )
        Sun_CallManager.isCallingSun = false
        Sun_VibratorUtil.cancelVibrate(this)
        releaseNormalTimerSun()
        if (matchInfoSun?.lianmaiLinkType == 0) {
            val localReceiveMsgSun =
                Sun_LiveCallMessage.obtain("Duration:00:00:$robotMatchTimeSun")
            Sun_IMManager.addLocalReceiveMsgSun(matchInfoSun?.linkUid, localReceiveMsgSun)
        }
        releaseOneMinuteTimerSun()
        videoVeiw?.release()
    }

    /**
     * Only a permanent denial shows the settings prompt; an ordinary denial is ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionPermanentlyDeniedSun()
        }
    }

    /**
     * Only link type 0 starts the preview once permission is granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (matchInfoSun?.lianmaiLinkType == 0) {
            startPreviewSun()
        }
    }

    /**
     * Forwards the result to EasyPermissions so the two callbacks above are invoked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
