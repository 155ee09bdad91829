/*
 * Runs anchor-related service calls through the shared request helper and passes each result,
 * which may be null, to the caller's success callback. Only getAngleInfoSun does more: it caches
 * the returned anchor's IM profile before calling back.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_AnchorInfoBean
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_utils.request

class Sun_AnchorViewModel : Sun_BaseViewModel() {
    /**
     * The map goes to the service unchanged, and its values may be null.
     */
    fun getAnchorListSun(map: Map<String, String?>, success: (bean: Sun_AnchorInfoBean?) -> Unit) {
        request({
            anchorService.getAnchorListSun(map)
        }, onResult = {
            success.invoke(it)
        })
    }

    fun getAngleInfoSun(
        appId: String?,userId: String?,consumerAppId: String?,consumerUserId: String?, success: (it:Sun_AnchorItemBean?) -> Unit
    ){
        request({anchorService.getAngleInfoSun(appId, userId, consumerAppId, consumerUserId)},onResult = {
            if (it!=null){
                // This runs before success, so the callback already finds the uid, nickname and
                // head image in the IM cache. A null result skips caching but still reaches
                // success.
                Sun_IMManager.cacheIMPersonInfoSun(it.uid.toString(), it.nickName,it.headImg)
            }
            success.invoke(it)
        })
    }

    fun queryLinkRecListSun(success: (MutableList<Sun_AnchorItemBean>?) -> Unit) {
        request({ anchorService.queryLinkRecListSun() }, onResult = {
            success(it)
        })
    }

    fun queryStarListSun(map: Map<String, String?>, success: (Sun_AnchorInfoBean?) -> Unit) {
        request({ anchorService.queryStarListSun(map) }, onResult = { bean ->
            success(bean)
        })
    }

    fun queryStatusListSun(map: Map<String, String?>, success: (MutableList<Sun_AnchorItemBean>?) -> Unit) {
        request({
            anchorService.queryStatusListSun(map)
        }, onResult = {
            success.invoke(it)
        })
    }
}
