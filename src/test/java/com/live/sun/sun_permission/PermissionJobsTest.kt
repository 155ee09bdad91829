/*
 * Drives the main screen under Robolectric from a logged-in start to its permission dialog, hands
 * the system's answer back through onRequestPermissionsResult, and follows the activities that
 * answer starts. The first test denies every request and walks on to the app-details settings
 * intent. The second pre-grants the camera and checks which rows the dialog still lists.
 */
package com.live.sun.sun_permission

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.holii.chat.AppTestBase
import com.live.sun.sun_main.Sun_MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity

/** The main screen asks for camera, microphone and storage; once they are denied for good, it offers the app's settings. */
class PermissionJobsTest : AppTestBase() {

    /**
     * Lets the paused Choreographer's next frame run: a new window's traversal barrier holds back the looper's
     * messages, and the looper's clock does not pass the frame while they wait.
     */
    private fun frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun askThenOfferSettingsWhenDeniedForGood() {
        loggedIn()
        val main = launch(Sun_MainActivity::class.java)
        // Half a second with a condition that never holds only runs the looper, so the main screen
        // has time to attach its permission dialog before the fragment lookup below.
        idleUntil(500) { false }
        val ask = main.supportFragmentManager.findFragmentByTag("Sun_RequestPermissionDialogFragment") as Sun_RequestPermissionDialogFragment
        with(ask.mBindingSun) { assertTrue(ll1.isShown && ll2.isShown && ll3.isShown) }
        ask.mBindingSun.tvRequest.performClick()
        val asked = shadowOf(main).lastRequestedPermission
        // The three permissions go out as one batch in this order, so the results passed back
        // below line up with them by index.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO),
            asked.requestedPermissions.toList())

        // One denial per requested permission, in the same order; the activity then starts the
        // holder activity that hosts the settings dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        val holder = followNext()
        assertTrue(holder is AppSettingsDialogHolderActivity)
        val settings = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(settings.isShowing)
        assertEquals("Permission denied", settings.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frame() // the dialog hands the click to its handler
        // Clicking the positive button leads to the settings screen for this app's own package,
        // carried as a package: data URI.
        val open = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.action)
        assertEquals("package:com.holii.chat", open.data.toString())
    }

    @Test
    fun grantedPermissionsRowShowsNothing() {
        loggedIn()
        // Only the camera is granted before launch, so its row should be hidden while the
        // microphone and storage rows stay.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = launch(Sun_MainActivity::class.java)
        idleUntil(500) { false }
        val ask = main.supportFragmentManager.findFragmentByTag("Sun_RequestPermissionDialogFragment") as Sun_RequestPermissionDialogFragment
        with(ask.mBindingSun) { assertTrue(!tvPermissionCamera.isShown && tvPermissionMic.isShown && tvPermissionStorage.isShown) }
    }
}
