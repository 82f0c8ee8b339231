/*
 * Drives the video-link screens end to end under Robolectric, through AppHost's signed-in app and
 * its in-process backend: the extraction page from home item 8, and the video-to-text sheet from
 * item 17, whose scripts feed the copy picker and the dubbing screen. Each test signs in with its
 * own phone number, and worksOfType reads works per phone, so the tests' works stay apart. Tests
 * that lower the backend's poll count to 1 have their jobs finish on the first poll, and the
 * @After hook sets the count back to 2.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.videoextract.VideoExtractSuccessActivity;
import com.alneza.huitun.ui.videoextract.VideoExtractUrlActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Area A12: video extraction and video to text, from the home menu item types 8 and 17. */
@RunWith(RobolectricTestRunner.class)
public class VideoExtractTest {
    /**
     * The link sits inside other words, as in a shared message; the first test's inputPrompt check
     * shows that only the link itself is stored.
     */
    private static final String SHARE = "Look at this https://v.example.com/share/abc123 !";

    /**
     * The null check covers a test that failed before any backend was started.
     */
    @After
    public void pollsBack() { if (AppHost.backend != null) AppHost.backend.setPollsToFinish(2); }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String text(int id) { return AppHost.app().getString(id); }

    @Test
    public void extractAVideoFromAPastedShareLinkThenPlayAndSaveIt() {
        AppHost host = AppHost.startSignedIn("13800000801");
        AppHost.backend.setPollsToFinish(1);
        DrawingTest.openHomeItem(host, 8);
        VideoExtractUrlActivity page = host.waitFor(VideoExtractUrlActivity.class, 3000);
        // The clipboard holds the whole message, and the assertion below shows paste copies it
        // into et_content unchanged, surrounding words included.
        clipboard().setPrimaryClip(ClipData.newPlainText("link", SHARE));
        host.click(page, "btn_paste");
        assertEquals(SHARE, ((TextView) AppHost.find(page.getWindow().getDecorView(), "et_content")).getText().toString());
        host.click(page, "btn_extract");
        VideoExtractSuccessActivity done = host.waitFor(VideoExtractSuccessActivity.class, 6000);

        // The extraction stores exactly one work of type 3020 for this user, and its inputPrompt
        // is the bare link cut out of SHARE.
        List<JSONObject> works = VideoCreationTest.worksOfType("13800000801", 3020);
        assertEquals(1, works.size());
        assertEquals("https://v.example.com/share/abc123", works.get(0).getString("inputPrompt"));

        // ShadowMediaPlayer only prepares data sources it has MediaInfo for, so the clip is
        // registered under the proxy URL built from the work's workText, 4000 ms long with no
        // preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(zk.ProxyCacheUtils.getProxy(done).getProxyUrl(works.get(0).getString("workText"))),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        host.click(done, "iv_video_player");
        assertNotNull("the player opens", AppHost.dialog());
        // The player opens as a dialog; after dismissing it, advance(0) runs the queued
        // main-looper work before the save tap.
        AppHost.dialog().dismiss();
        host.advance(0);
        host.click(done, "btn_save");
        // Saving is not instant; 1500 ms of app time lets it finish before the toast is read.
        host.advance(1500);
        assertEquals(text(R.string.text_toast_save_success), AppHost.toast());
    }

    @Test
    public void anEmptyOrMalformedLinkIsRefused() {
        AppHost host = AppHost.startSignedIn("13800000802");
        DrawingTest.openHomeItem(host, 8);
        VideoExtractUrlActivity page = host.waitFor(VideoExtractUrlActivity.class, 3000);
        // Whitespace alone counts as empty and is refused at once with the input-URL toast, with
        // no clock advance.
        host.type(page, "et_content", "   ");
        host.click(page, "btn_extract");
        assertEquals(text(R.string.text_toast_input_video_url), AppHost.toast());

        host.type(page, "et_content", "not a link at all");
        host.click(page, "btn_extract");
        // A second after text with no link in it, there is no success page and no stored work for
        // this user.
        host.advance(1000);
        assertNull(host.find(VideoExtractSuccessActivity.class));
        assertTrue(VideoCreationTest.worksOfType("13800000802", 3020).isEmpty());
    }

    private static void openVideoToText(AppHost host) {
        // Home item 17 opens a chooser dialog; the entry is picked by its label, and 300 ms lets
        // the sheet appear.
        DrawingTest.openHomeItem(host, 17);
        ChatTest.clickDialogText(host, text(R.string.text_title_video_extraction_url));
        host.advance(300);
    }

    /** Pastes the share link into the video-to-text sheet and extracts it; waits for the extraction's message. */
    private static List<JSONObject> extract(AppHost host, String phone) {
        openVideoToText(host);
        // The sheet is a dialog rather than an activity, so its field is set directly on the
        // dialog's view instead of through host.type.
        View sheet = AppHost.dialog().getWindow().getDecorView();
        ((TextView) AppHost.find(sheet, "et_content")).setText(SHARE);
        AppHost.find(sheet, "btn_extract").performClick();
        // Waits up to 30 s of app time for the success toast, and only then reads the user's
        // works.
        MoneyUi.until(host, () -> text(R.string.text_toast_extracting_success).equals(AppHost.toast()), 30000);
        // The video-to-text path stores works of type 3010, where the extraction page stores 3020.
        return VideoCreationTest.worksOfType(phone, 3010);
    }

