package com.live.sun.sun_match

import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast

/** The tips of the match result screen. */
object TipDialog {
    const val STYLE_INITIATE_FAILED = 1
    const val STYLE_NO_MATCH_PURPLE = 2
}

/** No new match shows the no-match dialog; a call that could not be started is told in a toast. */
internal fun Sun_MatchResultActivity.tipDialogSun(style: Int) {
    if (style == TipDialog.STYLE_NO_MATCH_PURPLE) {
        showDialogFragmentSun(Sun_NoMatchDialog())
    } else {
        toast("Call failed, please try again")
    }
}

/** The anchor can't be called: with [show] (a balance error) the balance action runs, otherwise matching goes on. */
internal fun Sun_MatchResultActivity.showNoOnLineDialogSun(show: Boolean, onBalanceClick: () -> Unit, matchMore: () -> Unit) {
    if (show) onBalanceClick() else matchMore()
}
