/*
 * Drives the voice-clone flow from home item 7 against the in-process backend: the clone list, the
 * protocol page, the two-step creation screen, and payment or failure on the clone's card.
 * Microphone input comes from a Robolectric AudioRecord source provider that plays a tone, and a
 * draft saved through AldaTorPrefs lets a test start on step two with chosen samples. Most tests
 * go list, then resumeDraft, then recordSentence or btn_complete, then cloneCard, and then check
 * the clone's work of type 2040 and its workResultStatus on the backend. @Before runs CloneTest's
 * picker setup, and @After clears the audio source and sets the poll count back to 2.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.bean.AldaTorStyleBean;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAudioRecord;
import ui.aldator.AldaTorPrefs;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.aldator.AldaTorCreationActivity;
import com.alneza.huitun.ui.aldator.AldaTorListActivity;
import com.alneza.huitun.ui.aldator.AldaTorProtocolActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Area A9: voice clone, from the home menu item type 7. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCloneTest {

    private static void clickRow(AppHost host, RecyclerView list, int position) {
        // advance(0) runs the main-looper work the click queued before the caller goes on.
        row(list, position).performClick();
        host.advance(0);
    }

    private static View row(RecyclerView list, int position) { return ChatTest.row(list, position); }

    /**
     * Each test appends its own two digits, so each one signs in as a separate user.
     */
    private static final String PHONE_PREFIX = "138000007";

    @After
    public void reset() {
        // Clearing the provider keeps a later test's recorders from getting this test's tone.
        ShadowAudioRecord.clearSource();
        if (AppHost.backend != null) AppHost.backend.setPollsToFinish(2);
    }

    /**
     * The tone source sets this once its audio has run out. It is volatile because recorder reads
     * may run on a thread other than the test's polling loop.
     */
    private static volatile boolean heard;

    /** The microphone hears three seconds of a tone each time a recording starts (Robolectric asks the provider
     * at every read, so each recording keeps its own source). */
    private static void microphoneHearsATone() {
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The provider is asked at every read, so sources are kept per AudioRecord:
        // computeIfAbsent hands a recorder the same source each time, with its own countdown.
        // Without the map every read would start a fresh three seconds and a recording would never
        // run out.
        java.util.Map<android.media.AudioRecord, ShadowAudioRecord.AudioRecordSource> sources = new java.util.concurrent.ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(rec -> sources.computeIfAbsent(rec, r -> new ShadowAudioRecord.AudioRecordSource() {
            // left counts the bytes of three seconds of 16-bit audio, 3 × rate × channels × 2; for
            // example 96,000 at 16,000 Hz mono. at counts the 16-bit values written, so the sine
            // keeps its phase across reads.
            int left = 3 * rec.getSampleRate() * rec.getChannelCount() * 2, at;
            @Override public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Once used up, the source flags heard and returns 0 bytes after a 5 ms sleep, so
                // a reader that keeps calling read gets silence without spinning.
                if (left <= 0) {
                    heard = true;
                    try { Thread.sleep(5); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                    return 0;
                }
                // Rounding down to an even count keeps a 16-bit sample from being split between
                // reads; for example size 1001 with plenty left gives 1000.
                int n = Math.min(size, left) & ~1;
                for (int k = 0; k < n; k += 2, at++) {
                    // A 440 Hz sine at amplitude 8000 out of 32767, written low byte first, which
                    // is little-endian 16-bit PCM.
                    short v = (short) (8000 * Math.sin(at * 2 * Math.PI * 440 / rec.getSampleRate()));
                    data[offset + k] = (byte) v;
                    data[offset + k + 1] = (byte) (v >> 8);
                }
                left -= n;
                return n;
            }
        }));
    }

    private static AldaTorListActivity openList(AppHost host) {
        DrawingTest.openHomeItem(host, 7);
        AldaTorListActivity list = host.waitFor(AldaTorListActivity.class, 3000);
        // After the list activity appears, 500 ms lets its cards load.
        host.advance(500);
        return list;
    }

    private static RecyclerView clones(AldaTorListActivity list) {
        return (RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView");
    }

    /** A draft left on step two in an earlier session. */
    private static void draft(List<AldaTorStyleBean> samples) {
        // Saves the name "My voice", a cover image URL on the backend and the given samples; an
        // empty sample list still resumes with three sentences, as the first test asserts.
        AldaTorPrefs.INSTANCE.save(AppHost.app(), "My voice", AppHost.backend.baseUrl() + "gen/png/cover.png", 0, samples);
    }

    /** The list's first card with a draft saved: the app offers to resume it; the user resumes and goes on to step two. */
    private static AldaTorCreationActivity resumeDraft(AppHost host) {
        // Recording permission is granted up front, because step two records audio.
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AldaTorListActivity list = openList(host);
        // Row 0 is the card that starts a clone; with a draft saved it asks about the unfinished
        // clone instead of opening the protocol page.
        clickRow(host, clones(list), 0);
        assertTrue(host.describe(), host.describe().contains(AppHost.app().getString(R.string.text_toast_has_un_finish_clone)));
        // The test resumes by tapping the dialog's cancel-labelled button, which opens creation
        // with the draft's name filled in.
        ChatTest.clickDialogText(host, AppHost.app().getString(R.string.text_btn_cancel));
        AldaTorCreationActivity creation = host.waitFor(AldaTorCreationActivity.class, 2000);
        host.advance(300);
        assertEquals("My voice", ((TextView) AppHost.find(creation.getWindow().getDecorView(), "et_sound_name")).getText().toString());
        // btn_start_record moves from step one to step two, and after 1.5 s the pager must be on
        // page 1.
        host.click(creation, "btn_start_record");
        host.advance(1500);
        assertEquals("on step two", 1, ((androidx.viewpager2.widget.ViewPager2) AppHost.find(creation.getWindow().getDecorView(), "view_pager")).getCurrentItem());
        return creation;
    }

    private static List<?> samples(AldaTorCreationActivity c) {
        for (androidx.fragment.app.Fragment f : c.getSupportFragmentManager().getFragments())
            if (f instanceof app.aldator.fragment.AldaTorCreationTwoFragment) return ((app.aldator.fragment.AldaTorCreationTwoFragment) f).getAdapter().getData();
        throw new AssertionError("no step two");
    }

    private static String str(int id) { return AppHost.app().getString(id); }

    /** Records the current sentence: starts, lets the microphone deliver its tone, stops, waits for the check. */
    private static void recordSentence(AppHost host, AldaTorCreationActivity c, int index) {
        // heard is reset first, so the wait below sees this recording's tone rather than the
        // previous one.
        heard = false;
        host.click(c, "btn_audio_record");
        // Waits up to 5 s for the three-second tone to run out; the second tap then stops the
        // recording.
        for (int w = 0; w < 100 && !heard; w++) host.advance(50);
        host.click(c, "btn_audio_record");
        // The sample's audioPath stays empty until the recording has been processed, so this waits
        // up to 30 s for it.
        for (int w = 0; w < 300 && ((AldaTorStyleBean) samples(c).get(index)).getAudioPath().isEmpty(); w++) host.advance(100);
        host.advance(300);
    }

    /** After the "recording completed" notice the screen closes and the list reloads; the clone's card is the second one. */
    private static View cloneCard(AppHost host, AldaTorCreationActivity c) {
        ChatTest.clickDialogText(host, str(R.string.text_btn_sure));
        AldaTorListActivity list = host.find(AldaTorListActivity.class);
        // Waits up to 30 s for the reloaded list to have at least three cards before taking row 1.
        for (int w = 0; w < 300 && clones(list).getAdapter().getItemCount() < 3; w++) host.advance(100);
        // The creation screen finishes once the notice is confirmed.
        assertTrue(c.isFinishing());
        return row(clones(list), 1);
    }

    @Test
    public void createAVoiceCloneRecordingEachSentenceThenPayForIt() {
        String phone = PHONE_PREFIX + "02";
        AppHost host = AppHost.startSignedIn(phone);
        AppHost.backend.setPollsToFinish(1);
        microphoneHearsATone();
        draft(new ArrayList<>());
        AldaTorCreationActivity c = resumeDraft(host);
        assertEquals(3, samples(c).size());

        host.click(c, "btn_next");
        // Next is refused until the current sentence passes.
        assertEquals("a sentence must pass before the next", str(R.string.text_toast_unfinished_sound), AppHost.toast());
        for (int k = 0; k < 3; k++) {
            recordSentence(host, c, k);
            AldaTorStyleBean sample = (AldaTorStyleBean) samples(c).get(k);
            assertTrue(k + " " + com.alibaba.fastjson.JSON.toJSONString(samples(c)) + " " + host.describe() + " " + AppHost.toast(), sample.isPass());
            // 48000 × 2 is 96,000 bytes, and the stored sample must be larger than that.
            assertTrue(AppHost.backend.fileBytes(sample.getAudioPath()).length > 48000 * 2);
            // Next follows only the first two sentences; the third ends with btn_complete.
            if (k < 2) { host.click(c, "btn_next"); host.advance(300); }
        }
        host.click(c, "btn_complete");
        host.advance(1000);
        // Completing submits one work of type 2040 named after the draft, and its inputPrompt JSON
        // lists all three samples.
        List<JSONObject> works = VideoCreationTest.worksOfType(phone, 2040);
        assertEquals(1, works.size());
        assertEquals("My voice", works.get(0).getString("workTitle"));
        assertEquals(3, JSONObject.parseObject(works.get(0).getString("inputPrompt")).getJSONArray("aldaTorInfoDataDtos").size());
        assertNotNull("recording completed notice", AppHost.dialog());

        View card = cloneCard(host, c);
        // The finished clone awaits payment: the status is 80 and the card shows the pay text.
        assertEquals(80, VideoCreationTest.worksOfType(phone, 2040).get(0).getIntValue("workResultStatus"));
        TextView status = (TextView) AppHost.find(card, "tv_sound_clone_status");
        assertEquals(str(R.string.text_video_create_pay), status.getText().toString());

        // Alipay answers unpaid: the clone still awaits payment
        status.performClick();
        host.advance(1000);
        assertNotNull("pay dialog", AppHost.dialog());
        // Alipay is chosen first; it answers with an error toast and the status stays at 80.
        host.click("rl_ali_pay");
        host.click("btn_pay");
        host.advance(1000);
        assertTrue(AppHost.toast(), AppHost.toast().startsWith("Error:"));
        assertEquals(80, VideoCreationTest.worksOfType(phone, 2040).get(0).getIntValue("workResultStatus"));

        long userId = AppHost.backend.userIdOf(phone);
        // The wallet is then funded, any dialog left open is dismissed, and the card is tapped
        // again to pay from the wallet.
        AppHost.backend.setWalletBalance(userId, "100");
        if (AppHost.dialog() != null) AppHost.dialog().dismiss();
        host.advance(0);
        status.performClick();
        host.advance(1000);
        host.click("rl_cashier_pay");
        host.click("btn_pay");
        host.advance(1000);
        assertTrue(host.describe(), host.describe().contains(str(R.string.text_toast_pay_success)));
        // Worked example: 100 minus the price leaves "71.00", so the clone costs 29. The status
        // becomes 200.
        assertEquals("71.00", AppHost.backend.walletBalance(userId));
        assertEquals(200, VideoCreationTest.worksOfType(phone, 2040).get(0).getIntValue("workResultStatus"));
    }

    @Test
    public void aCloneWhoseSamplesAreGoneFailsShowsWhyAndReopensForARetry() {
        String phone = PHONE_PREFIX + "03";
        AppHost host = AppHost.startSignedIn(phone);
        AppHost.backend.setPollsToFinish(1);
        // Three samples are marked as passed with both setters, but their files were never stored
        // on the backend.
        List<AldaTorStyleBean> stale = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            AldaTorStyleBean b = new AldaTorStyleBean();
            b.setAudioId(k);
            b.setAudioPath(AppHost.backend.baseUrl() + "files/gone-" + k + ".wav");
            b.setPass(true);
            b.setIsPass(1);
            stale.add(b);
        }
        draft(stale);
        AldaTorCreationActivity c = resumeDraft(host);
        // All samples already pass, so btn_complete submits straight from step two with no
        // recording.
        host.click(c, "btn_complete");
        host.advance(1000);
        View card = cloneCard(host, c);
        AldaTorListActivity list = host.find(AldaTorListActivity.class);
        // the list may have loaded before the submission landed: pull it again, as the user does
        for (int w = 0; w < 5 && VideoCreationTest.worksOfType(phone, 2040).get(0).getIntValue("workResultStatus") != 199; w++) CloneTest.pull(host, list);
        assertEquals(199, VideoCreationTest.worksOfType(phone, 2040).get(0).getIntValue("workResultStatus"));
        card = row(clones(list), 1);
        // The rejected card shows its failure layout, and tapping it gives a reason that names the
        // first sample that could not be found.
        assertEquals(str(R.string.text_view_rejected), ((TextView) AppHost.find(card, "tv_sound_clone_status")).getText().toString());
        View fail = AppHost.find(card, "layout_sound_clone_fail");
        assertEquals(View.VISIBLE, fail.getVisibility());
        fail.performClick();
        host.advance(0);
        assertEquals("Sample 1 could not be found", AppHost.toast());

        // Tapping the rejected card opens a new creation screen bound to the same drawWorkId.
        card.performClick();
        AldaTorCreationActivity retry = host.waitFor(AldaTorCreationActivity.class, 2000);
        assertNotSame(c, retry);
        assertEquals(VideoCreationTest.worksOfType(phone, 2040).get(0).getLongValue("drawWorkId"), (long) retry.artisticDetail.getDrawWorkId());
    }

    @Test
    public void agreeToTheProtocolOpensCreation() {
        AppHost host = AppHost.startSignedIn(PHONE_PREFIX + "01");
        AldaTorListActivity list = openList(host);
        clickRow(host, clones(list), 0);
        // With no draft, row 0 opens the protocol page; agreeing finishes it, so the stack ends
        // with the list and then creation.
        AldaTorProtocolActivity protocol = host.waitFor(AldaTorProtocolActivity.class, 2000);
        host.click(protocol, "btn_sure");
        host.waitFor(AldaTorCreationActivity.class, 2000);
        assertTrue("the protocol page closes", protocol.isFinishing());
        assertTrue(host.stackNames(), host.stackNames().endsWith("AldaTorListActivity AldaTorCreationActivity"));
    }

    @org.junit.Before
    public void freshPicker() throws Exception { new CloneTest().freshPicker(); }

    /** The cover's chooser: the album or the camera; waits for the upload and closes its notice; the cover's URL then. */
    private static String chooseCover(AppHost host, AldaTorCreationActivity c, int way) {
        String before = (String) c.viewModel.getModelDesc().get();
        // The header image opens a chooser, and way is the string id of the entry to tap: album or
        // camera.
        host.click(c, "iv_header");
        ChatTest.clickDialogText(host, str(way));
        return before;
    }

    private static String uploadedCover(AppHost host, AldaTorCreationActivity c) {
        // Waits up to 10 s for the upload-success notice, then dismisses it before the cover is
        // read.
        for (int w = 0; w < 100 && !host.describe().contains(str(R.string.text_toast_upload_success)); w++) host.advance(100);
        assertTrue(host.describe(), host.describe().contains(str(R.string.text_toast_upload_success)));
        AppHost.dialog().dismiss();
        host.advance(0);
        // modelDesc holds the cover's URL; the byte comparison after the album pick checks it
        // against the picture file.
        return (String) c.viewModel.getModelDesc().get();
    }

    @Test
    public void stepOneNeedsANameAndACoverImageFromTheAlbumOrTheCamera() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE_PREFIX + "04");
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO);
        DrawingTest.Gallery.install();
        DrawingTest.Gallery.installCamera();
        java.io.File picture = DrawingTest.Gallery.addPicture("voice-cover", 80, 80);
        clickRow(host, clones(openList(host)), 0);
        host.click(host.waitFor(AldaTorProtocolActivity.class, 2000), "btn_sure");
        AldaTorCreationActivity c = host.waitFor(AldaTorCreationActivity.class, 2000);
        host.advance(300);
        host.click(c, "btn_start_record");
        // Step one checks the name first and then the cover; each refusal shows a toast and the
        // pager stays on page 0.
        assertEquals(str(R.string.text_enter_name), AppHost.toast());
        host.type(c, "et_sound_name", "Anna");
        host.click(c, "btn_start_record");
        assertEquals(str(R.string.text_upload_image), AppHost.toast());
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) AppHost.find(c.getWindow().getDecorView(), "view_pager");
        assertEquals("still on step one", 0, pager.getCurrentItem());

        chooseCover(host, c, R.string.text_btn_take_album);
        // The gallery picture is ticked and confirmed, and its uploaded bytes must equal the
        // file's bytes.
        DrawingTest.Gallery.tick(host, picture);
        host.click("ps_complete_select");
        String cover = uploadedCover(host, c);
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(picture.toPath()), AppHost.backend.fileBytes(cover));
        host.advance(700); // the picker takes no second open within 600 ms
        chooseCover(host, c, R.string.text_btn_take_photo);
        // The camera delivers a 90 × 90 photo, which replaces the album cover with a new URL.
        DrawingTest.Gallery.takePhoto(host, c, 90, 90);
        String photo = uploadedCover(host, c);
        org.junit.Assert.assertNotEquals(cover, photo);
        assertEquals("the camera's JPEG is the cover now", (byte) 0xFF, AppHost.backend.fileBytes(photo)[0]);

        host.click(c, "btn_start_record");
        // With a name and a cover set, start reaches step two within 3 s.
        for (int w = 0; w < 30 && pager.getCurrentItem() != 1; w++) host.advance(100);
        assertEquals("on to the recording", 1, pager.getCurrentItem());
    }

    @Test
    public void leavingStepTwoKeepsTheDraftWithItsSentences() {
        AppHost host = AppHost.startSignedIn(PHONE_PREFIX + "05");
        draft(new ArrayList<>());
        AldaTorCreationActivity c = resumeDraft(host);
        assertEquals(3, samples(c).size());
        // The creation screen must be in front, so the back press goes to step two.
        assertSame(c, host.front());
        host.back();
        host.advance(100);
        // Leaving step two saves the draft with its three sentences and its name.
        assertEquals(3, AldaTorPrefs.INSTANCE.load(AppHost.app()).getList().size());
        assertEquals("My voice", AldaTorPrefs.INSTANCE.load(AppHost.app()).getName());
    }
}
