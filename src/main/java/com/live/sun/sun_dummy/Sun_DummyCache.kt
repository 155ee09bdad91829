/*
 * Links dummy chat identities to real anchors. bindRealAnchorAsyncSun calls bindOrMatchAnchorSun
 * and waits up to three seconds for one result, which arrives through a one-slot channel.
 * handleDummyBind2RealSun then copies the dummy's cached name and portrait onto the real anchor's
 * id in the RongCloud user cache, and emits a Sun_DummyBindBean on Sun_IMManager.dummyBindFlowSun.
 * queryUserInfo4IMSun stores a fetched nickname and avatar through Sun_IMManager. One lazily built
 * instance holds both view models.
 */
package com.live.sun.sun_dummy

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.live.sun.SunApp
import com.live.sun.sun_bean.Sun_BindAnchorBean
import com.live.sun.sun_bean.Sun_DummyBindBean
import com.live.sun.sun_call.Sun_CallViewModel
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_manager.Sun_BindTrackType
import com.live.sun.sun_manager.Sun_IMManager

import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

class Sun_DummyCache private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first accesses create only one cache and one pair of
         * view models.
         */
        val instance: Sun_DummyCache by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Sun_DummyCache() }
    }

    private val mViewModelSun = Sun_CallViewModel()

    private val mIMViewModelSun = Sun_IMViewModel()


    private fun sendBindResultSun(
        channel: Channel<Sun_BindAnchorBean>,
        bean: Sun_BindAnchorBean
    ) {
        // Sending on its own coroutine lets the callback return at once; closing after the send
        // makes any later send on this channel throw in its own coroutine.
        SunApp.globalScopeSun.launch(Dispatchers.Default) {
            channel.send(bean)
            channel.close()
        }
    }

    suspend fun bindRealAnchorAsyncSun(linkUserId: String?): Sun_BindAnchorBean? {
        return withContext(Dispatchers.Default) {
            // Capacity 1 lets the send finish even after the receive below has timed out, so the
            // sender does not stay suspended.
            val channel = Channel<Sun_BindAnchorBean>(1)
            launch {
                //模拟绑定真人缓存
                mViewModelSun.bindOrMatchAnchorSun(linkUserId,
                    Sun_BindTrackType.IM.key, {
                        //绑定成功
                        if ((it == null)) {
                            // A null success result becomes an all-null bean, so only a timeout
                            // makes this method return null.
                            sendBindResultSun(
                                channel,
                                Sun_BindAnchorBean(null, null, null)
                            )
                        } else {
                            sendBindResultSun(channel, it)
                        }
                    }, {
                        //绑定失败
                        sendBindResultSun(channel, Sun_BindAnchorBean(null, null, null))
                    }, showLoading = false, notCallbackOnMain = true) // the message interceptor waits for this on the main thread
            }
            // Waits 3 * 1000 = 3000 ms, then gives null.
            withTimeoutOrNull(3 * 1000) { channel.receive() }
        }
    }

    /**
     * 如果当前已经加载某个假人私聊页面,则可能更新假人对应的真人用户信息
     * 1.更新信息异常，则直接跳过 不处理
     * 2.更新信息调整用户信息缓存
     * 3.存在私聊页面正观看,触发发送事件给对应的私聊页面更新
     * @param dummyVsId 假人Id
     * @param realAnchor 要绑定的真人anchor
     */
    fun handleDummyBind2RealSun(dummyVsId: String?, realAnchor: Sun_BindAnchorBean?) {
        // A null or empty dummy id, or no anchor, leaves the cache and flow untouched.
        if (TextUtils.isEmpty(dummyVsId) || realAnchor == null) {
            return
        }
        Log.e("DummyCacheSun","bindOrMatchAnchorSun  ${Gson().toJson(realAnchor)}")
        val dummyInfo = RongUserInfoManager.getInstance().getUserInfo(dummyVsId)
        if (dummyInfo != null) {
            val realUserInfo = UserInfo(
                realAnchor.linkVsId, dummyInfo.name, dummyInfo.portraitUri
            )
            RongUserInfoManager.getInstance().refreshUserInfoCache(realUserInfo)
        } else {
            mIMViewModelSun.queryUserVsidSun(
                realAnchor.linkVsId
            ) {}
        }
        //更新私聊页真人相关信息
        SunApp.globalScopeSun.launch {
            // dummyVsId is non-null here because the guard returned on null or empty, and a
            // non-numeric id is sent as 0.
            Sun_IMManager.dummyBindFlowSun.emit(Sun_DummyBindBean(realAnchor.linkUserId, dummyVsId!!.toIntOrNull() ?: 0))
        }
    }

    /**
     * 如果当前已经加载某个真人私聊页面,则可能更新真人头像昵称信息
     */
    fun queryUserInfo4IMSun(vsId: String) {
        mIMViewModelSun.queryUserVsidSun(vsId) {
            // A null profile caches nothing.
            it ?: return@queryUserVsidSun
            //缓存对应私聊页的昵称头像
            Sun_IMManager.cacheIMPersonInfoSun(vsId, it.nickname, it.headImg)
        }
    }
}
