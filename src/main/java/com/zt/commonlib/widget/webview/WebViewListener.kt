package com.zt.commonlib.widget.webview

import android.graphics.Bitmap
import com.tencent.smtt.sdk.WebView

/**
 * Page events of an X5WebView; each one does nothing unless overridden.
 */
interface WebViewListener {
    fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {}

    fun onPageFinished(webView: WebView?, s: String?) {}

    /**
     * integer is the load progress; X5ProgressBarWebView reads null as 0 and hides its bar at 100.
     */
    fun onProgressChanged(webView: WebView?, integer: Int?) {}

    fun onReceivedError(webView: WebView?) {}

    fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {}

    fun onReceivedTitle(webView: WebView?, s: String?) {}
}
