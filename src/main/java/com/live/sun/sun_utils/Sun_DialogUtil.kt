/*
 * Shows dialog fragments on the top activity's fragment manager. showDialogFragmentSun silently
 * does nothing when the argument is not a DialogFragment, when no manager is available or its
 * state is already saved, or, by default, when a fragment with the same tag is already present.
 * The tag defaults to the dialog's simple class name.
 */
package com.live.sun.sun_utils

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_mine.sun_dialog.Sun_BalanceDialog

fun showBalanceDialogSun() {
    // Users who are not VIP are sent to the VIP screen instead of seeing the balance dialog.
    if (!Sun_UserManager.isVipSun){
        ActivityUtils.getTopActivity().startActivity(Intent(ActivityUtils.getTopActivity(),
            Sun_VipActivity::class.java))
        return
    }
    showDialogFragmentSun(Sun_BalanceDialog())
}

fun showDialogFragmentSun(
    dialog: Any,
    fragmentManager: FragmentManager? = null,
    isSingle:Boolean = true, tag:String? = null
) {
    if (dialog !is DialogFragment)return
    val manager = fragmentManager ?: if (ActivityUtils.getTopActivity() is FragmentActivity){
            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
        }else null
    // Checking isStateSaved keeps show() from committing after the state has been saved.
    if (manager != null && !manager.isStateSaved) {
        if (isSingle){
            if (manager.findFragmentByTag(tag?:dialog.javaClass.simpleName) != null)
                return
        }
        dialog.show(manager,tag ?: dialog.javaClass.simpleName)
    }
}

/**
 * An extension form that passes the receiver as the dialog to the function above.
 */
fun DialogFragment.showDialogFragmentSun(
    fragmentManager: FragmentManager? = null,
    isSingle: Boolean = true, tag: String? = null
) = showDialogFragmentSun(this, fragmentManager, isSingle, tag)