    @Test
    public void extractTheScriptOfAVideoFromTheHomeList() {
        AppHost host = AppHost.startSignedIn("13800000803");
        AppHost.backend.setPollsToFinish(1);
        List<JSONObject> works = extract(host, "13800000803");
        assertEquals(1, works.size());
        assertTrue(works.get(0).getString("workText").length() > 0);
        assertEquals(text(R.string.text_toast_extracting_success), AppHost.toast());
        assertNull("the sheet closes", AppHost.dialog());
    }

    @Test
    public void videoToTextRefusesAnEmptyOrMalformedLink() {
        AppHost host = AppHost.startSignedIn("13800000804");
        openVideoToText(host);
        View sheet = AppHost.dialog().getWindow().getDecorView();
        // An empty field on the sheet is refused with the same input-URL toast as the extraction
        // page.
        AppHost.find(sheet, "btn_extract").performClick();
        host.advance(300);
        assertEquals(text(R.string.text_toast_input_video_url), AppHost.toast());

        ((TextView) AppHost.find(sheet, "et_content")).setText("no link in here");
        AppHost.find(sheet, "btn_extract").performClick();
        // The toast from the empty attempt is still showing, so the loop waits up to 30 s for it
        // to be replaced; reading at once would mistake the old toast for the answer to the
        // non-link text.
        for (int i = 0; i < 300 && text(R.string.text_toast_input_video_url).equals(AppHost.toast()); i++) host.advance(100);
        assertEquals("Please paste a video link", AppHost.toast());
        // The refused link leaves no work of type 3010.
        assertTrue(VideoCreationTest.worksOfType("13800000804", 3010).isEmpty());
    }

    @Test
    public void pickAnExtractedCopyAndCopyIt() {
        AppHost host = AppHost.startSignedIn("13800000805");
        AppHost.backend.setPollsToFinish(1);
        // One script is extracted first, so the picker opened next must list exactly that one.
        String script = extract(host, "13800000805").get(0).getString("workText");

        DrawingTest.openHomeItem(host, 17);
        // The same home chooser, this time with the copywriting entry, which opens a list dialog.
        ChatTest.clickDialogText(host, text(R.string.text_title_select_copywriting));
        host.advance(1000);
        RecyclerView list = (RecyclerView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "recyclerView");
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        View row = ChatTest.row(list, 0);
        assertEquals(script, ((TextView) AppHost.find(row, "tv_content")).getText().toString());
        // Quoting a row puts its full text on the clipboard and shows the copy toast.
        AppHost.find(row, "btn_quote").performClick();
        host.advance(0);
        assertEquals(script, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(text(R.string.text_copy_success), AppHost.toast());
    }

    /** The dubbing screen's text source: the script extracted from a video link becomes the dubbing text. */
    @Test
    public void theDubbingScreenTakesAnExtractedScript() {
        AppHost host = AppHost.startSignedIn("13800000806");
        AppHost.backend.setPollsToFinish(1);
        // Home item 1 first shows an agreement dialog; agreeing opens the creation detail screen,
        // whose fragments include the dubbing page.
        DrawingTest.openHomeItem(host, 1);
        host.advance(300);
        ChatTest.clickDialogText(host, text(R.string.text_btn_agree_and_continue));
        com.alneza.huitun.ui.creation.CreationDetailActivity detail = host.waitFor(com.alneza.huitun.ui.creation.CreationDetailActivity.class, 3000);
        host.advance(1000);
        // The dubbing fragment's view is kept so its text field can still be read after the
        // extraction sheet closes.
        View dubbing = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof app.creation.digital.CreationDubbingFragment) dubbing = f.getView();
        assertNotNull("dubbing page", dubbing);
        // The extract-text link on the dubbing page offers the same chooser as home item 17.
        AppHost.find(dubbing, "tv_dubbing_extract_text").performClick();
        host.advance(300);
        ChatTest.clickDialogText(host, text(R.string.text_title_video_extraction_url));
        host.advance(300);
        View sheet = AppHost.dialog().getWindow().getDecorView();
        ((TextView) AppHost.find(sheet, "et_content")).setText(SHARE);
        AppHost.find(sheet, "btn_extract").performClick();
        // No toast is waited for here; 4000 ms of app time covers the single poll set above.
        host.advance(4000);
        String script = VideoCreationTest.worksOfType("13800000806", 3010).get(0).getString("workText");
        // The extracted script is placed in the dubbing text field exactly as stored.
        assertEquals(script, ((TextView) AppHost.find(dubbing, "tv_input_text")).getText().toString());
    }
}
