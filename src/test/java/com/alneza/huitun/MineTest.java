/*
 * Drives the Mine tab of a signed-in app under Robolectric and checks each screen reachable from
 * it: the profile card, nickname and avatar editing, password change, cache clearing, language
 * switch, logout, account deletion, and the About pages with the update check. Every test resets
 * the host, signs in its own phone through mine(), and reaches Settings through settings(), which
 * taps the Mine row by its localised title. The helpers poll the host clock with advance() until a
 * condition holds. Results are read back from the KvStore cache, the clipboard, toasts, dialogs
 * and the fake backend.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.login.LoginActivity;
import com.alneza.huitun.ui.login.SplashActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.other.AboutUsActivity;
import com.alneza.huitun.ui.other.EditPasswordActivity;
import com.alneza.huitun.ui.other.SettingManagerActivity;
import com.alneza.huitun.ui.other.UserInfoEditActivity;
import com.alneza.huitun.ui.web.SystemWebViewActivity;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.media.KvStore;
import language.LanguageManager;

/** Area A17: the Mine page, profile, password, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Each test starts from the state AppHost.fresh() sets up; the profile test relies on
     * user_info being empty at that point.
     */
    @Before
    public void fresh() { AppHost.fresh(); }

    private static String str(int id) { return AppHost.app().getString(id); }

    /**
     * Runs the host for up to 60000 ms of its clock through MoneyUi.until, then asserts the
     * condition. host.describe() is the failure message, so a timeout shows what was on screen.
     */
    private static void until(AppHost host, java.util.function.BooleanSupplier done) {
        MoneyUi.until(host, done, 60000);
        assertTrue(host.describe(), done.getAsBoolean());
    }

    /**
     * Finds the view by resource name anywhere in the activity's window, so views inside fragments
     * are found too. A view that is not a TextView throws ClassCastException.
     */
    private static String text(Activity a, String id) { return ((TextView) AppHost.find(a.getWindow().getDecorView(), id)).getText().toString(); }

    /**
     * Returns null while nothing has been copied, which lets the copy test poll until a clip
     * appears. Otherwise it returns the text of the clip's first item.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the Mine page's menu row that shows this title. */
    static void clickMineItem(AppHost host, Activity main, String title) {
        // The search starts at the decor view so that rows inside the tab's fragment are reached.
        View row = rowWithTitle(main.getWindow().getDecorView(), title);
        if (row == null) throw new AssertionError("no Mine row " + title + " in " + host.describe());
        row.performClick();
        // advance(0) lets the host run the work the click queued, such as starting the next
        // activity, before the caller looks for that screen.
        host.advance(0);
    }

    /**
     * Depth-first search for a RecyclerView row whose own child iv_mine_name shows exactly this
     * title. A view that is not VISIBLE is skipped together with all of its children, so rows on a
     * hidden page are never returned. Returns null when no row matches.
     */
    private static View rowWithTitle(View v, String title) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only a direct child of a RecyclerView counts as a row. AppHost.find may match deeper, so
        // the next check also requires the name view to be the row's own child.
        TextView name = v.getParent() instanceof RecyclerView ? (TextView) AppHost.find(v, "iv_mine_name") : null;
        if (name != null && name.getParent() == v && title.contentEquals(name.getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = rowWithTitle(((ViewGroup) v).getChildAt(i), title);
            if (f != null) return f;
        }
        return null;
    }

    /** Signed in, on the Mine tab. */
    private static AppHost mine(String phone) {
        AppHost host = AppHost.startSignedIn(phone);
        // layout_two is the bottom-bar button that StartTest shows moves the pager to page 1, the
        // Mine page.
        host.click(host.find(MainActivity.class), "layout_two");
        // The 500 ms of host time lets the Mine page load its menu and user info before any row is
        // searched.
        host.advance(500);
        return host;
    }

    private static SettingManagerActivity settings(AppHost host) {
        clickMineItem(host, host.find(MainActivity.class), str(R.string.text_mine_item_setting));
        // The Settings screen is started by the row click, so the helper waits up to 2000 ms for
        // it to come to the front.
        return host.waitFor(SettingManagerActivity.class, 2000);
    }

    @Test
    public void profileCardShowsMeAndCopiesMyId() {
        AppHost host = mine("13800000031");
        MainActivity main = host.find(MainActivity.class);
        long id = AppHost.backend.userIdOf("13800000031");
        // The name arrives after a fetch, so the test polls for it instead of asserting at once.
        until(host, () -> "User 0031".equals(text(main, "tv_user_name")));
        // The id label ends with a colon and the backend's numeric id for this phone. For example,
        // an id of 42 must end the label as ":42".
        assertTrue(text(main, "tv_user_id"), text(main, "tv_user_id").endsWith(":" + id));

        // The cache is checked while still empty. This way the last assertion proves that the
        // fetched info was written to user_info during this test.
        assertEquals("", KvStore.INSTANCE.getString("user_info", ""));
        host.click(main, "iv_mine_copy_id");
        // Polls for up to 300 steps of 100 ms until the copy reaches the clipboard.
        for (int i = 0; i < 300 && clipboard() == null; i++) host.advance(100);
        assertEquals(String.valueOf(id), clipboard());
        LoginTest.waitForToast(host, str(R.string.text_copy_success));
        assertTrue("fetched info is cached", KvStore.INSTANCE.getString("user_info", "").contains("User 0031"));
    }

    @Test
    public void editingTheNicknameSavesItAndRefreshesTheCache() {
        AppHost host = mine("13800000032");
        MainActivity main = host.find(MainActivity.class);
        // The profile card, layout_user_info, opens the editor.
        host.click(main, "layout_user_info");
        UserInfoEditActivity edit = host.waitFor(UserInfoEditActivity.class, 2000);
        // The editor fills et_user_name with the current name after a load, so the test waits for
        // it before typing over it.
        for (int i = 0; i < 300 && !"User 0032".equals(text(edit, "et_user_name")); i++) host.advance(100);
        assertEquals("User 0032", text(edit, "et_user_name"));

        // The spaces around the name are typed on purpose. Both the cache and the Mine card must
        // later show "Painter Ann", so the saved nickname is trimmed.
        host.type(edit, "et_user_name", "  Painter Ann ");
        host.click(edit, "btn_take");
        until(host, () -> host.describe().contains(str(R.string.text_toast_edit_success)));
        long id = AppHost.backend.userIdOf("13800000032");
        assertTrue(KvStore.INSTANCE.getString("user_info", "").contains("Painter Ann"));
        // Success is shown in a dialog. After it is dismissed the editor stays in front, unlike
        // the password screen, which finishes.
        AppHost.dialog().dismiss();
        assertSame(edit, host.front());
        host.back();
        // Leaving the Mine tab and returning makes the card reload, and it must then show the new
        // name and the same id.
        host.click(main, "layout_first");
        host.click(main, "layout_two");
        until(host, () -> "Painter Ann".equals(text(main, "tv_user_name")));
        assertEquals("the Mine card reloads on resume", "Painter Ann", text(main, "tv_user_name"));
        assertTrue(text(main, "tv_user_id").endsWith(":" + id));
    }

    @Test
    public void anAvatarFromTheGalleryIsUploadedAndSaved() throws Exception {
        AppHost host = mine("13800000030");
        new CloneTest().freshPicker();
        // Granting READ_MEDIA_IMAGES up front lets the album choice go straight to the picker.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        host.click(host.find(MainActivity.class), "layout_user_info");
        UserInfoEditActivity edit = host.waitFor(UserInfoEditActivity.class, 2000);
        until(host, () -> "User 0030".equals(text(edit, "et_user_name")));
        // A 64x64 picture named face is added to the test gallery. Its bytes are read before the
        // pick so that the stored upload can be compared byte for byte.
        File picked = DrawingTest.Gallery.addPicture("face", 64, 64);
        host.click(edit, "btn_upload_header");
        LoginTest.clickText(host, str(R.string.text_btn_take_album));
        host.advance(300);

        byte[] png = Files.readAllBytes(picked.toPath());
        // Answers the open picker with this file as image/png. The editor must stay in front and
        // report the upload in a dialog.
        CloneTest.pick(host, picked, "image/png");
        host.advance(0);
        assertTrue(host.front() instanceof UserInfoEditActivity);
        until(host, () -> host.describe().contains(str(R.string.text_toast_upload_success)));
        AppHost.dialog().dismiss();
        host.advance(0);

        // The uploaded avatar is only stored in the profile after btn_take saves the edit.
        host.click(edit, "btn_take");
        until(host, () -> host.describe().contains(str(R.string.text_toast_edit_success)));
        // headLogo in the cached user_info JSON is the address the backend holds. fileBytes maps
        // it back to the stored bytes, which must equal the picked PNG.
        String headLogo = com.alibaba.fastjson.JSON.parseObject(KvStore.INSTANCE.getString("user_info", "")).getString("headLogo");
        assertTrue(java.util.Arrays.equals(png, AppHost.backend.fileBytes(headLogo)));
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        AppHost host = mine("13800000033");
        host.click(host.find(MainActivity.class), "layout_user_info");
        UserInfoEditActivity edit = host.waitFor(UserInfoEditActivity.class, 2000);
        host.advance(500);
        // A name of only spaces counts as empty. The refusal toast comes straight from the click,
        // and no dialog opens.
        host.type(edit, "et_user_name", "   ");
        host.click(edit, "btn_take");
        assertEquals(str(R.string.text_user_edit_please_nickname), AppHost.toast());
        host.advance(300);
        assertNull(AppHost.dialog());
    }

    @Test
    public void passwordChangeNeedsBothFieldsToMatch() {
        AppHost host = mine("13800000034");
        host.click(settings(host), "btn_edit_password");
        EditPasswordActivity edit = host.waitFor(EditPasswordActivity.class, 2000);
        // bottom_linear submits the form. Each click with a missing or wrong field raises one
        // toast, checked in this order: empty new password, empty repeat, mismatch.
        host.click(edit, "bottom_linear");
        assertEquals(str(R.string.text_new_password_hint), AppHost.toast());
        host.type(edit, "et_new_password", "secret77");
        host.click(edit, "bottom_linear");
        assertEquals(str(R.string.text_new_password_again_hint), AppHost.toast());
        host.type(edit, "et_again_password", "secret78");
        host.click(edit, "bottom_linear");
        assertEquals(str(R.string.text_new_password_not_match), AppHost.toast());
        // The two fields match but hold only 5 characters. This passes the local checks and is
        // refused in a dialog whose text contains "6 to 32".
        host.type(edit, "et_again_password", "12345");
        host.type(edit, "et_new_password", "12345");
        host.click(edit, "bottom_linear");
        until(host, () -> host.describe().contains("6 to 32"));
        AppHost.dialog().dismiss();

        host.type(edit, "et_new_password", "secret77");
        host.type(edit, "et_again_password", "secret77");
        host.click(edit, "bottom_linear");
        // Polls for up to 300 steps of 100 ms for the success dialog.
        for (int i = 0; i < 300 && !host.describe().contains(str(R.string.text_toast_edit_success)); i++) host.advance(100);
        assertTrue(host.describe(), host.describe().contains(str(R.string.text_toast_edit_success)));
        AppHost.dialog().dismiss();
        host.advance(100);
        // The screen finishes only after the success dialog is dismissed.
        assertTrue("the screen closes after the dialog", edit.isFinishing() || edit.isDestroyed());
    }

    @Test
    public void clearingTheCacheDeletesItsFilesAndShowsTheSize() throws Exception {
        AppHost host = mine("13800000035");
        // Writes 1536 zero bytes into the cache root. The success toast must format this as 1536 /
        // 1024 = 1.5, shown as "1.50KB".
        File cached = new File(app.media.PathUtils.getCacheRoot(AppHost.app()), "old.bin");
        Files.write(cached.toPath(), new byte[1536]);
        SettingManagerActivity s = settings(host);
        host.click(s, "btn_clear");
        // Cancelling the confirmation dialog must leave the file in place.
        LoginTest.clickText(host, str(R.string.text_btn_cancel));
        host.advance(300);
        assertTrue("cancel keeps the files", cached.exists());

        host.click(s, "btn_clear");
        LoginTest.clickText(host, str(R.string.text_btn_sure));
        LoginTest.waitForToast(host, AppHost.app().getString(R.string.text_toast_clear_cache_success, "1.50KB"));
        assertFalse(cached.exists());
    }

    @Test
    public void switchingTheLanguageRestartsFromTheSplash() {
        AppHost host = mine("13800000036");
        SettingManagerActivity s = settings(host);
        host.click(s, "btn_language");
        // Picking the Chinese entry restarts the app from SplashActivity. The stored language type
        // becomes 2 and the login must survive the restart.
        LoginTest.clickText(host, "简体中文");
        host.waitFor(SplashActivity.class, 2000);
        assertTrue(host.front() instanceof SplashActivity);
        assertEquals(2, LanguageManager.getInstance().getLanguageType(AppHost.app()));
        assertTrue("the login stays", LoginTest.loggedIn());

        // After the splash, MainActivity comes back in Chinese. The Mine menu titles are checked
        // in the describe text, and the settings row is then found by its Chinese title.
        MainActivity main = host.waitFor(MainActivity.class, 5000);
        host.click(main, "layout_two");
        host.advance(500);
        assertTrue(host.describe(), host.describe().contains("[钱包]") && host.describe().contains("[设置]"));
        clickMineItem(host, main, "设置");
        host.click(host.waitFor(SettingManagerActivity.class, 2000), "btn_language");
        // Choosing English restarts the app again, and the same menu titles come back in English.
        LoginTest.clickText(host, "English");
        host.waitFor(SplashActivity.class, 2000);
        main = host.waitFor(MainActivity.class, 5000);
        host.click(main, "layout_two");
        host.advance(500);
        assertTrue(host.describe(), host.describe().contains("[Wallet]") && host.describe().contains("[Settings]"));
    }

    @Test
    public void logoutAndAccountDeletionForgetTheLoginAndReopenMain() {
        AppHost host = mine("13800000037");
        SettingManagerActivity s = settings(host);
        // Cancel keeps the login. Exit clears it and shows LoginActivity, while MainActivity stays
        // underneath and Settings is closed.
        host.click(s, "btn_out_login");
        LoginTest.clickText(host, str(R.string.text_btn_cancel));
        host.advance(200);
        assertTrue("cancel keeps the login", LoginTest.loggedIn());
        host.click(s, "btn_out_login");
        LoginTest.clickText(host, str(R.string.text_btn_exit));
        host.waitFor(LoginActivity.class, 3000);
        assertFalse(LoginTest.loggedIn());
        assertNotNull(host.find(MainActivity.class));
        assertNull("settings closed", host.find(SettingManagerActivity.class));

        // Signs the same phone in again so the second half runs from a logged-in Settings screen.
        host.signIn("13800000037");
        host.click(host.find(MainActivity.class), "layout_two");
        host.advance(300);
        s = settings(host);
        // Confirming btn_clear_user clears the local login. The backend still knows the user id
        // afterwards.
        host.click(s, "btn_clear_user");
        LoginTest.clickText(host, str(R.string.text_btn_sure));
        host.waitFor(LoginActivity.class, 3000);
        assertFalse(LoginTest.loggedIn());
        assertNotNull("the account stays on the server: the code only forgets the login", AppHost.backend.userIdOf("13800000037"));
    }

    /** About us rows carry no ids: binding_1 about, binding_2 service, binding_3 update check, binding_4 privacy. */
    private static void clickRow(AppHost host, Activity about, int n) {
        // The parent of tv_version holds the rows in layout order, so row n is child n - 1. Moving
        // a row in that layout changes which page each number opens.
        ViewGroup root = (ViewGroup) AppHost.find(about.getWindow().getDecorView(), "tv_version").getParent();
        root.getChildAt(n - 1).performClick();
        host.advance(0);
    }

    @Test
    public void aboutUsShowsTheVersionAndItsPages() {
        AppHost host = mine("13800000038");
        host.click(settings(host), "btn_about_us");
        AboutUsActivity about = host.waitFor(AboutUsActivity.class, 2000);
        assertTrue(text(about, "tv_version"), text(about, "tv_version").endsWith(":" + AppUtils.getAppVersionName()));
        // The array is indexed by row number. Slot 0 is unused and slot 3, the update check, opens
        // no page, so both are null.
        String[] pages = {null, "page/about", "page/service", null, "page/privacy"};
        for (int n : new int[]{1, 2, 4}) {
            clickRow(host, about, n);
            SystemWebViewActivity page = host.waitFor(SystemWebViewActivity.class, 3000);
            // Each row opens SystemWebViewActivity with a url extra that starts with the backend
            // base URL plus the row's path. Back returns to About before the next row is clicked.
            assertTrue(page.getIntent().getStringExtra("url").startsWith(AppHost.backend.baseUrl() + pages[n]));
            assertSame(page, host.front());
            host.back();
            host.advance(0);
        }
    }

    @Test
    public void updateCheckSaysLatestOrOffersTheNewerVersion() {
        AppHost host = mine("13800000039");
        host.click(settings(host), "btn_about_us");
        AboutUsActivity about = host.waitFor(AboutUsActivity.class, 2000);
        // With no newer version on the backend, the check only shows the no-update toast.
        AppHost.backend.setLatestAppVersion(null);
        clickRow(host, about, 3);
        LoginTest.waitForToast(host, str(R.string.text_toast_no_update));

        // A far higher version makes the check show a dialog naming "v99.0.0". It cannot be
        // cancelled, and its positive button downloads huitun.apk into the app's external
        // downloads directory.
        AppHost.backend.setLatestAppVersion("99.0.0");
        try {
            clickRow(host, about, 3);
            for (int i = 0; i < 300 && !host.describe().contains("v99.0.0"); i++) host.advance(100);
            assertTrue(host.describe(), host.describe().contains("v99.0.0"));
            assertFalse("a forced update cannot be dismissed", shadowOf(AppHost.dialog()).isCancelable());
            ((android.app.AlertDialog) AppHost.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            File apk = new File(about.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "huitun.apk");
            until(host, () -> apk.length() > 0);
        } finally {
            // Restores the backend's empty latest version even when an assertion fails, so later
            // tests see no update offer.
            AppHost.backend.setLatestAppVersion(null);
        }
    }
}
