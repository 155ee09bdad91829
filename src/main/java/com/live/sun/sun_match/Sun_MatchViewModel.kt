/*
 * A view model that runs match, hang-up, anchor-list and activity sign-up requests through the
 * shared request helper, turning each outcome into the caller's callback. The methods share no
 * state of their own and can be called in any order.
 */
package com.live.sun.sun_match

import com.live.sun.sun_anchor.anchorService
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_AnchorInfoBean
import com.live.sun.sun_bean.Sun_JoinActivityCardResp
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_call.callServiceSun
import com.live.sun.sun_utils.request

class Sun_MatchViewModel : Sun_BaseViewModel() {

    /**
     * 匹配主播
     */
    fun matchAnchorSun(
        success: (Sun_MatchAnchorResp?) -> Unit
    ) {
        // Errors are passed on as null, so callers cannot tell a failure from a null response;
        // this call also sets showLoading to false.
        request(
            request = {
                matchService.matchAnchorSun()
            },
            onResult = {
                success(it)
            },
            onError = {
                success(null)
            },
            showLoading = false
        )
    }

    /**
     * 响应 挂断视频 回调
     */
    fun appCallBackOneToOneSun(
        cname: String?,
        type: Int,
    ) {
        // Fire-and-forget: there is no callback, so the outcome never reaches the caller.
        request(
            request = {
                callServiceSun.appCallBackOneToOneSun(cname = cname, type = type)

            }
        )
    }


    /**
     *挂断视频通话
     */
    fun fainLinkSun(
        linkAppId: String?,
        linkUserId: String?,
        cname: String?,
        success: (Boolean) -> Unit
    ) {
        // The response body is discarded and only success (true) or error (false) is reported.
        request(
            request = {
                matchService.fainLinkSun(
                    linkAppId = linkAppId,
                    linkUserId = linkUserId,
                    cname = cname
                )
            },
            onResult = {
                success(true)
            },
            onError = {
                success(false)
            }
        )
    }


    /**
     * 获取在线主播列表
     */
    fun getAnchorListSun(
        map: Map<String, String?>,
        success: (Sun_AnchorInfoBean?) -> Unit

    ) {
        // No onError is given, so success is not called when the request fails.
        request(
            request = {
                anchorService.getAnchorListSun(map)
            },
            onResult = {
                success(it)
            }

        )
    }


    /**
     * 首页活动报名
     */
    fun joinActivitySun(
        map: Map<String, String?>,
        function: ((Sun_JoinActivityCardResp?) -> Unit)? = null
    ) {
        // If function is null, the result is dropped, and it is never called on failure.
        request(
            request = {
                matchService.joinActivitySun(map)
            },
            onResult = {
                function?.invoke(it)
            }
        )
    }


}
