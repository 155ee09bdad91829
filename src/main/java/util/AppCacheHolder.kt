package util

import com.live.sun.sun_manager.Sun_Config
import java.security.MessageDigest

/**
 * Payment helpers: the sign sent with a purchase check (Sun_GPPayUtils), which the backend
 * recomputes before it credits an order.
 */
object AppCacheHolder {
    /** Upper-case hex MD5 of the text followed by the sign key. */
    @JvmStatic
    fun signString(text: String): String =
        MessageDigest.getInstance("MD5").digest((text + Sun_Config.SIGN_KEY_Sun).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02X".format(it) }
}
