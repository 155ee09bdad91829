/*
 * Runs a matching screen that animates a rising counter and asks the view model for an anchor each
 * time that animation ends. A success opens the result screen and closes this one, while a failure
 * starts a new counter run, until five failures in a row show a no-match state. For users where
 * isParticularlySun is true, the counter keeps looping without requesting a match, and an 8-second
 * timer closes the screen. Sun_CallManager.isCallingSun stays true from initViewSun until finish,
 * and onDestroy stops the animators, the timer and the ripple.
 */
package com.live.sun.sun_match

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.holii.chat.R
import com.live.sun.databinding.SunActivityMatchBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast
import com.live.sun.sun_widget.Sun_CustomMatchAvatar
import kotlinx.coroutines.launch
import cache.AppCacheHolder
import analytics.EventTracker
import kotlin.random.Random

class Sun_MatchActivity() : Sun_BaseActivity<SunActivityMatchBinding>() {
    private val userListSun = arrayListOf<Sun_CustomMatchAvatar>()
    private val mViewModelSun by viewModels<Sun_MatchViewModel>()
    /**
     * Target of the latest counter run. The next run starts from it, so the shown number carries
     * on instead of dropping back to 0.
     */
    var endNum: Int = 0
    private var animatorSun: ValueAnimator? = null
    private var rotateAnimatorSun: ValueAnimator? = null
    var handle = android.os.Handler(Looper.getMainLooper())

    override fun onDestroy() {
        super.onDestroy()
        animatorSun?.cancel()
        rotateAnimatorSun?.cancel()
        // Drops the pending 8-second timeout so it cannot call finish after destruction.
        handle.removeCallbacksAndMessages(null)
        mBindingSun.rbContainer.stopRippleAnimation()
    }

    /**
     * Failed responses since the last success. A success resets it, and reaching 5 ends the retry
     * loop.
     */
    var matchNum = 0
    private fun matchAnchorSun() {
        // Needed because this runs from an animation-end callback, which can fire while the screen
        // is closing.
        if (isFinishing || isDestroyed)
            return
        // Read before the request, so the star-comment flag reflects the card count at the start
        // of the match.
        val freeMatchCardNum = Sun_UserManager.userCardInfoSun?.matchCardNum

        // Counts consecutive matches that were distributed
        if (AppCacheHolder.matchDistribute) {
            AppCacheHolder.matchDistributeCnt++
        }else {
            AppCacheHolder.matchDistributeCnt = 0
        }
        mViewModelSun.matchAnchorSun {
            matchNum++

            if (it != null && !it.linkUid.isNullOrEmpty()) {
                AppCacheHolder.matchDistribute = it.isMatchDistribute

                it.run {
                    matchNum = 0
                    Sun_AppConfig.needShowStarComment = freeMatchCardNum == 1
                    Sun_AppConfig.linkSuccess = false
                    EventTracker.putEventSun("holii_match_anchor_success",
                        hashMapOf("anchorId" to linkUid.toString()))

                    // Starting the result screen first and then calling finish keeps this screen
                    // off the back stack and also clears isCallingSun.
                    val intent = Intent(this@Sun_MatchActivity, Sun_MatchResultActivity::class.java)
                    intent.putExtra("match_info", this)
                    intent.putExtra("needAccept",false)
                    startActivity(intent)
                    finish()
                }
            } else {
                // For example, the fifth empty response gives matchNum 5, and no new animation is
                // started, so matching stops.
                if (matchNum >= 5) {
                    showNoMatchSun()
                } else if (!isFinishing && !isDestroyed) {
                    // The upper bound of nextInt is exclusive, so the new target falls between 500
                    // and 599.
                    startNumAnimSun(endNum, Random.nextInt(500, 600))
                }
            }
        }

    }

    private fun showNoMatchSun() {
        // Shows the speed-up prompt to non-VIP users and to VIP users with no gold and no match
        // cards. Missing card info counts as zero cards. Everyone else gets the dialog.
        if (!Sun_UserManager.isVipSun ||
            (Sun_UserManager.userGoldSun <= 0 &&
                    (Sun_UserManager.userCardInfoSun?.matchCardNum ?: 0) <= 0)
        ) {
            mBindingSun.tvSpeedUp.visibility = View.VISIBLE
            mBindingSun.tvTip.text = resources?.getString(R.string.str_match_tip_matching_normal)
            mBindingSun.tvNum.visibility = View.GONE
            mBindingSun.tvMatchPerfect.visibility = View.GONE
        } else {
            showDialogFragmentSun(Sun_NoMatchDialog())
        }
    }

    private fun startNumAnimSun(start: Int, end: Int) {
        // Stored before the run starts so a later run continues from this target.
        endNum = end
        animatorSun = ValueAnimator.ofInt(start, end)
        animatorSun?.apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                mBindingSun.tvNum.text = it.animatedValue.toString()
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    mBindingSun.topBar.visibility = View.VISIBLE
                    if (isFinishing || isDestroyed)
                        return
                    if (!Sun_UserManager.isParticularlySun()) {
                        matchAnchorSun()
                    } else {
                        // Random walk around the last target, which never requests a match. For
                        // end 550, both the start and the new end fall between 500 and 599.
                        val nextInt = Random.nextInt(end - 50, end + 50)
                        startNumAnimSun(nextInt, Random.nextInt(end - 50, end + 50))
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            startDelay = 500
        }?.start()
    }

    /**
     * Every exit path goes through here (back, success, chat flow, timeout), so the calling flag
     * is always cleared.
     */
    override fun finish() {
        super.finish()
        Sun_CallManager.isCallingSun = false
    }

    override fun initDataSun() {
        super.initDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()

        mBindingSun.topBar.getIvBack()?.setOnClickListener {
            finish()
        }
        mBindingSun.tvSpeedUp.setOnClickListener {
            showBalanceDialogSun()
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        lifecycleScope.launch {
            // Any emission closes this screen. Collection stops with the lifecycle scope.
            Sun_CallManager.toChatFlowSun.collect {
                finish()
            }
        }

        // Turns the image once every 4 seconds, with no end until onDestroy cancels it.
        ValueAnimator.ofFloat(0f, 360f).also { rotateAnimatorSun = it }.apply {
            duration = 4000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                mBindingSun.iv.rotation = value
            }
        }.start()
    }

    override fun initViewSun() {
        super.initViewSun()
        Sun_CallManager.isCallingSun = true

        // The first run counts up from 0 and starts after the 500 ms delay.
        startNumAnimSun(0, Random.nextInt(500, 600))

        handle.postDelayed({
            // The check runs when the timer fires, not when it is posted.
            if (Sun_UserManager.isParticularlySun()) {
                "No match was found".toast()
                finish()
            }
        }, 8000)

        userListSun.forEach {
            it.visibility = View.INVISIBLE
        }
        mBindingSun.topBar.getIvBack()?.setImageResource(R.mipmap.sun_ic_topbar_back_dark)
        // Stays hidden until the first counter run ends, where onAnimationEnd shows it again.
        mBindingSun.topBar.visibility = View.GONE
    }
}
