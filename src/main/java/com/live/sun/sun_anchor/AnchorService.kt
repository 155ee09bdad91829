/*
 * Declares the suspend Retrofit calls for anchor data. Every call posts a form-encoded body to the
 * root path, and its headers pick the module and method on the server. Three calls take a
 * caller-built field map, and two take separate form fields.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_bean.Sun_AnchorInfoBean
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Desc: anchor相关的service
 */
interface AnchorService {

    @FormUrlEncoded
    @POST("/")
    @Headers(
        "module:vivalive-anchor",
        "appId: v.a.getAngleListNew",
        "method:getAngleListNew"
    )
    /**
     * The caller builds the whole form body in the map, so this declaration adds no fields of its
     * own.
     */
    suspend fun getAnchorListSun(
        @FieldMap optionalParams: Map<String, String?>
    ): Sun_CommonResponse<Sun_AnchorInfoBean?>?

    @FormUrlEncoded
    @POST("/")
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.queryStarListNew",
        "method:queryStarListNew"
    )
    suspend fun queryStarListSun(
        @FieldMap optionalParams: Map<String, String?>
    ): Sun_CommonResponse<Sun_AnchorInfoBean?>?


    @FormUrlEncoded
    @POST("/")
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.queryLinkRecList",
        "method:queryLinkRecList"
    )
    /**
     * The default arguments read the current user's appId and userId from Sun_UserManager at each
     * call, not once when the service is created.
     */
    suspend fun queryLinkRecListSun(
        @Field("appId") appId: String? = Sun_UserManager.userInfoSun?.appId,
        @Field("userId") userId: String? = Sun_UserManager.userIdSun()
    ):  Sun_CommonResponse<MutableList<Sun_AnchorItemBean>?>?

    @FormUrlEncoded
    @POST("/")
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.queryStatusList",
        "method:queryStatusList"
    )
    suspend fun queryStatusListSun(
        @FieldMap optionalParams: Map<String, String?>
    ): Sun_CommonResponse<MutableList<Sun_AnchorItemBean>?>?

    @FormUrlEncoded
    @POST("/")
    @Headers(
        "module:vivalive-anchor",
        "appId:v.a.getAngleInfoByUserId",
        "method:getAngleInfoByUserId"
    )
    suspend fun getAngleInfoSun(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?,
        @Field("consumerAppId") consumerAppId: String?,
        @Field("consumerUserId") consumerUserId: String?,
    ): Sun_CommonResponse<Sun_AnchorItemBean?>?
}
