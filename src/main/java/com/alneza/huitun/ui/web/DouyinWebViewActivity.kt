/*
 * Shows a fixed live page in the smtt WebView held inside the binding's webview view, with a close
 * button, a toolbar refresh action and back navigation through the page history. The two start
 * overloads write the name, isUrl and url extras, but only name is read here. It sets the toolbar
 * title; when it is empty, the page's own title is used instead, and either one is cut to six
 * characters plus an ellipsis. initView applies the settings and the page listener before loading
 * the page, and onDestroy tears the WebView down before the base class runs its own teardown.
 */
package com.alneza.huitun.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.alneza.huitun.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.common.OptionKt.getOrElse
import app.common.OptionKt.someIf

import app.databinding.ActivityCustomWebviewBinding

import com.zt.commonlib.widget.webview.WebViewListener

class DouyinWebViewActivity : BaseActivity<NoViewModel, ActivityCustomWebviewBinding>() {
    companion object {
        /**
         * Builds the same Intent as the Context overload below, so any extra added to one must be
         * added to the other.
         */
        fun start(
            activity: FragmentActivity,
            urlContent: String,
            name: String? = null,
            isUrl: Boolean = true,
        ) {
            val intent = Intent(activity, DouyinWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }

        fun start(
            activity: Context,
            urlContent: String,
            name: String? = null,
            isUrl: Boolean = true,
        ) {
            val intent = Intent(activity, DouyinWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }
    }

    // Always opens this fixed page; the "url" extra is not read here
    private val mUrlContent by lazy {
        "https://live.douyin.com/000000000000"
    }
    private val mViewTitle by lazy {
        intent.getStringExtra("name")
    }

    /**
     * Used only through ?. so if this view is null, every setup, load and teardown call on it is
     * skipped without an error.
     */
    private val mX5ProgressBarWebView by lazy {
        mBinding.webview
    }

    /**
     * The inner WebView of the wrapper. Settings, loading, reload, back navigation and teardown
     * all act on this instance, while the page listener is set on the wrapper itself.
     */
    private val mWebView by lazy {
        mX5ProgressBarWebView?.webView
    }


    override fun initListener(savedInstanceState: Bundle?) {
        mBinding.btnClose.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // The trailing block reads mViewTitle with !!, so it relies on the name being non-null. A
        // name longer than six characters keeps its first six and gains "...", so "Live Stream"
        // (11 characters) becomes "Live S...", while "News" stays as it is.
        getOrElse(someIf(TextUtils.isEmpty(mViewTitle)) {

            }) {
                if (mViewTitle?.length!! > 6) {
                    setTitle("${mViewTitle?.subSequence(0, 6)}...")
                } else {
                    setTitle(mViewTitle ?: "")
                }
            }

        window.setFormat(PixelFormat.TRANSLUCENT)

        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        mWebView?.settings?.builtInZoomControls = true
        mWebView?.settings?.allowFileAccess = true
        // With no cache, every load, including a toolbar refresh, goes to the network.
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        mX5ProgressBarWebView?.setListener(object : WebViewListener {
            override fun onPageStarted(webview: WebView?, s: String?, bitmap: Bitmap?) {
            }

            // Runs after every finished load, so each navigation and each reload runs this script
            // again.
            override fun onPageFinished(webview: WebView?, url: String?) {
                webview?.loadUrl("javascript:alert('Hello, world!')");
            }

            override fun onReceivedError(webview: WebView?) {
            }

            override fun onProgressChanged(webview: WebView?, newProgress: Int?) {
            }

            // When the name extra is empty, the page title is shortened the same way. Otherwise
            // the given name is set again, so a page title never replaces a name the caller
            // supplied.
            override fun onReceivedTitle(webview: WebView?, title: String?) {
                getOrElse(someIf(TextUtils.isEmpty(mViewTitle)) {
                        if (title != null && title.length > 6) {
                            setTitle("${title.subSequence(0, 6)}...")
                        } else {
                            setTitle(title ?: "")
                        }
                    }) {
                        if (mViewTitle?.length!! > 6) {
                            setTitle("${mViewTitle?.subSequence(0, 6)}...")
                        } else {
                            setTitle(mViewTitle ?: "")
                        }
                    }
            }

            override fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {
            }
        })

        mWebView?.webChromeClient = WebChromeClient()
        // Loading starts only after the settings, listener and chrome client are in place, so the
        // first page already gets all of them.
        mWebView?.loadUrl(mUrlContent)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int {
        return R.layout.activity_custom_webview
    }

    override fun onBackPressed() {
        // If canGoBack() yields null because there is no WebView, neither branch runs and the back
        // press does nothing.
        mWebView?.canGoBack()?.let { getOrElse(someIf(it) {
                mWebView?.goBack()
            }) {
                super.onBackPressed()
            } }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zt.commonlib.R.menu.menu_1, menu)
        // Swaps menu item_1 for an image action view whose click reloads the current page.
        menu?.findItem(com.zt.commonlib.R.id.item_1)?.apply {
            setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image)
        }?.actionView?.findViewById<ImageView>(com.zt.commonlib.R.id.image)?.run {
            setImageResource(R.mipmap.icon_web_refresh_whilt)
            setOnClickListener {
                mWebView?.reload()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Loading is stopped and the callback client detached before destroy(). Any Throwable is
        // only printed, and finally makes sure super.onDestroy() still runs.
        try {
            mWebView?.stopLoading()
            mWebView?.removeAllViewsInLayout()
            mWebView?.removeAllViews()
            mWebView?.setWebViewCallbackClient(null)
            // Not guarded by ?., so the cookie sync is stopped even when there is no WebView.
            CookieSyncManager.getInstance().stopSync()
            mWebView?.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }


}
