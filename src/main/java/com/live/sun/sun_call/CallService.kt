/*
 * Declares Retrofit suspend endpoints for the call flow. Each is a form-encoded POST whose body
 * Retrofit builds from the annotated parameters and whose reply is parsed into a
 * Sun_CommonResponse. Requesting, accepting, refusing and cancelling a link take a caller-built
 * field map. Binding, pricing and the stream callback take named fields instead.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.Sun_AcceptLinkResp
import com.live.sun.sun_bean.Sun_AnchorLinkPriceBean
import com.live.sun.sun_bean.Sun_BindAnchorBean
import com.live.sun.sun_bean.Sun_RequestLinkResp
import com.live.sun.sun_net.Sun_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Desc: call (link) related service. Every endpoint posts to "/" and is told apart only by the
 * module, appId and method headers.
 */
interface CallService {

    /**
     * Callers must leave null values out of params, because Retrofit rejects a field map that
     * holds a null value.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.requestLink", "method:requestLink")
    suspend fun requestLinkSun(
        @FieldMap params: Map<String, String?>
    ): Sun_CommonResponse<Sun_RequestLinkResp>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.acceptLink", "method:acceptLink")
    suspend fun acceptLinkSun(
        @FieldMap params: Map<String, String?>
    ): Sun_CommonResponse<Sun_AcceptLinkResp>

    /**
     * The reply data is typed as Any, so only the common response envelope has a fixed shape.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.refuseLink", "method:refuseLink")
    suspend fun refuseLinkSun(
        @FieldMap params: Map<String, String?>
    ): Sun_CommonResponse<Any>

    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.cancelLink", "method:cancelLink")
    suspend fun cancelLinkSun(
        @FieldMap params: Map<String, String?>
    ): Sun_CommonResponse<Any>

    /**
     * A null otherVsId or tracking is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.bindOrMatchAnchor", "method:bindOrMatchAnchor")
    suspend fun bindOrMatchAnchorSun(
        @Field("otherVsId") otherVsId: String?,
        @Field("tracking") tracking: String?
    ): Sun_CommonResponse<Sun_BindAnchorBean>

    /**
     * The appId form field is separate from the appId header, which stays v.a.getLinkPrice
     * whatever value is passed.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-anchor", "appId:v.a.getLinkPrice", "method:getLinkPrice")
    suspend fun getLinkPriceSun(
        @Field("appId") appId: String?,
        @Field("userId") userId: String?
    ): Sun_CommonResponse<Sun_AnchorLinkPriceBean>

    /**
     * type 1 = stream started, 2 = ended; callers pass either type or action, the other keeps its
     * default and a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("/")
    @Headers("module:vivalive-room", "appId:v.r.appCallBackOneToOne", "method:appCallBackOneToOne")
    suspend fun appCallBackOneToOneSun(
        @Field("cname") cname: String?,
        @Field("type") type: Int? = null,
        @Field("action") action: Int? = null
    ): Sun_CommonResponse<Any>
}
