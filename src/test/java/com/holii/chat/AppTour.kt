package com.holii.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.live.sun.Sun_SplashActivity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_login.Sun_SelectLanguageActivity
import org.junit.Test
import java.io.File

/**
 * The start command's tour (not a test: start.sh runs it against the separately started stub server): boots the app from
 * SunApp and Sun_SplashActivity and follows it as a user on a fresh install would, printing each screen reached with its
 * texts and saving it as target/screens/NN-Name.png.
 */
class AppTour : AppTestBase() {
    private var n = 0

    private fun show(activity: Activity) {
        idleUntil(1_000) { false }
        val name = activity.javaClass.simpleName
        println("== Screen ${++n}: ${activity.javaClass.name}")
        texts(activity).forEach { println("   | $it") }
        val view = activity.window.decorView
        layOut(view)
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(n, name)).apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved $file")
    }

    @Test
    fun tour() {
        val splash = launch(Sun_SplashActivity::class.java)
        show(splash)
        val login = followNext()
        show(login)
        if (login !is Sun_LoginActivity) return
        login.findViewById<android.view.View>(com.holii.chat.R.id.iv_quick_start).performClick()
        val language = followNext(30_000)
        show(language)
        if (language !is Sun_SelectLanguageActivity) return
        language.findViewById<android.view.View>(com.holii.chat.R.id.tv_start).performClick()
        show(followNext(30_000))
    }
}
