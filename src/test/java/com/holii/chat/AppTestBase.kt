package com.holii.chat

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.live.sun.sun_login.LoginService
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_RetrofitManager
import stub.server.StubServer
import java.util.concurrent.TimeUnit

/**
 * Base of the job tests: the app starts from SunApp (the manifest's application) against the stub server, which runs
 * in-process (or, with -Dstub.external=true, as the start command's own process). The main looper's clock is advanced
 * while the app's background calls run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xxhdpi")
abstract class AppTestBase {
    lateinit var server: StubServer
    private val external = System.getProperty("stub.external") == "true"

    /** The screens this test brought up; they are closed after it, or they go on collecting the app's shared flows. */
    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        if (!external) server = StubServer().start()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // The manifest's content providers start with the process, as the system does (Robolectric makes them only on use).
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID (the app's device id); Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    @After
    fun stopServer() {
        started.asReversed().forEach { it.close() }
        // Else the main screen's socket logs in again with this test's token against the next test's server.
        com.live.sun.sun_manager.Sun_SocketManager.disConnect()
        if (!external) server.stop()
        // The app's managers are objects that outlive the test's application: forget the login.
        Sun_UserManager.token = null
        Sun_UserManager.userInfoSun = null
        Sun_UserManager.accountInfoSun = null
        Sun_UserManager.userCardInfoSun = null
        Sun_UserManager.isWhiteSun = false // the login screen's user check
        Sun_UserManager.paySwitchSun = 0
        Sun_AppConfig.langSun = null
        Sun_AppConfig.removeAnchorIdsSun = null // the anchors a test blocked or reported
        Sun_AppConfig.configInfoSun = null
    }

    /** Logs a new device user in through the server, as quick login stores it; returns the user id. */
    fun loggedIn(lang: String? = "hi"): String {
        val resp = Sun_RetrofitManager.getServiceSun(LoginService::class.java).let {
            kotlinx.coroutines.runBlocking { it.quickLoginSun(adjustNetwork = "Organic") }
        }!!.data!!
        Sun_UserManager.userInfoSun = resp.userInfo
        Sun_UserManager.token = resp.token
        Sun_AppConfig.langSun = lang
        return resp.userInfo.userId
    }

    /** Turns the main looper, [stepMs] of its clock at a time, until [done] holds or [timeoutMs] of clock passed. */
    fun idleUntil(timeoutMs: Long = 15_000, stepMs: Long = 10, done: () -> Boolean): Boolean {
        var t = 0L
        val start = System.nanoTime()
        while (!done()) {
            if (t >= timeoutMs) {
                // The clock's time is up; the app's background calls still get real time to answer on a loaded machine.
                if ((System.nanoTime() - start) / 1_000_000 >= minOf(timeoutMs, 5_000)) return false
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
                continue
            }
            shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS)
            Thread.sleep(1)
            t += stepMs
        }
        return true
    }

    /** Opens the main screen, lets its start-up dialogs' activities pass and goes to the Mine tab. */
    fun mineTab(): com.live.sun.sun_main.Sun_MainActivity {
        val main = launch(com.live.sun.sun_main.Sun_MainActivity::class.java)
        idleUntil(3_000) { false }
        while (nextStarted() != null) Unit
        main.findViewById<View>(R.id.fl_mine).performClick()
        return main
    }

    /** The intent of the next activity the app started, or null. */
    fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Brings up the activity the app started next, as the system would. */
    fun followNext(timeoutMs: Long = 15_000): Activity {
        var intent = nextStarted()
        idleUntil(timeoutMs) { intent != null || nextStarted().also { intent = it } != null }
        val next = intent ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).also { started += it }.setup().get()
    }

    fun <T : Activity> launch(cls: Class<T>): T = Robolectric.buildActivity(cls).also { started += it }.setup().get()

    /** Measures and lays out a window's views (the tests' Choreographer is paused, so nothing does it by itself). */
    fun layOut(view: View) {
        val dm = view.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The texts a user sees on the activity's window. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
