/*
 * Shows either a web address or a string of HTML in a Tencent X5 WebView, with a shortened title,
 * a refresh action in the menu and back navigation through the page history. The start helpers
 * pack the "url", "name" and "isUrl" extras into the intent. initView reads these extras lazily,
 * sets up the WebView, registers a listener that takes the title from the page when no name was
 * passed, and then loads the content. onDestroy stops the WebView and tears it down before the
 * base class finishes destruction.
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
import app.databinding.ActivityCustomWebviewBinding
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.alneza.huitun.R
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import com.zt.commonlib.widget.webview.WebViewListener

class CustomWebViewActivity : BaseActivity<NoViewModel, ActivityCustomWebviewBinding>() {

    companion object {
        /**
         * "isUrl" false passes page content instead of an address.
         */
        fun start(activity: FragmentActivity, urlContent: String, name: String? = null, isUrl: Boolean = true) {
            // Both start overloads write the same three keys, and these must match the keys read
            // by mUrlContent, mViewTitle and the isUrl check in initView.
            val intent = Intent(activity, CustomWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }

        fun start(activity: Context, urlContent: String, name: String? = null, isUrl: Boolean = true) {
            val intent = Intent(activity, CustomWebViewActivity::class.java)
            intent.putExtra("name", name)
            intent.putExtra("isUrl", isUrl)
            intent.putExtra("url", urlContent)
            activity.startActivity(intent)
        }
    }

    private val mUrlContent by lazy { intent.getStringExtra("url") }
    private val mViewTitle by lazy { intent.getStringExtra("name") }

    private val mX5ProgressBarWebView by lazy { mBinding.webview }
    /**
     * This is null when the binding's view gives no inner WebView, and every later use is
     * null-safe, so settings and loading are then skipped.
     */
    private val mWebView by lazy { mX5ProgressBarWebView?.webView }

    override fun initListener(bundle: Bundle?) {
        mBinding.btnClose.setOnClickListener { finish() }
    }

    override fun initData(bundle: Bundle?) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(bundle: Bundle?) {
        if (TextUtils.isEmpty(mViewTitle)) {
            // a missing title is taken from the page once it is received
        } else {
            // A title longer than six characters is cut to six plus "...", so "Settings page"
            // becomes "Settin..." while "Help" is shown unchanged.
            if (null != mViewTitle && mViewTitle!!.length > 6) setTitle(mViewTitle!!.subSequence(0, 6).toString() + "...") else setTitle(mViewTitle ?: "")
        }
        window.setFormat(PixelFormat.TRANSLUCENT)
        mWebView?.settings?.javaScriptEnabled = true
        mWebView?.settings?.domStorageEnabled = true
        //支持缩放
        mWebView?.settings?.builtInZoomControls = true
        mWebView?.settings?.allowFileAccess = true
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        mX5ProgressBarWebView?.setListener(object : WebViewListener {
            override fun onProgressChanged(view: WebView?, integer: Int?) {
            }

            override fun onReceivedTitle(view: WebView?, s: String?) {
                // This check runs again on every title event, so a passed name always wins over
                // the page title, and both follow the same six-character cut.
                val empty: Boolean = TextUtils.isEmpty(mViewTitle)
                if (empty) {
                    if (null != s && s!!.length > 6) setTitle(s!!.subSequence(0, 6).toString() + "...") else setTitle(s ?: "")
                } else {
                    if (null != mViewTitle && mViewTitle!!.length > 6) setTitle(mViewTitle!!.subSequence(0, 6).toString() + "...") else setTitle(mViewTitle ?: "")
                }
            }

            override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            }

            override fun onPageFinished(view: WebView?, s: String?) {
            }

            override fun onReceivedError(view: WebView?) {
            }

            override fun onReceivedIcon(view: WebView?, bitmap: Bitmap?) {
            }

        })
        //设置WebChromeClient
        mWebView?.setWebChromeClient(WebChromeClient())

        //加载url
        if (intent.getBooleanExtra("isUrl", true)) {
            mWebView?.loadUrl(mUrlContent)
        } else {
            // The string is rendered as UTF-8 HTML with no base URL, instead of being fetched.
            mWebView?.loadDataWithBaseURL(null, mUrlContent, "text/html", "utf-8", null)
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_custom_webview
    }

    override fun onBackPressed() {
        // Back first steps through the WebView history, and the activity closes only when there is
        // no earlier page.
        if (mWebView != null) {
            if (mWebView!!.canGoBack()) {
                mWebView?.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zt.commonlib.R.menu.menu_1, menu)
        val refreshItem = menu?.findItem(com.zt.commonlib.R.id.item_1)
        refreshItem?.setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image)
        // The menu item's action view is replaced by an image layout so the icon itself takes the
        // tap, and a tap reloads the current page.
        val refreshView: ImageView? = refreshItem?.actionView?.findViewById(com.zt.commonlib.R.id.image) as ImageView?
        refreshView?.setImageResource(R.mipmap.icon_web_refresh_whilt)
        refreshView?.let {
            it.setOnClickListener {
                mWebView?.reload()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        // Loading is stopped and the child views and callback client are detached before destroy.
        // Any throwable is caught and printed, so the finally block still calls super.onDestroy.
        try {
            mWebView?.stopLoading()
            mWebView?.removeAllViewsInLayout()
            mWebView?.removeAllViews()
            mWebView?.setWebViewCallbackClient(null)
            CookieSyncManager.getInstance().stopSync()
            mWebView?.destroy()

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            super.onDestroy()

        }
    }

}
