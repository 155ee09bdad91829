/*
 * Collects call context into a string map and sends it to the analytics tracker under the given
 * message ID. The context covers the link user, call type, camera and mic permission, request
 * response and start-call info.
 */
package com.live.sun.sun_call

import analytics.EventTracker
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.isHadMicPermissionSun

internal fun reportKeyEventMessage(
    messageId: String,
    activity: Sun_CallActivity,
    message: String
) {
    val params = HashMap<String, String>()
    params["message"] = message
    // Null values become empty strings, so every key is set on each report.
    params["linkUserId"] = activity.linkUserIdSun ?: ""
    params["callType"] = activity.callTypeSun.toString()
    params["hadCameraPermission"] = isHadCameraPermissionSun(activity).toString()
    params["hadMicPermission"] = isHadMicPermissionSun(activity).toString()
    params["requestResp"] = activity.requestRespSun?.toString() ?: ""
    params["startCallInfo"] = activity.startCallInfoSun?.toString() ?: ""

    EventTracker.instance.trackEvent(messageId, params)
}
