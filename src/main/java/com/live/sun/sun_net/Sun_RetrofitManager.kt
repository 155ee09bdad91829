/*
 * Builds one shared OkHttp client and Retrofit instance from a base URL and hands out API service
 * proxies from it. initSun must run before getServiceSun, which throws
 * UninitializedPropertyAccessException while the Retrofit instance is still null. Calling initSun
 * again replaces both the client and the Retrofit instance.
 */
package com.live.sun.sun_net

import androidx.fragment.app.DialogFragment
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Sun_RetrofitManager {

    private const val DEFAULT_TIME_OUT = 60L
    private const val DEFAULT_TIME_OUT_CONN = 60L
    private const val DEFAULT_TIME_OUT_READ = 60L
    private const val DEFAULT_TIME_OUT_WRITE = 60L

    //打开loading的对话框
    var loadingCreatorSun: (() -> DialogFragment)? = null



    lateinit var mOkClientSun:OkHttpClient

    // 私有化変数
    private var mRetrofitSun: Retrofit? = null

    //请求要认识服务连接口
    fun <T> getServiceSun(serviceClass: Class<T>) :T {
        // The trailing !! applies only to the non-null branch, because the else branch throws
        // before it is reached.
        return if (mRetrofitSun != null) {
            mRetrofitSun?.create(serviceClass)
        } else {
            throw UninitializedPropertyAccessException("Retrofit未初始化")
        }!!
    }

    /**
     * 配置初始化
     */
    fun initSun(baseUrl:String) {

        // Each call through this client is limited to 60 seconds in total and in each phase, and
        // Sun_BodyInterceptor sees every request.
        mOkClientSun =  OkHttpClient.Builder()
            .callTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_TIME_OUT_CONN, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIME_OUT_READ, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME_OUT_WRITE, TimeUnit.SECONDS)
            .addInterceptor(Sun_BodyInterceptor())
            .build()

        mRetrofitSun = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(mOkClientSun)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
