/*
 * Starts the app cold through AppHost.launch() and checks the start path: the policy dialog on
 * SplashActivity, the delay before MainActivity, the skip button, and the main shell's tabs.
 * Consent is kept in KvStore as key_user_agreement together with next_app_version_code.
 * agreedBefore() sets both for the current build so the dialog stays away, and a stored code one
 * below the app's brings the dialog back.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huitun.ui.live.DigitalMineLiveActivity;
import com.alneza.huitun.ui.login.LoginActivity;
import com.alneza.huitun.ui.login.SplashActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.KvStore;

/** Area A1: the start from SplashActivity, the policy dialog and the main shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test starts from the reset host, so first-launch tests see no stored consent.
     */
    @org.junit.Before
    public void fresh() { AppHost.fresh(); }

    private static void agreedBefore() {
        KvStore.INSTANCE.putBoolean("key_user_agreement", true);
        // Storing the current build's version code is part of consent.
        // anUpdatedAppAsksForConsentAgain shows that a lower code counts as not agreed.
        KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode());
    }

    @Test
    public void firstLaunchAsksForConsentBeforeTheMainScreen() {
        AppHost host = AppHost.launch();
        assertNotNull("policy dialog", AppHost.dialog());
        // Pressing sure before ticking btn_agree leaves the dialog open and the app on the splash.
        host.click("btn_policy_sure");
        host.advance(500);
        assertTrue("sure without the tick keeps the dialog", host.front() instanceof SplashActivity);
        assertNotNull(AppHost.dialog());

        host.click("btn_agree");
        host.click("btn_policy_sure");
        host.waitFor(MainActivity.class, 1000);
        assertTrue(KvStore.INSTANCE.getBoolean("key_user_agreement", false));
        // Accepting stores both the flag and this build's version code.
        assertEquals(AppUtils.getAppVersionCode(), KvStore.INSTANCE.getInt("next_app_version_code", 0));
    }

    @Test
    public void laterLaunchGoesToTheMainScreenWithoutTheDialog() {
        agreedBefore();
        AppHost host = AppHost.launch();
        SplashActivity splash = host.find(SplashActivity.class);
        assertNull(AppHost.dialog());
        // At 1500 ms MainActivity must not exist yet. It must appear within the next 3000 ms, and
        // the splash must then finish.
        host.advance(1500);
        assertNull("the splash stays two seconds", host.find(MainActivity.class));
        host.waitFor(MainActivity.class, 3000);
        host.advance(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUpdatedAppAsksForConsentAgain() {
        agreedBefore();
        KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode() - 1);
        AppHost.launch();
        assertNotNull(AppHost.dialog());
    }

    @Test
    public void skipButtonOpensTheMainScreenAtOnce() {
        agreedBefore();
        AppHost host = AppHost.launch();
        // btn_view skips the wait, so MainActivity exists right after the click and opens on page
        // 1.
        host.click("btn_view");
        MainActivity main = host.find(MainActivity.class);
        assertNotNull(main);
        ViewPager2 pager = (ViewPager2) AppHost.find(main.getWindow().getDecorView(), "view_pager");
        assertEquals("it opens on the tab it asks for, Mine", 1, pager.getCurrentItem());
    }

    @Test
    public void mainScreenWithoutLoginOpensLoginAndItsTabsSwitchPages() {
        agreedBefore();
        AppHost host = AppHost.launch();
        // Without a login, MainActivity opens and LoginActivity comes up over it. The main tabs
        // still switch pages underneath.
        host.waitFor(LoginActivity.class, 3000);
        MainActivity main = host.find(MainActivity.class);
        ViewPager2 pager = (ViewPager2) AppHost.find(main.getWindow().getDecorView(), "view_pager");
        host.click(main, "layout_two");
        assertEquals(1, pager.getCurrentItem());
        host.click(main, "layout_first");
        assertEquals(0, pager.getCurrentItem());
        // centerIcon opens DigitalMineLiveActivity on top, and MainActivity stays alive below it.
        host.click(main, "centerIcon");
        assertTrue(host.front() instanceof DigitalMineLiveActivity);
        assertFalse(main.isFinishing());
    }
}
