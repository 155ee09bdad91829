/*
 * Robolectric tests that drive the Mine tab and the profile, album and phone-linking screens with
 * real clicks, then check both the text on screen and the user record held by the stub server.
 * Each test starts from loggedIn(), opens screens through mineTab, launch, Robolectric controllers
 * or followNext, and waits with idleUntil for the asynchronous server replies before it asserts
 * anything. The helpers find dialogs by fragment tag, read TextView text, and fetch the server's
 * copy of the user with a blocking mineService call. pickPhoto answers the image picker with a
 * generated JPEG, so a test can compare an upload byte for byte with what the server stored.
 */
package com.live.sun.sun_mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_login.Sun_SelectLanguageActivity
import com.live.sun.sun_main.Sun_LoadingProgressDialog
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_EditInfoActivity
import com.live.sun.sun_mine.sun_activity.Sun_LinkPhoneActivity
import com.live.sun.sun_mine.sun_activity.Sun_UploadPhotoActivity
import com.live.sun.sun_mine.sun_activity.Sun_VIPCenterActivity
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_mine.sun_adapter.Sun_UploadPhotoAdapter
import com.live.sun.sun_utils.Sun_TimeUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import top.live_sun.view.PickerView_Sun

/** The Mine tab, profile editing, the photo album, linking a phone, the loading overlay: against the stub server. */
class MineJobsTest : AppTestBase() {

    /**
     * Returns null instead of failing when no fragment has the tag, so a test can also wait for a
     * dialog to go away.
     */
    private fun FragmentActivity.dialog(tag: String): DialogFragment? =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The user as the stub server keeps it. */
    private fun atStub() = runBlocking { mineService.queryUserSun() }.data!!

    /** Answers the image picker the activity started with a small JPEG; returns its bytes. */
    private fun pickPhoto(activity: Activity): ByteArray {
        // Taking the recorded start-for-result and checking for ACTION_GET_CONTENT proves the
        // click opened a content picker and not some other screen.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val bytes = ByteArrayOutputStream().also {
            // An 8x8 bitmap at JPEG quality 90 gives a very small but valid image file; its exact
            // bytes are returned so later asserts can compare them with the server's copy.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val file = File(activity.cacheDir, "picked.jpg").apply { writeBytes(bytes) }
        // receiveResult delivers RESULT_OK with the Uri to the activity, the same way a real
        // picker would, and this is what sets off the activity's upload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return bytes
    }

