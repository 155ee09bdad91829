/*
 * Shows a banner at the top of the current activity with a sender's avatar, name and message,
 * slides it in, and hides it again after five seconds. showPushWindowSun runs on the main thread.
 * It reuses a view with id R.id.messageparent if the activity has one, or inflates and attaches a
 * new one. It then fills the view, animates it in and schedules the shared ViewDismissAction. A
 * swipe up of more than 40 px hides the banner at once. A tap opens a private conversation with
 * the last stored user. One instance is shared through the companion object.
 */
package com.live.sun.sun_im

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.holii.chat.R
import com.live.sun.SunApp

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.UserInfo

class Sun_RobotMessagePushWindow  private constructor() {
    /**
     * Bound to the main looper, so all view work runs on the UI thread whatever thread calls
     * showPushWindowSun.
     */
    private val handlerSun = Handler(Looper.getMainLooper())
    /**
     * Replaced on every show and read only when the banner is tapped, so a tap opens the latest
     * sender's conversation.
     */
    private var mUserInfo: UserInfo? = null
    /**
     * A single Runnable is reused so that removeCallbacks can cancel a pending hide when a newer
     * message arrives.
     */
    private val dismissAction = ViewDismissAction()
    /**
     * Y of the last ACTION_DOWN in the banner's own coordinates; it is compared with the ACTION_UP
     * y to detect an upward swipe.
     */
    private var posY = 0f

    init {
        // Posted rather than run directly, so the first banner is built on the main thread.
        // Nothing is added if there is no current activity.
        handlerSun.post {
            //初始化view
            initViewSun()
        }
    }

