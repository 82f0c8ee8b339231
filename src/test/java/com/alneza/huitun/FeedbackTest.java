/*
 * Drives the feedback screens under Robolectric and checks both what the UI shows and what
 * AppHost.backend stores for the signed-in user. Each test starts a signed-in host and reaches the
 * feedback list from the mine menu through openFeedback. From there it goes on to the new-feedback
 * screen through openNew or to the detail screen through openDetail. Simulated time moves only
 * when host.advance is called, so each helper advances the clock after a tap, and MoneyUi.until
 * polls a condition for a bounded stretch of time. Before each test the picker is reset through
 * CloneTest.freshPicker, and the picture tests also grant permissions and fill DrawingTest.Gallery
 * first.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.feedback.FeedBackDetailActivity;
import com.alneza.huitun.ui.feedback.FeedBackNewActivity;
import com.alneza.huitun.ui.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A16: sending feedback and reading the replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Returns the list screen after 500 ms of simulated time, so its first load has arrived before
     * callers count its rows.
     */
    private static FeedbackActivity openFeedback(AppHost host) {
        MoneyUi.mineItem(host, MoneyUi.FEEDBACK);
        FeedbackActivity list = host.waitFor(FeedbackActivity.class, 2000);
        host.advance(500);
        return list;
    }

    private static FeedBackNewActivity openNew(AppHost host, FeedbackActivity list) {
        // The view bound as textView on the list opens the new-feedback screen, which is then
        // awaited for up to 2000 ms.
        MoneyUi.tap(host, MoneyUi.bound(list, "textView"));
        FeedBackNewActivity add = host.waitFor(FeedBackNewActivity.class, 2000);
        host.advance(200);
        return add;
    }

    private static void write(AppHost host, FeedBackNewActivity add, String text) {
        ((TextView) MoneyUi.bound(add, "contentEdit")).setText(text);
        host.advance(0);
    }

    /** Sends a suggestion through the new-feedback screen and waits until the list is back in front. */
    private static void sendSuggestion(AppHost host, FeedbackActivity list, String text) {
        FeedBackNewActivity add = openNew(host, list);
        // With row 1 of imageList chosen, the first test finds the title "Suggestion" stored and
        // the content prefixed with "#Suggestion#".
        MoneyUi.clickRow(host, MoneyUi.bound(add, "imageList"), 1);
        write(host, add, text);
        MoneyUi.tap(host, MoneyUi.bound(add, "questionText"));
        String done = MoneyUi.str(R.string.text_feedback_success);
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains(done), 3000);
        // The wait above does not itself fail, so this assertion turns a timeout into a failure
        // whose message lists the dialog texts shown.
        assertTrue(MoneyUi.shownDialogTexts(), MoneyUi.shownDialogTexts().contains(MoneyUi.str(R.string.text_feedback_success)));
        // After the success notice the new screen closes itself, and the list is expected to grow
        // past its earlier row count without a manual refresh.
        MoneyUi.until(host, () -> host.find(FeedBackNewActivity.class) == null, 4000);
        assertNull(host.find(FeedBackNewActivity.class));
        int before = countItems(list);
        MoneyUi.until(host, () -> countItems(list) > before, 3000);
    }

    /**
     * Returns every feedback row the backend holds for the user behind this phone number; each
     * test signs in with its own number.
     */
    private static JSONArray sent(String phone) { return AppHost.backend.feedback(AppHost.backend.userIdOf(phone)); }

    @Test
    public void sentFeedbackIsStoredAndTheListRefreshesWithIt() {
        String phone = "13800001601";
        AppHost host = AppHost.startSignedIn(phone);
        FeedbackActivity list = openFeedback(host);
        // A new user starts with an empty list, so the count of 1 after sending can only be the
        // new row.
        assertEquals(0, countItems(list));
        sendSuggestion(host, list, "The export button does nothing on my phone");

        JSONArray mine = sent(phone);
        assertEquals(1, mine.size());
        assertEquals("Suggestion", mine.getJSONObject(0).getString("title"));
        // The title is stored on its own, while the content carries it between # marks ahead of
        // the text.
        assertEquals("#Suggestion#The export button does nothing on my phone", mine.getJSONObject(0).getString("content"));
        assertEquals(1, countItems(list));
        String rows = MoneyUi.rows(MoneyUi.bound(list, "recyclerView"));
        assertTrue(rows, rows.contains("[Suggestion]"));
    }

    private static int countItems(FeedbackActivity list) {
        RecyclerView rv = MoneyUi.bound(list, "recyclerView");
        // Counts the adapter's data list rather than the laid-out children, so the count does not
        // depend on how many rows fit on screen.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        return a.getData().size();
    }

    @Test
    public void emptyOrShortFeedbackIsRefusedBeforeSending() {
        String phone = "13800001602";
        AppHost host = AppHost.startSignedIn(phone);
        FeedBackNewActivity add = openNew(host, openFeedback(host));
        View send = MoneyUi.bound(add, "questionText");
        // Text of spaces only is treated as empty and refused with text_feedback_please_issus.
        write(host, add, "   ");
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_feedback_please_issus), AppHost.toast());
        write(host, add, "too short");
        // "too short" is 9 characters, so the counter reads 9 of the 200 allowed.
        assertEquals("9/200", ((TextView) MoneyUi.bound(add, "countText")).getText().toString());
        MoneyUi.tap(host, send);
        host.advance(500);
        // Non-blank but short text is refused with a different message; neither attempt reaches
        // the backend, and the screen stays open.
        assertEquals(MoneyUi.str(R.string.text_feedback_please_content), AppHost.toast());
        assertTrue(sent(phone).isEmpty());
        assertNotNull(host.find(FeedBackNewActivity.class));
    }

    @Test
    public void aReplyShowsOnTheDetailScreenAndAnUnansweredOneSaysSo() {
        String phone = "13800001603";
        AppHost host = AppHost.startSignedIn(phone);
        FeedbackActivity list = openFeedback(host);
        sendSuggestion(host, list, "Please add a dark theme to the editor");

        FeedBackDetailActivity detail = openDetail(host, list);
        // Before any reply, textFour shows the no-response string and contentLayout, which holds
        // the reply text once there is one, is gone.
        assertEquals(MoneyUi.str(R.string.text_feedback_no_response), ((TextView) MoneyUi.bound(detail, "textFour")).getText().toString());
        assertEquals(View.GONE, MoneyUi.bound(detail, "contentLayout").getVisibility());
        assertSame(detail, host.front());
        // Two back presses leave the detail and then the list, so the list opened below is new and
        // loads the replied row from the backend.
        host.back();
        host.advance(300);
        assertSame(list, host.front());
        host.back();
        host.advance(300);

        JSONObject f = sent(phone).getJSONObject(0);
        // The reply is written straight into the backend by the feedback's id, and the assertion
        // expects replyToFeedback to report success.
        assertTrue(AppHost.backend.replyToFeedback(f.getLongValue("id"), "It is on the way in the next version"));
        list = openFeedback(host);
        detail = openDetail(host, list);
        assertEquals(MoneyUi.str(R.string.text_feedback_replied), ((TextView) MoneyUi.bound(detail, "textFour")).getText().toString());
        assertEquals("It is on the way in the next version", ((TextView) MoneyUi.bound(detail, "textFive")).getText().toString());
        assertEquals(View.VISIBLE, MoneyUi.bound(detail, "contentLayout").getVisibility());
        assertEquals("#Suggestion#Please add a dark theme to the editor", ((TextView) MoneyUi.bound(detail, "textOne")).getText().toString());
    }

    private static FeedBackDetailActivity openDetail(AppHost host, FeedbackActivity list) {
        // Row 0 can be clicked only once the adapter holds data; with one row sent, row 0 is that
        // row.
        MoneyUi.until(host, () -> countItems(list) > 0, 3000);
        MoneyUi.clickRow(host, MoneyUi.bound(list, "recyclerView"), 0);
        FeedBackDetailActivity detail = host.waitFor(FeedBackDetailActivity.class, 2000);
        host.advance(200);
        return detail;
    }

    @Test
    public void aRepliedFeedbackShowsItsImagesAndOpensThemInTheViewer() {
        String phone = "13800001604";
        AppHost host = AppHost.startSignedIn(phone);
        long uid = AppHost.backend.userIdOf(phone);
        String base = AppHost.backend.baseUrl();
        // The row is made in the backend before the list opens, with two image URLs joined by a
        // comma, the format the send test reads back from the images field.
        long id = AppHost.backend.addFeedback(uid, "Malfunction", "#Malfunction#The preview stays black",
                base + "gen/png/shot-1.png," + base + "gen/png/shot-2.png");
        AppHost.backend.replyToFeedback(id, "Fixed in the next version");
        FeedbackActivity list = openFeedback(host);
        FeedBackDetailActivity detail = openDetail(host, list);
        RecyclerView images = MoneyUi.bound(detail, "recyclerView");
        assertEquals(2, images.getAdapter().getItemCount());
        // The viewer counts as open when Robolectric's list of shown dialogs grows by exactly one
        // after the second image is tapped.
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        MoneyUi.tap(host, AppHost.find(MoneyUi.row(images, 1), "ivImage"));
        host.advance(300);
        assertEquals("the image viewer opens", before + 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        assertTrue(AppHost.dialog() != null && AppHost.dialog().isShowing());
    }

    @Test
    public void aPageThatFailsToLoadIsAskedForAgainFromTheFootOfTheList() {
        String phone = "13800001607";
        AppHost host = AppHost.startSignedIn(phone);
        long uid = AppHost.backend.userIdOf(phone);
        // Eleven rows against a first page of 10 leave exactly one row for page 2.
        for (int k = 1; k <= 11; k++) AppHost.backend.addFeedback(uid, "Suggestion", "#Suggestion#Idea number " + k, "");
        FeedbackActivity list = openFeedback(host);
        MoneyUi.until(host, () -> countItems(list) == 10, 3000);
        RecyclerView rv = MoneyUi.bound(list, "recyclerView");
        // Arms one failure for the list request; the same call with 0 later returns what is left,
        // so 0 there means page 2 was requested and failed.
        AppHost.backend.failRequests("api/FeedBack_selfFeedBack", 1);
        rv.scrollToPosition(10); // the foot comes into view and asks for page 2, which fails
        host.advance(500);
        assertEquals("page 2 was asked for", 0, AppHost.backend.failRequests("api/FeedBack_selfFeedBack", 0));
        assertEquals(10, countItems(list));
        // Position 10 is the foot row below the ten loaded rows; tapping it requests page 2 again,
        // which now succeeds and brings in the eleventh row.
        MoneyUi.clickRow(host, rv, 10); // the foot's retry
        MoneyUi.until(host, () -> countItems(list) == 11, 3000);
        assertEquals(11, countItems(list));
    }

    @org.junit.Before
    public void freshPicker() throws Exception { new CloneTest().freshPicker(); }

    /** The add tile of the picture grid opens the chooser; the user takes the camera or the album. */
    private static void addPictures(AppHost host, FeedBackNewActivity add, String way) {
        RecyclerView grid = MoneyUi.bound(add, "recyclerView");
        // The add tile is the grid's last entry, so its position is the item count minus one.
        MoneyUi.clickRow(host, grid, grid.getAdapter().getItemCount() - 1);
        host.click(way);
    }

    /** Waits for the uploads' notice and closes it; the grid's URLs then. */
    private static java.util.List<?> uploaded(AppHost host, FeedBackNewActivity add) {
        String done = MoneyUi.str(R.string.text_toast_upload_success);
        // Waits up to 10 s of simulated time for the upload notice, then closes it so later taps
        // reach the screen beneath.
        MoneyUi.until(host, () -> MoneyUi.dialogText().contains(done), 10000);
        assertTrue(host.describe(), MoneyUi.dialogText().contains(done));
        AppHost.dialog().dismiss();
        host.advance(0);
        return MoneyUi.data(MoneyUi.bound(add, "recyclerView"));
    }

    private static FeedBackNewActivity newWithGallery(AppHost host, String phone, int pictures) throws Exception {
        // Camera and image permissions are granted up front, so neither chooser path stops on a
        // permission prompt.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        DrawingTest.Gallery.install();
        DrawingTest.Gallery.installCamera();
        // Pictures are named after the phone number and sized 61x40, 62x40 and so on, each one
        // pixel wider than the last.
        for (int k = 1; k <= pictures; k++) DrawingTest.Gallery.addPicture(phone + "-shot-" + k, 60 + k, 40);
        return openNew(host, openFeedback(host));
    }

    @Test
    public void picturesFromTheAlbumAndTheCameraAreUploadedAndSentWithTheFeedback() throws Exception {
        String phone = "13800001605";
        AppHost host = AppHost.startSignedIn(phone);
        FeedBackNewActivity add = newWithGallery(host, phone, 3);
        java.util.List<java.io.File> shots = DrawingTest.Gallery.pictures;
        addPictures(host, add, "item_popupwindows_photo");
        DrawingTest.Gallery.tick(host, shots.get(2), shots.get(0));
        host.click("ps_complete_select");
        assertEquals("two pictures, then the add tile", 3, uploaded(host, add).size());
        host.advance(700); // the picker takes no second open within 600 ms
        addPictures(host, add, "item_popupwindows_camera");
        DrawingTest.Gallery.takePhoto(host, add, 64, 48);
        java.util.List<?> urls = uploaded(host, add);
        // Three pictures plus the trailing add tile, whose entry is the empty string at index 3.
        assertEquals(4, urls.size());
        assertEquals("", urls.get(3));

        write(host, add, "The export button does nothing on my phone");
        MoneyUi.tap(host, MoneyUi.bound(add, "questionText"));
        MoneyUi.until(host, () -> !sent(phone).isEmpty(), 5000);
        String joined = sent(phone).getJSONObject(0).getString("images");
        // The send leaves out the add tile's empty entry, so the three URLs are joined with no
        // trailing comma.
        assertFalse("the add tile sends no empty entry: " + joined, joined.endsWith(","));
        String[] images = joined.split(",");
        assertEquals(3, images.length);
        for (int k = 0; k < 3; k++) assertEquals(urls.get(k), images[k]);
        // the uploads run side by side, and the URLs come in the order the pictures were ticked
        java.util.List<java.io.File> ticked = java.util.List.of(shots.get(2), shots.get(0));
        for (int k = 0; k < 2; k++) {
            // Each uploaded file's bytes must match the album picture in tick order: shots[2]
            // first, then shots[0].
            org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(ticked.get(k).toPath()), AppHost.backend.fileBytes(images[k]));
        }
        // The camera photo is the one URL ending in .jpg, and a JPEG file starts with the marker
        // byte 0xFF.
        String photo = java.util.Arrays.stream(images).filter(u -> u.endsWith(".jpg")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("the camera's JPEG", (byte) 0xFF, AppHost.backend.fileBytes(photo)[0]);
    }

    @Test
    public void atMostFourPicturesAttach() throws Exception {
        String phone = "13800001606";
        AppHost host = AppHost.startSignedIn(phone);
        FeedBackNewActivity add = newWithGallery(host, phone, 5);
        java.util.List<java.io.File> shots = DrawingTest.Gallery.pictures;
        addPictures(host, add, "item_popupwindows_photo");
        DrawingTest.Gallery.tick(host, shots.get(0), shots.get(1), shots.get(2), shots.get(3), shots.get(4));
        // Five pictures are ticked, but the picker's selection count stops at four.
        assertEquals("the album lets four be picked", 4, com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().getSelectCount());
        // Any dialog left open after the ticks is closed, so the complete button can be reached.
        if (AppHost.dialog() != null) AppHost.dialog().dismiss();
        host.click("ps_complete_select");
        java.util.List<?> urls = uploaded(host, add);
        assertEquals("four pictures and no add tile", 4, urls.size());
        assertTrue(urls.toString(), !urls.contains(""));

        // one removed: the add tile is back and the album offers the one free place
        MoneyUi.tap(host, AppHost.find(MoneyUi.row(MoneyUi.bound(add, "recyclerView"), 3), "btnDelete"));
        // After the picture at row 3 is deleted, index 3 of urls is expected to hold the add
        // tile's empty entry.
        assertEquals("", urls.get(3));
        host.advance(700); // the picker takes no second open within 600 ms
        addPictures(host, add, "item_popupwindows_photo");
        DrawingTest.Gallery.tick(host, shots.get(3), shots.get(4));
        // Three pictures remain, so only 4 - 3 = 1 of the two ticked pictures is taken.
        assertEquals(1, com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().getSelectCount());
    }
}
