/*
 * Shows a full-screen robot call screen. It reads the call details from the intent, fills the
 * remote area with a muted video or an avatar image, and starts vibration and an answer animation.
 * initDataSun relies on the fields that initViewSun reads from the intent, so it must run after
 * it. A global calling flag is raised during setup and lowered in onDestroy, which also stops
 * vibration and releases the player. Answering only opens a balance dialog, and a payment success
 * event closes the screen.
 */
package com.live.sun.sun_call

import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.holii.chat.R
import com.live.sun.databinding.SunActivityRobotCallBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.loadUrlSun
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.Sun_VibratorUtil
import com.live.sun.sun_widget.Sun_BlurTransformation
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestOptions
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import analytics.EventTracker
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import xyz.doikki.videoplayer.render.TextureRenderViewFactory

class Sun_RobotCallActivity : Sun_BaseActivity<SunActivityRobotCallBinding>() {

    private val mViewModelSun: Sun_IMViewModel by viewModels()

    private var robotCallInfoSun: Sun_RobotCallMsg? = null
    private var isReceiveSun = false

    private var vsIdSun: String? = null

    private var vpdViewSun: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    private fun initAnimSun() {
        // A loop count of Int.MAX_VALUE keeps the answer animation repeating. If the asset fails
        // to parse, onError shows a static answer icon instead.
        mBindingSun.ivAnswerCalling.setLoops(Int.MAX_VALUE)
        SVGAParser.shareParser().decodeFromAssets("anim/sun_call_answer.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                mBindingSun.ivAnswerCalling.setImageDrawable(SVGADrawable(videoItem))
                mBindingSun.ivAnswerCalling.startAnimation()
            }

            override fun onError() {
                mBindingSun.ivAnswerCalling.setImageResource(R.mipmap.sun_ic_call_answer_enable)
            }
        })
    }

    /**
     * Runs once with the robot call message and again with the vsId lookup result. Each run
     * releases the previous player, so at most one VideoView stays alive. A null or empty videoUrl
     * always leads to the image branch.
     */
    private fun processDataSun(iconUrl: String?, nickName: String?, videoUrl: String?) {
        mBindingSun.sivAvatar.loadUrlSun(iconUrl)
        mBindingSun.tvNickname.text = nickName
        vpdViewSun?.release()
        vpdViewSun = null

        if (videoUrl.isNullOrEmpty()) {
            val iv = ImageView(this@Sun_RobotCallActivity)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP

            // When isReceiveSun is true the avatar is shown sharp. Otherwise it is blurred with
            // radius 50, and the placeholder shows until loading ends.
            if (isReceiveSun) {
                iv.loadUrlSun(iconUrl)
            } else {
                // Blurred avatar as the remote background
                Glide.with(this@Sun_RobotCallActivity)
                    .asDrawable()
                    .load(iconUrl)
                    .placeholder(R.mipmap.sun_ic_placeholder_avatar)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(Sun_BlurTransformation(50)))
                    .into(iv)
            }

            // Clearing first keeps flRemote to a single child, replacing whatever an earlier call
            // added.
            mBindingSun.flRemote.removeAllViews()
            mBindingSun.flRemote.addView(iv, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            return
        }

        val builder = VideoViewConfig.newBuilder()
        builder.setPlayerFactory(IjkPlayerFactory.create())
        // This sets the player factory on the shared VideoViewManager config before the VideoView
        // is built, so it is not scoped to this activity.
        VideoViewManager.setConfig(builder.build())

        val vpdView = VideoView(this)
        vpdView.setRenderViewFactory(TextureRenderViewFactory.create())
        vpdView.setUrl(videoUrl)
        // Zero volume and mute are both set so the video plays silently.
        vpdView.setVolume(0f, 0f)
        vpdView.setMute(true)
        vpdView.start()
        // The player is kept so that a later processDataSun call or onDestroy can release it.
        vpdViewSun = vpdView
        mBindingSun.flRemote.removeAllViews()
        mBindingSun.flRemote.addView(vpdView)
    }

    private fun startPreviewSun() {
        // The TextureView is added empty; no camera or stream is attached to it here.
        val textureView = TextureView(this)
        mBindingSun.flLocal.addView(textureView)
    }

    override fun initDataSun() {
        super.initDataSun()
        robotCallInfoSun?.let {
            processDataSun(it.headImg, it.nickName, it.privateVideoUrl)
        }
        startPreviewSun()

        // Without a vsId, the robot message data stays on screen. With a vsId, the callback
        // replaces the avatar and nickname and passes no video, so any playing video is swapped
        // for an image.
        if (vsIdSun.isNullOrEmpty()) return
        mViewModelSun.queryUserVsidSun(vsIdSun) {
            // A null result sets a null avatar URL and a null nickname.
            processDataSun(it?.headImg, it?.nickname, null)
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivQuitCalling.setOnClickListener {
            if (null != robotCallInfoSun) {
                // The event is logged only when a robot call message was supplied, but finish runs
                // either way.
                EventTracker.logEvent("holii_robot_call_show_refuse", hashMapOf(
                    "anchorId" to robotCallInfoSun?.angleUserId.toString(),
                ))
            }
            finish()
        }

        mBindingSun.ivCancelCalling.setOnClickListener {
            finish()
        }

        mBindingSun.ivAnswerCalling.setOnClickListener {
            if (null != robotCallInfoSun) {
                EventTracker.logEvent("holii_robot_call_show_accpet", hashMapOf(
                    "anchorId" to robotCallInfoSun?.angleUserId.toString(),
                ))
            }
            // Answering does not connect anything here. It opens the balance dialog, and the
            // screen closes once paySuccessFlowSun emits.
            showBalanceDialogSun()
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            // Every emission finishes the activity. The collection is tied to lifecycleScope, so
            // it ends when the activity is destroyed.
            Sun_UserManager.paySuccessFlowSun.collect {
                finish()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        // This flag stays true until onDestroy clears it.
        Sun_CallManager.isCallingSun = true
        // These extras must be read before initDataSun uses robotCallInfoSun, isReceiveSun and
        // vsIdSun.
        robotCallInfoSun = intent.getParcelableExtra("robot_call_info")
        isReceiveSun = intent.getBooleanExtra("is_receive", false)
        vsIdSun = intent.getStringExtra("vsId")

        initAnimSun()

        robotCallInfoSun?.let {
            EventTracker.logEvent("holii_robot_call_show", hashMapOf(
                "anchorId" to it.angleUserId.toString(),
            ))
        }

        // Receive mode shows groupReceive and hides the cancel button; the other mode does the
        // opposite.
        mBindingSun.groupReceive.visibility = if (isReceiveSun) View.VISIBLE else View.GONE
        mBindingSun.ivCancelCalling.visibility = if (isReceiveSun) View.GONE else View.VISIBLE

        // The vibration started here is stopped by cancelVibrate in onDestroy.
        Sun_VibratorUtil.startVibratePatternSun(
            this,
            Sun_VibratorUtil.DEFAULT_PATTERN,
            0
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Sun_CallManager.isCallingSun = false
        Sun_VibratorUtil.cancelVibrate(this)
        // Releasing the player here frees the video playback when the screen goes away.
        vpdViewSun?.release()
        vpdViewSun = null
    }
}
