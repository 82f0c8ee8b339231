package com.zt.commonlib.widget.webview

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Passes the page start, finish and load errors of the web view on to a WebViewListener.
 */
class WebViewClientAdapter(private val listener: WebViewListener) : WebViewClient() {

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        listener.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        listener.onPageFinished(webView, url)
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // This callback carries no request, so every such error counts as a page failure.
        super.onReceivedError(webView, errorCode, description, failingUrl)
        listener.onReceivedError(webView)
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(webView, request, error)
        // Only a failed main page counts; a missing image or script leaves the page shown.
        if (request == null || request.isForMainFrame) {
            // A null request is treated as the main page, so the error still reaches the listener.
            listener.onReceivedError(webView)
        }
    }
}