    /**
     * 把加载到的view，添加到activity
     * @param activityBase
     * @param belowView
     */
    private fun addViewInActivitySun(activityBase: Activity, belowView: View?) {
        // The banner is 66dp tall, 87dp below the top and inset 4dp on each side.
        val relParams =  RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(66f)
        )
        relParams.topMargin=SizeUtils.dp2px(87f)
        relParams.leftMargin = SizeUtils.dp2px(4f)
        relParams.rightMargin = SizeUtils.dp2px(4f)
        // Alpha 0 marks the banner as hidden; pushViewInSun treats alpha 1 as already showing.
        belowView?.alpha = 0.0f
        activityBase.window.addContentView(belowView, relParams)
    }

    /**
     * 初始化加载view的布局
     * @return
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun generatePushViewSun(): View? {
        val context = SunApp.applicationSun.currentActivitySun
        if(context!=null){
            // Returns the view the activity already has, if any, so each activity holds at most
            // one banner from this path.
            if (context.findViewById<View>(R.id.messageparent) == null) {
                /**
                 * 构建需要悬浮的Widget
                 */
                val inflate = LayoutInflater.from(context).inflate(R.layout.sun_custom_new_message_view, null,false)
                val conParent = inflate.findViewById<View>(R.id.con_parent)
                conParent.setOnClickListener {
                    // The tap does nothing until a user has been stored.
                    val targetId: String = mUserInfo?.getUserId() ?: return@setOnClickListener
                    // Finishing the current conversation screen first makes the new one replace it
                    // instead of stacking on top.
                    if (context is Sun_ConversationActivity) {
                        context.finish()
                    }
                    /**
                     * 点击直接跳转
                     */
                    val conversationType: Conversation.ConversationType = Conversation.ConversationType.PRIVATE
                    RouteUtils.routeToConversationActivity(context,ConversationIdentifier(conversationType, targetId))
                }
                // Returning true on DOWN keeps the UP and CANCEL events coming. The listener then
                // returns false for every other event.
                conParent.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            posY = event.y
                            return@setOnTouchListener true
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            val curPosY = event.y
                            // Example: down at y=100 and up at y=50 gives 50, which is more than
                            // 40, so the banner hides without a click. Up at y=80 gives 20, so it
                            // counts as a tap.
                            if (posY - curPosY > 40) {
                                inflate.visibility = View.GONE
                                inflate.alpha = 0.0f
                                conParent.visibility = View.GONE
                            } else {
                                if (inflate.visibility == View.VISIBLE) {
                                    v.performClick()
                                }
                                inflate.visibility = View.GONE
                                conParent.visibility = View.GONE
                                inflate.alpha = 0.0f
                            }
                        }
                    }
                    false
                }
                // Starts GONE; it only becomes visible when the slide-in animation starts.
                inflate.visibility = View.GONE
                return inflate
            } else {
                return context.findViewById(R.id.messageparent)
            }
        }
        return null
    }

    /**
     * 初始化悬浮窗Widget
     */
    private fun initViewSun() {
        val activityBase = SunApp.applicationSun.currentActivitySun
        if (activityBase != null) {
            addViewInActivitySun(activityBase, generatePushViewSun())
        }
    }

    //弹出动画
    private fun pushViewInSun(belowView: View?) {
        if (belowView == null) return
        // If the banner is already showing, a second message only updates its content and restarts
        // the timer, without sliding it in again.
        if (belowView.alpha == 1.0f) return
        // Slides in from SizeUtils.dp2px(150f) above its resting spot down to 0 over 300 ms. fillAfter keeps
        // it at the end position.
        val animation = TranslateAnimation(0f,0f,0 - SizeUtils.dp2px(150f).toFloat(),0f)
        animation.duration = 300
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Visibility and alpha are set here so the banner appears as the slide begins;
                // alpha 1 marks it as showing.
                belowView.visibility = View.VISIBLE
                belowView.findViewById<View>(R.id.con_parent).visibility = View.VISIBLE
                belowView.alpha = 1.0f
            }
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        belowView.startAnimation(animation)
    }

    /**
     * 添加对应的数据
     * @param contentView
     * @param userInfo
     * @param message
     */
    private fun setViewDataSun(contentView: View?, userInfo: UserInfo, message: String?) {
        if (contentView == null) {
            return
        }
        val view = contentView.findViewById<ImageView>(R.id.siv_avatar)
        // Loaded with the application context and a placeholder avatar shown while loading. The
        // cache strategy keeps both original and transformed images on disk.
        Glide.with(SunApp.applicationSun)
            .load(userInfo.getPortraitUri())
            .placeholder(R.mipmap.sun_ic_placeholder_avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
        val nickname = contentView.findViewById<TextView>(R.id.tv_nickname)
        nickname.text = userInfo.getName()
        val textView = contentView.findViewById<TextView>(R.id.tv_msg)
        textView.text = message
    }

    /**
     * 把悬浮窗View显示出来
     * @param userInfo
     * @param pushContent
     */
    fun showPushWindowSun(userInfo: UserInfo?, pushContent: String) {
        handlerSun.post {
            mUserInfo = userInfo
            val activity1 = SunApp.applicationSun.currentActivitySun
            if (activity1 != null) {
                var contentView: View?
                //已存在管理View则复用
                if (activity1.window.findViewById<View?>(R.id.messageparent) != null) {
                    // Cancelling the earlier hide means the banner stays for the full five seconds
                    // after the latest message.
                    handlerSun.removeCallbacks(dismissAction)
                    contentView = activity1.window.findViewById<View>(R.id.messageparent)
                    if (userInfo != null) {
                        setViewDataSun(contentView, userInfo, pushContent)
                    }
                    pushViewInSun(contentView)
                    dismissAction.setView(contentView)
                    handlerSun.postDelayed(dismissAction, VIEW_DISMISS_TIME.toLong())
                } else {
                    // No banner is attached yet, so one is built or fetched and added before it is
                    // filled.
                    contentView = generatePushViewSun()
                    addViewInActivitySun(activity1, contentView)
                    if (userInfo != null) {
                        setViewDataSun(contentView, userInfo, pushContent)
                    }
                    pushViewInSun(contentView)
                    dismissAction.setView(contentView)
                    handlerSun.postDelayed(dismissAction, VIEW_DISMISS_TIME.toLong())
                }
            }
        }
    }

    /**
     * Slides the stored view right by 1.2 times its own width over 300 ms. At the end it hides the
     * view and resets alpha to 0 so the next show animates again.
     */
    class ViewDismissAction : Runnable {
        private var view: View? = null
        fun getView(): View? {
            return view
        }
        fun setView(view: View?) {
            this.view = view
        }
        override fun run() {
            val target = view
            // Cleared before animating, so running this again without a new setView does nothing.
            view = null
            if (target != null) {
                val animation = TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 1.2f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f
                )
                animation.duration = 300
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        target.visibility = View.GONE
                        target.alpha = 0.0f
                        target.findViewById<View>(R.id.con_parent).visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                target.startAnimation(animation)
            }
        }
    }

    companion object {
        /**
         * Milliseconds: 5 × 1000 = 5000.
         */
        private const val VIEW_DISMISS_TIME = 5 * 1000

        /**
         * 单例模式
         */
        @JvmField val instance = Sun_RobotMessagePushWindow()
        fun getInstance(): Sun_RobotMessagePushWindow {
            return instance
        }
    }
}
