/*
 * Handles a single tap on the like button. It hides the remote like animation and tip, logs the
 * click with the anchor id, and then picks a path from VIP status and the gold balance in the
 * shared user manager.
 */
package com.live.sun.sun_match

import analytics.EventTracker
import android.view.View
import com.live.sun.sun_common.Sun_SingleClickListener
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_MatchResultLikeClickListener(
    private val activity: Sun_MatchResultActivity
) : Sun_SingleClickListener() {

    override fun onSingleClickSun(clickView: View?) {
        activity.mBindingSun.animLikeRemote.visibility = View.GONE
        activity.mBindingSun.ivLikeTip.visibility = View.GONE
        EventTracker.logEvent(
            "holii_match_click_like",
            hashMapOf("anchorId" to "${activity.matchInfoSun?.linkUid}")
        )
        // A non-VIP user with no gold gets the remote like at once and the connecting dialog one
        // second later, and no request is sent.
        if (!Sun_UserManager.isVipSun && Sun_UserManager.userGoldSun <= 0) {
            activity.setRemoteLikeSun()
            activity.mBindingSun.animLikeRemote
                .postDelayed({ showConnectingDialog(activity) }, 1000L)
        } else if (Sun_UserManager.userGoldSun > (activity.matchInfoSun?.price!!)) {
            if (!Sun_UserManager.isVipSun) {
                showBalanceDialogSun()
            } else {
                activity.mViewModelSun.fainLinkSun(
                    activity.matchInfoSun?.linkAppId, activity.matchInfoSun?.linkUid,
                    activity.channelNameSun, Sun_MatchResultLikeCallback(activity)
                )
            }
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
