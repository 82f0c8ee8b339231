package com.alneza.huitun;

import com.alneza.huitun.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app from SplashActivity against the backend stand-in
 * and prints each screen on the way to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        AppHost.fresh();
        AppHost host = AppHost.launch();
        System.out.println("screen: " + host.describe());
        // A dialog at launch must be answered by tapping agree and then the policy confirm before
        // MainActivity can open. With no dialog, both taps are skipped.
        if (AppHost.dialog() != null) {
            host.click("btn_agree");
            host.click("btn_policy_sure");
        }
        host.waitFor(MainActivity.class, 5000);
        host.advance(1000);
        System.out.println("screen: " + host.describe());
    }
}
