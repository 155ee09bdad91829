/*
 * Declares Retrofit suspend calls that all post form fields to the same root path, so the server
 * is told which service and method to run only through the module, appId and method headers. Each
 * call returns its payload wrapped in Sun_CommonResponse. Default arguments are evaluated on every
 * call, so user and device ids reflect the state at call time.
 */
package com.live.sun.sun_main

import com.live.sun.sun_bean.Sun_ConfigBean
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_bean.Sun_RefreshTokenBean
import com.live.sun.sun_bean.Sun_RenewTokenBean
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import com.live.sun.sun_utils.Sun_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface MainService {
    /**
     * Sends both the configured app id and the current user id.
     */
    @FormUrlEncoded
    @Headers("module:user", "appId:v.u.refreshToken", "method:refreshToken")
    @POST("/")
    suspend fun refreshTokenSun(
        @Field("appId") appId: String? = Sun_Config.APP_ID_Sun,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Sun_RefreshTokenBean>

    @FormUrlEncoded
    @Headers("module:vivalive-room", "appId:v.r.renewToken", "method:renewToken")
    @POST("/")
    suspend fun renewTokenSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
    ): Sun_CommonResponse<Sun_RenewTokenBean>

    /**
     * biz defaults to 0 when the caller passes nothing.
     */
    @FormUrlEncoded
    @Headers("module:vivalive-ms","appId:v.ms.config","method:config")
    @POST("/")
    suspend fun configSun(
        @Field("biz") biz:Int = 0
    ): Sun_CommonResponse<List<Sun_ConfigBean>>

    /**
     * adjustNetwork has no default, so every caller must supply it.
     */
    @FormUrlEncoded
    @Headers("module:user", "appId:v.u.changeAdSource", "method:changeAdSource")
    @POST("/")
    suspend fun changeAdSourceSun(
        @Field("adjustNetwork") adjustNetwork: String
    ): Sun_CommonResponse<Any>

    /**
     * Shares its activityType default of 19 with queryDailySignInSun, so both address the same
     * activity type unless overridden.
     */
    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.joinActivity", "method:joinActivity")
    @POST("/")
    suspend fun signInSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("activityType") activityType:Int = 19,
    ): Sun_CommonResponse<Any>

    @FormUrlEncoded
    @Headers("module:vivalive-activity", "appId:v.acti.queryDailySignIn", "method:queryDailySignIn")
    @POST("/")
    suspend fun queryDailySignInSun(
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("deviceId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("activityType") activityType:Int = 19,
    ): Sun_CommonResponse<Sun_DailySignInResp>
}
