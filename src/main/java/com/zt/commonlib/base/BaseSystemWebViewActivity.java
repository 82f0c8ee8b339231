/*
 * Shows either a web address or a raw HTML string in the platform WebView. The nested Launcher
 * writes the choice into intent extras, and the lazy fields read it back. initView applies the
 * settings, attaches WebClient and ChromeClient, then loads the content. WebClient pairs
 * showLoading with dismissLoading for each page and swaps failed top-level loads for a bundled
 * error page, while ChromeClient feeds page titles into updateTitle. Back presses walk the web
 * history before leaving, a menu action reloads the page, and onDestroy tears the WebView down
 * before the activity finishes.
 */
package com.zt.commonlib.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.zt.commonlib.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BaseSystemWebViewActivity extends BaseActivity<NoViewModel, ViewDataBinding> {

    /**
     * Launcher writes the intent under these keys and the lazy fields read them back, so both
     * sides must use the same strings.
     */
    private static final String KEY_WEB_VIEW_CONTENT = "KEY_WEB_VIEW_CONTENT";
    private static final String KEY_WEB_VIEW_TITLE = "KEY_WEB_VIEW_TITLE";
    private static final String KEY_WEB_VIEW_IS_URL = "KEY_WEB_VIEW_IS_URL";

    /**
     * Static entry point, so callers start this screen through launcher.launch or
     * launcher.launchFromFragment instead of building the intent themselves.
     */
    @NotNull
    public static final Launcher launcher = new Launcher();

    /**
     * Holds an address or HTML text depending on isUrl; a missing extra becomes an empty string,
     * so the loaders never receive null from this field.
     */
    @NotNull
    public final Lazy<String> mUrlContent = LazyKt.lazy(() -> {
        String content = getIntent().getStringExtra(KEY_WEB_VIEW_CONTENT);
        return content == null ? "" : content;
    });
    /**
     * May be null; updateTitle treats null and empty alike and then falls back to the page title.
     */
    @NotNull
    public final Lazy<String> mViewTitle = LazyKt.lazy(() -> getIntent().getStringExtra(KEY_WEB_VIEW_TITLE));
    /**
     * Defaults to true when the extra is absent, so content is treated as an address unless a
     * caller explicitly passes false.
     */
    @NotNull
    public final Lazy<Boolean> isUrl = LazyKt.lazy(() -> getIntent().getBooleanExtra(KEY_WEB_VIEW_IS_URL, true));
    /**
     * The view lookups run on first access and the result, null included, is cached, so the first
     * read must come after the layout from layoutId is in place.
     */
    @NotNull
    public final Lazy<WebView> webview = LazyKt.lazy(() -> (WebView) findViewById(R.id.webview));
    @NotNull
    public final Lazy<ImageButton> closeButton = LazyKt.lazy(() -> (ImageButton) findViewById(R.id.btn_close));

    private String getMUrlContent() {
        return mUrlContent.getValue();
    }

    private String getMViewTitle() {
        return mViewTitle.getValue();
    }

    public final WebView getWebview() {
        return webview.getValue();
    }

    public final ImageButton getCloseButton() {
        return closeButton.getValue();
    }

    public final boolean isUrl() {
        return isUrl.getValue();
    }

    /**
     * Shortens any title over six characters to its first six plus "...": a page title "Settings
     * page" becomes "Settin...", while a six-character "Search" stays whole.
     */
    public final void updateTitle(String oldTitle) {
        String title = oldTitle;
        // a title passed in by the caller wins over the page title
        if (!TextUtils.isEmpty(getMViewTitle())) {
            title = getMViewTitle();
        }
        // With no caller title and a null page title, setTitle is skipped and the previous title
        // stays.
        if (title != null) {
            if (title.length() > 6) {
                title = title.substring(0, 6) + "...";
            }
            setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first; only when the WebView has nowhere to go back
        // does the press close the activity.
        if (getWebview().canGoBack()) {
            getWebview().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.comm_activity_system_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(@Nullable Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        configureWebSettings();
        // Both clients are attached before loadContent, so the first page load already goes
        // through the loading indicator, error handling and title updates.
        getWebview().setWebViewClient(new WebClient());
        getWebview().setWebChromeClient(new ChromeClient());
        loadContent();
    }

    @Override
    public void initListener(@Nullable Bundle state) {
        // The close button finishes the activity outright, unlike back, which walks the web
        // history first.
        getCloseButton().setOnClickListener(view -> finish());
    }

    public final void configureWebSettings() {
        WebSettings settings = getWebview().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        getWebview().setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        ); //声明WebView中 html5 <video> WebGL Canvas等待需要硬件加速的HTML5特性
    }

    public final void loadContent() {
        // isUrl picks the loader: an address goes to loadUrl, while HTML text is rendered through
        // loadDataWithBaseURL as UTF-8 text/html with no base URL and no history URL.
        if (isUrl()) {
            getWebview().loadUrl(getMUrlContent());
        } else {
            getWebview().loadDataWithBaseURL(null, getMUrlContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * Drives the loading indicator from the page start and finish callbacks and handles load
     * errors for the top-level document.
     */
    public final class WebClient extends WebViewClient {

        @Override
        public void onPageStarted(@Nullable WebView view, @Nullable String url, @Nullable Bitmap favicon) {
            showLoading();
        }

        @Override
        public void onPageFinished(@Nullable WebView view, @Nullable String url) {
            dismissLoading();
        }

        @Override
        public void onReceivedError(@Nullable WebView view, @Nullable WebResourceRequest request,
                @Nullable WebResourceError error) {
            // Only a main-frame error replaces the page with the bundled error asset.
            if (view != null && request != null && request.isForMainFrame()) {
                view.loadUrl("file:///android_asset/error.html");
            }
        }
    }

    /**
     * Only titles matter here: onProgressChanged is left empty, and each received title goes
     * through updateTitle, which still lets a caller-supplied title win.
     */
    public final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(@Nullable WebView webView, int progress) {
        }

        @Override
        public void onReceivedTitle(@Nullable WebView webView, @Nullable String title) {
            super.onReceivedTitle(webView, title);
            updateTitle(title);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown stops the current load, detaches child views, and clears the history and the
        // cache including disk files. It then destroys the WebView last, since it cannot be used
        // afterwards, and finally stops cookie syncing.
        try {
            getWebview().stopLoading();
            getWebview().removeAllViews();
            getWebview().clearHistory();
            getWebview().clearCache(true);
            getWebview().destroy();
            CookieSyncManager.getInstance().stopSync();
        } catch (Throwable e) {
            // Any failure during teardown is only printed; finally still calls super.onDestroy so
            // the activity lifecycle completes.
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@Nullable Menu menu) {
        // Inflates the shared menu and replaces item_1 with a custom image action view whose click
        // reloads the current page; the return value still comes from super.
        getMenuInflater().inflate(R.menu.menu_1, menu);
        ImageView view = null;
        MenuItem item = menu != null ? menu.findItem(R.id.item_1) : null;
        if (item != null) {
            // setActionView must run before getActionView, otherwise there is no custom view in
            // which to find the image.
            item.setActionView(R.layout.toolbar_action_view_image);
        }
        if (item != null) {
            View actionView = item.getActionView();
            if (actionView != null) {
                view = (ImageView) actionView.findViewById(R.id.image);
            }
        }
        if (view != null) {
            view.setImageResource(R.mipmap.comm_icon_refresh);
            view.setOnClickListener(v -> {
                WebView webView = getWebview();
                if (webView != null) {
                    webView.reload();
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    public static final class Launcher {

        public Launcher() {
        }

        public static void launch$default(Launcher launcher, Context context, String urlContent, String viewTitle,
                boolean isUrl, int mask, Object marker) {
            // Bit value 4 in mask replaces viewTitle with null and bit value 8 replaces isUrl with
            // true. For example, mask 12 launches with no title as an address, and mask 0 passes
            // both arguments through.
            launcher.launch(context, urlContent, (mask & 4) != 0 ? null : viewTitle, (mask & 8) != 0 ? true : isUrl);
        }

        public static void launchFromFragment$default(Launcher launcher, FragmentActivity activity, String urlContent,
                String viewTitle, boolean isUrl, int mask, Object marker) {
            launcher.launchFromFragment(activity, urlContent, (mask & 4) != 0 ? null : viewTitle,
                    (mask & 8) != 0 ? true : isUrl);
        }

        public final void launch(@NotNull Context activity, @NotNull String urlContent, @Nullable String viewTitle,
                boolean isUrl) {
            // Packs title, flag and content under the keys the lazy fields read, then starts the
            // activity from the given context; viewTitle may be null.
            Intent intent = new Intent(activity, BaseSystemWebViewActivity.class);
            intent.putExtra(KEY_WEB_VIEW_TITLE, viewTitle);
            intent.putExtra(KEY_WEB_VIEW_IS_URL, isUrl);
            intent.putExtra(KEY_WEB_VIEW_CONTENT, urlContent);
            activity.startActivity(intent);
        }

        public final void launchFromFragment(@NotNull FragmentActivity activity, @NotNull String urlContent,
                @Nullable String viewTitle, boolean isUrl) {
            // Builds the same intent as launch, started from a FragmentActivity instead of any
            // Context.
            Intent intent = new Intent(activity, BaseSystemWebViewActivity.class);
            intent.putExtra(KEY_WEB_VIEW_TITLE, viewTitle);
            intent.putExtra(KEY_WEB_VIEW_IS_URL, isUrl);
            intent.putExtra(KEY_WEB_VIEW_CONTENT, urlContent);
            activity.startActivity(intent);
        }
    }
}
