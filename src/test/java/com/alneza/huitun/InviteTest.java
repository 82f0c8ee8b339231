/*
 * Drives the invite rewards screen under Robolectric: each test signs a user in through AppHost,
 * and openInvite taps the Mine page's invite card and waits for the reward rule before returning
 * the screen. Tests seed the backend with a reward or switch an institution flag off, then check
 * the rule text, the reward list, the card's visibility or the share dialog. The share tests
 * decode the dialog's QR bitmap with ZXing. They install Album under the media store authority
 * only once the dialog shows, so the poster saved by a dialog button lands in it for checking.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alneza.huitun.ui.invite.InviteRewardsActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A15: the invite rewards page and sharing the invitation. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Fails unless the card on the Mine page turns visible within the wait, and returns only once
     * the rule title has text, so callers can read it at once.
     */
    private static InviteRewardsActivity openInvite(AppHost host) {
        View card = AppHost.find(MoneyUi.mine(host), "layout_invite_credit");
        MoneyUi.until(host, () -> card.getVisibility() == View.VISIBLE, 3000);
        assertEquals("the invite card shows when the OEM opens share rewards", View.VISIBLE, card.getVisibility());
        host.click(host.find(MainActivity.class), "layout_invite_credit");
        InviteRewardsActivity invite = host.waitFor(InviteRewardsActivity.class, 2000);
        TextView rule = MoneyUi.bound(invite, "tvInviteTitle2");
        MoneyUi.until(host, () -> rule.getText().length() > 0, 3000);
        return invite;
    }

    /**
     * The device's photo album: accepts the rows an app inserts as the platform's media store does (any image type,
     * "image/*" too, which Robolectric's own fake refuses) and keeps the bytes written to them.
     */
    static final class Album extends android.content.ContentProvider {
        /**
         * Each inserted row's values, copied so later changes by the caller do not show here; its
         * size also numbers the returned URIs.
         */
        final java.util.List<android.content.ContentValues> rows = new java.util.ArrayList<>();
        /**
         * One buffer behind every returned URI, so the bytes of two inserts would be appended into
         * the same stream.
         */
        final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();

        /**
         * Registers a fresh provider under the media store authority, so inserts the app makes
         * through the content resolver reach this instance and nothing earlier is counted.
         */
        static Album install() {
            Album album = new Album();
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, album);
            return album;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Rejects any MIME type outside image/; a row with no MIME type fails too, since
            // getAsString gives null and startsWith then throws.
            if (!values.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE).startsWith("image/")) throw new IllegalArgumentException("not an image");
            rows.add(new android.content.ContentValues(values));
            // Ids start at one: the first insert yields the given URI with /1 appended, the second
            // /2.
            android.net.Uri row = android.content.ContentUris.withAppendedId(uri, rows.size());
            // Binds the new row's URI to the shared buffer in Robolectric's content resolver, so
            // an output stream opened on that URI writes into bytes.
            shadowOf(AppHost.app().getContentResolver()).registerOutputStream(row, bytes);
            return row;
        }
        /**
         * The remaining operations are inert: query and getType return null, update reports one
         * row and delete none.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(android.net.Uri uri) { return null; }
    }

    /**
     * Reads every pixel of the view's bitmap as ARGB ints, turns them into luminance, binarizes
     * them for ZXing's QR reader and returns the decoded text; a non-bitmap drawable or an
     * unreadable code makes it throw.
     */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bmp = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px)))).getText();
    }

    @Test
    public void invitePageShowsTheRewardRuleAndMyRewards() {
        String phone = "13800001501";
        AppHost host = AppHost.startSignedIn(phone);
        // Seeds one reward of 5 for this user, expected back as a +5.00 row and in the rule text.
        AppHost.backend.addInviteReward(AppHost.backend.userIdOf(phone), "Han Meimei", "13900000000", "5");
        InviteRewardsActivity invite = openInvite(host);
        MoneyUi.until(host, () -> !MoneyUi.data(MoneyUi.bound(invite, "recyclerView")).isEmpty(), 3000);
        // The expected rule is the resource string formatted with the currency sign and 5.0.
        assertEquals(MoneyUi.str(R.string.text_invite_injoin, "¥", 5.0), ((TextView) MoneyUi.bound(invite, "tvInviteTitle2")).getText().toString());
        String rows = MoneyUi.rows(MoneyUi.bound(invite, "recyclerView"));
        assertTrue(rows, rows.contains("Han Meimei") && rows.contains("+5.00"));
    }

    @Test
    public void withoutShareRewardsTheInviteCardStaysHidden() {
        // The switch is off before sign-in, so the app reads it as off for the whole run.
        LoginTest.withInstitutionSwitchOff("openShareRegReward", () -> {
            AppHost host = AppHost.startSignedIn("13800001504");
            View card = AppHost.find(MoneyUi.mine(host), "layout_invite_credit");
            // One second of simulated time gives a late reveal of the card the chance to show
            // before it is checked.
            host.advance(1000);
            assertEquals(View.GONE, card.getVisibility());
        });
    }

    @Test
    public void shareShowsTheReferralQrCodeAndSavesThePoster() throws Exception {
        String phone = "13800001502";
        AppHost host = AppHost.startSignedIn(phone);
        InviteRewardsActivity invite = openInvite(host);
        MoneyUi.tap(host, MoneyUi.bound(invite, "btnForward"));
        // The dialog counts as shown once its texts include the save-image label.
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains(MoneyUi.str(R.string.text_btn_save_image)), 3000);
        ImageView code = (ImageView) MoneyUi.inDialogs("iv_code");
        // The QR payload must end with the invite page path carrying this user's backend id as the
        // code.
        assertTrue(decodeQr(code).endsWith("page/invite?code=" + AppHost.backend.userIdOf(phone)));

        // Installed only now, so rows counts just the save tapped next.
        Album album = Album.install();
        MoneyUi.tap(host, MoneyUi.inDialogs("tv_invite_save_image"));
        assertEquals(MoneyUi.str(R.string.text_toast_save_success), AppHost.toast());
        assertEquals(1, album.rows.size());
        byte[] jpeg = album.bytes.toByteArray();
        // The first two bytes must be the JPEG start-of-image marker FF D8.
        assertTrue("a JPEG poster", jpeg.length > 2 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
        host.advance(500);
        // Half a second after saving, the dialog holding the QR view is no longer shown.
        assertFalse(code.isShown());
    }

    @Test
    public void toWeChatSavesThePosterAndOpensWeChat() {
        AppHost host = AppHost.startSignedIn("13800001503");
        InviteRewardsActivity invite = openInvite(host);
        MoneyUi.tap(host, MoneyUi.bound(invite, "btnForward"));
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains(MoneyUi.str(R.string.text_btn_save_image)), 3000);
        Album album = Album.install();
        // WeChat is no activity of this app: take its intent before the host would start it.
        MoneyUi.inDialogs("tv_invite_to_wx").performClick();
        // No time is advanced after the click, so the poster must be saved during the click
        // itself.
        assertEquals("the poster is saved first", 1, album.rows.size());
        // Robolectric records activities started on the application; the next one must target the
        // messenger's package.
        Intent next = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.tencent.mm", next.getComponent().getPackageName());
        host.advance(500);
    }
}
