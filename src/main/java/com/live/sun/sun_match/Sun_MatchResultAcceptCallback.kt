/*
 * On an accept-link response, whatever its content, switches the activity to the matching view and
 * then starts connecting.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.Sun_AcceptLinkResp

/**
 * 匹配页回调
 */
class Sun_MatchResultAcceptCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Sun_AcceptLinkResp?, Unit> {

    override fun invoke(result: Sun_AcceptLinkResp?) {
        activity.showMatchingViewSun()
        activity.startConnectSun()
    }
}
