/*
 * Wraps a Tencent X5 WebView in a FrameLayout together with an optional error view that replaces
 * the page when loading fails. init wires up back-key navigation and the settings, then routes
 * both the client and the chrome callbacks through one internal WebViewListener. That listener
 * toggles the error view before forwarding each event to the listener set with setListener. The
 * loadError flag links these steps: showErrorView sets it, and both page start and a retry click
 * clear it. onPageFinished restores the web view only while the flag is false. The context must be
 * an Activity, because init casts it for the chrome client.
 */
package com.zt.commonlib.widget.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import app.media.PathUtils

open class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The web view is created lazily, but init touches it at once, so it exists as soon as
     * construction finishes.
     */
    private val tencentWebView: WebView by lazy { createWebView(context) }
    private var mErrorView: View? = null
        set(value) {
            // Inside apply, addView resolves to this container: the error view is placed at index
            // 0 beneath the web view, filling it, and starts hidden.
            value?.apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(this, 0)
                visibility = View.GONE
            }
            field = value
        }
    private var webViewListener: WebViewListener? = null
    private var loadError: Boolean = false

    val webView: WebView
        get() = tencentWebView

    init {
        requestFocusFromTouch()
        // While history exists, both the key-down and the key-up event are consumed, but
        // navigation happens only on ACTION_UP, so one press goes back one page.
        tencentWebView.view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && tencentWebView.canGoBack()) {
                if (event.action == KeyEvent.ACTION_UP) tencentWebView.goBack()
                return@setOnKeyListener true
            }
            false
        }
        configureSettings()
        val listener = object : WebViewListener {
            override fun onPageFinished(webView: WebView?, s: String?) {
                // If an error was raised during this load, loadError is still true and the error
                // view stays up.
                if (!loadError) hideErrorView()
                webViewListener?.onPageFinished(webView, s)
            }

            override fun onPageStarted(webView: WebView?, s: String?, bitmap: Bitmap?) {
                // Each new load starts without an error, so a later finish can hide the error
                // view.
                loadError = false
                webViewListener?.onPageStarted(webView, s, bitmap)
            }

            override fun onProgressChanged(webView: WebView?, integer: Int?) {
                // Any progress event while no network is active switches to the error view.
                if (!isNetworkConnected(this@X5WebView.context)) showErrorView()
                webViewListener?.onProgressChanged(webView, integer)
            }

            override fun onReceivedError(webView: WebView?) {
                showErrorView()
                webViewListener?.onReceivedError(webView)
            }

            override fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {
                webViewListener?.onReceivedIcon(webView, bitmap)
            }

            override fun onReceivedTitle(webView: WebView?, s: String?) {
                webViewListener?.onReceivedTitle(webView, s)
            }
        }
        tencentWebView.webViewClient = WebViewClientAdapter(listener)
        // This cast throws ClassCastException when the view is built with a non-Activity context.
        tencentWebView.webChromeClient = WebChromeClientAdapter(context as Activity, listener)
        addView(tencentWebView)
    }

    private fun configureSettings() {
        tencentWebView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            pluginState = WebSettings.PluginState.ON
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            setGeolocationEnabled(true)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            supportMultipleWindows()
            setSupportMultipleWindows(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            databaseEnabled = true
            setAppCacheEnabled(false)
            setAppCachePath(PathUtils.getCacheRoot(context))
            // The suffix "/webJSY" is appended to the engine's default user agent.
            userAgentString = "$userAgentString/webJSY"
            allowFileAccess = true
            setNeedInitialFocus(true)
            blockNetworkImage = false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
        }
    }

    private fun isErrorPageShown(): Boolean {
        return mErrorView?.visibility == View.VISIBLE
    }

    /**
     * A null activeNetworkInfo counts as disconnected.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo?.apply {
            return isConnected
        }
        return false
    }

    private fun showErrorView() {
        if (!isErrorPageShown()) {
            // After the history is cleared, canGoBack is false, so the back-key handler stops
            // consuming presses while the error view is shown.
            tencentWebView.clearHistory()
            mErrorView?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                    // Retry clears the flag and reloads; the web view stays GONE until
                    // onPageFinished sees loadError false and calls hideErrorView.
                    it.setOnClickListener { _ ->
                        loadError = false
                        tencentWebView.reload()
                    }
                }
            }
            if (tencentWebView.visibility != View.GONE) {
                tencentWebView.visibility = View.GONE
            }
        }
        // Loading is stopped and the flag is set even when the error view was already visible.
        tencentWebView.stopLoading()
        loadError = true
    }

    fun setErrorView(errorView: View) {
        mErrorView = errorView
    }

    open fun setListener(listener: WebViewListener) {
        this.webViewListener = listener
    }

    private fun hideErrorView() {
        mErrorView?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }
        if (tencentWebView.visibility != View.VISIBLE) {
            tencentWebView.visibility = View.VISIBLE
        }
    }

    fun callJavaScript(methodName: String, parameter: String? = null, l: ((String) -> Unit)? = null) {
        // An empty method name makes the call a no-op, and the callback is never invoked.
        if (methodName.isEmpty()) return
        // Example: methodName "show" with parameter it's becomes javascript:show('it\'s'); a null
        // or empty parameter gives javascript:show().
        val call =
            if (parameter.isNullOrEmpty()) "javascript:$methodName()" else {
                // Escape the argument so it stays inside the single-quoted JavaScript string literal.
                val escaped = parameter.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                "javascript:$methodName('$escaped')"
            }
        // The result that evaluateJavascript returns for the expression is passed to l when one is
        // given.
        tencentWebView.evaluateJavascript(call) {
            l?.invoke(it)
        }
    }

    private fun createWebView(context: Context): WebView {
        // The web view fills this container, so it and the error view occupy the same area.
        return WebView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}
