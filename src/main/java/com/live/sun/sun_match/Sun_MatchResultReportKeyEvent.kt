/*
 * Gathers the message, camera and microphone permission states and the current match and call info
 * into one map, then reports it under the given event id.
 */
package com.live.sun.sun_match

import analytics.EventTracker.EventReporter
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.isHadMicPermissionSun

internal inline fun Sun_MatchResultActivity.reportKeyEventMessageBody(message: String, eventId: String) {
    val params = hashMapOf<String, String>()
    params["message"] = message
    params["hadCameraPermission"] = isHadCameraPermissionSun().toString()
    params["hadMicPermission"] = isHadMicPermissionSun().toString()
    // A null info is sent as an empty string, so each key is always present.
    params["matchInfo"] = matchInfoSun?.toString() ?: ""
    params["startCallInfo"] = startCallInfoSun?.toString() ?: ""
    EventReporter.report(eventId, params)
}
