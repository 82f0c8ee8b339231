/*
 * Drives the digital-human video screen, CreationDetailActivity, from the home menu to My videos
 * under Robolectric. The tests cover choosing the avatar, voice, size and background; writing,
 * recording or picking the voice; submitting; and copying, downloading or deleting the result. The
 * helpers act as a user would: openCreation accepts the terms, writeScript fills the dubbing
 * dialog, pickTemplate taps the first real template, and submit or makeVideo press the toolbar
 * button. Each new work is then read back from the fake backend by phone and workType. The media
 * player, microphone, gallery and MediaStore are replaced by shadows or small content providers so
 * that their content is fixed and checkable.
 */
package com.alneza.huitun;

import static com.alneza.huitun.HomeTest.clickText;
import static com.alneza.huitun.HomeTest.home;
import static com.alneza.huitun.HomeTest.popup;
import static com.alneza.huitun.HomeTest.str;
import static com.alneza.huitun.HomeTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huitun.ui.aldator.AldaTorListActivity;
import com.alneza.huitun.ui.creation.CreationDetailActivity;
import com.alneza.huitun.ui.creation.fragment.CreationHomeListFragment;
import com.alneza.huitun.ui.digital.DigitalHumanListActivity;
import com.alneza.huitun.ui.digitalsell.DigitalChoicenessActivity;
import com.alneza.huitun.ui.drawing.AiDrawCreateActivity;
import com.alneza.huitun.ui.live.DigitalMineLiveActivity;
import com.alneza.huitun.ui.login.LoginActivity;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity;
import com.alneza.huitun.ui.priterix.PriteRixListActivity;
import com.alneza.huitun.ui.videoextract.VideoExtractUrlActivity;
import com.alneza.huitun.ui.vip.VipDetailNewActivity;
import com.alneza.huitun.ui.web.CustomWebViewActivity;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.media.KvStore;

