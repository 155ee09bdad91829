/*
 * Supplies a device identifier cached in MMKV, and a non-loopback IPv4 address found on the
 * device's network interfaces.
 */
package com.live.sun.sun_utils

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import java.net.NetworkInterface
import java.util.Collections

object Sun_DeviceUtils {

    const val TIME_STAMP: String = "time_stamp"

    @get:SuppressLint("HardwareIds")
    val deviceIdSun: String get() {
        // The first read caches ANDROID_ID under "deviceId", and later reads return the stored
        // value. A null or excluded ID is stored as empty, so the lookup runs again on the next
        // read.
        var deviceIdSun = Sun_MMKVUtils.instance.getString("deviceId", "")
        if (deviceIdSun.isNullOrEmpty()) {
            var android_id: String? =
                Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID)
            if ("9774d56d682e549c" != android_id && android_id != null) {
            } else {
                android_id = ""
            }
            deviceIdSun = android_id
            Sun_MMKVUtils.instance.putString("deviceId", deviceIdSun)
        }
        return deviceIdSun ?: ""
    }

    fun getLocalIPAddressSun(): String? {
        var res = ""
        try {
            val inter = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (ni in inter) {
                val address = Collections.list(ni.inetAddresses)
                for (ip in address) {
                    if (!ip.isLoopbackAddress
                    ) {
                        val ipString = ip.hostAddress
                        val isIPv4 = ipString.indexOf(':') < 0
                        if (isIPv4) {
                            res = ipString
                            // break leaves only the inner loop, so an IPv4 address on a later
                            // interface overwrites an earlier one. The last match wins, and ""
                            // means none was found or an error occurred.
                            break
                        }
                    }
                }
            }
        } catch (ex: Throwable) {}
        return res
    }
}
