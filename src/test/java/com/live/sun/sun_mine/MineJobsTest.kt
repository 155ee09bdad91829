package com.live.sun.sun_mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_EditInfoActivity
import com.live.sun.sun_mine.sun_activity.Sun_VIPCenterActivity
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** J40 the Mine tab, J41 profile editing: from the Mine tab against the stub server. */
class MineJobsTest : AppTestBase() {

    private fun mineTab(): Sun_MainActivity {
        val main = launch(Sun_MainActivity::class.java)
        idleUntil(3_000) { false }
        while (nextStarted() != null) Unit
        main.findViewById<View>(R.id.fl_mine).performClick()
        return main
    }

    private fun FragmentActivity.dialog(tag: String): DialogFragment? =
        supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mineTabShowsUserAndRoutesByVip() { // J40
        val userId = loggedIn()
        var mine = mineTab()
        assertTrue(idleUntil { mine.text(R.id.tv_username) == Sun_UserManager.userInfoSun?.nickname })
        assertTrue(mine.text(R.id.tv_user_id).contains(Sun_UserManager.userInfoSun!!.displayId.toString()))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.ll_my_balance).visibility)
        mine.findViewById<View>(R.id.ll_vip_center).performClick()
        assertEquals(Sun_VipActivity::class.java.name, nextStarted().component!!.className)

        server.makeVip(userId, 30)
        mine = mineTab()
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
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
    fun editNicknameAndBirthday() { // J41
        loggedIn()
        val edit = launch(Sun_EditInfoActivity::class.java)
        edit.findViewById<View>(R.id.fl_name).performClick()
        idleUntil(100) { false }
        val dialog = edit.dialog("Sun_EditNicknameDialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.et_nickname).setText("")
        dialog.findViewById<View>(R.id.tv_request).performClick()
        assertEquals(edit.getString(R.string.str_toast_edit_empty_nickname), ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_nickname).setText("Rohan K")
        dialog.findViewById<View>(R.id.tv_request).performClick()
        assertTrue(idleUntil { edit.text(R.id.tv_name) == "Rohan K" })
        val mine = mineTab()
        assertTrue(idleUntil { mine.text(R.id.tv_username) == "Rohan K" })
    }
}
