/*
 * Puts a horizontal ProgressBar, 3 dp tall, at the top of the web view and drives it from page
 * events. In init the view registers its own WebViewListener through super.setListener.
 * setListener is overridden to only store the caller's listener, so the internal listener stays
 * registered and passes every event on to pageListener after updating the bar.
 */
package com.zt.commonlib.widget.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.tencent.smtt.sdk.WebView

/**
 * An X5WebView with a thin progress bar along its top edge while a page loads.
 */
class X5ProgressBarWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : X5WebView(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = 100
        // 3 dp in pixels, truncated: a density of 2.75 gives 8.25, so the bar is 8 px tall.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            (3 * resources.displayMetrics.density).toInt(), Gravity.TOP)
        visibility = View.GONE
    }
    private var pageListener: WebViewListener? = null

    init {
        addView(progressBar)
        // This must go to super, because calling the overridden setListener here would only set
        // pageListener.
        super.setListener(object : WebViewListener {
            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
                progressBar.progress = 0
                progressBar.visibility = View.VISIBLE
                pageListener?.onPageStarted(webView, s, bitmap)
            }

            override fun onPageFinished(webView: WebView?, s: String?) {
                progressBar.visibility = View.GONE
                pageListener?.onPageFinished(webView, s)
            }

            override fun onProgressChanged(webView: WebView?, integer: Int?) {
                // A null progress counts as 0, and the bar hides once it reaches 100: 45 shows the
                // bar at 45, while 100 hides it. The listener still gets the raw value, null
                // included.
                val progress = integer ?: 0
                progressBar.progress = progress
                progressBar.visibility = if (progress >= 100) View.GONE else View.VISIBLE
                pageListener?.onProgressChanged(webView, integer)
            }

            override fun onReceivedError(webView: WebView?) {
                progressBar.visibility = View.GONE
                pageListener?.onReceivedError(webView)
            }

            override fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {
                pageListener?.onReceivedIcon(webView, bitmap)
            }

            override fun onReceivedTitle(webView: WebView?, s: String?) {
                pageListener?.onReceivedTitle(webView, s)
            }
        })
    }

    override fun setListener(listener: WebViewListener) {
        pageListener = listener
    }
}
