package com.live.sun.sun_utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

object GoogleAdIdUtils {
    /**
     * The Google advertising id, or null when ad tracking is limited. Blocks, so call it off the
     * main thread; throws when Play services are unavailable.
     */
    @JvmStatic
    fun getGoogleAdIdSun(context: Context): String? {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        return if (info.isLimitAdTrackingEnabled) null else info.id
    }
}