    @Test
    fun mineTabShowsUserAndRoutesByVip() {
        // The returned id is the key the stub server uses, for example in makeVip.
        val userId = loggedIn()
        var mine = mineTab()
        // The profile arrives asynchronously, so the looper runs until the header shows the
        // nickname that Sun_UserManager holds.
        assertTrue(idleUntil { mine.text(R.id.tv_username) == Sun_UserManager.userInfoSun?.nickname })
        assertTrue(mine.text(R.id.tv_user_id).contains(Sun_UserManager.userInfoSun!!.displayId.toString()))
        // As a non-VIP the balance row is hidden, and the VIP center row leads to the purchase
        // screen rather than the center.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.ll_my_balance).visibility)
        mine.findViewById<View>(R.id.ll_vip_center).performClick()
        assertEquals(Sun_VipActivity::class.java.name, nextStarted().component!!.className)

        // Once the server marks the user VIP, a fresh Mine tab must fetch the user again before
        // Sun_UserManager reports VIP.
        server.makeVip(userId, 30)
        mine = mineTab()
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
        // Going to home and back to mine makes the tab apply the VIP state, after which the
        // balance and link-phone rows are visible and the VIP row leads to the center.
        mine.findViewById<View>(R.id.fl_home).performClick()
        mine.findViewById<View>(R.id.fl_mine).performClick()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_my_balance).visibility)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_link_phone).visibility)
        mine.findViewById<View>(R.id.ll_vip_center).performClick()
        assertEquals(Sun_VIPCenterActivity::class.java.name, nextStarted().component!!.className)
        mine.findViewById<View>(R.id.iv_edit).performClick()
        assertEquals(Sun_EditInfoActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun editNicknameBirthdayAndLanguage() {
        loggedIn()
        val controller = Robolectric.buildActivity(Sun_EditInfoActivity::class.java).setup()
        val edit = controller.get()
        edit.findViewById<View>(R.id.fl_name).performClick()
        // idleUntil with a predicate that is never true just runs the looper for the given
        // milliseconds, here so the nickname dialog can attach.
        idleUntil(100) { false }
        val dialog = edit.dialog("Sun_EditNicknameDialog")!!.requireView()
        // An empty nickname must end in a toast and never reach the server; this is checked by
        // comparing the local nickname with the stub's.
        dialog.findViewById<EditText>(R.id.et_nickname).setText("")
        dialog.findViewById<View>(R.id.tv_request).performClick()
        assertEquals(edit.getString(R.string.str_toast_edit_empty_nickname), ShadowToast.getTextOfLatestToast())
        idleUntil(300) { false }
        assertEquals(Sun_UserManager.userInfoSun!!.nickname, atStub().nickname)
        dialog.findViewById<EditText>(R.id.et_nickname).setText("Rohan K")
        dialog.findViewById<View>(R.id.tv_request).performClick()
        assertTrue(idleUntil { edit.text(R.id.tv_name) == "Rohan K" })
        assertEquals("Rohan K", atStub().nickname)

        edit.findViewById<View>(R.id.fl_age).performClick()
        idleUntil(100) { false }
        val picker = edit.dialog("Sun_PickerDialog")!!.requireView()
        // Given the year list starting at 1900, the age shown is the current year minus 1990 (for
        // example 35 when Sun_TimeUtils.year is 2025), and the stored birthday is midnight of a
        // day in 1990.
        picker.findViewById<PickerView_Sun>(R.id.picker_year).setSelectedItemPosition(90) // 1900 + 90
        picker.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(idleUntil { edit.text(R.id.tv_age) == (Sun_TimeUtils.year - 1990).toString() })
        assertTrue(atStub().birthday!!.matches(Regex("1990-\\d\\d-\\d\\d 00:00:00")))

        edit.findViewById<View>(R.id.fl_lang).performClick()
        // followNext returns the started activity itself, so its views can be used directly.
        val language = followNext() as Sun_SelectLanguageActivity
        // A forced layout pass lets the RecyclerView create view holders before
        // findViewHolderForAdapterPosition is called.
        layOut(language.window.decorView)
        idleUntil(100) { false }
        language.findViewById<RecyclerView>(R.id.rv_language).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.cl_item).performClick() // Tamil
        language.findViewById<View>(R.id.tv_start).performClick()
        assertTrue(idleUntil { language.isFinishing })
        // Pausing and resuming the edit screen makes it redraw its language row after the language
        // screen finishes.
        controller.pause().resume()
        assertEquals("Tamil", edit.text(R.id.tv_lang))
        assertEquals("ta", atStub().lang)

        // A new Mine tab must show the nickname saved earlier in this test.
        val mine = mineTab()
        assertTrue(idleUntil { mine.text(R.id.tv_username) == "Rohan K" })
    }

    @Test
    fun avatarUploadsThroughS3() {
        loggedIn()
        // The old avatar URL is kept so the wait can tell when a new one has arrived.
        val before = Sun_UserManager.userInfoSun!!.headImg
        val edit = launch(Sun_EditInfoActivity::class.java)
        edit.findViewById<View>(R.id.fl_profile).performClick()
        val photo = pickPhoto(edit)
        assertTrue(idleUntil { Sun_UserManager.userInfoSun?.headImg != before })
        val url = Sun_UserManager.userInfoSun!!.headImg!!
        assertEquals(url, atStub().headImg)
        // The URL's path is the key under which the stub server recorded the upload, and the bytes
        // there must equal the picked JPEG.
        assertArrayEquals(photo, server.uploaded(URI(url).path))
        // The upload's progress dialog must be gone once the upload has finished.
        assertTrue(idleUntil { edit.dialog("Sun_UploadProgressDialog") == null })
    }

    @Test
    fun albumAddsAndDeletesPhotos() {
        loggedIn()
        val album = launch(Sun_UploadPhotoActivity::class.java)
        val rv = album.findViewById<RecyclerView>(R.id.rv_photo)
        val adapter = rv.adapter as Sun_UploadPhotoAdapter
        assertTrue(idleUntil { adapter.data.size == 1 }) // the add slot only
        // Rows bind late, so the helper runs two layout passes with a short idle between them
        // before it looks up the view holder.
        fun row(i: Int, id: Int): View {
            layOut(album.window.decorView)
            idleUntil(50) { false }
            layOut(album.window.decorView)
            return rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
        }
        row(0, R.id.iv_add).performClick()
        val photo = pickPhoto(album)
        // shown at once, then reloaded from the server with its id
        assertTrue(idleUntil { adapter.data.size == 2 && adapter.data[0].id != 0 })
        // The server holds exactly one photo, and its address matches row 0; the add slot makes
        // the adapter count 2.
        val stored = runBlocking { mineService.albumListSun() }.data!!
        assertEquals(1, stored.size)
        assertEquals(adapter.data[0].address, stored[0].address)
        assertArrayEquals(photo, server.uploaded(URI(stored[0].address!!).path))

        // Deleting row 0 leaves only the add slot, which has no address, and leaves the server
        // album empty.
        row(0, R.id.iv_delete).performClick()
        assertTrue(idleUntil { adapter.data.size == 1 && adapter.data[0].address.isNullOrEmpty() })
        assertTrue(runBlocking { mineService.albumListSun() }.data!!.isEmpty())
    }

    @Test
    fun linkPhoneWithOtp() {
        loggedIn()
        // The Mine tab is opened first so that it is the screen beneath the link screen, and the
        // success dialog is later looked for on it.
        val mine = mineTab()
        val link = launch(Sun_LinkPhoneActivity::class.java)
        val phone = link.findViewById<EditText>(R.id.et_phone)
        val code = link.findViewById<EditText>(R.id.et_code)
        val getCode = link.findViewById<TextView>(R.id.tv_get_code)
        val commit = link.findViewById<View>(R.id.tv_commit)
        fun toast() = ShadowToast.getTextOfLatestToast()
        getCode.performClick()
        assertEquals(link.getString(R.string.str_toast_link_phone_empty_phone), toast())
        // A nine-digit number is refused on the device with a toast, and the server issues no OTP
        // for it.
        phone.setText("987654321")
        getCode.performClick()
        assertEquals(link.getString(R.string.str_toast_link_phone_error_phone), toast())
        assertEquals(null, server.lastOtp("987654321"))

        phone.setText("9876543210")
        getCode.performClick()
        // The get-code button is disabled while its countdown runs, which shows the request went
        // out.
        assertTrue(idleUntil { !getCode.isEnabled }) // the 60 s countdown runs
        val otp = server.lastOtp("9876543210")!!
        // performClick calls the listener even on a disabled view, so the empty-code toast can
        // still be checked.
        assertFalse(commit.isEnabled)
        commit.performClick()
        assertEquals(link.getString(R.string.str_toast_link_phone_empty_code), toast())

        // Picks a six-digit code that is sure to differ from the one the server issued.
        code.setText(if (otp == "000000") "000001" else "000000")
        commit.performClick()
        assertTrue(idleUntil { toast() == "verification code error" })
        // After the wrong code the server's mobile field stays an empty string.
        assertEquals("", atStub().mobile)
        code.setText(otp)
        // With the right code the server stores the number and the link screen finishes.
        commit.performClick()
        assertTrue(idleUntil { link.isFinishing })
        assertEquals("9876543210", atStub().mobile)
        // The success dialog stays up on the screen beneath.
        assertTrue(idleUntil { mine.supportFragmentManager.findFragmentByTag("Sun_BindPhoneSuccessDialog") != null })
    }

    @Test
    fun loadingOverlayCoversARequest() {
        val userId = loggedIn()
        // The user is made VIP before the tab opens.
        server.makeVip(userId, 30)
        val main = mineTab()
        val seen = mutableListOf<String>()
        // The callbacks record, in order, each start and each destruction of a
        // Sun_LoadingProgressDialog; false means nested fragment managers are not watched.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f is Sun_LoadingProgressDialog) seen += "shown cancelable=${f.isCancelable}"
            }

            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is Sun_LoadingProgressDialog) seen += "gone"
            }
        }, false)
        main.findViewById<View>(R.id.fl_home).performClick()
        val daily = main.findViewById<View>(R.id.iv_daily)
        // The daily icon is usable only once the home tab is actually shown.
        assertTrue(idleUntil { daily.isShown })
        daily.performClick() // queryDailySignIn with showLoading
        assertTrue(idleUntil { main.dialog("Sun_DailySignInDialogFragment") != null })
        // Waiting for two events and then matching the list proves the overlay was shown once,
        // could not be cancelled, and was removed when the request ended.
        assertTrue(idleUntil { seen.size == 2 })
        assertEquals(listOf("shown cancelable=false", "gone"), seen)
    }
}
