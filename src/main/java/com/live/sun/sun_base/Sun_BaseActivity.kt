/*
 * Inflates a VB view binding in onCreate, sets it as the content view, then locks the screen to
 * sensor portrait and makes the status bar transparent, with the layout drawn beneath it. After
 * that window setup, initSun calls the overridable hooks in the order view, listener, data,
 * observe, so any of them can use mBindingSun. The default observe hook shows incoming IM messages
 * in a push window.
 */
package com.live.sun.sun_base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.live.sun.sun_im.Sun_RobotMessagePushWindow
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_utils.inflateBinding
import io.rong.message.HQVoiceMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

/**
 * 介绍：基Activity
 */
abstract class Sun_BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before any hook runs; reading it earlier throws an
     * uninitialized-property exception.
     */
    lateinit var mBindingSun: VB
    /**
     * Setting this reapplies the status bar light mode, but the initial true value is never
     * applied by itself, and initSun turns light mode off.
     */
    var isLightModeSun = true
        set(value) {
            field = value
            BarUtils.setStatusBarLightMode(this, value)
        }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initSun() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        BarUtils.setStatusBarLightMode(this, false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //显示状态栏
        val statusBarView =
            (window.decorView as ViewGroup).findViewWithTag<View>("TAG_STATUS_BAR")
        statusBarView?.visibility = View.VISIBLE
        //添加额外的marginTop值
        val offsetView: View? = window.decorView.findViewWithTag<View>("TAG_OFFSET")
        if (offsetView != null) {
            offsetView.setTag("TAG_OFFSET")
            // The -123 tag marks the view as already shifted, so a repeat pass does not add the
            // status bar height twice; for example, a 16 px top margin with a 72 px status bar
            // becomes 88 px once.
            if (offsetView.getTag(-123) == null || offsetView.getTag(-123) as Boolean == false) {
                val lp = offsetView.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = lp.leftMargin
                val oldTopMargin = lp.topMargin
                val resources = Resources.getSystem()
                val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
                val newTopMargin = oldTopMargin + statusBarHeight
                lp.setMargins(leftMargin, newTopMargin, lp.rightMargin, lp.bottomMargin)
                offsetView.setTag(-123, true)
            }
        }
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var vis = window.decorView.systemUiVisibility
        // LAYOUT_FULLSCREEN lets content draw under the transparent status bar, which is why the
        // tagged offset view needs the extra top margin.
        vis = vis or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = vis
        window.statusBarColor = Color.TRANSPARENT
        initViewSun()
        initListenerSun()
        initDataSun()
        initObserveSun()
    }
    open fun initObserveSun() {

        this.lifecycleScope.launch {
            Sun_IMManager.messageReceiveSun.collect { message ->
                val userInfo = message?.content?.userInfo
                // Messages without sender user info are dropped and show no window.
                if (userInfo == null) return@collect
                // A TextMessage shows its own text, a voice message shows "[Voice]", and any other
                // type shows "New Message".
                val messageContent = when (val content = message?.content) {
                    is TextMessage -> content.content
                    is HQVoiceMessage -> "[Voice]"
                    else -> "New Message"
                }
                Sun_RobotMessagePushWindow.getInstance().showPushWindowSun(userInfo,messageContent)
            }
        }
    }


    override fun getResources(): Resources {
        // 按375宽度适配屏幕密度
        runOnUiThread { AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), 375f) }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingSun = inflateBinding(this)
        setContentView(mBindingSun.root)
        initSun()
    }

    open fun initViewSun() {}

    open fun initListenerSun() {}

    open fun initDataSun() {}


}