/** Area A6: making a digital-human video, from the home menu to my videos. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp", shadows = ShadowMp3Encoder.class,
        instrumentedPackages = "com.alneza.huitun.utils.recorderlib.recorder.mp3")
public class VideoCreationTest {
    /** The player shadow plays any address as a 4-second medium. */
    @org.junit.Before
    public void mediaPlays() {
        // For any source the shadow player reports a 4000 ms medium with no preparation delay, so
        // previews finish in known host time. The silent-preview test replaces this with a 1000 ms
        // delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    private static void waitText(AppHost host, String text) {
        // Polls for up to 300 steps of 100 ms and gives up quietly. The caller's next tap or
        // assertion then fails if the text never appeared.
        for (int i = 0; i < 300 && withText(host, text) == null; i++) host.advance(100);
    }

    private static CreationDetailActivity openCreation(AppHost host) {
        WebTest.clickMenu(host, str(R.string.text_home_item_creating));
        // The home menu item shows a terms dialog first, and the detail screen opens only after
        // agree-and-continue.
        clickText(host, str(R.string.text_btn_agree_and_continue));
        CreationDetailActivity detail = host.waitFor(CreationDetailActivity.class, 2000);
        // One second of host time lets the avatar, voice and template lists load before the caller
        // acts.
        host.advance(1000);
        return detail;
    }

    private static com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel vm(CreationDetailActivity detail) {
        // Reads the screen's viewModel field and casts it to the creation view model. Any other
        // type throws ClassCastException.
        return (com.alneza.huitun.ui.creation.viewmodel.CreationDetailViewModel) detail.viewModel;
    }

    /** Types the script in the input dialog of the dubbing tab, as the user does. */
    static void writeScript(AppHost host, CreationDetailActivity detail, String script) {
        host.click(detail, "btn_tab_toning");
        host.click(detail, "tv_input_text");
        // Clicking tv_input_text must open the script dialog. If it does not, the assertion prints
        // the screen.
        Dialog d = AppHost.dialog();
        assertNotNull(host.describe(), d);
        TextView voice = (TextView) AppHost.find(d.getWindow().getDecorView(), "tv_sound_name");
        // The dialog fills in its default voice after a load, so the test waits for that name
        // before typing.
        for (int i = 0; i < 300 && !voice.getText().toString().contains("Warm female"); i++) host.advance(100); // its default voice loads
        ((TextView) AppHost.find(d.getWindow().getDecorView(), "et_content")).setText(script);
        AppHost.find(d.getWindow().getDecorView(), "toolbar_right_btn").performClick();
        host.advance(200);
    }

    /** Picks the first background template on the background tab, as the user taps it. */
    static void pickTemplate(AppHost host, CreationDetailActivity detail) {
        host.click(detail, "btn_tab_background");
        host.advance(300);
        app.creation.digital.CreationBackgroundFragment bg = null;
        // The last CreationBackgroundFragment in detail.fragments is used. If there is none, bg
        // stays null and requireView() throws a NullPointerException.
        for (Fragment f : detail.fragments) if (f instanceof app.creation.digital.CreationBackgroundFragment) bg = (app.creation.digital.CreationBackgroundFragment) f;
        RecyclerView list = (RecyclerView) AppHost.find(bg.requireView(), "recyclerView");
        // Only rows already attached to the RecyclerView are checked. The tall screen set in
        // Config lets enough rows be laid out for a template to be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            int pos = list.getChildAdapterPosition(list.getChildAt(i));
            Object item = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(pos);
            // Items whose drawStyleId is 0 are skipped, and the first item with a nonzero id is
            // tapped.
            if (((com.alneza.huitun.bean.DrawStyleBean) item).getDrawStyleId() != 0) {
                list.getChildAt(i).performClick();
                host.advance(100);
                return;
            }
        }
        // The failure message gives the attached row count next to the adapter's item count, which
        // shows whether the template simply was not laid out.
        throw new AssertionError("no template among " + list.getChildCount() + " / " + list.getAdapter().getItemCount());
    }

    /**
     * Reads the names from the avatar fragment's adapter data rather than from views, so the list
     * reflects the current sex filter even for rows that are off screen.
     */
    private static List<String> avatarNames(CreationDetailActivity detail) {
        app.creation.digital.CreationDigitalFragment digital = null;
        for (Fragment f : detail.fragments) if (f instanceof app.creation.digital.CreationDigitalFragment) digital = (app.creation.digital.CreationDigitalFragment) f;
        List<String> names = new ArrayList<>();
        for (Object o : digital.getAdapter().getData()) names.add(((com.alneza.huitun.bean.DrawStyleBean) o).getStyleName());
        return names;
    }

    @Test
    public void theAvatarListFollowsTheSexTabAndATapPicksTheAvatar() {
        AppHost host = home("13800000604");
        CreationDetailActivity detail = openCreation(host);
        // Unfiltered, the list holds Anna and Ben, and the first one is preselected in the view
        // model. Male leaves only Ben, and Female leaves only Anna.
        assertEquals(java.util.Arrays.asList("Anna", "Ben"), avatarNames(detail));
        assertEquals("the first avatar is picked", "Anna", vm(detail).getBackgroundStyle().getValue().getStyleName());
        clickText(host, "Male");
        host.advance(500);
        assertEquals(java.util.Arrays.asList("Ben"), avatarNames(detail));
        clickText(host, "Ben");
        assertEquals("Ben", vm(detail).getBackgroundStyle().getValue().getStyleName());
        clickText(host, "Female");
        // The Female list is polled because it may take host time to refill.
        for (int i = 0; i < 300 && !avatarNames(detail).equals(java.util.Arrays.asList("Anna")); i++) host.advance(100);
        assertEquals(host.describe(), java.util.Arrays.asList("Anna"), avatarNames(detail));
    }

    /** Makes a video through the creation screen (preset avatar, default voice, first template) and views it. */
    static void makeVideo(AppHost host, String script) {
        CreationDetailActivity detail = openCreation(host);
        writeScript(host, detail, script);
        pickTemplate(host, detail);
        host.click(detail, "toolbar_right_btn");
        host.advance(1000);
        // The result dialog's tv_status must read text_create_success. tv_dismiss closes it, and
        // aScriptedVideo… checks that the app is then back home.
        assertEquals(host.describe(), str(R.string.text_create_success), ((TextView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "tv_status")).getText().toString());
        host.click("tv_dismiss");
        host.advance(200);
    }

    /** The row of the first real work in a list that starts with the "create new" tile. */
    static View rowOfWork(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            int pos = rows.getChildAdapterPosition(rows.getChildAt(i));
            java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            if (pos >= 0 && pos < data.size() && ((com.alneza.huitun.bean.ArtisticDetailBean) data.get(pos)).getDrawWorkId() != null
                    && ((com.alneza.huitun.bean.ArtisticDetailBean) data.get(pos)).getDrawWorkId() != 0) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Asserts that the phone's user has exactly one work on the backend, printing them all on
     * failure, and returns that work.
     */
    static com.alibaba.fastjson.JSONObject onlyWork(String phone) {
        com.alibaba.fastjson.JSONArray all = AppHost.backend.works(AppHost.backend.userIdOf(phone));
        assertEquals(all.toString(), 1, all.size());
        return all.getJSONObject(0);
    }

    @Test
    public void aScriptedVideoIsSubmittedWithTheChosenAvatarVoiceAndBackground() {
        AppHost host = home("13800000601");
        makeVideo(host, "Hello, this is my first video.");
        assertTrue("back home after viewing", host.front() instanceof MainActivity);
        com.alibaba.fastjson.JSONObject w = onlyWork("13800000601");
        // The stored work must carry the script, the ids of the preselected avatar and default
        // voice, and the id of the size left unchanged. The landscape test expects 3995 instead of
        // 3996 once 16:9 is chosen.
        assertEquals(2020, w.getIntValue("workType"));
        assertEquals("Hello, this is my first video.", w.getString("voiceText"));
        assertEquals(2101, w.getLongValue("avatarDrawStyleId"));
        assertEquals(2201, w.getLongValue("voiceDrawStyleId"));
        assertEquals(3996, w.getLongValue("sizeDrawStyleId"));
        // The background address must contain bg-studio, the first nonzero template in the fake
        // data.
        assertTrue(w.getString("backgroundImage"), w.getString("backgroundImage").contains("bg-studio"));
    }

    @Test
    public void aLandscapeVideoIsSubmittedInTheLandscapeSize() {
        AppHost host = home("13800000609");
        CreationDetailActivity detail = openCreation(host);
        // Tapping toolbarTitle switches the aspect, and the screen must then show "16:9".
        host.click(detail, "toolbarTitle");
        assertTrue(host.describe(), host.describe().contains("16:9"));
        writeScript(host, detail, "A wide video.");
        pickTemplate(host, detail);
        host.click(detail, "toolbar_right_btn");
        host.advance(1000);
        // The submission is read right after one second, so the backend must already hold the work
        // by then.
        assertEquals(3995, onlyWork("13800000609").getLongValue("sizeDrawStyleId"));
    }

    @Test
    public void theVoiceDialogChangesTheVoiceOfTheVideo() {
        AppHost host = home("13800000605");
        CreationDetailActivity detail = openCreation(host);
        host.click(detail, "btn_tab_toning");
        host.advance(500);
        // The voice dialog loads in steps: the category list, then that category's voices.
        // waitText comes before each tap so that the tap finds its text.
        host.click(detail, "tv_dubbing_sound_name");
        waitText(host, "Expressive voices");
        clickText(host, "Expressive voices");
        waitText(host, "Narrator");
        clickText(host, "Narrator");
        host.click("toolbar_right_btn");
        host.advance(200);
        // Confirming the dialog must set Narrator as the view model's voice.
        assertEquals("Narrator", vm(detail).getVoiceStyle().getValue().getStyleName());
    }

    @Test
    public void thePreviewSynthesisesTheScriptWithTheChosenVoice() {
        AppHost host = home("13800000606");
        CreationDetailActivity detail = openCreation(host);
        writeScript(host, detail, "Listen to this first.");
        // btn_sound_play2 synthesises the script. The synthesis is stored as the user's only work,
        // with the script and the default voice. 4000 ms covers the shadow's 4-second medium.
        host.click(detail, "btn_sound_play2");
        host.advance(4000);
        com.alibaba.fastjson.JSONObject w = onlyWork("13800000606");
        assertEquals("Listen to this first.", w.getString("voiceText"));
        assertEquals(2201, w.getLongValue("voiceDrawStyleId"));
    }

    @Test
    public void leavingThePageWhileThePreviewLoadsKeepsThePlayerSilent() {
        java.util.concurrent.atomic.AtomicBoolean loading = new java.util.concurrent.atomic.AtomicBoolean();
        // The provider flags the first time the player asks for the medium. The 1000 ms
        // preparation delay keeps the player preparing while the test leaves the screen.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            loading.set(true);
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 1000);
        });
        AppHost host = home("13800000619");
        CreationDetailActivity detail = openCreation(host);
        writeScript(host, detail, "Leave before it plays.");
        host.click(detail, "btn_sound_play2");
        for (int i = 0; i < 300 && !loading.get(); i++) host.advance(100);
        assertTrue("the preview's sound is loading", loading.get());
        app.creation.digital.CreationDubbingFragment dubbing = null;
        // The dubbing fragment is taken from the fragment manager before going back, because its
        // player is still inspected after the activity is destroyed.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.creation.digital.CreationDubbingFragment) dubbing = (app.creation.digital.CreationDubbingFragment) f;
        }
        host.back();
        host.advance(2000);
        assertNull(host.find(CreationDetailActivity.class));
        // 2000 ms is past the 1000 ms preparation. Even after preparing completes, the player of
        // the closed screen must not start.
        assertFalse("the player does not start", dubbing.getPlayer().isPlaying());
    }

    /** Opens My videos from the Mine tab (Mine item 4) and waits for the row of my video. */
    private static View myVideosRow(AppHost host) {
        // My videos is found by its text on the Mine tab. The row of the work appears after a
        // fetch, so rowOfWork is polled.
        host.click(host.find(MainActivity.class), "layout_two");
        clickText(host, "My videos");
        Activity list = host.waitFor(com.alneza.huitun.ui.creation.CreationListActivity.class, 2000);
        RecyclerView rows = (RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView");
        View row = rowOfWork(rows);
        for (int i = 0; i < 300 && row == null; i++) { host.advance(100); row = rowOfWork(rows); }
        assertNotNull(host.describe(), row);
        return row;
    }

    @Test
    public void myVideosListsTheVideoAndDeletesItAfterConfirmation() {
        AppHost host = home("13800000607");
        // setPollsToFinish(1) is set on the backend before the video is made, as in every My
        // videos test here.
        AppHost.backend.setPollsToFinish(1);
        makeVideo(host, "A video to keep for a moment.");
        View row = myVideosRow(host);
        // btn_more opens the row's menu.
        AppHost.find(row, "btn_more").performClick();
        host.advance(100);
        // The menu's delete entry may be labelled text_delete or text_btn_delete, so whichever one
        // is shown is tapped. The following tap on text_btn_delete confirms.
        clickText(host, withText(host, str(R.string.text_delete)) != null ? str(R.string.text_delete) : str(R.string.text_btn_delete));
        host.advance(100);
        clickText(host, str(R.string.text_btn_delete));
        // Deletion reaches the backend after a request, so the test polls until the user has no
        // works left.
        for (int i = 0; i < 300 && AppHost.backend.works(AppHost.backend.userIdOf("13800000607")).size() > 0; i++) host.advance(100);
        assertEquals(0, AppHost.backend.works(AppHost.backend.userIdOf("13800000607")).size());
    }

    /** The Downloads collection as a device keeps it: each new row and the bytes the app writes to it. */
    public static final class Downloads extends android.content.ContentProvider {
        /**
         * rows and files are parallel lists, where entry i holds the values and the bytes of the
         * insert with id i + 1. Both are static and cleared only by install().
         */
        static final List<android.content.ContentValues> rows = new ArrayList<>();
        static final List<java.io.ByteArrayOutputStream> files = new ArrayList<>();
        /**
         * Clears both lists and registers this provider under the MediaStore authority, so the
         * app's download inserts reach it.
         */
        static void install() {
            rows.clear();
            files.clear();
            org.robolectric.Robolectric.setupContentProvider(Downloads.class, android.provider.MediaStore.AUTHORITY);
        }
        @Override public boolean onCreate() { return true; }
        /**
         * Stores the values and registers a fresh byte stream for the new row's uri with the
         * shadow content resolver. Whatever the app then writes to that uri is kept at the same
         * index in files.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            rows.add(values);
            files.add(new java.io.ByteArrayOutputStream());
            // Ids count from 1: the first insert returns the uri with /1 appended, matching index
            // 0 of both lists.
            android.net.Uri row = android.content.ContentUris.withAppendedId(uri, rows.size());
            shadowOf(AppHost.app().getContentResolver()).registerOutputStream(row, files.get(files.size() - 1));
            return row;
        }
        /** Rows of this relative path and name (none before the first download). */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // Returns one _id row for each stored entry whose DISPLAY_NAME equals the second
            // selection argument. The selection text is ignored, and a null argument array gives
            // an empty cursor. Before the first download nothing matches.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_id"});
            // a[1] is read as the file name, so the app's query must pass at least two selection
            // arguments.
            for (int i = 0; i < rows.size(); i++)
                if (a != null && a[1].equals(rows.get(i).getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME))) c.addRow(new Object[]{i + 1});
            return c;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    }

    /** Copy URL from the row's menu puts the video's URL on the clipboard; Download saves its bytes in Downloads and says so. */
    static void copyAndDownload(AppHost host, View row, String url) {
        AppHost.find(row, "btn_more").performClick();
        host.advance(100);
        clickText(host, str(R.string.text_copy_url));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) AppHost.app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copy URL must put the work's own workVideoUrl on the clipboard.
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The provider and the toasts are reset just before the download, so the row, the bytes
        // and the toast all come from this download.
        Downloads.install();
        org.robolectric.shadows.ShadowToast.reset();
        AppHost.find(row, "btn_more").performClick();
        host.advance(100);
        clickText(host, str(R.string.text_download));
        for (int i = 0; i < 300 && AppHost.toast() == null; i++) host.advance(100);
        assertEquals(host.describe(), str(R.string.text_download_success), AppHost.toast());
        assertEquals(1, Downloads.rows.size());
        // DISPLAY_NAME must be the URL's last path segment. For example, a URL ending in
        // /v/clip.mp4 gives clip.mp4.
        assertEquals(url.substring(url.lastIndexOf('/') + 1), Downloads.rows.get(0).getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME));
        // Fetches the same URL to compare. The saved bytes must be over 100 long and equal to what
        // the app wrote into the provider's stream.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            byte[] video = in.readAllBytes();
            assertTrue("the video's bytes", video.length > 100 && java.util.Arrays.equals(video, Downloads.files.get(0).toByteArray()));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myVideosCopiesTheUrlAndDownloadsTheVideo() {
        AppHost host = home("13800000610");
        AppHost.backend.setPollsToFinish(1);
        makeVideo(host, "A video to share.");
        View row = myVideosRow(host);
        copyAndDownload(host, row, onlyWork("13800000610").getString("workVideoUrl"));
    }

    @Test
    public void myVideosShowsWhyAVideoFailedAndTheFirstTileMakesANewOne() {
        AppHost host = home("13800000618");
        AppHost.backend.setPollsToFinish(1);
        makeVideo(host, "A video the server cannot make.");
        // failWork marks the stored work as failed with this reason. Tapping its row must then
        // show a DialogMsgSingleCustom holding the reason.
        AppHost.backend.failWork(onlyWork("13800000618").getLongValue("drawWorkId"), "The avatar could not be rendered");
        myVideosRow(host).performClick();
        host.advance(200);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogMsgSingleCustom.class));
        assertNotNull(host.describe(), withText(host, "The avatar could not be rendered"));
        AppHost.dialog().dismiss();
        host.advance(100);
        // After the dialog closes, position 0 of the same list, the create-new tile, opens a new
        // creation screen.
        Activity list = host.find(com.alneza.huitun.ui.creation.CreationListActivity.class);
        ((RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView")).findViewHolderForAdapterPosition(0).itemView.performClick();
        host.waitFor(CreationDetailActivity.class, 2000);
    }

    @Test
    public void aVideoWithoutAScriptIsNotSubmitted() {
        AppHost host = home("13800000602");
        CreationDetailActivity detail = openCreation(host);
        host.click(detail, "btn_tab_toning");
        // Waits for the default voice so that the script is the only missing input. The refusal
        // toast must then appear and no type 2020 work may be stored.
        for (int i = 0; i < 300 && vm(detail).getVoiceStyle().getValue() == null; i++) host.advance(100); // the default voice loads
        pickTemplate(host, detail);
        host.click(detail, "toolbar_right_btn");
        host.advance(500);
        assertEquals(str(R.string.text_toast_enter_text_or_file), AppHost.toast());
        assertEquals(0, worksOfType("13800000602", 2020).size());
    }

    @Test
    public void aScriptLongerThanTheFreeVideoSecondsIsRefusedWithTheServersReason() {
        AppHost host = home("13800000603");
        CreationDetailActivity detail = openCreation(host);
        StringBuilder script = new StringBuilder();
        // 60 copies of a 38-character sentence, 2280 characters in all. The backend refuses this
        // with text_toast_undercount, and the result dialog shows text_create_fail.
        for (int i = 0; i < 60; i++) script.append("This sentence makes the video longer. ");
        writeScript(host, detail, script.toString());
        pickTemplate(host, detail);
        host.click(detail, "toolbar_right_btn");
        host.advance(1000);
        assertEquals(str(R.string.text_toast_undercount), AppHost.toast());
        assertEquals(str(R.string.text_create_fail), ((TextView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "tv_status")).getText().toString());
        assertEquals(0, worksOfType("13800000603", 2020).size());
    }

    @Test
    public void theScriptCanComeFromAVideoLinkMySavedCopiesOrTheAiAssistant() {
        AppHost host = home("13800000608");
        CreationDetailActivity detail = openCreation(host);
        host.click(detail, "btn_tab_toning");
        host.advance(300);
        // tv_dubbing_extract_text offers two sources. The video-link entry opens
        // DialogCreationVideoToText, and the saved-copies entry opens DialogCreationVideoTextList.
        host.click(detail, "tv_dubbing_extract_text");
        clickText(host, str(R.string.text_title_video_extraction_url));
        host.advance(300);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogCreationVideoToText.class));
        AppHost.dialog().dismiss();
        host.advance(100);
        host.click(detail, "tv_dubbing_extract_text");
        clickText(host, str(R.string.text_title_select_copywriting));
        host.advance(300);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogCreationVideoTextList.class));
        AppHost.dialog().dismiss();
        host.advance(100);

        // the assistant (area A5) opens with the first chat style once it has loaded
        AppHost.find(detail.getWindow().getDecorView(), "tv_dubbing_ai_text").performClick();
        // Opening the assistant waits for a load. The loop idles the main looper 50 ms at a time
        // and sleeps 10 ms of real time, so work on other threads can finish, then checks for a
        // started intent.
        Intent chat = null;
        for (int i = 0; i < 300 && chat == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            chat = shadowOf(AppHost.app()).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals(com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity.class.getName(), chat.getComponent().getClassName());
    }

    // ------------------------------------------------------------ job 4: my own voice, recorded or from a file

    private static volatile boolean heard;

    /** The microphone hears a 440 Hz tone for this many seconds each time a recording starts (Robolectric asks
     * the provider at every read, so each recording keeps its own source). */
    private static void microphoneHears(int seconds) {
        // Grants the recording permissions. The source provider is asked at every read, so
        // computeIfAbsent keeps one source per AudioRecord, and each new recording gets a fresh
        // count.
        shadowOf(AppHost.app()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE");
        java.util.Map<android.media.AudioRecord, org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource> sources = new java.util.concurrent.ConcurrentHashMap<>();
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(rec -> sources.computeIfAbsent(rec, r -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            // left is the total number of samples. For example, 3 seconds at 16000 Hz mono gives
            // 48000. at is the running sample index, so the sine stays continuous across reads.
            int left = seconds * rec.getSampleRate() * rec.getChannelCount(), at;
            @Override public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // Once the samples run out, each read returns 0 and sets heard, which the test
                // polls to know the tone was fully read. The 5 ms sleep keeps a reading loop from
                // spinning.
                if (left <= 0) {
                    heard = true;
                    try { Thread.sleep(5); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                    return 0;
                }
                int n = Math.min(size, left);
                // A 440 Hz sine with amplitude 8000, well inside the short range. Sample at falls
                // at at / sampleRate seconds.
                for (int k = 0; k < n; k++, at++) data[offset + k] = (short) (8000 * Math.sin(at * 2 * Math.PI * 440 / rec.getSampleRate()));
                left -= n;
                return n;
            }
        }));
    }

    /** Opens the dubbing tab's audio source choice and picks one of its two entries. */
    private static void audioSource(AppHost host, CreationDetailActivity detail, int entry) {
        host.click(detail, "btn_tab_toning");
        host.advance(300);
        // tv_dubbing_audio_upload offers recording or a local file. entry is the string id of the
        // choice to tap.
        host.click(detail, "tv_dubbing_audio_upload");
        clickText(host, str(entry));
        host.advance(300);
    }

    /** Submits the video with the first template and returns it, once the backend holds it. */
    private static com.alibaba.fastjson.JSONObject submitWithTemplate(AppHost host, CreationDetailActivity detail, String phone) {
        pickTemplate(host, detail);
        return submit(host, detail, phone);
    }

    @Test
    public void myRecordedVoiceIsUploadedAndBecomesTheVideosVoice() throws Exception {
        AppHost host = home("13800000611");
        microphoneHears(3);
        CreationDetailActivity detail = openCreation(host);
        audioSource(host, detail, R.string.text_title_recording_online);
        com.alneza.huitun.dialog.DialogCreationAudio rec = popup(com.alneza.huitun.dialog.DialogCreationAudio.class);
        assertNotNull(host.describe(), rec);
        heard = false;
        // The first tap on btn_audio_record starts recording and the second stops it. Between them
        // the test waits until the fake microphone has given all its samples.
        host.click("btn_audio_record");
        for (int w = 0; w < 100 && !heard; w++) host.advance(50);
        host.click("btn_audio_record");
        // audioPath fills once the recording file is written, and its bytes are read before the
        // dialog is confirmed.
        for (int w = 0; w < 300 && rec.audioPath.isEmpty(); w++) host.advance(100);
        byte[] recorded = java.nio.file.Files.readAllBytes(new java.io.File(rec.audioPath).toPath());
        host.click("btn_audio_complate");
        for (int w = 0; w < 300 && vm(detail).getFilePath().get().isEmpty(); w++) host.advance(100);
        // After confirming, the view model holds the file path and type 3.
        assertEquals(3, (int) vm(detail).getType().get());

        com.alibaba.fastjson.JSONObject w = submitWithTemplate(host, detail, "13800000611");
        // An audio voice is sent with an empty script. The uploaded file must equal the recording,
        // and the duration must equal its 3 seconds.
        assertEquals("", w.getString("voiceText"));
        assertTrue(java.util.Arrays.equals(recorded, AppHost.backend.fileBytes(w.getString("inputAudioUrl"))));
        assertEquals("the video lasts as long as the recording", 3, w.getIntValue("itemDuration"));
    }

    @Test
    public void finishingTheRecordingDialogBeforeRecordingUploadsNothing() {
        AppHost host = home("13800000612");
        microphoneHears(3);
        CreationDetailActivity detail = openCreation(host);
        audioSource(host, detail, R.string.text_title_recording_online);
        // Confirming before any recording raises text_toast_get_record_error, leaves the dialog
        // open and sets no file path.
        host.click("btn_audio_complate");
        assertEquals(str(R.string.text_toast_get_record_error), AppHost.toast());
        assertNotNull("the dialog stays open", popup(com.alneza.huitun.dialog.DialogCreationAudio.class));
        assertTrue(vm(detail).getFilePath().get().isEmpty());
    }

    /** The device's audio library as MediaStore serves it to a query: one row per file the test puts there. */
    public static final class AudioLibrary extends android.content.ContentProvider {
        static final List<java.io.File> files = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the query's arguments, so every query sees every file. Each row gives TITLE as
         * the name without its last extension (greeting.wav gives greeting), DISPLAY_NAME as the
         * full name, and DATA as the absolute path.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{
                    android.provider.MediaStore.Audio.Media.TITLE, android.provider.MediaStore.Audio.Media.DISPLAY_NAME, android.provider.MediaStore.Audio.Media.DATA});
            for (java.io.File f : files) c.addRow(new Object[]{f.getName().replaceFirst("\\.[^.]*$", ""), f.getName(), f.getAbsolutePath()});
            return c;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** A mono 16-bit 16 kHz WAV of silence. */
    static byte[] wav(int seconds) {
        // data is the sample byte count. For 2 seconds: 2 × 16000 × 2 = 64000 bytes, a RIFF size
        // of 36 + 64000 = 64036, and 64044 bytes in all with the 44-byte header.
        int data = seconds * 16000 * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The header declares PCM format 1, one channel, 16000 Hz, a byte rate of 32000 (16000 ×
        // 2), 2-byte blocks and 16-bit samples. The buffer starts zeroed, so the samples are
        // silence.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        return b.array();
    }

    @Test
    public void aLocalAudioFileIsUploadedAndBecomesTheVideosVoice() throws Exception {
        AppHost host = home("13800000613");
        shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        java.io.File song = new java.io.File(AppHost.app().getCacheDir(), "greeting.wav");
        java.nio.file.Files.write(song.toPath(), wav(2));
        AudioLibrary.files.clear();
        AudioLibrary.files.add(song);
        // Registered under the MediaStore authority so the sound list's audio query reaches
        // AudioLibrary.
        org.robolectric.Robolectric.setupContentProvider(AudioLibrary.class, android.provider.MediaStore.AUTHORITY);
        CreationDetailActivity detail = openCreation(host);
        audioSource(host, detail, R.string.text_title_recording_location);
        Activity list = host.waitFor(com.alneza.huitun.ui.creation.SoundSelectListActivity.class, 2000);
        waitText(host, "greeting.wav");
        clickText(host, "greeting.wav");
        // Picking a file finishes the list. The view model's path then fills, and tv_sound_name
        // shows the file name.
        assertTrue("the list closes once a file is picked", list.isFinishing());
        for (int w = 0; w < 300 && vm(detail).getFilePath().get().isEmpty(); w++) host.advance(100);
        assertEquals("greeting.wav", ((TextView) AppHost.find(detail.getWindow().getDecorView(), "tv_sound_name")).getText().toString());

        com.alibaba.fastjson.JSONObject w = submitWithTemplate(host, detail, "13800000613");
        assertTrue(java.util.Arrays.equals(wav(2), AppHost.backend.fileBytes(w.getString("inputAudioUrl"))));
        // The uploaded bytes must equal the file, and the duration must be the WAV's 2 seconds.
        assertEquals(2, w.getIntValue("itemDuration"));
    }

    // ------------------------------------------------------------ job 6: my own backgrounds

    /** Opens the background panel on the tab with this title. */
    private static app.creation.digital.CreationBackgroundFragment backgroundTab(AppHost host, CreationDetailActivity detail, int tab) {
        // Opens the background panel, waits for the tab titled by this string id, and taps it. It
        // returns the first CreationBackgroundFragment, whereas pickTemplate keeps the last.
        host.click(detail, "btn_tab_background");
        host.advance(300);
        waitText(host, str(tab));
        clickText(host, str(tab));
        for (Fragment f : detail.fragments) if (f instanceof app.creation.digital.CreationBackgroundFragment) return (app.creation.digital.CreationBackgroundFragment) f;
        throw new AssertionError("no background page");
    }

    /** Opens the video background tab and picks from the gallery a video of these bytes (its first frame a blank picture). */
    private static app.creation.digital.CreationBackgroundFragment pickBackgroundVideo(AppHost host, String name, byte[] bytes) throws Exception {
        new CloneTest().freshPicker();
        shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA");
        // The video tab of a newly opened creation screen is used, with all media permissions
        // granted so the picker is not stopped.
        app.creation.digital.CreationBackgroundFragment bg = backgroundTab(host, openCreation(host), R.string.text_custom_background_video);
        java.io.File video = new java.io.File(AppHost.app().getCacheDir(), name);
        java.nio.file.Files.write(video.toPath(), bytes);
        // Gives the shadow retriever a blank 48x27 frame at time 1 for this path, so a cover can
        // be taken from the video.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1L, android.graphics.Bitmap.createBitmap(48, 27, android.graphics.Bitmap.Config.ARGB_8888));
        DrawingTest.Gallery.add(video, "video/mp4");
        // Cell 0 of the video album is the upload tile and opens the picker.
        cell(host, bg, "recyclerView_video", 0).performClick();
        host.advance(100);
        CloneTest.pick(host, video, "video/mp4");
        return bg;
    }

    /** The album's cell at this position, once the album holds that many cells (cell 0 is the upload tile). */
    private static View cell(AppHost host, app.creation.digital.CreationBackgroundFragment bg, String list, int position) {
        RecyclerView rv = (RecyclerView) AppHost.find(bg.requireView(), list);
        java.util.function.IntSupplier size = () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        // Waits until the adapter holds more than position items and that position's holder is
        // attached. The assertion reports the cell count if either never happens.
        for (int i = 0; i < 300 && (size.getAsInt() <= position || rv.findViewHolderForAdapterPosition(position) == null); i++) host.advance(100);
        assertNotNull(list + " has " + size.getAsInt() + " cells", rv.findViewHolderForAdapterPosition(position));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<com.alibaba.fastjson.JSONObject> worksOfType(String phone, int type) {
        List<com.alibaba.fastjson.JSONObject> out = new ArrayList<>();
        // Keeps only the phone's works of the given workType.
        for (Object o : AppHost.backend.works(AppHost.backend.userIdOf(phone))) if (((com.alibaba.fastjson.JSONObject) o).getIntValue("workType") == type) out.add((com.alibaba.fastjson.JSONObject) o);
        return out;
    }

    /** Submits the video and returns it, once the backend holds it. */
    private static com.alibaba.fastjson.JSONObject submit(AppHost host, CreationDetailActivity detail, String phone) {
        host.click(detail, "toolbar_right_btn");
        // Polls until the backend holds a type 2020 work. On failure the assertion shows the last
        // toast and the screen.
        for (int i = 0; i < 300 && worksOfType(phone, 2020).isEmpty(); i++) host.advance(100);
        assertEquals(AppHost.toast() + " " + host.describe(), 1, worksOfType(phone, 2020).size());
        return worksOfType(phone, 2020).get(0);
    }

    @Test
    public void anImageFromTheGalleryJoinsMyAlbumAndBecomesTheBackground() throws Exception {
        String phone = "13800000614";
        AppHost host = home(phone);
        new CloneTest().freshPicker();
        shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        CreationDetailActivity detail = openCreation(host);
        writeScript(host, detail, "In front of my own picture.");
        app.creation.digital.CreationBackgroundFragment bg = backgroundTab(host, detail, R.string.text_custom_background);
        // The upload tile leads through an album choice to the picker. The new image becomes cell
        // 1, which is tapped to make it the background.
        cell(host, bg, "recyclerView_custom", 0).performClick();
        host.advance(100);
        java.io.File f = new java.io.File(AppHost.app().getCacheDir(), "beach.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(32, 18, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        DrawingTest.Gallery.add(f, "image/png");
        clickText(host, str(R.string.text_btn_take_album));
        CloneTest.pick(host, f, "image/png");
        cell(host, bg, "recyclerView_custom", 1).performClick();
        host.advance(100);
        // The upload is kept on the backend as one type 110 work whose workImage is a stored file.
        assertEquals(1, worksOfType(phone, 110).size());
        String uploaded = worksOfType(phone, 110).get(0).getString("workImage");
        assertNotNull(AppHost.backend.fileBytes(uploaded));

        com.alibaba.fastjson.JSONObject w = submit(host, detail, phone);
        // The submitted video's background must be that same uploaded address.
        assertEquals(uploaded, w.getString("backgroundImage"));
    }

    @Test
    public void aVideoFromTheGalleryJoinsMyVideoAlbumAndALongPressDeletesIt() throws Exception {
        String phone = "13800000615";
        AppHost host = home(phone);
        byte[] bytes = new byte[4096];
        // The seeded Random fills the 4096 bytes the same way on every run.
        new java.util.Random(6).nextBytes(bytes);
        app.creation.digital.CreationBackgroundFragment bg = pickBackgroundVideo(host, "waves.mp4", bytes);
        View item = cell(host, bg, "recyclerView_video", 1);
        List<com.alibaba.fastjson.JSONObject> album = worksOfType(phone, 330);
        assertEquals(1, album.size());
        // The album gains one type 330 work. Its inputVideoUrl holds exactly the picked bytes.
        assertTrue(java.util.Arrays.equals(bytes, AppHost.backend.fileBytes(album.get(0).getString("inputVideoUrl"))));
        byte[] cover = AppHost.backend.fileBytes(album.get(0).getString("workImage"));
        // FF D8 is the JPEG start-of-image marker, so the stored cover is a JPEG.
        assertTrue("the cover is a JPEG of the first frame", (cover[0] & 0xFF) == 0xFF && (cover[1] & 0xFF) == 0xD8);

        // A long press on the video's cell offers delete. After confirming, the backend must hold
        // no type 330 work, and the album must shrink back to the upload tile alone.
        item.performLongClick();
        host.advance(100);
        clickText(host, str(R.string.text_btn_delete));
        RecyclerView rv = (RecyclerView) AppHost.find(bg.requireView(), "recyclerView_video");
        for (int i = 0; i < 300 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 1; i++) host.advance(100);
        assertEquals(0, worksOfType(phone, 330).size());
        assertEquals("only the upload tile is left", 1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    @Test
    public void anEmptyVideoIsRefusedWithTheServersReasonAndTheAlbumStaysEmpty() throws Exception {
        String phone = "13800000617";
        AppHost host = home(phone);
        // A zero-byte video is refused with the server's "The file is empty" message. Nothing is
        // stored, and the album keeps only its upload tile.
        app.creation.digital.CreationBackgroundFragment bg = pickBackgroundVideo(host, "nothing.mp4", new byte[0]);
        for (int i = 0; i < 300 && !"The file is empty".equals(AppHost.toast()); i++) host.advance(100);
        assertEquals("The file is empty", AppHost.toast());
        assertEquals(0, worksOfType(phone, 330).size());
        RecyclerView rv = (RecyclerView) AppHost.find(bg.requireView(), "recyclerView_video");
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    // ------------------------------------------------------------ job 7: drag and zoom the avatar

    private static void touch(View v, int action, float x, float y, long downTime, long at) {
        // Each event is sent straight to the view with downTime shared across a gesture, then
        // recycled.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(downTime, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void theVideoPlacesTheAvatarWhereItWasDraggedAndAsLargeAsItWasZoomed() {
        String phone = "13800000616";
        AppHost host = home(phone);
        CreationDetailActivity detail = openCreation(host);
        writeScript(host, detail, "A little to the right, please.");
        pickTemplate(host, detail);
        android.widget.ImageView avatar = (android.widget.ImageView) AppHost.find(detail.getWindow().getDecorView(), "iv_creation_detail");
        for (int i = 0; i < 300 && avatar.getDrawable() == null; i++) host.advance(100);
        assertNotNull("the avatar shows", avatar.getDrawable());
        View zoom = AppHost.find(detail.getWindow().getDecorView(), "layout_creation_detail");
        View frame = AppHost.find(detail.getWindow().getDecorView(), "layout_creation_palette");

        // a drag of 60 px right and 30 px down, then a double tap that zooms to twice the size
        long t = android.os.SystemClock.uptimeMillis();
        // A drag from (100, 100) to (160, 130), that is 60 px right and 30 px down, in two moves
        // 20 ms apart.
        touch(zoom, android.view.MotionEvent.ACTION_DOWN, 100, 100, t, t);
        touch(zoom, android.view.MotionEvent.ACTION_MOVE, 130, 115, t, t + 20);
        touch(zoom, android.view.MotionEvent.ACTION_MOVE, 160, 130, t, t + 40);
        touch(zoom, android.view.MotionEvent.ACTION_UP, 160, 130, t, t + 60);
        host.advance(500);
        t = android.os.SystemClock.uptimeMillis();
        // Two taps at the same point 150 ms apart, each 50 ms long, form the double tap.
        touch(zoom, android.view.MotionEvent.ACTION_DOWN, 200, 200, t, t);
        touch(zoom, android.view.MotionEvent.ACTION_UP, 200, 200, t, t + 50);
        touch(zoom, android.view.MotionEvent.ACTION_DOWN, 200, 200, t + 150, t + 150);
        touch(zoom, android.view.MotionEvent.ACTION_UP, 200, 200, t + 150, t + 200);
        host.advance(500);

        com.alibaba.fastjson.JSONObject w = submit(host, detail, phone);
        int x = w.getIntValue("avatarX"), y = w.getIntValue("avatarY"), width = w.getIntValue("avatarW"), height = w.getIntValue("avatarH");
        // the avatar's centre moved with the drag, from the preview's pixels to the 1080x1920 video's
        assertEquals(540 + 60 * 1080.0 / frame.getWidth(), x + width / 2.0, 2);
        assertEquals(960 + 30 * 1920.0 / frame.getHeight(), y + height / 2.0, 2);
        // twice the fitted size: the side that filled the preview is twice the video's
        assertEquals(2.0, Math.max(width / 1080.0, height / 1920.0), 0.01);
    }
}
