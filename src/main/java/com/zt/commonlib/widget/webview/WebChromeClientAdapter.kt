package com.zt.commonlib.widget.webview

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Passes the load progress, page title and page icon of the web view on to a WebViewListener.
 */
class WebChromeClientAdapter(private val activity: Activity, private val listener: WebViewListener) : WebChromeClient() {

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        // Each callback lets the base client act first, then passes the same values on; webView
        // may be null.
        super.onProgressChanged(webView, newProgress)
        listener.onProgressChanged(webView, newProgress)
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        listener.onReceivedTitle(webView, title)
    }

    override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(webView, icon)
        listener.onReceivedIcon(webView, icon)
    }
}
