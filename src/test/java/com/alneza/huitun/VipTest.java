/*
 * Drives the VIP centre and the Mine card against the in-process backend, checking the screens and
 * also the member level and wallet balance stored on the backend. openVipCentre and openPaySheet
 * give each purchase test the same path: Mine page, the VIP centre with its plans loaded, a plan
 * row, then the payment sheet, after which the test picks wallet, Alipay, WeChat or no method and
 * taps pay. Each test signs in with a fresh phone number, and the refusals check that the level
 * stays at 0.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.vip.VipDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A13: the VIP centre, buying a plan (wallet and Alipay) and the quota on the Mine card. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /** Signs in, taps the VIP card on the Mine page and waits for the VIP centre. */
    private static VipDetailNewActivity openVipCentre(AppHost host) {
        View mine = MoneyUi.mine(host);
        host.click(host.find(MainActivity.class), "layout_vip_open");
        VipDetailNewActivity vip = host.waitFor(VipDetailNewActivity.class, 2000);
        RecyclerView plans = MoneyUi.bound(vip, "recyclerView");
        // Plans arrive after the screen opens, so this waits up to 30 s of app time for the list
        // to have rows, then 300 ms more for binding.
        for (int i = 0; i < 300 && plans.getAdapter().getItemCount() == 0; i++) host.advance(100);
        host.advance(300);
        return vip;
    }

    /** Picks the plan at this position and opens the payment sheet. */
    private static void openPaySheet(AppHost host, VipDetailNewActivity vip, int plan) {
        // The row click selects the plan; tapping layoutHeader then raises the payment sheet, and
        // the assertion looks for its btn_pay in any shown dialog.
        MoneyUi.clickRow(host, MoneyUi.bound(vip, "recyclerView"), plan);
        host.advance(300);
        MoneyUi.tap(host, MoneyUi.bound(vip, "layoutHeader"));
        host.advance(300);
        assertNotNull("payment sheet", MoneyUi.inDialogs("btn_pay"));
    }

    private static long level(String phone) {
        // Reads memberLevel straight from the backend, so a test sees what a purchase granted
        // whatever the screens show.
        return AppHost.backend.memberInfo(AppHost.backend.userIdOf(phone)).getLongValue("memberLevel");
    }

    @Test
    public void vipCentreShowsThePlansAndMyLevel() {
        AppHost host = AppHost.startSignedIn("13800001301");
        VipDetailNewActivity vip = openVipCentre(host);
        String plans = MoneyUi.rows(MoneyUi.bound(vip, "recyclerView"));
        // These are plain substring checks over all rows' text, and the failure message prints
        // those rows.
        assertTrue(plans, plans.contains("9.9") && plans.contains("39.9") && plans.contains("299"));
        // A new user is shown as an ordinary member.
        assertEquals(MoneyUi.str(R.string.text_ordinary_member), ((TextView) MoneyUi.bound(vip, "tvDetail12")).getText().toString());
        assertEquals("9.9", ((TextView) MoneyUi.bound(vip, "tvDetail14")).getText().toString());
    }

    @Test
    public void walletPaymentGrantsTheChosenPlanAndTheMineCardShowsItsQuota() {
        String phone = "13800001302";
        AppHost host = AppHost.startSignedIn(phone);
        long uid = AppHost.backend.userIdOf(phone);
        // The balance is set before the VIP centre opens, so the sheet can show "Balance: 100".
        AppHost.backend.setWalletBalance(uid, "100");
        VipDetailNewActivity vip = openVipCentre(host);
        openPaySheet(host, vip, 1);
        // The sheet fills in the balance after it opens, so this waits up to 3 s for the text.
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains("Balance: 100"), 3000);
        assertTrue(MoneyUi.shownDialogTexts(), MoneyUi.shownDialogTexts().contains("Balance: 100"));
        // rl_cashier_pay selects the wallet as the payment method.
        MoneyUi.tap(host, MoneyUi.inDialogs("rl_cashier_pay"));
        MoneyUi.tap(host, MoneyUi.inDialogs("btn_pay"));
        String paid = MoneyUi.str(R.string.text_toast_liberal_success);
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains(paid), 3000);
        assertEquals(210, level(phone));
        // Worked example: the plan at position 1 takes 100 down to 60.1, so it costs 39.9.
        // Trailing zeros are stripped, so "60.10" and "60.1" compare equal.
        assertEquals("60.1", AppHost.backend.walletBalance(uid).replaceAll("0+$", ""));
        assertTrue(MoneyUi.shownDialogTexts(), MoneyUi.shownDialogTexts().contains(MoneyUi.str(R.string.text_toast_liberal_success)));

        // After the success message the VIP centre finishes itself within 4 s.
        MoneyUi.until(host, () -> host.find(VipDetailNewActivity.class) == null, 4000);
        assertNull("the VIP centre closes after the success message", host.find(VipDetailNewActivity.class));
        View mine = MoneyUi.mine(host);
        TextView name = (TextView) AppHost.find(mine, "tv_vip_mine_name");
        // The Mine card updates after the purchase, so this waits for the new plan name before
        // checking the quotas of 600 and 200.
        MoneyUi.until(host, () -> name.getText().toString().equals(MoneyUi.str(R.string.text_vip_month2)), 3000);
        assertEquals(MoneyUi.str(R.string.text_vip_month2), ((TextView) AppHost.find(mine, "tv_vip_mine_name")).getText().toString());
        assertEquals("600", ((TextView) AppHost.find(mine, "tv_create_video_time")).getText().toString());
        assertEquals("200", ((TextView) AppHost.find(mine, "tv_create_manuscript_time")).getText().toString());
    }

    @Test
    public void freeUserSeesTheFreeQuotaAndTheOpenVipPrompt() {
        AppHost host = AppHost.startSignedIn("13800001303");
        View mine = MoneyUi.mine(host);
        TextView seconds = (TextView) AppHost.find(mine, "tv_create_video_time");
        // Waits until the quota text is non-empty, so the values are read after they have been
        // filled in.
        MoneyUi.until(host, () -> seconds.getText().length() > 0, 3000);
        assertEquals("30", ((TextView) AppHost.find(mine, "tv_create_video_time")).getText().toString());
        assertEquals("5", ((TextView) AppHost.find(mine, "tv_create_manuscript_time")).getText().toString());
        assertEquals(MoneyUi.str(R.string.text_vip_open_immediately), ((TextView) AppHost.find(mine, "btn_vip_mine_open")).getText().toString());
    }

    @Test
    public void walletWithTooLittleBalanceIsRefusedAndGrantsNothing() {
        String phone = "13800001304";
        AppHost host = AppHost.startSignedIn(phone);
        // The balance of 5 is too little for plan 0, as the refusal below shows.
        AppHost.backend.setWalletBalance(AppHost.backend.userIdOf(phone), "5");
        VipDetailNewActivity vip = openVipCentre(host);
        openPaySheet(host, vip, 0);
        MoneyUi.tap(host, MoneyUi.inDialogs("rl_cashier_pay"));
        MoneyUi.tap(host, MoneyUi.inDialogs("btn_pay"));
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains("Insufficient wallet balance"), 3000);
        assertTrue(MoneyUi.shownDialogTexts(), MoneyUi.shownDialogTexts().contains("Insufficient wallet balance"));
        assertEquals(0, level(phone));
        // "\\.0+$" strips a zero fraction, so "5.00" and "5.0" both read as "5": the balance is
        // unchanged.
        assertEquals("5", AppHost.backend.walletBalance(AppHost.backend.userIdOf(phone)).replaceAll("\\.0+$", ""));
    }

    @Test
    public void alipayAnswersUnpaidAndGrantsNothing() {
        String phone = "13800001305";
        AppHost host = AppHost.startSignedIn(phone);
        VipDetailNewActivity vip = openVipCentre(host);
        openPaySheet(host, vip, 0);
        MoneyUi.tap(host, MoneyUi.inDialogs("rl_zfb_pay"));
        MoneyUi.tap(host, MoneyUi.inDialogs("btn_pay"));
        // String.valueOf turns a missing toast into "null", so startsWith can run before any toast
        // shows; the loop waits up to 30 s.
        for (int i = 0; i < 300 && !String.valueOf(AppHost.toast()).startsWith("error:"); i++) host.advance(100);
        assertTrue(AppHost.toast() + MoneyUi.shownDialogTexts(), AppHost.toast().startsWith("error:"));
        // The error toast must end with 6001.
        assertTrue(AppHost.toast(), AppHost.toast().endsWith("6001"));
        assertEquals(0, level(phone));
        assertNotNull("the VIP centre stays open", host.find(VipDetailNewActivity.class));
    }

    @Test
    public void payWithoutAMethodAsksForOneAndKeepsTheSheet() {
        AppHost host = AppHost.startSignedIn("13800001306");
        VipDetailNewActivity vip = openVipCentre(host);
        openPaySheet(host, vip, 0);
        String title = ((TextView) MoneyUi.inDialogs("tv_vip_type")).getText().toString();
        // The sheet's title ends with the VIP order title string.
        assertTrue(title, title.endsWith(MoneyUi.str(R.string.text_title_vip_order)));
        MoneyUi.tap(host, MoneyUi.inDialogs("btn_pay"));
        // Paying with no method chosen is refused with a toast, and btn_pay is still found, so the
        // sheet stays open.
        assertEquals(MoneyUi.str(R.string.text_toast_select_pay_type), AppHost.toast());
        assertNotNull(MoneyUi.inDialogs("btn_pay"));
        MoneyUi.tap(host, MoneyUi.inDialogs("rl_wx_pay"));
        MoneyUi.tap(host, MoneyUi.inDialogs("btn_pay"));
        host.advance(500);
        // With WeChat chosen, half a second after tapping pay the level is still 0.
        assertEquals("WeChat pay is shown but does nothing", 0, level("13800001306"));
    }
}
