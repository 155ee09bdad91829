/*
 * Shows a matched partner's avatar and name while a progress bar fills over one second, then
 * routes the user when the fill ends. The match data comes from the bundle handed to initArgsSun
 * and is read again by the view setup and the end-of-animation handler. VIP users are sent to
 * Sun_CallActivity with a request built from that data; everyone else goes to
 * Sun_MatchSuccessActivity. The dialog is then dismissed, and the callback set through
 * onDismissListenerSun receives a flag naming the route.
 */
package com.live.sun.sun_match

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogConnectingBinding
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_bean.Sun_RequestTargetUserInfo
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.loadUrlSun

class Sun_MatchConnectingDialog : Sun_BaseDialogFragment<SunDialogConnectingBinding>(){

    /**
     * Stays null if the bundle is null or has no "match_info", so every use below goes through
     * safe calls.
     */
    private var matchInfoSun: Sun_MatchAnchorResp?=null
    override fun initArgsSun(savedInstanceState: Bundle?) {
        super.initArgsSun(savedInstanceState)
        // Reads from the savedInstanceState bundle under "match_info"; a missing entry leaves the
        // field null.
        this.matchInfoSun = savedInstanceState?.getSerializable("match_info") as Sun_MatchAnchorResp?
    }
    override fun initViewSun() {
        // With null match info the avatar gets a null URL and the nickname shows empty.
        mBindingSun.sivAvatar.loadUrlSun(matchInfoSun?.linKPortraitUrl)
        mBindingSun.tvNickname.text=matchInfoSun?.linkName
    }

    override fun initDataSun() {
        progressSmoothSun()
    }

    private fun progressSmoothSun(){
        // With a single target value the animator runs from the bar's current progress to 100, so
        // the routing below waits for the full one-second fill.
        val animator = ObjectAnimator.ofInt(mBindingSun.pbConnecting, "progress", 100).apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Any exception in this block is caught; the dialog is then still dismissed
                    // and the listener still told which route was taken.
                    runCatching {
                        // VIP users go straight into the call; others see the match result screen
                        if (Sun_UserManager.isVipSun){
                            // Missing ids fall back to 0, and a missing age falls back to 0. For
                            // example, a null liveId gives 0 rather than throwing.
                            val requestInfo= Sun_RequestLinkResp(matchInfoSun?.liveId?.toInt()?:0,matchInfoSun?.cname,matchInfoSun?.token,"0",
                                matchInfoSun?.linkFreeTimeMills.toString(), Sun_RequestTargetUserInfo(matchInfoSun?.linkUid?.toInt()?:0,matchInfoSun?.linkAppId,matchInfoSun?.linkUserId,matchInfoSun?.linkName,matchInfoSun?.linKPortraitUrl,matchInfoSun?.linkAge?:0))
                            val intent = Intent(Sun_BaseApp.instanceSun(), Sun_CallActivity::class.java).apply {
                                putExtra("callType", 2)
                                putExtra("linkAppId",matchInfoSun?.linkAppId)
                                putExtra("linkUserId",matchInfoSun?.linkUserId)
                                putExtra("requestInfo", requestInfo)
                                putExtra("matchAnchorInfo", matchInfoSun)
                            }
                            startActivity(intent)
                            dismissAllowingStateLoss()
                            // False tells the listener the call route was taken.
                            dismissListenerSun?.invoke(false)
                        }else{
                            val applicationContextSun = SunApp.applicationSun
                            val intent = Intent(applicationContextSun,Sun_MatchSuccessActivity::class.java)
                            intent.putExtra("match_info",matchInfoSun)
                            // Without a live activity the screen is started from the application
                            // context in a new task; otherwise it starts through this fragment.
                            var activity=activity
                            if (activity==null||activity.isFinishing){
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                applicationContextSun.startActivity(intent)
                            }else{
                                startActivity(Intent(context, Sun_MatchSuccessActivity::class.java).apply {
                                    putExtra("match_info",matchInfoSun) })
                            }
                            dismissAllowingStateLoss()
                            // True tells the listener the match success screen was opened.
                            dismissListenerSun?.invoke(true)
                        }
                    }.onFailure {
                        runCatching { dismissAllowingStateLoss() }
                        // Reports the route the VIP check would have chosen. A non-VIP failure
                        // still passes true, and a VIP failure passes false.
                        dismissListenerSun?.invoke(!Sun_UserManager.isVipSun)
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        }
        animator.start()
    }
    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Back presses and outside taps cannot close the dialog, so it stays up until the
        // animation end handler dismisses it.
        isCancelable =false
        setCanceledOnTouchOutside(false)
    }

    /**
     * This is invoked with a safe call, so if no listener is set before the animation ends, the
     * route is simply not reported.
     */
    private var dismissListenerSun:((Boolean)->Unit)?=null

    fun onDismissListenerSun(dismissListener:((Boolean)->Unit)){
        dismissListenerSun = dismissListener
    }
}
