/*
 * Shows a rating dialog that cannot be dismissed by back press or outside touch, with the app name
 * inserted into its title and tip, and stores the starCommentDone flag as soon as data setup runs.
 * A star tap fills the stars up to the chosen count and disables every star. After 500 ms, ratings
 * of one to four swap the star group for the thank-you group, while five stars open the store
 * listing and close the dialog. Both delays go through one main-looper handler, which onDestroy
 * empties.
 */
package com.live.sun.sun_main

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogStarCommentBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_utils.Sun_MMKVUtils

class Sun_StarCommentDialog : Sun_BaseDialogFragment<SunDialogStarCommentBinding>(), View.OnClickListener {

    /**
     * Both 500 ms delayed tasks are posted here. Clearing its queue in onDestroy stops a pending
     * task from touching the binding after the dialog is gone.
     */
    private val handlerSun: Handler = Handler(Looper.getMainLooper())

    override fun initViewSun() {
        val name = resources.getString(R.string.app_name)
        // Title and tip are both format templates that take the app name as their single argument.
        val title = String.format(resources.getString(R.string.str_star_comment_btn_title), name)
        mBindingSun.tvTitle.text = title

        val content =
            String.format(resources.getString(R.string.str_star_comment_btn_content), name)
        mBindingSun.tvTip.text = content
    }

    override fun initDataSun() {
        // The flag is written before any star is chosen, so it is true even when the user leaves
        // through tvBack or tvGot without rating.
        Sun_MMKVUtils.getInstance().putBoolean("starCommentDone", true)
    }

    override fun initListenerSun() {
        super.initListenerSun()
        // tvBack and tvGot both just dismiss. The five stars share the same onClick, which tells
        // them apart by the view instance.
        mBindingSun.tvBack.setOnClickListener(this)
        mBindingSun.tvGot.setOnClickListener(this)
        mBindingSun.ivStar1.setOnClickListener(this)
        mBindingSun.ivStar2.setOnClickListener(this)
        mBindingSun.ivStar3.setOnClickListener(this)
        mBindingSun.ivStar4.setOnClickListener(this)
        mBindingSun.ivStar5.setOnClickListener(this)
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // With both cancel paths off, the dialog closes through tvBack, tvGot or the five-star
        // task.
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onClick(view: View?) {
        when (view) {
            mBindingSun.tvBack, mBindingSun.tvGot -> {
                dismissAllowingStateLoss()
            }

            // Ratings one to four stay inside the dialog and end on the thank-you group.
            mBindingSun.ivStar1 -> {
                changeState2ComfirmSun(1)
            }

            mBindingSun.ivStar2 -> {
                changeState2ComfirmSun(2)
            }

            mBindingSun.ivStar3 -> {
                changeState2ComfirmSun(3)
            }

            mBindingSun.ivStar4 -> {
                changeState2ComfirmSun(4)
            }

            // Five stars skip the thank-you group. The delayed task opens the store and then
            // dismisses.
            mBindingSun.ivStar5 -> {
                changeStarViewSun(5)
                handlerSun.postDelayed(SunDelayedTask2(this), 500)
            }
        }
    }

    /**
     * 显示所选星级，延时后切换到感谢页面
     */
    private fun changeState2ComfirmSun(starNum: Int) {
        changeStarViewSun(starNum)
        // The 500 ms pause lets the filled stars show before the groups swap.
        handlerSun.postDelayed(SunDelayedTask1(this), 500)
    }

    private fun changeStarViewSun(starNum: Int) { // 选中
        // 点击后不允许再点击
        mBindingSun.ivStar1.isClickable = false
        mBindingSun.ivStar2.isClickable = false
        mBindingSun.ivStar3.isClickable = false
        mBindingSun.ivStar4.isClickable = false
        mBindingSun.ivStar5.isClickable = false

        // Star i shows pressed when starNum is at least i. For example, starNum 3 gives stars 1 to
        // 3 pressed and stars 4 and 5 normal.
        mBindingSun.ivStar1.setImageResource(if (starNum < 1) R.mipmap.sun_ic_star_ratingbar_normal else R.mipmap.sun_ic_star_ratingbar_pressed)
        mBindingSun.ivStar2.setImageResource(if (starNum < 2) R.mipmap.sun_ic_star_ratingbar_normal else R.mipmap.sun_ic_star_ratingbar_pressed)
        mBindingSun.ivStar3.setImageResource(if (starNum < 3) R.mipmap.sun_ic_star_ratingbar_normal else R.mipmap.sun_ic_star_ratingbar_pressed)
        mBindingSun.ivStar4.setImageResource(if (starNum < 4) R.mipmap.sun_ic_star_ratingbar_normal else R.mipmap.sun_ic_star_ratingbar_pressed)
        mBindingSun.ivStar5.setImageResource(if (starNum < 5) R.mipmap.sun_ic_star_ratingbar_normal else R.mipmap.sun_ic_star_ratingbar_pressed)
    }

    fun launchMarketSun() {
        val packageName = SunApp.applicationSun.packageName
        val uri = Uri.parse("market://details?id=" + packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            e.printStackTrace()
            // 备用网页方案
            val altUri =
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            val altGoToMarket = Intent(Intent.ACTION_VIEW, altUri)
            altGoToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(altGoToMarket)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message posted to this handler.
        handlerSun.removeCallbacksAndMessages(null)
    }
}

/**
 * Posted by changeState2ComfirmSun for ratings one to four. It only swaps which group is visible
 * and leaves the dialog open.
 */
private class SunDelayedTask1(private val target: Sun_StarCommentDialog) : Runnable {
    override fun run() { // 显示感谢你的反馈
        target.mBindingSun.groupStar.visibility = View.GONE
        target.mBindingSun.groupThx.visibility = View.VISIBLE
    }
}

/**
 * Posted for five stars. It starts the store intent before dismissing the dialog.
 */
private class SunDelayedTask2(private val target: Sun_StarCommentDialog) : Runnable {
    override fun run() { // 跳转到google play
        target.launchMarketSun()
        target.dismissAllowingStateLoss()
    }
}
