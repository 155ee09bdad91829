/*
 * Object exposed to WebView scripts whose annotated methods let a page close its hosting activity
 * or open a profile screen for the given user and app ids.
 */
package com.live.sun.sun_common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity

/**
 * description: 与H5交互
 */
class Sun_WebViewBridgeConfig(private val context: Context, private val webView: WebView) {
    @JavascriptInterface
    fun close() { // 关闭webView
        // Script calls can arrive on a non-main thread, so finishing runs directly on the main
        // thread or is posted to it.
        val closeAction = Runnable {
            closeActivity(this@Sun_WebViewBridgeConfig)
        }
        // 在主线程执行关闭
        if (Looper.myLooper() == Looper.getMainLooper()) {
            closeAction.run()
        } else {
            Handler(Looper.getMainLooper()).post(closeAction)
        }
    }

    @JavascriptInterface
    fun goPersonalActivity(userId: String?,appId:String?) { // 进入个人页面
        context.startActivity(Intent(context,Sun_AnchorInfoActivity::class.java)
            .putExtra("targetAppId",appId)
            .putExtra("targetUserId",userId))
    }

    companion object {

        /**
         * Requires the WebView to have been created with an Activity context; any other context
         * makes the cast throw.
         */
        private fun closeActivity(webViewBridgeConfig: Sun_WebViewBridgeConfig) {
            (webViewBridgeConfig.webView.context as Activity).finish()
        }
    }
}
