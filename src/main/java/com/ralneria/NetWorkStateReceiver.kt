package com.ralneria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Schedules a reconnect when the network comes back while the socket is down.
 */
class NetWorkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        if (manager?.activeNetworkInfo?.isConnected == true && !LavSocketImpl.getInstance().isConnected()) {
            LavSocketImpl.getInstance().reConnect()
        }
    }
}
