/*
 * Shows the daily sign-in dialog for a returned sign-in result and clears a click flag shared with
 * the caller.
 */
package com.live.sun.sun_match

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_main.Sun_DailySignInDialogFragment
import com.live.sun.sun_utils.showDialogFragmentSun
import kotlin.jvm.internal.Ref

internal class Sun_SignInResultCallback(private val hadClick: Ref.BooleanRef) :
    Function1<Sun_DailySignInResp?, Unit> {
    override fun invoke(p1: Sun_DailySignInResp?) {
        // The flag is a shared reference, so resetting it here is seen by the code that created
        // it.
        hadClick.element = false
        val dailySignInDialog = Sun_DailySignInDialogFragment()
        val signInInfo = Bundle()
        // The result, even when null, is stored under the signInInfo key for the dialog to read
        // from its arguments.
        signInInfo.putSerializable("signInInfo", p1)
        dailySignInDialog.arguments = signInInfo
        dailySignInDialog.showDialogFragmentSun()
    }
}
