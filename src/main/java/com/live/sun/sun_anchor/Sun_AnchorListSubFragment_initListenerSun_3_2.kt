/*
 * Callback that turns a link-request response, which may be null, into a launch of the
 * request-call screen for one anchor.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_call.Sun_CallActivity
import kotlin.jvm.internal.Ref

class Sun_AnchorListSubFragment_initListenerSun_3_2(
    private val fragment: Sun_AnchorListSubFragment,
    private val anchorInfo: Sun_AnchorItemBean?,
    private val userCard: Ref.BooleanRef
) : (Sun_RequestLinkResp?) -> Unit {

    override fun invoke(resp: Sun_RequestLinkResp?) {
        // userCard is read when the callback runs, so a change made through the shared Ref after
        // construction is seen; a null anchor or price passes null.
        Sun_CallActivity.toRequestCallActivitySun(
            fragment.context,
            anchorInfo?.price?.toString(),
            resp,
            userCard.element
        )
    }
}
