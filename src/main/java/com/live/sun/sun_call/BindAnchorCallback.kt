/*
 * Copies a bind-anchor response's link request result, its channel name, and the link app and user
 * ids onto the activity, then builds the call view.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.Sun_BindAnchorBean

class BindAnchorCallback(private val activity: Sun_CallActivity) : (Sun_BindAnchorBean?) -> Unit {
    override fun invoke(bindAnchor: Sun_BindAnchorBean?) {
        // A null response or a null reqLinkResult leaves the activity untouched.
        if (bindAnchor?.reqLinkResult != null) {
            activity.requestRespSun = bindAnchor.reqLinkResult
            activity.channelNameSun = activity.requestRespSun?.cname ?: ""
            // Call type 0 makes CancelLinkCollector record a cancel as a locally sent message.
            activity.callTypeSun = 0
            activity.linkAppIdSun = bindAnchor.linkAppId
            activity.linkUserIdSun = bindAnchor.linkUserId
            activity.initCallViewSun()
        }
    }
}
