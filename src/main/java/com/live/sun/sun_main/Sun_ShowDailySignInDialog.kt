/*
 * Shows the daily sign-in dialog fragment, handing it the sign-in response as a fragment argument.
 */
package com.live.sun.sun_main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_utils.showDialogFragmentSun

internal val showDailySignInDialogSun: (Sun_DailySignInResp?) -> Unit = { data ->
    val fragment = Sun_DailySignInDialogFragment().apply {
        arguments = Bundle().apply {
            // A null response is stored as is under the "signInInfo" key.
            putSerializable("signInInfo", data)
        }
    }
    fragment.showDialogFragmentSun()
}
