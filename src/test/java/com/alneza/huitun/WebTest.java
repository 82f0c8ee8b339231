package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.login.LoginActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.web.CustomWebViewActivity;
import com.alneza.huitun.ui.web.SystemWebViewActivity;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.media.KvStore;

/** Area A18: the X5 page screen and the system web view screen. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Before
    public void fresh() { AppHost.fresh(); }

    private static String str(int id) { return AppHost.app().getString(id); }

    /** The platform WebView that shows the page (the X5 view falls back to it when no X5 core is installed). */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Scrolls the home menu grid to the item with this title and taps it, as the user does. */
    static void clickMenu(AppHost host, String title) {
        MainActivity main = host.find(MainActivity.class);
        RecyclerView grid = (RecyclerView) AppHost.find(main.getWindow().getDecorView(), "recyclerView");
        java.util.List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++)
            if (title.equals(((app.creation.MenuItem2) items.get(i)).getTitle())) grid.scrollToPosition(i);
        host.advance(100);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = (TextView) AppHost.find(grid.getChildAt(i), "tv_name");
            if (name != null && title.contentEquals(name.getText())) {
                grid.getChildAt(i).performClick();
                host.advance(0);
                return;
            }
        }
        throw new AssertionError("no menu item " + title + " in " + host.describe());
    }

    /** Taps the refresh icon that the screen puts in its toolbar menu. */
    private static void refresh(AppHost host, Activity page) {
        Menu menu = shadowOf(page).getOptionsMenu();
        assertNotNull("options menu", menu);
        MenuItem item = menu.findItem(com.zt.commonlib.R.id.item_1);
        item.getActionView().findViewById(com.zt.commonlib.R.id.image).performClick();
        host.advance(0);
    }

    private static String title(Activity page) {
        return ((TextView) AppHost.find(page.getWindow().getDecorView(), "toolbarTitle")).getText().toString();
    }

    @Test
    public void x5PageOpensFromTheLiveItemAndRefreshesGoesBackAndCloses() {
        AppHost host = AppHost.startSignedIn("13800000041");
        host.advance(500);
        clickMenu(host, str(R.string.text_home_item_moban));
        CustomWebViewActivity page = host.waitFor(CustomWebViewActivity.class, 2000);
        WebView web = webView(page.getWindow().getDecorView());
        assertNotNull("a web view shows the page", web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(com.alneza.huitun.network.Url.INSTANCE.getMoBangLive(), shadow.getLastLoadedUrl());

        refresh(host, page);
        assertEquals(1, shadow.getReloadInvocations());

        shadow.pushEntryToHistory("https://example.com/next");
        shadow.setCanGoBack(true);
        page.onBackPressed();
        host.advance(0);
        assertFalse("back steps through the page history first", page.isFinishing());
        shadow.setCanGoBack(false);
        host.click(page, "btn_close");
        assertTrue(page.isFinishing() || page.isDestroyed());
        assertTrue(host.front() instanceof MainActivity);
    }

    @Test
    public void agreementPageLoadsInTheSystemWebViewWithItsTitle() {
        KvStore.INSTANCE.putBoolean("key_user_agreement", true);
        KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode());
        AppHost host = AppHost.launch();
        LoginActivity login = host.waitFor(LoginActivity.class, 3000);
        host.click(login, "btn_yinsi");
        SystemWebViewActivity page = host.waitFor(SystemWebViewActivity.class, 3000);
        WebView web = webView(page.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().startsWith(AppHost.backend.baseUrl() + "page/privacy"));
        String name = str(R.string.text_setting_privacy_policy);
        assertEquals(name.length() > 6 ? name.substring(0, 6) + "..." : name, title(page));
        assertTrue(web.getSettings().getJavaScriptEnabled());

        refresh(host, page);
        assertEquals(1, shadow.getReloadInvocations());
        shadow.setCanGoBack(true);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        shadow.setCanGoBack(false);
        page.onBackPressed();
        host.advance(0);
        assertTrue(page.isFinishing() || page.isDestroyed());
        assertTrue(host.front() instanceof LoginActivity);
    }
}
