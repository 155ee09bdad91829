/*
 * Each cancel message from the flow is reported, then the match screen opens and this result
 * activity finishes, returning the user to matching.
 */
package com.live.sun.sun_match

import android.content.Intent
import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg
import kotlinx.coroutines.flow.FlowCollector

class Sun_MatchResultCancelCollector(private val activity: Sun_MatchResultActivity) :
    FlowCollector<Sun_CancelLinkMsg> {

    override suspend fun emit(value: Sun_CancelLinkMsg) {
        activity.reportKeyEventMessageSun(" Holii_CallGetCancelMessage", "get cancel message:${value}")
        // The match screen is started before finish() so the task still has an activity to show.
        activity.startActivity(Intent(activity, Sun_MatchActivity::class.java))
        activity.finish()
    }

}
