/*
 * Drives the app's start-up, splash, login and language screens under Robolectric against the test
 * server from AppTestBase, checking what each screen stores and which screen it starts next. Each
 * test sets up user state through loggedIn or Sun_AppConfig, launches a screen, then waits with
 * idleUntil and reads the next started intent with nextStarted or followNext. The tests share
 * static managers (Sun_UserManager, Sun_AppConfig, Sun_MMKVUtils), so the state one step sets is
 * read back through them in the next.
 */
package com.holii.chat

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.live.sun.Sun_SplashActivity
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_login.Sun_AccountLoginActivity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_login.Sun_SelectLanguageActivity
import com.live.sun.sun_main.MainService
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_RetrofitManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** App start, splash routing, quick and account login, agreement links, language choice, forced logout. */
class StartJobsTest : AppTestBase() {

    @Test
    fun appStartSetsUpStorageAndNetwork() {
        // App start stores the device locale's language and country under these two keys.
        assertEquals(Locale.getDefault().language, Sun_MMKVUtils.getInstance().get("mylanguage"))
        assertEquals(Locale.getDefault().country, Sun_MMKVUtils.getInstance().get("myCuntry"))
        // runBlocking lets the suspend configSun call finish before the assertions. The call goes
        // through the app's own Retrofit service, so it checks the network setup made at start.
        val config = runBlocking { Sun_RetrofitManager.getServiceSun(MainService::class.java).configSun() }
        assertEquals("200", config.code)
        assertTrue(config.data!!.any { it.key == "popular_guide" })
    }

    @Test
    fun requestsAreSignedWithTheTimeTheyAreSent() {
        // A thread-safe list, because the interceptor runs on OkHttp's thread while the test reads
        // the list on its own thread.
        val stamps = java.util.concurrent.CopyOnWriteArrayList<Long>()
        // newBuilder keeps the app client's interceptors and appends this recording one after
        // them. It therefore sees the timestamp header the earlier ones set, and the !! fails if
        // none did.
        val client = Sun_RetrofitManager.mOkClientSun.newBuilder().addInterceptor { chain ->
            stamps += chain.request().header("timestamp")!!.toLong()
            chain.proceed(chain.request())
        }.build()
        val main = retrofit2.Retrofit.Builder().baseUrl(Sun_Config.API_BASE_URL_Sun).client(client)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(MainService::class.java)
        // The pause puts at least 2 ms between client creation and the send. A timestamp fixed
        // when the client was built would then fall below sent and fail the check below.
        Thread.sleep(2) // the app's client was made at start
        val sent = System.currentTimeMillis()
        assertEquals("200", runBlocking { main.configSun() }.code)
        // single() also fails if the request went out more than once or not at all.
        assertTrue(stamps.single() >= sent)
    }

