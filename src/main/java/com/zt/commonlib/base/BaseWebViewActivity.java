/*
 * Shows an address or HTML text in the smtt SDK WebView held by the X5ProgressBarWebView from the
 * data binding. It is started through the nested Launcher with the same three extra keys as the
 * system WebView screen. initView sets the title from the caller's extra, turns off caching,
 * registers a WebViewListener that applies page titles when no caller title exists, and then loads
 * the content. WebView accesses go through getMWebView with a null check, so a null wrapper or
 * inner WebView skips loading, back navigation and WebView teardown.
 */
package com.zt.commonlib.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zt.commonlib.R;
import com.zt.commonlib.widget.webview.X5ProgressBarWebView;

import app.webview.ActivityBaseWebviewBinding;
import app.webview.CommToolbarWebviewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.zt.commonlib.widget.webview.WebViewListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Variant backed by the X5ProgressBarWebView from the binding; KEY_WEB_VIEW_IS_URL false loads the
 * content as HTML text instead of an address.
 */
public final class BaseWebViewActivity extends BaseActivity<NoViewModel, ActivityBaseWebviewBinding> {

    /**
     * These are the same key strings as in BaseSystemWebViewActivity; Launcher writes them, and
     * the lazy fields and initView read them.
     */
    private static final String KEY_WEB_VIEW_CONTENT = "KEY_WEB_VIEW_CONTENT";
    private static final String KEY_WEB_VIEW_TITLE = "KEY_WEB_VIEW_TITLE";
    private static final String KEY_WEB_VIEW_IS_URL = "KEY_WEB_VIEW_IS_URL";

    @NotNull
    public static final Launcher launcher = new Launcher();

    /**
     * Unlike the system variant, a missing content extra stays null here and is passed straight to
     * the loader.
     */
    @NotNull
    public final Lazy<String> mUrlContent = LazyKt.lazy(() -> getIntent().getStringExtra(KEY_WEB_VIEW_CONTENT));

    /**
     * May be null; initView and the title listener both check it with TextUtils.isEmpty before
     * using it.
     */
    @NotNull
    public final Lazy<String> mViewTitle = LazyKt.lazy(() -> getIntent().getStringExtra(KEY_WEB_VIEW_TITLE));

    /**
     * Resolved from the binding on first access and cached; mWebView below depends on it.
     */
    @NotNull
    public final Lazy<X5ProgressBarWebView> mX5ProgressBarWebView = LazyKt.lazy(() -> getMBinding().webView);

    /**
     * Null when the wrapper is null, otherwise the WebView it holds; callers re-check for null
     * before every use.
     */
    @NotNull
    public final Lazy<WebView> mWebView = LazyKt.lazy(() -> {
        X5ProgressBarWebView progressBarWebView = getMX5ProgressBarWebView();
        return progressBarWebView != null ? progressBarWebView.getWebView() : null;
    });

    private String getMUrlContent() {
        return mUrlContent.getValue();
    }

    private String getMViewTitle() {
        return mViewTitle.getValue();
    }

    public final WebView getMWebView() {
        return mWebView.getValue();
    }

