/*
 * Handles the like link request result. On success it marks the match as perfect, shows the remote
 * like and opens the connecting dialog; on failure it shows the low-balance dialog.
 */
package com.live.sun.sun_match

import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_MatchResultLikeCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            activity.isPerfectMatchSun = true
            activity.setRemoteLikeSun()
            showConnectingDialog(activity)
        } else {
            showBalanceDialogSun()
        }
    }

    companion object {
        private fun showConnectingDialog(activity: Sun_MatchResultActivity) {
            activity.showConnectingDialogSun()
        }
    }
}
