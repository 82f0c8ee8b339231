/*
 * Exercises the login screen's phone, email and password tabs against AppHost's backend. Each test
 * reaches LoginActivity, either through toLogin's launch as a returning user or by signing out. It
 * types into fields by id name and advances simulated time until a toast, a code or a change of
 * screen appears. loggedIn reads the stored user id and session id to tell whether a sign-in
 * stuck. withInstitutionSwitchOff turns one backend switch off for a block of steps and clears the
 * app's cached switches before and after, so the app reads the backend afresh; the invite tests
 * use it too.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alneza.huitun.ui.login.LoginActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.other.EditPasswordActivity;
import com.alneza.huitun.ui.other.SettingManagerActivity;
import com.alneza.huitun.ui.web.SystemWebViewActivity;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.media.KvStore;

/** Area A2: the login screen's three ways in, its rules and its pages, and being sent to login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Runs before each test, so a login stored by an earlier test cannot leak into loggedIn.
     */
    @Before
    public void fresh() { AppHost.fresh(); }

    private static String str(int id) { return AppHost.app().getString(id); }

    /**
     * True only when a positive userId and a non-empty sessionId are both stored; a stored id of 0
     * or an empty session each count as logged out.
     */
    static boolean loggedIn() {
        return KvStore.INSTANCE.getLong("userId", 0L) > 0 && !KvStore.INSTANCE.getString("sessionId", "").isEmpty();
    }

    /** A returning user without a stored login: MainActivity sends them to LoginActivity. */
    private static AppHost toLogin() {
        // These keys make the launch look like a returning user's: agreement already accepted and
        // the current version code recorded.
        KvStore.INSTANCE.putBoolean("key_user_agreement", true);
        KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode());
        AppHost host = AppHost.launch();
        host.waitFor(LoginActivity.class, 3000);
        return host;
    }

    /** Taps the tab at this index of the login screen's tab row, as the user does. */
    private static void tab(AppHost host, LoginActivity login, int index) {
        ViewGroup tabs = (ViewGroup) AppHost.find(login.getWindow().getDecorView(), "tab_layout");
        // Indexes are positional: with email login on, 1 is email and 2 is password; with it off,
        // 1 is password.
        tabs.getChildAt(index).performClick();
        host.advance(0);
    }

    /** Clicks the view showing this text in the top dialog (the stand-in popups build their buttons without ids). */
    static void clickText(AppHost host, String text) {
        // Only the top dialog is searched; with no dialog, or no visible matching view in it, the
        // test fails with the host's description.
        Dialog d = AppHost.dialog();
        View v = d == null ? null : withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no [" + text + "] in " + host.describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.advance(0);
    }

    /**
     * Depth-first search returning the first visible TextView whose text equals this string
     * exactly.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void waitForToast(AppHost host, String text) {
        // Polls at most 300 steps of 100 ms, 30 s of simulated time, so a toast that never appears
        // fails with the host state as the message.
        for (int i = 0; i < 300 && !text.equals(AppHost.toast()); i++) host.advance(100);
        assertEquals(host.describe(), text, AppHost.toast());
    }

    @Test
    public void emailTabSendsAnEmailCodeAndSignsIn() {
        AppHost host = toLogin();
        LoginActivity login = host.find(LoginActivity.class);
        host.advance(300);
        ViewGroup tabs = (ViewGroup) AppHost.find(login.getWindow().getDecorView(), "tab_layout");
        // Three tabs show while email login is on, the default that the password-second test
        // switches off.
        assertEquals("phone, email (the stand-in opens it) and password tabs", 3, tabs.getChildCount());
        tab(host, login, 1);
        assertEquals(View.VISIBLE, AppHost.find(login.getWindow().getDecorView(), "layout_login_email").getVisibility());
        assertEquals(View.GONE, AppHost.find(login.getWindow().getDecorView(), "layout_login_phone").getVisibility());

        String email = "ann@example.com";
        host.type(login, "et_user_email", email);
        host.click(login, "iv_agree");
        host.click(login, "btn_email_captcha");
        // Waits until the backend records a code for this address; lastSmsCode is keyed by
        // whatever was typed, phone or email.
        for (int i = 0; i < 300 && AppHost.backend.lastSmsCode(email) == null; i++) host.advance(100);
        assertNotNull("email code issued", AppHost.backend.lastSmsCode(email));
        // After 1.1 s the send button shows a countdown whose text ends in s.
        host.advance(1100);
        assertTrue("send button counts down", ((TextView) AppHost.find(login.getWindow().getDecorView(), "btn_email_captcha")).getText().toString().endsWith("s"));
        host.type(login, "et_user_email_captcha", AppHost.backend.lastSmsCode(email));
        host.click(login, "btn_login");
        // Waits for the login screen to close, then MainActivity must be in front and the stored
        // id must match the backend's id for this email.
        MoneyUi.until(host, () -> host.find(LoginActivity.class) == null, 10000);
        assertNull(host.describe(), host.find(LoginActivity.class));
        assertTrue(host.front() instanceof MainActivity);
        assertEquals((long) AppHost.backend.userIdOf(email), KvStore.INSTANCE.getLong("userId", 0L));
        assertTrue(loggedIn());
    }

    @Test
    public void phoneLoginNeedsTheTickAValidNumberAndTheRightCode() {
        AppHost host = toLogin();
        LoginActivity login = host.find(LoginActivity.class);
        String phone = "13800000021";
        host.type(login, "et_user_name", phone);
        // Without the agreement tick the request is refused with the consent toast, and no code is
        // issued.
        host.click(login, "btn_captcha");
        host.advance(300);
        assertEquals(str(R.string.text_user_consent_agreement), AppHost.toast());
        assertNull("no code without the tick", AppHost.backend.lastSmsCode(phone));

        host.click(login, "iv_agree");
        // With the tick on, an empty number gives the phone hint toast and the five-digit 12345
        // the format hint.
        host.type(login, "et_user_name", "");
        host.click(login, "btn_captcha");
        assertEquals(str(R.string.text_user_login_phone_hint), AppHost.toast());
        host.type(login, "et_user_name", "12345");
        host.click(login, "btn_captcha");
        assertEquals(str(R.string.text_user_login_phone_format_hint), AppHost.toast());

        host.type(login, "et_user_name", phone);
        host.click(login, "btn_captcha");
        for (int i = 0; i < 300 && AppHost.backend.lastSmsCode(phone) == null; i++) host.advance(100);
        String code = AppHost.backend.lastSmsCode(phone);
        assertNotNull(code);
        // One character short of the issued code, so the app refuses it with the
        // enter-verification toast.
        host.type(login, "et_user_captcha", code.substring(1));
        host.click(login, "btn_login");
        assertEquals(str(R.string.text_user_enter_verification), AppHost.toast());

        // A six-digit code that surely differs from the issued one, so the backend itself must
        // answer with its wrong-code message.
        String wrong = code.equals("000000") ? "111111" : "000000";
        host.type(login, "et_user_captcha", wrong);
        host.click(login, "btn_login");
        waitForToast(host, "Wrong verification code");
        assertNotNull("still on the login screen", host.find(LoginActivity.class));
        assertFalse(loggedIn());
    }

    /** Sets a password the way the user does: Mine, settings, change password. */
    private static void setPasswordInSettings(AppHost host, String password) {
        // Leaves SettingManagerActivity in front for the caller once the edit screen has closed.
        MainActivity main = host.find(MainActivity.class);
        host.click(main, "layout_two");
        host.advance(300);
        MineTest.clickMineItem(host, main, str(R.string.text_mine_item_setting));
        SettingManagerActivity settings = host.waitFor(SettingManagerActivity.class, 2000);
        host.click(settings, "btn_edit_password");
        EditPasswordActivity edit = host.waitFor(EditPasswordActivity.class, 2000);
        host.type(edit, "et_new_password", password);
        host.type(edit, "et_again_password", password);
        host.click(edit, "bottom_linear");
        // Polls for the confirmation dialog for up to 300 steps of 100 ms before dismissing it.
        for (int i = 0; i < 300 && AppHost.dialog() == null; i++) host.advance(100);
        AppHost.dialog().dismiss();
        host.advance(0);
        MoneyUi.until(host, () -> host.find(EditPasswordActivity.class) == null, 2000);
    }

    @Test
    public void passwordTabSignsInWithThePictureCodeAndRenewsItAfterAFailure() {
        String phone = "13800000022";
        // Signed in first, because the password can only be set from settings.
        AppHost host = AppHost.startSignedIn(phone);
        setPasswordInSettings(host, "secret77");
        SettingManagerActivity settings = host.find(SettingManagerActivity.class);
        // Signing out and confirming the exit dialog leads to LoginActivity with the stored login
        // cleared.
        host.click(settings, "btn_out_login");
        clickText(host, str(R.string.text_btn_exit));
        LoginActivity login = host.waitFor(LoginActivity.class, 3000);
        assertFalse(loggedIn());
        host.advance(300);

        tab(host, login, 2);
        assertEquals(View.VISIBLE, AppHost.find(login.getWindow().getDecorView(), "layout_login_account").getVisibility());
        // With old as null any shown token is accepted, since no token equals null.
        String first = shownToken(host, login, null);
        assertNotNull("picture loaded on the first visit", first);
        host.click(login, "iv_agree");
        host.type(login, "et_user_account", phone);
        host.type(login, "et_user_pass", "secret77");
        String code = AppHost.backend.imageCaptchaCode(first);
        // A four-digit picture code that differs from the right one, so the picture code is the
        // only thing wrong.
        host.type(login, "et_user_account_captcha", code.equals("0000") ? "1111" : "0000");
        host.click(login, "btn_login");
        waitForToast(host, "Wrong picture code");
        // shownToken must see a token other than the first, proving the failed login loaded a new
        // picture.
        String second = shownToken(host, login, first);
        assertNotEquals("a failed login fetches a new picture", first, second);

        // Right picture code but wrong password: the account error must appear.
        host.type(login, "et_user_pass", "wrong-one");
        host.type(login, "et_user_account_captcha", AppHost.backend.imageCaptchaCode(second));
        host.click(login, "btn_login");
        waitForToast(host, "Wrong account or password");
        // shownToken fails if no new token shows within 5 s, so this also asserts renewal after a
        // password failure.
        String third = shownToken(host, login, second);

        // Tapping the picture asks for another, which must show as a fourth token.
        host.click(login, "iv_image_captcha");
        String fourth = shownToken(host, login, third);
        host.type(login, "et_user_pass", "secret77");
        host.type(login, "et_user_account_captcha", AppHost.backend.imageCaptchaCode(fourth));
        host.click(login, "btn_login");
        MoneyUi.until(host, () -> host.find(LoginActivity.class) == null, 10000);
        assertNull(host.describe(), host.find(LoginActivity.class));
        assertEquals((long) AppHost.backend.userIdOf(phone), KvStore.INSTANCE.getLong("userId", 0L));
    }

    /** The token of the picture the login screen shows, once it differs from {@code old}. */
    private static String shownToken(AppHost host, LoginActivity login, String old) {
        // Polls the view model's captcha value up to 50 times, 100 ms apart (5 s), and returns the
        // first token that is non-null and differs from old.
        for (int i = 0; i < 50; i++) {
            com.alneza.huitun.bean.CaptchaImageBean shown = login.getViewModel().getCaptchaImage().getValue();
            if (shown != null && !shown.getImageCaptchaToken().equals(old)) return shown.getImageCaptchaToken();
            host.advance(100);
        }
        throw new AssertionError("no new picture: " + host.describe());
    }

    @Test
    public void withoutEmailLoginThePasswordTabIsSecondAndLogsInByPassword() {
        // With email login off, the tab row holds two tabs and index 1 is the password tab.
        withInstitutionSwitchOff("openEmailVerifyLogin", () -> {
            AppHost host = toLogin();
            LoginActivity login = host.find(LoginActivity.class);
            host.advance(300);
            ViewGroup tabs = (ViewGroup) AppHost.find(login.getWindow().getDecorView(), "tab_layout");
            assertEquals("phone and password only", 2, tabs.getChildCount());
            tab(host, login, 1);
            assertEquals(View.VISIBLE, AppHost.find(login.getWindow().getDecorView(), "layout_login_account").getVisibility());
            assertEquals(View.GONE, AppHost.find(login.getWindow().getDecorView(), "layout_login_email").getVisibility());
            String token = shownToken(host, login, null);
            host.click(login, "iv_agree");
            // No password was set for this number in this test, so even a right picture code must
            // end in the account error.
            host.type(login, "et_user_account", "13800000025");
            host.type(login, "et_user_pass", "secret77");
            host.type(login, "et_user_account_captcha", AppHost.backend.imageCaptchaCode(token));
            host.click(login, "btn_login");
            waitForToast(host, "Wrong account or password");
        });
    }

    /** Runs the steps with this institution switch off, as a new process reads it, and switches it on again after. */
    static void withInstitutionSwitchOff(String name, Runnable steps) {
        // Changes the backend flag before clearing the cache, so the next read fetches 0; the
        // finally block always restores 1, whatever the earlier value, and clears again even when
        // the steps fail.
        AppHost.backend().setOemAuthFlag(name, 0);
        forgetInstitutionSettings();
        try {
            steps.run();
        } finally {
            AppHost.backend().setOemAuthFlag(name, 1);
            forgetInstitutionSettings();
        }
    }

    /** The app keeps the institution switches for the life of its process; a new process starts without them. */
    private static void forgetInstitutionSettings() {
        try {
            // Sets the private oemInstitutionAuthLiveData field of the AppViewModel instance to
            // null by reflection, so no cached switches remain.
            java.lang.reflect.Field f = com.alneza.huitun.ui.app.AppViewModel.class.getDeclaredField("oemInstitutionAuthLiveData");
            f.setAccessible(true);
            ((androidx.databinding.ObservableField<?>) f.get(com.alneza.huitun.ui.app.AppViewModel.Companion.getInstance())).set(null);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field turns into a test failure here instead of a cache left in
            // place.
            throw new AssertionError(e);
        }
    }

    @Test
    public void passwordTabChecksItsFieldsBeforeAnyCall() {
        // The toasts, one per click, show the order of the local checks: agreement, account, then
        // the two password-field hints.
        AppHost host = toLogin();
        LoginActivity login = host.find(LoginActivity.class);
        host.advance(300);
        tab(host, login, 2);
        host.click(login, "btn_login");
        assertEquals(str(R.string.text_user_consent_agreement), AppHost.toast());
        host.click(login, "iv_agree");
        host.click(login, "btn_login");
        assertEquals(str(R.string.text_user_login_account_hint), AppHost.toast());
        host.type(login, "et_user_account", "13800000023");
        host.click(login, "btn_login");
        assertEquals(str(R.string.text_user_login_pass_hint2), AppHost.toast());
        host.type(login, "et_user_pass", "whatever1");
        host.click(login, "btn_login");
        assertEquals(str(R.string.text_user_login_pass_hint), AppHost.toast());
    }

    @Test
    public void termsAndPrivacyOpenFromTheLoginScreen() {
        AppHost host = toLogin();
        LoginActivity login = host.find(LoginActivity.class);
        host.click(login, "btn_rule");
        SystemWebViewActivity page = host.waitFor(SystemWebViewActivity.class, 3000);
        // Terms opens the web screen on the service page under the backend's base URL, named with
        // the registration protocol title.
        assertTrue(page.getIntent().getStringExtra("url").startsWith(AppHost.backend.baseUrl() + "page/service"));
        assertEquals(str(R.string.text_setting_registration_protocol), page.getIntent().getStringExtra("name"));
        assertSame(page, host.front());
        // Back closes the web page, so the privacy button is clicked on the login screen again.
        host.back();
        host.advance(0);
        host.click(login, "btn_yinsi");
        page = host.waitFor(SystemWebViewActivity.class, 3000);
        assertTrue(page.getIntent().getStringExtra("url").startsWith(AppHost.backend.baseUrl() + "page/privacy"));
    }

    @Test
    public void theMineTabSendsALoggedOutUserToLoginAndClearingTheLoginForgetsIt() {
        AppHost host = toLogin();
        // Login is in front on launch; going back shows MainActivity beneath it.
        assertSame(host.find(LoginActivity.class), host.front());
        host.back();
        host.advance(0);
        MainActivity main = host.find(MainActivity.class);
        // Tapping Mine while logged out opens login again with the login toast.
        host.click(main, "layout_two");
        host.waitFor(LoginActivity.class, 2000);
        assertEquals(str(R.string.text_toast_login_in), AppHost.toast());

        host.signIn("13800000024");
        assertTrue(loggedIn());
        assertEquals(AppHost.backend.userIdOf("13800000024").longValue(), KvStore.INSTANCE.getLong("userId", 0L));
        // Clearing the stored login through LoginFactory must leave loggedIn false.
        new com.alneza.huitun.network.LoginFactory().clearUserInfo();
        assertFalse(loggedIn());
    }
}
