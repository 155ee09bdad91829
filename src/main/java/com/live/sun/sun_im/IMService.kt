/*
 * Declares the Retrofit calls behind the chat features: registering the IM user, reporting app
 * events, fetching anchor role and state, blocking and reporting users, loading goods, sending
 * gifts and marking assistant messages read. Every method posts a form-encoded body to the root
 * path, and the methods differ only in their module, appId and method headers and in their fields.
 * Default arguments read the current user and device from Sun_UserManager and Sun_DeviceUtils each
 * time a call is made, so they follow whoever is logged in at that moment.
 */
package com.live.sun.sun_im

import com.live.sun.sun_bean.Sun_GoodsResp
import com.live.sun.sun_bean.Sun_IMTokenBean
import com.live.sun.sun_bean.Sun_RoleStateInfo
import com.live.sun.sun_bean.Sun_SendGiftResp
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import com.live.sun.sun_utils.Sun_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface IMService {
    /**
     * IM注册im
     */
    @Headers("module:vivalive-message", "appId:v.video.message.MessageService.addImUser", "method:addImUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun addImUserSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("nickName") nickName: String? = Sun_UserManager.userInfoSun?.nickname,
        @Field("headImg") headImg: String? = Sun_UserManager.userInfoSun?.headImg
    ): Sun_CommonResponse<Sun_IMTokenBean>

    /**
     * deviceId comes from Sun_DeviceUtils, so the event still carries a device in the form even
     * when userId is null and dropped.
     */
    @Headers("module:vivalive-activity", "appId:v.acti.appEventInform", "method:appEventInform")
    @FormUrlEncoded
    @POST("/")
    suspend fun appEventInformSun(
        @Field("event") event: String,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun
    ): Sun_CommonResponse<Sun_IMTokenBean>

    /**
     * 私聊获取主播详细信息
     */
    @Headers("module:vivalive-anchor", "appId:v.a.batchQueryRoleAndStateInfo", "method:batchQueryRoleAndStateInfo")
    @FormUrlEncoded
    @POST("/")
    suspend fun batchQueryRoleAndStateInfoSun(
        @Field("ids") ids: String?,
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<List<Sun_RoleStateInfo>>

    /**
     * 拉黑接口
     */
    @Headers("module:user", "appId:v.u.blockUser", "method:blockUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun blockUserSun(
        @Field("blockAppId") blockAppId: String?,
        @Field("blockUserId") blockUserId: String?,
        @Field("type") type: Int,
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<Any>

    /**
     * 私聊获取主播关联的商品
     */
    @Headers("module:goods", "appId:v.g.queryGoods", "method:queryGoods")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryGoodsSun(
        @Field("goodsSecondCategory") goodsSecondCategory: String,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<List<Sun_GoodsResp>>

    /**
     * description defaults to an empty string rather than null, so the field stays in the form
     * unless the caller passes null explicitly, while type is sent as its decimal number.
     */
    @Headers("module:user", "appId:v.u.reportUser", "method:reportUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun reportUserSun(
        @Field("reportAppId") reportAppId: String?,
        @Field("reportUserId") reportUserId: String?,
        @Field("type") type: Int,
        @Field("description") description: String? = "",
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<Any>

    /**
     * 私聊获主持送礼
     */
    @Headers("module:vivalive-order", "appId:v.o.sendGift", "method:sendGift")
    @FormUrlEncoded
    @POST("/")
    suspend fun sendGiftSun(@FieldMap params: Map<String, String>): Sun_CommonResponse<Sun_SendGiftResp>

    /**
     * 私聊获取推小助手推送的商品链接
     */
    @Headers("module:vivalive-activity", "appId:v.acti.userReadAngleMessage", "method:userReadAngleMessage")
    @FormUrlEncoded
    @POST("/")
    suspend fun userReadAngleMessageSun(
        @Field("msgId") msgId: String?,
        @Field("angleAppId") angleAppId: String?,
        @Field("angleUserId") angleUserId: String?,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun
    ): Sun_CommonResponse<List<Sun_GoodsResp>>
}
