/*
 * Shows either a URL or an HTML string in the platform android.webkit WebView, with isUrl choosing
 * which. It also has a close button, a toolbar refresh action and back navigation through the page
 * history. The start overloads write the name, isUrl and url extras, which this activity reads
 * lazily. name becomes the toolbar title and falls back to the page's title when empty, and either
 * is cut to six characters plus an ellipsis. initView applies the settings, then the clients, then
 * loads the content, and onDestroy stops and destroys the WebView before the base teardown runs.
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
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.alneza.huitun.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.common.OptionKt.getOrElse
import app.common.OptionKt.someIf

import app.databinding.ActivitySystemWebviewBinding

class SystemWebViewActivity : BaseActivity<NoViewModel, ActivitySystemWebviewBinding>() {
    companion object {
        /**
         * The extras written here are this screen's only input: url is either the address or the
         * HTML text, isUrl says which, and name is the title.
         */
        fun start(
            activity: FragmentActivity,
            urlContent: String,
            name: String? = null,
            isUrl: Boolean = true,
        ) {
            val intent = Intent(activity, SystemWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }

        /**
         * Writes the same extras as the FragmentActivity overload, so the two must stay in step.
         */
        fun start(
            activity: Context,
            urlContent: String,
            name: String? = null,
            isUrl: Boolean = true,
        ) {
            val intent = Intent(activity, SystemWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }
    }

    private val mUrlContent by lazy {


        // A missing "url" extra becomes an empty string, which is then loaded as it is.
        intent.getStringExtra("url") ?: ""

    }
    private val mViewTitle by lazy {
        intent.getStringExtra("name")
    }

    /**
     * Resolved on first use, which happens in initView, so mBinding must already be set up by
     * then.
     */
    private val webview: WebView by lazy {
        mBinding.webview
    }


    override fun initListener(savedInstanceState: Bundle?) {

        mBinding.btnClose.setOnClickListener {
            finish()
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // The trailing block reads mViewTitle with !!, so it relies on the name being non-null. A
        // name over six characters keeps its first six plus "...": "Live Stream" becomes "Live
        // S...", while "News" stays whole.
        getOrElse(someIf(TextUtils.isEmpty(mViewTitle)) {

            }) {
                if (mViewTitle?.length!! > 6) {
                    setTitle("${mViewTitle?.subSequence(0, 6)}...")
                } else {
                    setTitle(mViewTitle ?: "")
                }
            }

        window.setFormat(PixelFormat.TRANSLUCENT)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.builtInZoomControls = true
        webview.settings.allowFileAccess = true
        webview.settings.savePassword = false
        // Later settings override earlier ones, so builtInZoomControls ends up false, and zoom
        // support is turned off altogether.
        webview.settings.setSupportZoom(false)
        webview.settings.builtInZoomControls = false
        webview.settings.displayZoomControls = false
        // With no cache, every load and every toolbar refresh goes to the network.
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // links to another app. Of its callbacks, only the error one does anything.
        webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {

            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {

                // The error is only logged; no retry or error page follows, so the WebView shows
                // whatever it rendered for the failure.
                LogUtils.w("WebView", "$errorCode : $description , $failingUrl")
            }

        }

        webview?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(webview: WebView?, title: String?) {
                super.onReceivedTitle(webview, title)
                // When the name extra is empty, the page title is shortened the same way.
                // Otherwise the given name is set again, so a page title never replaces a name the
                // caller supplied.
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
        }
        // isUrl counts as true when the extra is absent. With false, mUrlContent is rendered as
        // HTML with a null base URL, so relative links and resources inside it have no base to
        // resolve against.
        if (intent.getBooleanExtra("isUrl", true)) {
            webview.loadUrl(mUrlContent)
        } else {
            webview.loadDataWithBaseURL(null, mUrlContent, "text/html", "utf-8", null)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_system_webview
    }

    override fun onBackPressed() {
        // Steps back through the WebView history first, and closes the screen only when there is
        // no earlier page.
        getOrElse(someIf(webview.canGoBack()) {
                webview.goBack()
            }) {
                super.onBackPressed()
            }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zt.commonlib.R.menu.menu_1, menu)
        // Swaps menu item_1 for an image action view whose click reloads the current page.
        menu?.findItem(com.zt.commonlib.R.id.item_1)?.apply {
            setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image)
        }?.actionView?.findViewById<ImageView>(com.zt.commonlib.R.id.image)?.run {
            setImageResource(R.mipmap.icon_web_refresh_whilt)
            setOnClickListener {
                webview.reload()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Loading is stopped and child views are removed before destroy(). Any Throwable is only
        // printed, and finally makes sure super.onDestroy() still runs.
        try {
            webview.let {
                it?.stopLoading()
                it?.removeAllViewsInLayout()
                it?.removeAllViews()
                CookieSyncManager.getInstance().stopSync()
                it?.destroy()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            super.onDestroy()
        }
    }


}
