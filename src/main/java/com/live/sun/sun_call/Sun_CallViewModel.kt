package com.live.sun.sun_call

import android.text.TextUtils
import com.google.gson.Gson
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_AcceptLinkResp
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_bean.Sun_AnchorLinkPriceBean
import com.live.sun.sun_bean.Sun_BindAnchorBean
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_db.BeanDbManager
import com.live.sun.sun_db.Sun_ServerDummyBeanDao
import com.live.sun.sun_dummy.Sun_DummyCache
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_BindTrackType
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_ApiException
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.request
import dao.ChatRecord
import dao.DaoHolder

class Sun_CallViewModel : Sun_BaseViewModel() {


    internal fun realRequestLinkSun(
        mAppId: String?,
        mUserId: String?,
        characterId: String,
        isOpenLinkCard: Boolean,
        tracking:String,
        success: (Sun_RequestLinkResp?) -> Unit,
        error: ((String) -> Unit)? = null,
    ) {
        val mapSun = hashMapOf(
            "linkAppId" to mAppId,
            "linkUserId" to mUserId,
            "userId" to Sun_UserManager.userIdSun(),
            "deviceId" to Sun_DeviceUtils.deviceIdSun,
            "androidId" to Sun_DeviceUtils.deviceIdSun,
            "streamType" to "1",
            "taskSign" to "0",
            "tracking" to tracking
        )
        // linkCardUsable is sent only as "true" and is left out rather than sent as "false".
        if (isOpenLinkCard) {
            mapSun["linkCardUsable"] = "true"
        }
        // characterId is left out when empty; requestLinkSun fills it with vsId only for dummy
        // anchors.
        if (!TextUtils.isEmpty(characterId)) {
            mapSun["characterId"] = characterId
        }
        // Only the error code string reaches the caller, not the exception.
        request(
            request = { callServiceSun.requestLinkSun(mapSun) },
            onResult = { success.invoke(it) },
            onError = { error?.invoke(it.errCode) }
        )
    }

    fun acceptLinkSun(mapSun: Map<String, String?>, success: (t: Sun_AcceptLinkResp?) -> Unit) {
        request(
            request = {
                callServiceSun.acceptLinkSun(mapSun)
            },
            onResult = { success(it) },
        )
    }

    fun appCallBackOneToOneSun(cname: String?, type: Int) {
        request(
            request = {
                callServiceSun.appCallBackOneToOneSun(cname = cname, type = type)
            },
        )
    }

    fun bindOrMatchAnchorSun(
        otherVsId: String?,
        tracking: String?,
        success: (bean: Sun_BindAnchorBean?) -> Unit,
        onError: ((Sun_ApiException) -> Unit)?= null,
        showLoading: Boolean = false,
        notCallbackOnMain: Boolean = false,
    ) {
        request(
            request = {
                callServiceSun.bindOrMatchAnchorSun(otherVsId,tracking)
            },
            onResult = { bean: Sun_BindAnchorBean?  ->
                val linkVsId = bean?.linkVsId
                //去重
                BeanDbManager.getInstance().apply {
                    // The record is keyed by the id sent to bind, not by the returned linkVsId.
                    val requestUserId = otherVsId
                    val chatRecord = DaoHolder.instance.getDaoSession()
                        .queryBuilder(ChatRecord::class.java)
                        .where(Sun_ServerDummyBeanDao.Properties.DummyUserId.eq(requestUserId))
                        .where(Sun_ServerDummyBeanDao.Properties.LoginAccount.eq(Sun_UserManager.idSun()))
                        .list()
                    // A record is written only when none exists for this id and login account, so
                    // a later bind never overwrites the linkVsId stored first.
                    if (chatRecord.size <= 0) {
                        val chatRecordNew = ChatRecord()
                        chatRecordNew.dummyUserId = requestUserId
                        chatRecordNew.realVsId = linkVsId
                        chatRecordNew.loginAccount = Sun_UserManager.idSun()
                        DaoHolder.instance.getDaoSession().insertOrReplace(chatRecordNew)
                    }
                }
                Sun_DummyCache.instance.handleDummyBind2RealSun(otherVsId,bean)
                success(bean)
            },
            onError = {
                onError?.invoke(it)
            },
            errorToast = true,
            showLoading = showLoading,
            notCallbackOnMain = notCallbackOnMain
        )
    }

    /**
     * The caller hears only success, always with true; this method has no error callback.
     */
    fun cancelLinkSun(mapSun: MutableMap<String, String>, success: (Boolean) -> Unit) {
        request(
            request = {
                callServiceSun.cancelLinkSun(mapSun)
            },
            onResult = { success(true) }
        )
    }

    fun getLinkPriceSun(appId: String?, userId: String?, success: (t: Sun_AnchorLinkPriceBean?) -> Unit) {
        request(
            request = {
                callServiceSun.getLinkPriceSun(appId,userId)
            },
            onResult = { success(it) },
        )
    }

    fun refuseLinkSun(mapSun: MutableMap<String, String>, success: (t: Any?) -> Unit) {
        request(
            request = {
                callServiceSun.refuseLinkSun(mapSun)
            },
            onResult = { success(it) },
        )
    }

    fun requestLinkSun(anchorInfoSun: Sun_AnchorItemBean?, useCard: Boolean,tracking:String, success: (Sun_RequestLinkResp?) -> Unit,error: ((String) -> Unit)? = null ){
        Gson().toJson(anchorInfoSun)
        // A null anchor returns silently, with neither callback invoked.
        if (anchorInfoSun == null){
            return
        }
        //未绑定 先去绑定
        val realVsId = anchorInfoSun.realVsId
        // An empty realVsId means the anchor is not bound yet. It is bound first, and the call
        // then uses the linkAppId and linkUserId from the bind result. A null bind result stops
        // here and calls neither callback.
        if (TextUtils.isEmpty(realVsId )){
            // When vsId's string form is "0", uid is sent instead; e.g. vsId 0 and uid 4521 bind
            // with "4521", while vsId 77 binds with "77".
            val realUid = anchorInfoSun.vsId.toString().run {
                if (this == "0") anchorInfoSun.uid.toString() else this
            }
            bindOrMatchAnchorSun(realUid, Sun_BindTrackType.CALL.key,
                success = { bindAnchorBean ->
                    bindAnchorBean ?: return@bindOrMatchAnchorSun
                    val characterId = if (anchorInfoSun.isDummyAnchor) anchorInfoSun.vsId.toString() else ""
                    //绑定完成后，开始请求视频通话
                    realRequestLinkSun(
                        bindAnchorBean.linkAppId,
                        bindAnchorBean.linkUserId,
                        characterId,
                        useCard,
                        tracking = tracking,
                        success,
                        {
                            // After a failed request, a local "Call cancel" message is added to
                            // the bound conversation before the caller's error callback runs.
                            Sun_IMManager.addLocalSendMessageSun(bindAnchorBean.linkVsId, Sun_LiveCallMessage.obtain("Call cancel"))
                            error?.invoke(it)
                        }
                    )
                },
                onError = {
                    error?.invoke(it.errCode)
                })
        } else{
            // The anchor is already bound, so its own appId and userId are used directly.
            realRequestLinkSun(
                anchorInfoSun.appId,
                anchorInfoSun.userId,
                if (anchorInfoSun.isDummyAnchor) anchorInfoSun.vsId.toString() else "",
                useCard,
                tracking = tracking,
                success,
                {
                    Sun_IMManager.addLocalSendMessageSun(anchorInfoSun.realVsId,Sun_LiveCallMessage.obtain("Call cancel"))
                    error?.invoke(it)
                }
            )
        }

    }
}
