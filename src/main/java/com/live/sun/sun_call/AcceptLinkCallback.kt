/*
 * Handles the accept-link response: it adopts the response's channel name when one is present,
 * shows the calling view, then hands the token and channel name to Sun_RtcManager before
 * initializing the engine on the local video container.
 */
package com.live.sun.sun_call

import android.text.TextUtils
import com.live.sun.databinding.SunActivityLinkBinding
import com.live.sun.sun_bean.Sun_AcceptLinkResp
import com.live.sun.sun_manager.Sun_RtcManager

class AcceptLinkCallback(private val activity: Sun_CallActivity) : (Sun_AcceptLinkResp?) -> Unit {
    override fun invoke(acceptLinkReq: Sun_AcceptLinkResp?) {
        if (!TextUtils.isEmpty(acceptLinkReq?.cname)) {
            activity.channelNameSun = acceptLinkReq?.cname ?: ""
        }
        // If the target user info or its uid is null, toString yields the text "null" as the vsId.
        activity.showCallingViewSun(activity.channelNameSun, activity.requestRespSun?.targetUserInfo?.uid.toString())
        Sun_RtcManager.instance.token = acceptLinkReq?.token
        Sun_RtcManager.instance.cname = activity.channelNameSun
        // 初始化引擎
        Sun_RtcManager.instance.init(activity = activity, flLocal = (activity.mBindingSun as SunActivityLinkBinding).flLocal)
    }
}
