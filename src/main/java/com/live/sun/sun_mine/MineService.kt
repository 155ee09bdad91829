/*
 * Retrofit interface for the account, profile, payment, feedback, phone, album and upload calls of
 * the mine section. Every call here posts to the same root path and differs only in its module,
 * appId and method headers and in the fields it sends, most of them form-encoded. Most parameters
 * default to values read from Sun_UserManager, Sun_AppConfig, Sun_Config or Sun_DeviceUtils at the
 * moment of the call, so callers pass only what differs. Each reply is wrapped in
 * Sun_CommonResponse, and every call is a suspend function that must run inside a coroutine.
 */
package com.live.sun.sun_mine

import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_bean.Sun_AlbumBean
import com.live.sun.sun_bean.Sun_AuditSwitchResp
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_bean.Sun_OssConfig
import com.live.sun.sun_bean.Sun_PayChannelBean
import com.live.sun.sun_bean.Sun_PayCheckGoogleSubBean
import com.live.sun.sun_bean.Sun_PayConfigExt
import com.live.sun.sun_bean.Sun_RandomInfo
import com.live.sun.sun_bean.Sun_RechargeResp
import com.live.sun.sun_bean.Sun_UserCardInfo
import com.live.sun.sun_bean.Sun_UserCheckResp
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import com.live.sun.sun_utils.Sun_DeviceUtils

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Kotlin evaluates these default arguments on the caller's side at each call, so a user who logs
 * in later is picked up without rebuilding the service.
 */
interface MineService {
    /**
     * Sends the cached user's own appId, not Sun_Config.APP_ID_Sun as queryUserSun does; with no
     * cached user info the null fields are left out of the form by Retrofit.
     */
    @Headers("module:user", "appId:v.u.deleteAccount", "method:deleteAccount")
    @FormUrlEncoded
    @POST("/")
    suspend fun deleteAccountSun(
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Any>
    /**
     * The defaults resend the cached nickname, headImg and birthday, so a caller changing only one
     * value keeps the rest; profile defaults to an empty string, which is sent as an empty field,
     * unlike a null, which is omitted.
     */
    @Headers("module:user", "appId:v.u.updateUser", "method:updateUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun updateUserSun(
        @Field("lang") lang: String? = Sun_AppConfig.langSun,
        @Field("userId") userId: String? = Sun_UserManager.userInfoSun?.userId,
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("nickname") nickname: String? = Sun_UserManager.userInfoSun?.nickname,
        @Field("headImg") headImg: String? = Sun_UserManager.userInfoSun?.headImg,
        @Field("birthday") birthday: String? = Sun_UserManager.userInfoSun?.birthday,
        @Field("profile") profile: String? = "",
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,


    ): Sun_CommonResponse<Sun_UserInfo>


    /**
     * The appId comes from the fixed Sun_Config constant, while userId falls back to the cached
     * user's id.
     */
    @Headers("module:user", "appId:v.u.queryUser", "method:queryUser")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryUserSun(
        @Field("appId") appId: String = Sun_Config.APP_ID_Sun,
        @Field("userId") userId: String? = Sun_UserManager.userInfoSun?.userId,
    ): Sun_CommonResponse<Sun_UserInfo>


    /**
     * vsId has no default, so the caller must always supply it; a null value drops the field from
     * the form.
     */
    @Headers("module:user", "appId:v.u.queryUserVsid", "method:queryUserVsid")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryUserVsidSun(
        @Field("vsId") vsId: String?,
    ): Sun_CommonResponse<Sun_UserInfo>

    /**
     * Sends the same fields as payCheckGoogleSun but under the subscribe method header, and parses
     * the reply as Sun_PayCheckGoogleSubBean instead of a plain string; packageName has a fixed
     * default.
     */
    @Headers("module:vivalive-pay", "appId:v.video.pay.payRemoteService.payCheckGoogleSubscribe", "method:payCheckGoogleSubscribe")
    @FormUrlEncoded
    @POST("/")
    suspend fun payCheckGoogleSubscribeSun(
        @Field("payProductId") payProductId: String?,
        @Field("subscriptionId") subscriptionId: String?,
        @Field("payToken") payToken: String?,
        @Field("receipt") receipt: String?,
        @Field("extra") extra: String?,
        @Field("packageName") packageName: String = "com.holii.chat",
        @Field("sign") sign: String?,
    ): Sun_CommonResponse<Sun_PayCheckGoogleSubBean>

    @Headers("module:vivalive-order", "appId:v.o.queryPayConfigExt", "method:queryPayConfigExt")
    @POST("/")
    suspend fun queryPayConfigExtSun(): Sun_CommonResponse<Sun_PayConfigExt>


    /**
     * flag is sent as 0 unless the caller passes another value; the reply is a list of channels.
     */
    @Headers("module:vivalive-order", "appId:v.o.queryAppPayChannel", "method:queryAppPayChannel")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryAppPayChannelSun(
        @Field("flag") flag: Int = 0,
    ): Sun_CommonResponse<List<Sun_PayChannelBean>>


    /**
     * Wire keys come from the annotations, not the parameter names: the first argument goes out as
     * type and the second as itemType, while showType and channel default to 0.
     */
    @Headers("module:vivalive-ms", "appId:v.ms.moneyConfig", "method:moneyConfig")
    @FormUrlEncoded
    @POST("/")
    suspend fun moneyConfigSun(
        @Field("type") productId: Int,
        @Field("itemType") fileName: Int,
        @Field("bizVersion") bizVersion: Int,
        @Field("showType") showType: Int = 0,
        @Field("channel") channel: Int = 0,
    ): Sun_CommonResponse<List<Sun_MoneyConfigItemBean>>


    @Headers("module:vivalive-order", "appId:v.o.recharge", "method:recharge")
    @FormUrlEncoded
    @JvmSuppressWildcards
    @POST("/")
    suspend fun rechargeSun(
        @FieldMap params: Map<String,String?>
    ): Sun_CommonResponse<Sun_RechargeResp>

    @Headers("module:vivalive-pay", "appId:v.video.pay.payRemoteService.payCheckGoogle", "method:payCheckGoogle")
    @FormUrlEncoded
    @POST("/")
    suspend fun payCheckGoogleSun(
        @Field("payProductId") payProductId: String?,
        @Field("subscriptionId") subscriptionId: String?,
        @Field("payToken") payToken: String?,
        @Field("receipt") receipt: String?,
        @Field("extra") extra: String?,
        @Field("packageName") packageName: String = "com.holii.chat",
        @Field("sign") sign: String?,
    ): Sun_CommonResponse<String>

    /**
     * With no cached user the userId field is omitted rather than sent empty.
     */
    @Headers("module:vivalive-account", "appId:v.ac.getUserAccountDetail", "method:getUserAccountDetail")
    @FormUrlEncoded
    @POST("/")
    suspend fun getAccountDetailSun(
        @Field("userId") userId: String? = Sun_UserManager.userInfoSun?.userId,
    ): Sun_CommonResponse<Sun_AccountDetailBean>

    /**
     * type and source are numbers chosen by the caller; email defaults to an empty string and is
     * then sent as an empty field.
     */
    @Headers("module:vivalive-vcm", "appId:v.video.vcm.vcmService.feedbackCreate", "method:feedbackCreate")
    @FormUrlEncoded
    @POST("/")
    suspend fun feedbackCreateSun(
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("source") source: Int,
        @Field("email") email: String? = "",
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Any>

    /**
     * androidId defaults to the deviceId argument, so passing a different deviceId also changes
     * androidId unless androidId is given too; with no arguments both carry
     * Sun_DeviceUtils.deviceIdSun.
     */
    @Headers("module:vivalive-room", "appId:v.r.queryRandomInfo", "method:queryRandomInfo")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryRandomInfoSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("androidId") androidId: String? = deviceId,
    ): Sun_CommonResponse<Sun_RandomInfo>

    /**
     * phone, zone and code have no defaults and must come from the caller; userId comes from the
     * cached user and channel defaults to 0.
     */
    @Headers("module:user", "appId:v.u.bindingPhone", "method:bindingPhone")
    @FormUrlEncoded
    @POST("/")
    suspend fun bindingPhoneSun(
        @Field("phone") phone: String,
        @Field("zone") zone: String,
        @Field("code") code: String,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("channel") channel: Int = 0,
    ): Sun_CommonResponse<Any>

    /**
     * The device id goes out under the key device, not deviceId as in the other calls.
     */
    @Headers("module:user", "appId:v.u.sendMessage", "method:sendMessage")
    @FormUrlEncoded
    @POST("/")
    suspend fun sendCodeSun(
        @Field("phone") phone: String,
        @Field("zone") zone: String,
        @Field("device") device: String? = Sun_DeviceUtils.deviceIdSun,
    ): Sun_CommonResponse<Any>


    /**
     * Keyed by both user id and device id, each taken from current state unless the caller passes
     * one.
     */
    @Headers("module:vivalive-activity", "appId:v.acti.queryMatchCardNum", "method:queryMatchCardNum")
    @FormUrlEncoded
    @POST("/")
    suspend fun queryMatchCardNumSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
    ): Sun_CommonResponse<Sun_UserCardInfo>


