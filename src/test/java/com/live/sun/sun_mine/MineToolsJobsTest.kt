/*
 * Tests for the settings, feedback and about screens and for the debug and attribution tools on
 * the Mine tab, each started from a logged-in user. fromMine clicks a Mine row and returns the
 * activity it starts. tap sends real touch events rather than performClick. confirm opens the
 * shared Sun_LogoutDialog from a settings row, checks its action label and presses it. Results are
 * checked on the device (login screen, toasts, MMKV, Sun_Config) and on the stub server (sessions,
 * feedback).
 */
package com.live.sun.sun_mine

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_dialog.Sun_LogoutDialog
import com.live.sun.sun_mine.sun_dialog.Sun_ResetAdjustChangeDialog
import com.live.sun.sun_utils.Sun_MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, feedback, about, the debug and attribution tools: all from the Mine tab. */
class MineToolsJobsTest : AppTestBase() {

    /**
     * A new Mine tab is built on each call, and the activity that the click starts is followed and
     * returned.
     */
    private fun fromMine(row: Int): Activity = mineTab().run { findViewById<View>(row).performClick(); followNext() }

    /**
     * This variant fails the test at once when the dialog is missing, instead of returning null.
     */
    private fun FragmentActivity.dialog(tag: String): DialogFragment =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?).also { assertTrue(it != null) }!!

    /**
     * Goes through dispatchTouchEvent, so the view's own touch handling decides whether a click
     * happens; then idles 200 ms for the result.
     */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp at point (1,1), which lies inside any laid-out view.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil(200) { false }
    }

    private fun confirm(settings: Activity, row: Int, action: String) {
        settings.findViewById<View>(row).performClick()
        idleUntil(100) { false }
        val dialog = (settings as FragmentActivity).dialog("Sun_LogoutDialog") as Sun_LogoutDialog
        // Log out and delete account share one dialog, so the action label tells which one was
        // opened.
        assertTrue(texts(settings).isNotEmpty() && dialog.mBindingSun.tvAction.text == action)
        dialog.mBindingSun.tvAction.performClick()
    }

    @Test
    fun settingsLogOutAndDeleteAccount() {
        loggedIn()
        confirm(fromMine(R.id.ll_setting), R.id.tv_log_out, "Log out")
        val login = nextStarted()
        assertEquals(Sun_LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK shows that the login screen replaces the whole back stack.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(Sun_UserManager.isLoginSun())

        // Logging out ended the session, so a new login is needed before delete account can be
        // tried.
        val userId = loggedIn()
        confirm(launch(com.live.sun.sun_mine.sun_activity.Sun_SettingActivity::class.java), R.id.tv_delete_account, "Delete account")
        assertTrue(followNext() is Sun_LoginActivity)
        assertFalse(Sun_UserManager.isLoginSun())
        // Deleting the account also ends the user's session on the server.
        assertFalse(server.hasSession(userId))
    }

    @Test
    fun feedbackNeedsDescriptionThenIsSent() {
        val userId = loggedIn()
        val form = fromMine(R.id.ll_feedback)
        val submit = form.findViewById<View>(R.id.tv_submit)
        // Submitting an empty form leaves the screen open and sends nothing to the server.
        tap(submit)
        assertFalse(form.isFinishing)
        assertTrue(server.feedbackFrom(userId).isEmpty())
        assertTrue(texts(form).containsAll(listOf("Help", "Bug", "Suggestion", "Member", "Diamonds", "Vip", "Others")))

        // Row 1 is "Bug", and the server records type "2" for it, so type numbers run one above
        // the row position.
        form.findViewById<RecyclerView>(R.id.rv_type).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.cl_item).performClick()
        form.findViewById<EditText>(R.id.et_desc).setText("Video freezes")
        form.findViewById<EditText>(R.id.et_contact).setText("me@example.com")
        tap(submit)
        assertTrue(idleUntil { form.isFinishing })
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast())
        val sent = server.feedbackFrom(userId).single()
        assertEquals(listOf("2", "Video freezes", "0", "me@example.com"),
            listOf("type", "content", "source", "email").map { sent.get(it).asString })
    }

    @Test
    fun aboutShowsVersionAndOpensAgreements() {
        loggedIn()
        val about = fromMine(R.id.ll_about)
        assertTrue(texts(about).contains("Version 1.0.0"))
        about.findViewById<View>(R.id.fl_agreement_user).performClick()
        val page = followNext()
        assertTrue(page is Sun_H5Activity)
        val loaded = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The user agreement page carries the current token as a query parameter; startsWith
        // allows any parameters that follow it.
        assertTrue(loaded, loaded.startsWith("https://video.example/protocols/v1/agreement.html?token=${Sun_UserManager.token}"))
        about.findViewById<View>(R.id.fl_agreement_policy).performClick()
        // The privacy page is passed on as the "url" extra with no token added.
        assertEquals("https://video.example/protocols/v1/privacy.html", nextStarted().getStringExtra("url"))
    }

    @Test
    fun debugEnvSwitchAndAttributionReset() {
        loggedIn()
        var main = mineTab()
        main.findViewById<View>(R.id.tv_change_media_source).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "change success" })

        // The device id is read before the reset so the suffixed id can be checked afterwards.
        val deviceId = Sun_MMKVUtils.getInstance().getString("deviceId", "")!!
        main.findViewById<View>(R.id.tv_reset).performClick()
        idleUntil(100) { false }
        (main.dialog("Sun_ResetAdjustChangeDialog") as Sun_ResetAdjustChangeDialog).mBindingSun.tvOrganic.performClick()
        // Choosing organic logs out, sets the Adjust network to "Organic" and gives the device id
        // a new "_" suffix.
        assertEquals(Sun_LoginActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(Sun_UserManager.isLoginSun())
        assertEquals("Organic", Sun_UserManager.adjustNetworkSun())
        assertTrue(Sun_MMKVUtils.getInstance().getString("deviceId", "")!!.startsWith(deviceId + "_"))

        loggedIn()
        main = mineTab()
        // Tapping the button of the current environment does nothing; tapping the other one
        // finishes the screen, logs out and flips isQASun.
        val qa = Sun_Config.isQASun()
        main.findViewById<View>(if (qa) R.id.btn_qa else R.id.btn_release).performClick()
        assertFalse(main.isFinishing)
        main.findViewById<View>(if (qa) R.id.btn_release else R.id.btn_qa).performClick()
        assertTrue(main.isFinishing)
        assertFalse(Sun_UserManager.isLoginSun())
        assertEquals(!qa, Sun_Config.isQASun())
    }
}
