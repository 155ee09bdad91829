package com.live.sun.sun_match

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_main.Sun_DailySignInDialogFragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val signInDialogsSun = WeakHashMap<Sun_DailySignInResp, WeakReference<Sun_DailySignInDialogFragment>>()

/** The sign-in dialog of this response (one per response), holding it under "signInInfo". */
internal val Sun_DailySignInResp.absListDialog: Sun_DailySignInDialogFragment?
    get() = signInDialogsSun[this]?.get() ?: Sun_DailySignInDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("signInInfo", this@absListDialog) }
        }.also { signInDialogsSun[this] = WeakReference(it) }

/** Whether the dialog has been added to a screen. */
internal fun DialogFragment.isShow(): Boolean = isAdded
