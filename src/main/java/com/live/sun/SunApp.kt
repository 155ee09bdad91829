/*
 * Sets up process-wide services once at startup, but only in the process whose name matches a
 * fixed value. onCreate fills the companion's app instance and coroutine scope before that check,
 * so they exist in every process; the rest runs only in the matching process. MMKV is initialised
 * before anything that reads or writes it, such as the ad-ID thread, the Adjust attribution
 * listener and the locale keys. The activity lifecycle callbacks keep a stack of live activities
 * and track the resumed one. They also count started activities so a recharge flag resets whenever
 * the app is fully in the background.
 */
package com.live.sun

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import analytics.EventTracker

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_main.Sun_LoadingProgressDialog
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_net.Sun_RetrofitManager
import com.live.sun.sun_utils.GoogleAdIdUtils
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.Stack

import kotlinx.coroutines.CoroutineScope

open class SunApp : Sun_BaseApp () {

    private fun getAaidSun () {
        // Runs on its own thread so onCreate does not wait for the ad ID lookup; the result is
        // written to MMKV later, whenever it arrives.
        Thread { fetchGoogleAaid() }.start()
    }

    private fun initVideoPlayerSun() {
    }

    private fun initRefreshSun() {
        // Sets the defaults for every SmartRefreshLayout that does not set its own header or
        // footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> BallPulseFooter(context) }
    }

    private fun initAdjustSun() {
        val config =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.SUPRESS)
        // An empty network becomes "Organic". The event is reported only while "adjust_network" is
        // still unset, and the value is always overwritten afterwards. So a first empty
        // attribution reports and stores "Organic", and a later attribution with a named network
        // only replaces the stored value.
        config.setOnAttributionChangedListener { attribution ->
            var network = "Organic"
            if (!TextUtils.isEmpty(attribution.network)) {
                network = attribution.network
            }
            if (TextUtils.isEmpty(Sun_MMKVUtils.getInstance().get("adjust_network"))) {
                reportAdjustResultSun("event_holii_adjust_network", network)
            }
            Sun_MMKVUtils.getInstance().put("adjust_network", network)
        }
        Adjust.onCreate(config)
    }

    /**
     * Pushed on create and removed on destroy, so it holds every activity created and not yet
     * destroyed, in creation order.
     */
    val activityStackSun: Stack<Activity> = Stack()
    /**
     * Set on resume and never cleared, so it can still point at a paused or destroyed activity.
     */
    var currentActivitySun: Activity? = null

    private fun initActivityManagerSun () {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Equals starts minus stops. Starting A and then B gives 2, and stopping both brings
            // it back to 0, which means no activity is visible.
            private var activityStartCount = 0
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                activityStackSun.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityStartCount++
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivitySun = activity
                // Paired with Adjust.onPause in onActivityPaused so the Adjust session follows
                // whichever activity is in the foreground.
                Adjust.onResume();
            }

            override fun onActivityPaused(activity: Activity) {
                Adjust.onPause();
            }

            override fun onActivityStopped(activity: Activity) {
                activityStartCount--
                if(activityStartCount == 0) {
                    Sun_AppManager.luckiestRechargeShowedSun = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityStackSun.remove(activity)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the process check so these lateinit fields are usable in every process;
        // reading them unset would throw.
        applicationSun = this
        globalScopeSun = ProcessLifecycleOwner.get().lifecycleScope
        // Any other process, or a null name from getCurProcessNameSun, returns here and skips the
        // rest of the setup.
        if (!TextUtils.equals(getCurProcessNameSun(this), "com.holii.chat")) {
            return
        }
        //初始化存储数据
        Sun_MMKVUtils.init(applicationContext)
        //获取 Google 广告 ID
        getAaidSun()
        //API网络请求
        Sun_RetrofitManager.initSun(Sun_Config.API_BASE_URL_Sun)
        Sun_RetrofitManager.loadingCreatorSun = {
            Sun_LoadingProgressDialog()
        }
        //初始化刷新
        initRefreshSun()
        //初始化消息管理
        Sun_IMManager.initSun(this)
        //初始化视频播放器
        initVideoPlayerSun()
        //初始化Svga动画
        SVGAParser.shareParser().init(this)
        //初始化Adjust
        initAdjustSun()
        //初始化Activity管理器
        initActivityManagerSun()
        // Captured once per process start, so a later locale change is not reflected until the
        // next launch.
        Sun_MMKVUtils.getInstance().put("mylanguage", Locale.getDefault().language)
        Sun_MMKVUtils.getInstance().put("myCuntry", Locale.getDefault().country)
        //崩溃捕捉监听
        Thread.setDefaultUncaughtExceptionHandler(ExceptionReporter())
        val cacheDir = getApplicationContext().getCacheDir()
        val httpDirectory = File(cacheDir, "httpHolii");
        // 128 * 1024 * 1024 = 134,217,728 bytes. This fits in an Int before the conversion to
        // Long.
        val cacheSize = (128 * 1024 * 1024).toLong() // 128 MiB
        // Installs the cache used by HttpURLConnection responses, stored under the app's cache
        // directory.
        HttpResponseCache.install(httpDirectory, cacheSize);
    }

    fun reportAdjustResultSun(eventId: String, network: String) {
        // Wraps the network in a one-entry map keyed "network" for the event reporter.
        val map = HashMap<String, String>()
        map["network"] = network
        EventTracker.EventReporter.report(eventId, map)
    }

    /**
     * Scans the running processes for the entry whose pid matches this one. Returns null for a
     * null context, a null or empty list, or no match.
     */
    open fun getCurProcessNameSun(context: Context?): String? {
        if (context == null) {
            return null
        }
        val pid = Process.myPid()
        val activityManager = context.getSystemService("activity") as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null && runningAppProcesses.size > 0) {
            for (processInfo in runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var applicationSun: SunApp
        @JvmStatic
        lateinit var globalScopeSun: CoroutineScope

        /**
         * Reads applicationSun, which onCreate sets before starting the thread. Exceptions are
         * printed and swallowed, so "GP_AAID" stays unset if the lookup fails.
         */
        private fun fetchGoogleAaid() {
            try {
                val aaid = GoogleAdIdUtils.getGoogleAdIdSun(applicationSun);
                Sun_MMKVUtils.getInstance().put("GP_AAID", aaid)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }
}
