/*
 * Retrofit declarations for the two login requests, which share the same root path and headers and
 * differ only in their form fields. Each suspends until the server answers and returns a nullable
 * common wrapper around the login response.
 */
package com.live.sun.sun_login

import com.live.sun.sun_bean.Sun_LoginResp
import com.live.sun.sun_net.Sun_CommonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface LoginService {
    /**
     * Login with an account id and access token
     */
    @POST("/")
    @Headers(
        "module:user",
        "appId:v.u.thirdAuth",
        "method:thirdAuth"
    )
    /**
     * The form fields are URL-encoded, so the token and network string go in the request body
     * rather than the URL.
     */
    @FormUrlEncoded
    suspend fun accountLoginSun(
        @Field("accountType") accountType: Int,
        @Field("accountId") accountId: String,
        @Field("accessToken") accessToken: String,
        @Field("adjustNetwork") adjustNetwork: String
    ):
            Sun_CommonResponse<Sun_LoginResp>?

    /**
     * Anonymous account login
     */
    @POST("/")
    @Headers(
        "module:user",
        "appId:v.u.thirdAuth",
        "method:thirdAuth"
    )
    /**
     * The default accountType "7" is the code of Sun_AccountType.DEVICE, sent as a string here
     * instead of an Int.
     */
    @FormUrlEncoded
    suspend fun quickLoginSun(
        @Field("accountType") accountType: String = "7",
        @Field("accessToken") accessToken: String = "quick login",
        @Field("adjustNetwork") adjustNetwork: String
    ):
            Sun_CommonResponse<Sun_LoginResp>?

}