    /**
     * Only the user id is sent; the reply is parsed as Sun_AuditSwitchResp.
     */
    @Headers("module:vivalive-ms", "appId:v.ms.auditSwitch", "method:auditSwitch")
    @FormUrlEncoded
    @POST("/")
    suspend fun auditSwitchSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Sun_AuditSwitchResp>


    /**
     * Pages start at 1 with 20 items each; pageSize is declared as a String but reaches the form
     * as the same text an Int would.
     */
    @Headers("module:user", "appId:v.u.albumList", "method:albumList")
    @FormUrlEncoded
    @POST("/")
    suspend fun albumListSun(
        @Field("lang") lang: String? = Sun_AppConfig.langSun,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("pageNo") pageNo: Int = 1,
        @Field("pageSize") pageSize: String = "20",
    ): Sun_CommonResponse<List<Sun_AlbumBean>>


    /**
     * productId and fileName are required; the reply is parsed as Sun_OssConfig for that file.
     */
    @Headers("module:vivalive-ms", "appId:v.ms.upload", "method:upload")
    @FormUrlEncoded
    @POST("/")
    suspend fun uploadConfigSun(
        @Field("productId") productId: String,
        @Field("fileName") fileName: String,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Sun_OssConfig>




    /**
     * Unlike the other calls, the whole response is nullable, so callers must handle a null result
     * as well as a failed Sun_CommonResponse; a null deleteId or newAddress is left out of the
     * form.
     */
    @Headers("module:user", "appId:v.u.albumUpdate", "method:albumUpdate")
    @FormUrlEncoded
    @POST("/")
    suspend fun albumUpdateSun(
        @Field("deleteId") deleteId: String?,
        @Field("newAddress") newAddress: String?,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<Any>?


    @Headers("module:user", "appId:v.u.userBlacklistFunction", "method:userBlacklistFunction")
    @FormUrlEncoded
    @POST("/")
    suspend fun userBlacklistFunctionSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Sun_UserCheckResp>







}
