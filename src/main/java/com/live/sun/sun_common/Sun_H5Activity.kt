/*
 * Hosts a full-screen WebView page whose title, URL and top-bar visibility come from the intent
 * extras "title", "url" and "hideTopBar". initDataSun reads the extras, configures the WebView,
 * registers the JavaScript bridge and loads the page, while initViewSun sets the title and
 * installs the web clients and back-button handler. The loaded URL is given the user's token,
 * appId and userId as query parameters. Back presses walk the web history first, and any
 * payment-success event closes the screen.
 */
package com.live.sun.sun_common

import android.graphics.PixelFormat
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.live.sun.databinding.SunActivityWebBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_manager.Sun_UserManager
import kotlinx.coroutines.launch

/**
 * H5界面
 */
class Sun_H5Activity : Sun_BaseActivity<SunActivityWebBinding>() {

    private var titleSun: String? = null
    private var urlSun: String? = null
    private var hideTopBarSun = false // 是否隐藏顶部bar

    /**
     * A token is added only when the string does not already contain "token", with "?" or "&"
     * inserted as needed, while appId and userId are always appended after "&". Example: "pay"
     * becomes "pay?token=T&appId=A&userId=U", and "pay?x=1" becomes
     * "pay?x=1&token=T&appId=A&userId=U". A null appId is appended as the text "null".
     */
    private fun loadWebViewSun(url: String?) {
        if (url == null) return
        try {
            var loadUrl = url
            if (!loadUrl.contains("token")) {
                if (!loadUrl.contains("?")) {
                    loadUrl += "?"
                }
                if (!loadUrl.endsWith("?") && !loadUrl.endsWith("&")) {
                    loadUrl += "&"
                }
                loadUrl += "token=" + Sun_UserManager.token
            }
            loadUrl += "&appId=" + Sun_UserManager.userInfoSun?.appId + "&userId=" + Sun_UserManager.userIdSun()
            mBindingSun.webView?.loadUrl(loadUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setListenerSun() {
        mBindingSun.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        mBindingSun.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The page's own title is used only when no title came from the intent and the
                // page title is non-empty and not the text "null"; otherwise the intent title is
                // shown, even when it is null.
                if (!TextUtils.isEmpty(view.title) && view.title != "null" && TextUtils.isEmpty(titleSun)) {
                    mBindingSun.topBar.setCenterTitleSun(view.title)
                } else {
                    mBindingSun.topBar.setCenterTitleSun(titleSun)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        mBindingSun.topBar.getIvBack()?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initDataSun() {
        super.initDataSun()
        titleSun = intent.getStringExtra("title")
        urlSun = intent.getStringExtra("url")
        hideTopBarSun = intent.getBooleanExtra("hideTopBar", false)
        mBindingSun.topBar.visibility = if (!hideTopBarSun) View.VISIBLE else View.GONE

        mBindingSun.webView?.let {
            it.clearCache(true)
            val webSet = it.settings
            webSet.useWideViewPort = true
            webSet.minimumFontSize = 6
            webSet.loadWithOverviewMode = true
            webSet.javaScriptEnabled = true
            webSet.builtInZoomControls = false
            webSet.setSupportZoom(false)
            webSet.domStorageEnabled = true
            webSet.blockNetworkImage = false
            webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            it.isHorizontalScrollBarEnabled = false //水平不显示小方块
            it.isVerticalScrollBarEnabled = false //垂直不显示小方块

            // Exposes the bridge to page scripts as the global object mobilejs; this is the
            // activity, which the bridge uses to start screens.
            it.addJavascriptInterface(Sun_WebViewBridgeConfig(this, it), "mobilejs")
            it.requestFocus()


        }
        loadWebViewSun(urlSun)
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // Collection runs for the activity's lifecycle, and any payment-success emission finishes
        // this screen.
        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect {
                finish()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        if (urlSun == null) {
            urlSun = ""
        }
        window.setFormat(PixelFormat.TRANSLUCENT)
        mBindingSun.topBar.setCenterTitleSun(titleSun)
        setListenerSun()
    }

    /**
     * Steps back through the WebView's history before letting the activity handle back.
     */
    override fun onBackPressed() {
        if (mBindingSun.webView.canGoBack()){
            mBindingSun.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
