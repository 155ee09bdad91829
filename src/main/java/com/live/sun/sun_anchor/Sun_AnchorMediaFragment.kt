/*
 * Shows one anchor media item as either a still photo or a video, chosen by the arguments that
 * newInstanceSun packs into the bundle. initArgsSun reads those arguments, initViewSun picks which
 * views are visible, and onResume builds the VideoView with the Ijk player the first time a video
 * item resumes. Playback callbacks hide the thumbnail once playing and start a timer that
 * publishes percent progress to Sun_UserManager. When looping is off, completion emits 1 to
 * statusVideoPlayFlowSun. onPause shows the thumbnail and pauses, and onDestroy releases the
 * player and cancels the timer.
 */
package com.live.sun.sun_anchor

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.sun.SunApp
import com.live.sun.databinding.SunFragmentAnchorMediaBinding
import com.live.sun.sun_base.Sun_BaseFragment
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.loadUrlSun
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView

class Sun_AnchorMediaFragment : Sun_BaseFragment<SunFragmentAnchorMediaBinding>() {

    /**
     * Overwritten in initArgsSun, and a bundle without "showType" yields 0 there, which is
     * MEDIA_SHOW_TYPE_VIDEO rather than this default.
     */
    private var showTypeSun: Int = MEDIA_SHOW_TYPE_PHOTO

    private var videoUrlSun: String? = null

    private var photoUrlSun: String? = null

    var videoVeiw: VideoView? = null

    /**
     * Passed to setLooping, and when false a completed playback is reported through
     * statusVideoPlayFlowSun; a missing "needLoop" key reads as false.
     */
    private var needLoopSun = true

    var countDownTimer:CountDownTimer?=null

    /**
     * Last position sent as progress, so ticks where playback has not moved emit nothing.
     */
    var lastPosition = 0L

    /**
     * Set true when a player is built and false once a timer starts, so later STATE_PLAYING events
     * such as after a resume do not restart the timer.
     */
    var isFirst = true

    override fun initArgsSun(arguments: Bundle) {
        super.initArgsSun(arguments)
        showTypeSun = arguments.getInt("showType")
        videoUrlSun = arguments.getString("videoUrl")
        photoUrlSun = arguments.getString("photoUrl")
        needLoopSun = arguments.getBoolean("needLoop")
    }

    override fun initDataSun() {
        super.initDataSun()
        // Loads the photo whatever showTypeSun is; for video items ivPhoto is kept GONE by
        // initViewSun.
        mBindingSun.ivPhoto.loadUrlSun(photoUrlSun)
    }

    override fun initViewSun() {
        super.initViewSun()
        if (showTypeSun == MEDIA_SHOW_TYPE_PHOTO) {
            mBindingSun.videoParent.visibility = View.GONE
            mBindingSun.thumbView.visibility = View.GONE
            mBindingSun.ivPhoto.visibility = View.VISIBLE
        } else {
            // The thumbnail shows over the video area until the player reports STATE_PLAYING.
            mBindingSun.videoParent.visibility = View.VISIBLE
            mBindingSun.thumbView.visibility = View.VISIBLE
            mBindingSun.ivPhoto.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from reading position from the released player.
        videoVeiw?.release()
        countDownTimer?.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        // Covers the paused frame again until playback restarts and STATE_PLAYING hides it.
        mBindingSun.thumbView.visibility = View.VISIBLE
        videoVeiw?.pause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume for video items, and only the first run adds a VideoView to
        // videoParent.
        if (showTypeSun.equals(MEDIA_SHOW_TYPE_VIDEO) && videoVeiw == null) createVideoViewThenAddLWChat(videoUrlSun)
        // For photo items videoVeiw stays null, so this does nothing.
        videoVeiw?.resume()
    }

    private fun createVideoViewThenAddLWChat(videoUrl: String?) {
        val builder = xyz.doikki.videoplayer.player.VideoViewConfig.newBuilder()
        builder.setPlayerFactory(IjkPlayerFactory.create())
        // The shared VideoViewManager config is set before the VideoView is constructed, so the
        // view is created with the Ijk player factory.
        xyz.doikki.videoplayer.player.VideoViewManager.setConfig(builder.build())
        videoVeiw = VideoView(requireActivity())
        val renderViewFactory = xyz.doikki.videoplayer.render.TextureRenderViewFactory.create()
        videoVeiw?.let {
            it.setRenderViewFactory(renderViewFactory)
            mBindingSun.videoParent.addView(it)
        }

        videoVeiw?.addOnStateChangeListener(object : xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                Log.e("OkhttpResult", "playState $playState")
                // Any exception thrown while handling a state change, such as touching the binding
                // late, is swallowed here.
                runCatching {
                    if (playState == VideoView.STATE_ERROR) {
                        Log.e("OkhttpResult", "videoError $playState")
                    } else if (playState == VideoView.STATE_PLAYING) {
                        if (mBindingSun != null && mBindingSun.thumbView != null) {
                            mBindingSun.thumbView.visibility = View.GONE
                        }
                        //播放的时候监听 进度
                        startListener()
                    } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                        // Emitted from the app-wide scope, so the signal is not tied to this
                        // fragment's lifecycle.
                        SunApp.globalScopeSun.launch {
                            if (!needLoopSun) {
                                Sun_UserManager.statusVideoPlayFlowSun.emit(1)
                            }
                        }
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }
        })
        videoVeiw?.setUrl(videoUrl)
        videoVeiw?.setLooping(needLoopSun)
        videoVeiw?.start()
        isFirst = true
        Log.e("OkhttpResult", "videoUrl $videoUrl")
    }

    fun startListener(){
        if(!isFirst)return
        if(null == videoVeiw)return
        countDownTimer?.cancel()
        // Ticks every 100 ms for as long as the video's duration in ms, read when playback first
        // starts.
        countDownTimer = object:CountDownTimer(videoVeiw!!.duration,100L){
            override fun onTick(p0: Long) {
                lifecycleScope.launch {
                    // Skips ticks while the duration is still unknown, which also keeps the
                    // division below from dividing by zero.
                    if(videoVeiw!!.duration == 0L)return@launch
                    val currentDuration = videoVeiw!!.currentPosition
                    if(lastPosition == currentDuration)return@launch
                    lastPosition = currentDuration
                    // Integer percent: at 4500 ms of a 30000 ms video this emits 450000 / 30000 =
                    // 15.
                    Sun_UserManager.videoProgressChangedSun.emit((currentDuration.times(100))/(videoVeiw!!.duration))
                }
            }

            override fun onFinish() {

            }

        }
        countDownTimer?.start()
        isFirst = false
    }

    companion object {
        const val MEDIA_SHOW_TYPE_VIDEO = 0
        const val MEDIA_SHOW_TYPE_PHOTO = 1

        /**
         * Keys here must match those read in initArgsSun.
         */
        fun newInstanceSun(
            showType: Int,
            needLoop:Boolean,
            videoUrl: String?,
            photoUrl: String?,
        ): Sun_AnchorMediaFragment {
            val args = Bundle()
            args.putInt("showType", showType)
            args.putString("videoUrl", videoUrl)
            args.putString("photoUrl", photoUrl)
            args.putBoolean("needLoop", needLoop)
            val fragment = Sun_AnchorMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
