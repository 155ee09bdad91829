package token

import com.live.tracking.SlsListener

/**
 * Supplies the log service's temporary credentials to a log helper (AbsLogHelper.init).
 */
interface SlsTokenProvider {
    fun getSlsTokenSun(listener: SlsListener)
}