    public final X5ProgressBarWebView getMX5ProgressBarWebView() {
        return mX5ProgressBarWebView.getValue();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener(@Nullable Bundle state) {
        // Walks the binding, the toolbar binding and the close button with null checks, so a
        // missing toolbar leaves close unwired rather than failing.
        ActivityBaseWebviewBinding binding = getMBinding();
        if (binding != null) {
            CommToolbarWebviewBinding toolbarBinding = binding.toolbarBinding;
            if (toolbarBinding != null) {
                View btnClose = toolbarBinding.btnClose;
                if (btnClose != null) {
                    btnClose.setOnClickListener(view -> finish());
                }
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Sets the caller's title right away, shortened past six characters: "Account details"
        // becomes "Accoun...". With no caller title, the window keeps its title until the listener
        // reports one.
        if (!TextUtils.isEmpty(getMViewTitle())) {
            if (getMViewTitle().length() > 6) {
                setTitle(getMViewTitle().subSequence(0, 6) + "...");
            } else {
                setTitle(getMViewTitle());
            }
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        WebView webView = getMWebView();
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                // no cache
                settings.setCacheMode(2);
            }
        }

        X5ProgressBarWebView progressBarWebView = getMX5ProgressBarWebView();
        if (progressBarWebView != null) {
            // The listener acts only on titles; its other callbacks are left empty.
            progressBarWebView.setListener(new WebViewListener() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    // The page title is used only when no caller title was given, and is truncated
                    // the same way; a null page title goes to setTitle unchanged. A caller title
                    // is re-applied on every page, so navigation never replaces it.
                    if (TextUtils.isEmpty(getMViewTitle())) {
                        if (title != null && title.length() > 6) {
                            setTitle(title.subSequence(0, 6) + "...");
                        } else {
                            setTitle(title);
                        }
                    } else {
                        if (getMViewTitle().length() > 6) {
                            setTitle(getMViewTitle().subSequence(0, 6) + "...");
                        } else {
                            setTitle(getMViewTitle());
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) { }

                @Override
                public void onPageFinished(WebView view, String url) { }

                @Override
                public void onReceivedError(WebView view) { }

                @Override
                public void onProgressChanged(WebView view, Integer progress) { }

                @Override
                public void onReceivedIcon(WebView view, Bitmap icon) { }
            });
        }
        WebView webViewToLoad = getMWebView();
        // The flag is read from the intent directly and defaults to true, so content counts as an
        // address; false renders it as UTF-8 HTML with no base URL. Without a WebView nothing is
        // loaded.
        if (webViewToLoad != null && getIntent().getBooleanExtra(KEY_WEB_VIEW_IS_URL, true)) {
            webViewToLoad.loadUrl(getMUrlContent());
        } else if (webViewToLoad != null) {
            webViewToLoad.loadDataWithBaseURL(null, getMUrlContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // With no WebView the press is consumed and the activity stays open; otherwise the history
        // is walked before falling back to the default back behavior.
        WebView webView = getMWebView();
        if (webView != null) {
            if (webView.canGoBack()) {
                WebView current = getMWebView();
                if (current != null) {
                    current.goBack();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        // Same refresh action as the system variant: item_1 gets a custom image view whose click
        // reloads the current page, and the result still comes from super.
        getMenuInflater().inflate(R.menu.menu_1, menu);
        MenuItem item = menu.findItem(R.id.item_1);
        if (item != null) {
            item.setActionView(R.layout.toolbar_action_view_image);
        }
        View actionView;
        ImageView view;
        if (item != null && (actionView = item.getActionView()) != null) {
            view = (ImageView) actionView.findViewById(R.id.image);
        } else {
            view = null;
        }
        if (view != null) {
            view.setImageResource(R.mipmap.comm_icon_refresh);
            view.setOnClickListener(v -> {
                WebView webView = getMWebView();
                if (webView != null) {
                    webView.reload();
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Teardown stops loading, removes child views, detaches the callback client and stops
        // cookie sync before destroy. Destroy comes last because the WebView is unusable
        // afterwards, and each step re-reads and null-checks the WebView.
        try {
            WebView webView = getMWebView();
            if (webView != null) {
                webView.stopLoading();
            }
            webView = getMWebView();
            if (webView != null) {
                webView.removeAllViewsInLayout();
            }
            webView = getMWebView();
            if (webView != null) {
                webView.removeAllViews();
            }
            webView = getMWebView();
            if (webView != null) {
                webView.setWebViewCallbackClient(null);
            }
            CookieSyncManager.getInstance().stopSync();
            webView = getMWebView();
            if (webView != null) {
                webView.destroy();
            }
        } catch (Throwable e) {
            // Errors are only printed, and finally makes sure super.onDestroy runs even if
            // teardown throws.
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    public static final class Launcher {

        public Launcher() {
        }

        public static void launch$default(Launcher launcher, Context context, String urlContent, String viewTitle,
                boolean isUrl, int mask, Object marker) {
            // Mask bit 4 forces a null title and bit 8 forces isUrl to true, so mask 8 with isUrl
            // false still opens the content as an address.
            launcher.launch(context, urlContent, (mask & 4) != 0 ? null : viewTitle, (mask & 8) != 0 ? true : isUrl);
        }

        public static void launchFromFragment$default(Launcher launcher, FragmentActivity activity, String urlContent,
                String viewTitle, boolean isUrl, int mask, Object marker) {
            launcher.launchFromFragment(activity, urlContent, (mask & 4) != 0 ? null : viewTitle,
                    (mask & 8) != 0 ? true : isUrl);
        }

        public final void launch(@NotNull Context activity, @NotNull String urlContent, @Nullable String viewTitle,
                boolean isUrl) {
            // Writes the three extras this activity reads and starts it from any Context;
            // viewTitle may be null.
            Intent intent = new Intent(activity, BaseWebViewActivity.class);
            intent.putExtra(KEY_WEB_VIEW_TITLE, viewTitle);
            intent.putExtra(KEY_WEB_VIEW_IS_URL, isUrl);
            intent.putExtra(KEY_WEB_VIEW_CONTENT, urlContent);
            activity.startActivity(intent);
        }

        public final void launchFromFragment(@NotNull FragmentActivity activity, @NotNull String urlContent,
                @Nullable String viewTitle, boolean isUrl) {
            // Builds the same intent as launch, started from a FragmentActivity.
            Intent intent = new Intent(activity, BaseWebViewActivity.class);
            intent.putExtra(KEY_WEB_VIEW_TITLE, viewTitle);
            intent.putExtra(KEY_WEB_VIEW_IS_URL, isUrl);
            intent.putExtra(KEY_WEB_VIEW_CONTENT, urlContent);
            activity.startActivity(intent);
        }
    }
}
