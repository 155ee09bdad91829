/*
 * Checks that BeanDbManager keeps its records per logged-in user and reads them back through newly
 * built instances. The test logs in user 7, writes a dummy1 to real9 binding straight through the
 * DAO session and inserts robot message m1 twice. It then replaces both singletons, reads the
 * binding by either side and counts the RobotBean rows. Logging in as user 8 makes both lookups
 * come back empty.
 */
package com.live.sun.sun_db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import dao.ChatRecord
import dao.DaoHolder
import dao.RobotBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dummy-to-real anchor binding and the robot messages read are kept in the SQLite file
 * per login account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeanDbManagerTest {

    private fun login(id: Int) {
        // Parses a minimal user JSON into the current user; for id 7 this gives userId "u7", and
        // idSun() is what the binding record below is tied to.
        Sun_UserManager.userInfoSun = Sun__GsonUtils.toBeanSun("{\"id\":$id,\"userId\":\"u$id\"}", Sun_UserInfo::class.java)
    }

    @Test
    fun bindingAndRobotMessageAreFoundAfterReopen() {
        val app = RuntimeEnvironment.getApplication()
        Sun_MMKVUtils.init(app)
        login(7)
        // The binding is written straight through the DAO session with the current user's id as
        // its last field. That id is why the lookup after switching to user 8 finds nothing.
        BeanDbManager.instance = BeanDbManager(app)
        // written as Sun_CallViewModel does after bindOrMatchAnchor
        DaoHolder.instance.getDaoSession().insertOrReplace(ChatRecord(null, "dummy1", "real9", Sun_UserManager.idSun()))
        BeanDbManager.getInstance().insertRobotIfAbsent("m1")
        // The second insert of the same message id has to leave the table as it was: after
        // reopening, the count expects exactly one row.
        BeanDbManager.getInstance().insertRobotIfAbsent("m1")

        // Both singletons are replaced, so the reads below go through a new DaoHolder and a new
        // manager rather than through objects that were already open.
        DaoHolder.instance = DaoHolder()
        BeanDbManager.instance = BeanDbManager(app)
        val db = BeanDbManager.getInstance()
        // The binding is found from either side: dummy to real, and real back to dummy.
        assertEquals("real9", db.findDummyByUserId("dummy1")?.realVsId)
        assertEquals("dummy1", db.findDummyByRealVsId("real9")?.dummyUserId)
        assertEquals(1L, DaoHolder.instance.getDaoSession().queryBuilder(RobotBean::class.java).count())

        login(8)
        // Same manager, different account: both lookups return null, so records written under user
        // 7 are not visible to user 8.
        assertNull(db.findDummyByUserId("dummy1"))
        assertNull(db.findRobotByMsgId("m1"))
    }
}
