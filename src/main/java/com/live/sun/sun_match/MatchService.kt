/*
 * Declares suspending Retrofit calls that form-encode their fields and POST them to the service
 * root, with the headers telling the server which module and method to run. The match call takes
 * its fields from the device, the current user and the cached distribution counter by default, so
 * callers can omit every argument.
 */
package com.live.sun.sun_match

import cache.AppCacheHolder
import com.live.sun.sun_bean.Sun_JoinActivityCardResp
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import com.live.sun.sun_utils.Sun_DeviceUtils
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface MatchService {
    /**
     * Kotlin evaluates the default arguments on each call, so the device id, user id and
     * matchDistributeCnt are read when the request is made. The same device id is sent under two
     * field names.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.matchAnchor", "method:matchAnchor")
    suspend fun matchAnchorSun(
        @Field("androidId") deviceId: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("deviceId") deviceId2: String? = Sun_DeviceUtils.deviceIdSun,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun(),
        @Field("streamType") streamType: Int = 1,
        @Field("disjunctor") disjunctor: Boolean = true,
        @Field("matchDistributeCnt") matchDistributeCnt: Int = AppCacheHolder.matchDistributeCnt
    ): Sun_CommonResponse<Sun_MatchAnchorResp>

    /**
     * The three link identifiers are sent exactly as given. Only userId falls back to the current
     * user.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.fainLink", "method:fainLink")
    suspend fun fainLinkSun(
        @Field("linkAppId") linkAppId: String?,
        @Field("linkUserId") linkUserId: String?,
        @Field("cname") cname: String?,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ): Sun_CommonResponse<Any>

    /**
     * Each map entry becomes one form field. Retrofit requires every value to be non-null when the
     * call is made.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-activity", "appId:v.acti.joinActivity", "method:joinActivity")
    suspend fun joinActivitySun(@FieldMap map: Map<String, String?>):
            Sun_CommonResponse<Sun_JoinActivityCardResp>
}