    @Test
    fun splashRoutesAfterCountdown() {
        // Left before the countdown ends, the splash starts nothing.
        Robolectric.buildActivity(Sun_SplashActivity::class.java).setup().close()
        // The condition never holds, so this waits the full 3.5 s after the splash is closed; no
        // screen may be started.
        idleUntil(3_500) { false }
        assertNull(nextStarted())

        val splash = launch(Sun_SplashActivity::class.java)
        // At 2.5 s the countdown has not yet fired. followNext then waits on for the screen it
        // starts.
        idleUntil(2_500) { false }
        assertNull(nextStarted())
        // With no login, the splash opens the login screen and finishes itself.
        assertTrue(followNext() is Sun_LoginActivity)
        assertTrue(splash.isFinishing)

        // A logged-in user with no language set goes to language selection, with jumpType 0.
        loggedIn(lang = null)
        launch(Sun_SplashActivity::class.java)
        val language = followNext()
        assertTrue(language is Sun_SelectLanguageActivity)
        assertEquals(0, language.intent.getIntExtra("jumpType", -1))

        // Once a language is set, the splash goes straight to the main screen. Only the intent is
        // checked; the main screen is not brought up.
        Sun_AppConfig.langSun = "hi"
        launch(Sun_SplashActivity::class.java)
        var next: Intent? = null
        idleUntil { nextStarted()?.also { next = it } != null }
        assertEquals(Sun_MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun quickLoginThenLanguageThenMain() {
        val login = launch(Sun_LoginActivity::class.java)
        login.findViewById<View>(R.id.iv_quick_start).performClick()
        // The 30 s allowance covers the quick-login request to the server and its answer.
        val language = followNext(30_000)
        assertTrue(language is Sun_SelectLanguageActivity)
        assertTrue(Sun_UserManager.isLoginSun())
        assertTrue(login.isFinishing)

        // Start, with no language picked, must open the main screen and leave the language at
        // "hi".
        language.findViewById<View>(R.id.tv_start).performClick()
        var next: Intent? = null
        idleUntil { nextStarted()?.also { next = it } != null }
        assertEquals(Sun_MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("hi", Sun_AppConfig.langSun)
        assertTrue(language.isFinishing)
    }

    @Test
    fun accountLoginChecksFieldsThenLogsIn() {
        // The account the last tap logs in with. The empty-field taps are refused before they
        // reach the server.
        server.addAccount("tester7731", "pw-5820", 0)
        // One tap a screen: the button ignores a second tap within 500 ms of wall time.
        fun tapLogin(user: String, pwd: String) = launch(Sun_AccountLoginActivity::class.java).also {
            it.findViewById<EditText>(R.id.et_username).setText(user)
            it.findViewById<EditText>(R.id.et_pwd).setText(pwd)
            it.findViewById<View>(R.id.tv_login).performClick()
        }
        // An empty account is refused before the password is looked at, so the toast names the
        // account and the screen stays open.
        assertFalse(tapLogin("", "").isFinishing)
        assertEquals("Please enter your account", ShadowToast.getTextOfLatestToast())
        assertFalse(tapLogin("tester7731", "").isFinishing)
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast())

        // With both fields filled, login goes through and leads to language selection, as quick
        // login does.
        tapLogin("tester7731", "pw-5820")
        val language = followNext(30_000)
        assertTrue(language is Sun_SelectLanguageActivity)
        assertTrue(Sun_UserManager.isLoginSun())
        language.findViewById<View>(R.id.tv_start).performClick()
        var next: Intent? = null
        idleUntil { nextStarted()?.also { next = it } != null }
        assertEquals(Sun_MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun agreementLinksOpenTheWebPage() {
        val login = launch(Sun_LoginActivity::class.java)
        val agreement = login.findViewById<TextView>(R.id.tv_agreement)
        // The agreement text carries its links as ClickableSpans: exactly two, the agreement first
        // and the privacy page second.
        val spans = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // Calling a span's onClick runs the handler that a tap on its text would run.
        spans[0].onClick(agreement)
        val page = nextStarted()
        assertEquals(Sun_H5Activity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("agreement.html"))
        spans[1].onClick(agreement)
        assertTrue(nextStarted().getStringExtra("url")!!.endsWith("privacy.html"))
    }

    @Test
    fun languageFromProfileOnlyFinishes() {
        loggedIn(lang = "ta")
        // jumpType 1 marks the screen as opened from the profile rather than after login.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), Sun_SelectLanguageActivity::class.java)
            .putExtra("jumpType", 1)
        val screen = org.robolectric.Robolectric.buildActivity(Sun_SelectLanguageActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.tv_start).performClick()
        // From the profile, Start only finishes the screen: the language stays "ta" and no screen
        // is started.
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("ta", Sun_AppConfig.langSun)
        assertNull(nextStarted())
    }

    @Test
    fun expiredTokenSendsUserBackToLogin() {
        // expireTokens invalidates the token of the user loggedIn just created, so the splash's
        // requests meet an expired session.
        server.expireTokens(loggedIn())
        launch(Sun_SplashActivity::class.java)
        val login = followNext()
        assertTrue(login is Sun_LoginActivity)
        // FLAG_ACTIVITY_CLEAR_TASK on the login intent drops the screens below it, and the stored
        // login is cleared.
        assertTrue(login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(Sun_UserManager.isLoginSun())
    }
}
