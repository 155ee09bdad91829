/*
 * When a bind-anchor response carries a match result, stores it on the activity and moves the
 * activity into the matching view and the connection; a null result or match does nothing.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.Sun_BindAnchorBean

class Sun_MatchResultBindCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Sun_BindAnchorBean?, Unit> {

    override fun invoke(result: Sun_BindAnchorBean?) {
        val matchAnchorResult = result?.matchAnchorResult
        if (matchAnchorResult != null) {
            activity.matchInfoSun = matchAnchorResult
            // The channel name falls back to empty when cname is null.
            activity.channelNameSun = activity.matchInfoSun?.cname ?: ""
            activity.matchFromTypeSun = 0
            activity.showMatchingViewSun()
            activity.startConnectSun()
        }
    }
}
