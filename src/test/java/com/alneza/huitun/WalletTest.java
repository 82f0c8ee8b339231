package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alneza.huitun.ui.walletmanager.BankCardListActivity;
import com.alneza.huitun.ui.walletmanager.BankCardNewActivity;
import com.alneza.huitun.ui.walletmanager.CashierManagerActivity;
import com.angcyo.tablayout.DslTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A14: the wallet's balance and records, and binding and unbinding bank cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static CashierManagerActivity openWallet(AppHost host) {
        MoneyUi.mineItem(host, MoneyUi.WALLET);
        CashierManagerActivity wallet = host.waitFor(CashierManagerActivity.class, 2000);
        host.advance(500);
        // The wallet opens before its records arrive, so the test waits up to 2 s for the first
        // rows.
        MoneyUi.until(host, () -> !MoneyUi.data(MoneyUi.bound(wallet, "recyclerView")).isEmpty(), 2000);
        return wallet;
    }

    private static String records(CashierManagerActivity wallet) {
        return MoneyUi.rows(MoneyUi.bound(wallet, "recyclerView"));
    }

    /** The signed amounts of the records the list holds, as its rows show them. */
    private static String amounts(CashierManagerActivity wallet) {
        RecyclerView rv = MoneyUi.bound(wallet, "recyclerView");
        java.util.List<String> out = new java.util.ArrayList<>();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            com.alneza.huitun.bean.CashierBean b = (com.alneza.huitun.bean.CashierBean) o;
            // useType 1 is shown as income with "+"; every other value is shown with "-".
            out.add((b.getUseType() == 1 ? "+" : "-") + b.getTranMoney());
        }
        return out.toString();
    }

    /** The section headers the list draws over its rows. */
    private static java.util.List<String> headers(CashierManagerActivity wallet) {
        RecyclerView rv = MoneyUi.bound(wallet, "recyclerView");
        // Lays out the list first so its decorations have positions to draw at.
        MoneyUi.layout(rv);
        java.util.List<String> out = new java.util.ArrayList<>();
        // An off-screen canvas that keeps only drawn text shaped like a year-month header;
        // everything else drawn is dropped.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                if (text.matches("\\d{4}年\\d{2}月")) out.add(text);
            }
        };
        rv.draw(canvas);
        return out;
    }

    private static void tab(AppHost host, CashierManagerActivity wallet, int index, String expected) {
        DslTabLayout tabs = MoneyUi.bound(wallet, "tabLayout");
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = MoneyUi.bound(wallet, "refreshLayout");
        // Waits up to 3 s for any running refresh to end before switching tabs.
        MoneyUi.until(host, () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 3000);
        host.advance(800); // the header's way back after the last refresh: a tap during it starts no new one
        MoneyUi.tap(host, tabs.getChildAt(index));
        MoneyUi.until(host, () -> expected.equals(amounts(wallet)), 3000);
        host.advance(200);
    }

    private static BankCardListActivity openCards(AppHost host) {
        CashierManagerActivity wallet = openWallet(host);
        MoneyUi.tap(host, MoneyUi.bound(wallet, "tvAction"));
        BankCardListActivity cards = host.waitFor(BankCardListActivity.class, 2000);
        host.advance(300);
        return cards;
    }

    private static BankCardNewActivity openNewCard(AppHost host, BankCardListActivity cards) {
        MoneyUi.tap(host, MoneyUi.bound(cards, "layoutRoot"));
        return host.waitFor(BankCardNewActivity.class, 2000);
    }

    private static void chooseBank(AppHost host, BankCardNewActivity add, String label) {
        MoneyUi.tap(host, MoneyUi.bound(add, "tvLabelBank"));
        MoneyUi.until(host, () -> MoneyUi.dialogText().contains(label), 3000);
        MoneyUi.tapText(host, label);
        host.advance(300);
    }

    /**
     * The bank picker labels debit cards as the bank name followed by the deposit-card text.
     */
    private static String debit(String bank) { return bank + " " + MoneyUi.str(R.string.text_back_deposit_card); }

    private static void type(AppHost host, BankCardNewActivity add, String field, String text) {
        ((TextView) MoneyUi.bound(add, field)).setText(text);
        host.advance(0);
    }

    /** Fills in and sends the new-card form as the user does. */
    private static void addCard(AppHost host, BankCardListActivity cards, String bankLabel, String number) {
        BankCardNewActivity add = openNewCard(host, cards);
        // The validation order in theNewCardFormChecksEachFieldInTurn shows that etCardNumber
        // holds the holder's name and etCardHolder the phone.
        type(host, add, "etCardNumber", "Li Lei");
        chooseBank(host, add, bankLabel);
        // Typed with spaces; the backend stores the digits without them (see
        // addingACardBindsItAndTheListShowsIt).
        type(host, add, "edBankNo", number);
        type(host, add, "etCardHolder", "13912345678");
        // tvTitle acts as the form's send button.
        MoneyUi.tap(host, MoneyUi.bound(add, "tvTitle"));
        MoneyUi.until(host, () -> host.find(BankCardNewActivity.class) == null, 5000);
        assertNull("the form closes after the success message: " + host.describe(), host.find(BankCardNewActivity.class));
    }

    private static int cardCount(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void walletShowsTheBalanceAndTheRecordsOfEachTab() {
        String phone = "13800001401";
        AppHost host = AppHost.startSignedIn(phone);
        long uid = AppHost.backend.userIdOf(phone);
        AppHost.backend.setWalletBalance(uid, "100");
        // The two calls produce two records: +100.0, then -19.5 (100 - 80.5). The label shows the
        // balance with two decimals, "80.50".
        AppHost.backend.setWalletBalance(uid, "80.5");
        CashierManagerActivity wallet = openWallet(host);
        assertEquals("80.50", ((TextView) MoneyUi.bound(wallet, "tvLabel")).getText().toString());

        String all = records(wallet);
        assertTrue(all, all.contains("+100.0]") && all.contains("-19.5]"));
        String month = new java.text.SimpleDateFormat("yyyy年MM月", java.util.Locale.getDefault()).format(new java.util.Date());
        assertEquals("one month header over this month's records", java.util.List.of(month), headers(wallet));
        tab(host, wallet, 1, "[+100.0]");
        assertEquals("[+100.0]", amounts(wallet));
        tab(host, wallet, 2, "[-19.5]");
        assertEquals("[-19.5]", amounts(wallet));
        tab(host, wallet, 3, "[]");
        assertEquals("no withdrawals yet (" + AppHost.toast() + ")", "[]", amounts(wallet));
        // Back on the first tab, records come newest first.
        tab(host, wallet, 0, "[-19.5, +100.0]");
        assertEquals("[-19.5, +100.0]", amounts(wallet));
    }

    @Test
    public void addingACardBindsItAndTheListShowsIt() {
        String phone = "13800001402";
        AppHost host = AppHost.startSignedIn(phone);
        BankCardListActivity cards = openCards(host);
        addCard(host, cards, debit("Bank of Example"), "6222 0212 3456 7890");
        JSONArray bound = AppHost.backend.bankCards(AppHost.backend.userIdOf(phone));
        assertEquals(1, bound.size());
        assertEquals("6222021234567890", bound.getJSONObject(0).getString("accountNo"));
        // The first bank option is stored with bankId 1.
        assertEquals(1L, bound.getJSONObject(0).getLongValue("bankId"));
        MoneyUi.until(host, () -> cardCount(MoneyUi.bound(cards, "recyclerView")) == 1, 3000);
        String rows = MoneyUi.rows(MoneyUi.bound(cards, "recyclerView"));
        assertTrue(rows, rows.contains("Bank of Example") && rows.contains("7890"));
    }

    @Test
    public void longPressUnbindsACardAfterConfirming() {
        String phone = "13800001403";
        AppHost host = AppHost.startSignedIn(phone);
        BankCardListActivity cards = openCards(host);
        addCard(host, cards, debit("Bank of Example"), "6222021234567890");
        addCard(host, cards, debit("Harbour Savings Bank"), "6222029999999999");
        RecyclerView list = MoneyUi.bound(cards, "recyclerView");
        MoneyUi.until(host, () -> cardCount(list) == 2, 3000);
        assertEquals(2, cardCount(list));

        MoneyUi.row(list, 0).performLongClick();
        host.advance(300);
        // Long press opens a menu; picking its entry brings up a second dialog, confirmed with
        // text_btn_relieve.
        MoneyUi.tapText(host, "解绑");
        host.advance(300);
        MoneyUi.tapText(host, MoneyUi.str(R.string.text_btn_relieve));
        MoneyUi.until(host, () -> AppHost.backend.bankCards(AppHost.backend.userIdOf(phone)).size() == 1, 3000);
        assertEquals(1, AppHost.backend.bankCards(AppHost.backend.userIdOf(phone)).size());
        // The list refreshes after the backend removes the card, so it is waited for separately
        // (up to 4 s).
        MoneyUi.until(host, () -> cardCount(list) == 1, 4000);
        assertEquals(1, cardCount(list));
    }

    @Test
    public void theNewCardFormChecksEachFieldInTurn() {
        String phone = "13800001404";
        AppHost host = AppHost.startSignedIn(phone);
        BankCardListActivity cards = openCards(host);
        BankCardNewActivity add = openNewCard(host, cards);
        View send = MoneyUi.bound(add, "tvTitle");

        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_add_bank_cardholder_hint), AppHost.toast());
        type(host, add, "etCardNumber", "Li Lei");
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_add_bank_name_hint), AppHost.toast());
        chooseBank(host, add, debit("Bank of Example"));
        assertEquals("Bank of Example " + MoneyUi.str(R.string.bank_type_1), ((TextView) MoneyUi.bound(add, "tvLabelBank")).getText().toString());
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_add_bank_no_hint), AppHost.toast());
        type(host, add, "edBankNo", "62220212");
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_add_bank_phone), AppHost.toast());
        // A five-digit phone passes the presence check and fails the confirmation check.
        type(host, add, "etCardHolder", "12345");
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_add_bank_phone_confirmation), AppHost.toast());

        // From here every field passes the form's own checks, but the backend refuses the
        // eight-digit card number. The form stays open and nothing is bound.
        type(host, add, "etCardHolder", "13912345678");
        MoneyUi.tap(host, send);
        MoneyUi.until(host, () -> "Please enter a valid card number".equals(AppHost.toast()), 3000);
        assertEquals("the backend's refusal of a short number is shown", "Please enter a valid card number", AppHost.toast());
        assertNotNull(host.find(BankCardNewActivity.class));
        assertTrue(AppHost.backend.bankCards(AppHost.backend.userIdOf(phone)).isEmpty());
    }

    @Test
    public void debitCardNumbersAreGroupedInFours() {
        AppHost host = AppHost.startSignedIn("13800001405");
        BankCardNewActivity add = openNewCard(host, openCards(host));
        chooseBank(host, add, debit("Bank of Example"));
        assertEquals("Bank of Example " + MoneyUi.str(R.string.bank_type_1), ((TextView) MoneyUi.bound(add, "tvLabelBank")).getText().toString());
        TextView number = MoneyUi.bound(add, "edBankNo");
        number.setText("6222021234567890");
        // Once a debit bank is chosen, the number field groups digits in fours as they are set.
        assertEquals("6222 0212 3456 7890", number.getText().toString());
    }
}
