/*
 * Rewrites each request passing through it into a signed JSON envelope, then reports the exchange
 * to analytics. intercept reads the module, appId and method headers, AES-encrypts them with
 * publicKey, and builds a body from baseParams and business (device, IP and form fields). It adds
 * userAuth only when the user is logged in. It signs that body with getSignSun and adds the system
 * parameters as headers. After the chain answers, logRequestSun sends the plaintext header values,
 * the body and the reply text to EventTracker.
 */
package com.live.sun.sun_net

import analytics.EventTracker
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_MMKVUtils
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class Sun_BodyInterceptor : Interceptor {
    var publicKey = "YOUR_AES_KEY_16B"

    /**
     * Writes each byte as two uppercase hex digits and pads single digits with a zero, so 0x0A
     * gives "0A" and -1 gives "FF" (the 0xFF mask stops sign extension); a 16-byte MD5 digest
     * becomes 32 characters.
     */
    private fun byte2hexSun(bytes: ByteArray): String {
        val sign = StringBuilder()
        for (aByte in bytes) {
            var hex = Integer.toHexString(aByte.toInt() and 0xFF)
            if (hex.length == 1) {
                sign.append("0")
            }
            sign.append(hex.uppercase(Locale.getDefault()))
        }

        return sign.toString()
    }

    /**
     * Signs the five entries timestamp, module, method, rpcType and content (the whole JSON body).
     * Only module is encrypted here, from the plaintext header of the request passed in, while
     * method is taken as it stands.
     */
    private fun getSignSun(`object`: JsonObject, request: Request, systemParams: Map<String, String>): String {
        var signMap = mutableMapOf<String, String?>()
        signMap["timestamp"] = systemParams["timestamp"]
        signMap["module"] = encryptByAES(
            publicKey,
            request.header("module")!!
        )
        signMap["method"] = request.header("method")
        signMap["rpcType"] = systemParams["rpcType"]
        signMap["content"] = `object`.toString()
        val stringBuffer = StringBuilder()
        val keySet: MutableSet<String> = signMap.keys
        // The TreeSet orders the keys as content, method, module, rpcType, timestamp. Keys and
        // values are joined with no separator, and a null value appends the text "null".
        val keyArray = TreeSet<String>()
        keyArray.addAll(keySet)
        for (str in keyArray) {
            val value: String? = signMap[str]
            stringBuffer.append(str).append(value)
        }
        stringBuffer.append(Sun_Config.SIGN_KEY_Sun)
        var sign = ""
        // If the digest fails, the sign stays empty and the request is still sent.
        try {
            sign = byte2hexSun(getMD5DigestSun(stringBuffer.toString())!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sign
    }

    /**
     * Defaults shared by all requests; intercept works on a per-request copy, so requests never
     * change this map.
     */
    private var systemParams = hashMapOf<String, String>(
        "timestamp" to System.currentTimeMillis().toString(),
        "appVersion" to "1",
        "rpcType" to "dubbo",
        "appKey" to Sun_Config.APP_HEAD_NET_KEY_Sun,
    )

    @Throws(Exception::class)
    fun encryptByAES(publicKey: String, original: String): String {
        val key = publicKey
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"))
        val aesBytes = cipher.doFinal(original.toByteArray())
        val base64String = Base64.encodeToString(aesBytes, Base64.DEFAULT)
        // Base64.DEFAULT wraps long output with line breaks, which a header value cannot contain.
        val reg = Regex("\r|\n")
        return base64String.replace(reg, "")
    }

    /**
     * Builds a Sun_HttpBean from the plaintext and sent headers, the JSON body and the reply text,
     * then tracks it as "HttpResult" in Gson form. peekBody copies the reply without consuming it,
     * so the caller can still read the full body.
     */
    private fun logRequestSun(
        headerMap: HashMap<String, String>,
        request: Request,
        `object`: JsonObject,
        response: Response
    ) {
        val responseBody = response.peekBody(1024L * 1024L)
        val requestParamHeadMap = hashMapOf<String, String>()
        val sb = StringBuilder("\n")
        sb.append(("method : ${request.method} url: ${request.url} ")).append("\n")
        sb.append("-------------------Headers-------------------")
        request.headers.forEach { pair ->
            sb.append("\n").append("${pair.first}:${pair.second}")
            requestParamHeadMap[pair.first] = pair.second
        }
        // Added after the sent headers, so the plaintext appId, module and method replace their
        // encrypted values in the map.
        headerMap.forEach { name, value ->
            sb.append("\n").append("$name:$value")
            requestParamHeadMap[name] = value
        }
        if (request.method == "POST") {
            val requestBody = request.body
            sb.append("\n").append("-------------------Body-------------------")
                .append("\n")
            if (requestBody is FormBody) {
                sb.append("\n")
                sb.append("POST params:")
                for (j in 0 until requestBody.size) {
                    sb.append("\n")
                    sb.append(requestBody.encodedName(j) + "=" + requestBody.encodedValue(j))
                }
            } else {
                val bodyParam = Buffer()
                // requestBody here is the rebuilt JSON body; writeTo copies it into the buffer and
                // decodes it with the content type's charset, or UTF-8.
                requestBody?.writeTo(bodyParam)
                val charsetBody = requestBody?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                val bodyStr = bodyParam.readString(charsetBody)
                requestParamHeadMap["body"] = bodyStr
                sb.append(bodyStr)
            }
        }
        sb.append(responseBody.string())
        sb.append("\n")
        val currentApiBeanSun = Sun_HttpBean()
        val currentApiReqParams = hashMapOf<String, String>()
        request.headers.forEach { pair ->
            currentApiReqParams[pair.first] = pair.second
        }
        headerMap.forEach { name, value ->
            currentApiReqParams[name] = value
        }
        // The base URL is recorded, not the request's full URL.
        currentApiBeanSun.url = Sun_Config.API_BASE_URL_Sun
        currentApiBeanSun.head = currentApiReqParams
        // The user's credentials stay out of what is tracked: the body without userAuth, the
        // answer with its token values emptied.
        if (request.method == "POST") {
            currentApiBeanSun.body = `object`.deepCopy().apply { remove("userAuth") }
        }
        // Group 1 keeps the key, colon and opening quote, and the value up to the next quote is
        // dropped, so {"token" : "abc"} becomes {"token" : ""}.
        currentApiBeanSun.result = response.peekBody(102400L * 1024L).string()
            .replace(Regex("(\"token\"\\s*:\\s*\")[^\"]*"), "$1")
        val map = hashMapOf<String, String>()
        map["http"] = Gson().toJson(currentApiBeanSun)
        EventTracker.instance.trackEvent("HttpResult", map)
    }

    @Throws(IOException::class)
    fun getMD5DigestSun(data: String): ByteArray? {
        return try {
            var alg = MessageDigest.getInstance("MD5")
            alg.digest(data.toByteArray(Charset.forName("UTF-8")))
        } catch (e: GeneralSecurityException) {
            throw IOException(e)
        }
    }

    /**
     * Returns the uppercase hex MD5 of s; intercept uses it on the app id joined with the app
     * secret.
     */
    private fun getSignSun(s: String): String {
        var sign = ""
        try {
            sign = byte2hexSun(getMD5DigestSun(s)!!)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sign
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Each request is signed and sent with the time it is made.
        val systemParams = HashMap(this.systemParams).apply { put("timestamp", System.currentTimeMillis().toString()) }
        val request = chain.request()
        val builder = request.newBuilder()
        // A request without any of these three headers throws here.
        var module = request.header("module")!!
        var appId = request.header("appId")!!
        var method = request.header("method")!!
        // Keeps the plaintext values for logRequestSun before they are replaced by their encrypted
        // forms.
        val headerMap = hashMapOf<String, String>()
        headerMap["appId"] = appId
        headerMap["module"] = module
        headerMap["method"] = method
        // The order is appId, method, module. If one call throws, the values already done stay
        // encrypted and the rest are sent in plaintext.
        try {
            appId = encryptByAES(publicKey, appId)
            method = encryptByAES(publicKey, method)
            module = encryptByAES(publicKey, module)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.header("appId", appId)
        builder.header("method", method)
        builder.header("module", module)
        builder.header("publicKey", publicKey)

        val body = request.body
        val userAuth = JsonObject()
        userAuth.addProperty("appId", Sun_Config.APP_ID_Sun)
        // With no user info the userId is added as JSON null.
        userAuth.addProperty("userId", Sun_UserManager.userInfoSun?.userId)
        userAuth.addProperty("token", Sun_UserManager.token)
        userAuth.addProperty("device", Sun_DeviceUtils.deviceIdSun)
        val business = JsonObject()
        business.addProperty("packageAppId", Sun_Config.APP_ID_Sun)
        //业务产品号
        business.addProperty("productId", "309")
        business.addProperty("appId", Sun_Config.APP_ID_Sun)
        // First non-loopback IPv4 address of an active interface, or "" if none is found
        val ipAddress = run {
            try {
                val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                val addresses = LinkedList<InetAddress>()
                while (networkInterfaces.hasMoreElements()) {
                    val ni = networkInterfaces.nextElement()
                    if (!ni.isUp || ni.isLoopback) {
                        continue
                    }
                    val inetAddresses = ni.inetAddresses
                    while (inetAddresses.hasMoreElements()) {
                        // addFirst reverses the order, so the last enumerated address is checked
                        // first.
                        addresses.addFirst(inetAddresses.nextElement())
                    }
                }
                for (address in addresses) {
                    if (!address.isLoopbackAddress) {
                        val hostAddress = address.hostAddress
                        // IPv6 addresses contain ':'
                        if (hostAddress.indexOf(':') < 0) {
                            return@run hostAddress
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            ""
        }
        business.addProperty("ip", ipAddress)
        business.addProperty("sign", getSignSun(Sun_Config.APP_ID_Sun + Sun_Config.APP_SECRET_Sun))
        business.addProperty("appKey", Sun_Config.APP_KEY_Sun)
        business.addProperty("device", Sun_DeviceUtils.deviceIdSun)
        // Form fields are copied into business and replace any key of the same name, such as "ip".
        // Other body types are left out, because the body is replaced below.
        runCatching {
            val bodyParams = JsonObject()
            if (body is FormBody) {
                body.let {
                    for (paramNum in 0 until it.size) {
                        bodyParams.addProperty(it.name(paramNum), it.value(paramNum))
                        business.addProperty(it.name(paramNum), it.value(paramNum))
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

        val signParams = JsonObject()
        signParams.addProperty("appId", Sun_Config.APP_ID_Sun)
        signParams.addProperty("appKey", Sun_Config.APP_KEY_Sun)
        signParams.addProperty("device", Sun_DeviceUtils.deviceIdSun)
        // Reads the stored "GP_AAID" value and falls back to an empty string.
        signParams.addProperty(
            "gps_adid",
            Sun_MMKVUtils.getInstance().getString("GP_AAID", "")
        )

        val requestBean = JsonObject()
        requestBean.add("baseParams", signParams)
        requestBean.add("business", business)
        if (Sun_UserManager.isLoginSun()) {
            requestBean.add("userAuth", userAuth)
        }
        // The sign covers the finished requestBean, so the body must not change after this. The
        // original request is passed so that module and method are read unencrypted.
        val sign = getSignSun(requestBean, request, systemParams)
        builder.addHeader("sign", sign)
        val requestParams = requestBean.toString()
        val newBody = requestParams.toRequestBody("application/json".toMediaType())
        builder.method(request.method, newBody)
        // Adds timestamp, appVersion, rpcType and appKey; addHeader appends rather than replaces.
        systemParams.forEach {
            builder.addHeader(it.key, it.value)
        }
        val requests = builder.build()
        // Any failure from proceed, unchecked ones included, is rethrown as IOException, the type
        // OkHttp treats as a failed call.
        val response: Response = runCatching {
            chain.proceed(requests)
        }.getOrElse {
            throw IOException(it.message.toString(), it)
        }
        // Logging runs with the rebuilt request after the reply arrives, and anything it throws
        // leaves intercept.
        logRequestSun(headerMap, requests, requestBean, response)

        return response
    }
}
