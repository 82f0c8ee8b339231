package com.alneza.huitun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.digital.*;
import com.alneza.huitun.ui.main.MainActivity;
import app.digital.DigitalHumanAdapter;
import com.luck.picture.lib.config.SelectorProviders;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import xyz.doikki.videoplayer.player.VideoView;

/** Area A7: the digital-human clone from my video, entered by the home menu's clone item. */
@RunWith(RobolectricTestRunner.class)
public class CloneTest {

    /**
     * Without a measure and layout at a fixed size, the list has no children, and getChildAt
     * returns null.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The first view of this class in the tree. */
    static <T extends View> T first(View root, Class<T> cls) { return first(root, cls, v -> true); }

    /**
     * Depth-first with the root first, so the first match in child order wins.
     */
    static <T extends View> T first(View root, Class<T> cls, java.util.function.Predicate<T> p) {
        if (cls.isInstance(root) && p.test(cls.cast(root))) return cls.cast(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T e = first(((ViewGroup) root).getChildAt(i), cls, p);
            if (e != null) return e;
        }
        return null;
    }

    /** In the picker screen the app opened, the user ticks this file of the gallery (and taps done where the picker takes
     * more than one); returns as the picker closes with its answer. The file joins the gallery here when the picker still
     * waits for the read permission (the user grants it now); otherwise the test puts it there (DrawingTest.Gallery.add)
     * before the app opens the picker, which reads the gallery once as it opens.
     * A sound that is not in the gallery is still handed to the app as the picker would: LiveRoomTest writes its WAV only
     * after the audio picker (which the app opens with READ_MEDIA_AUDIO granted) has read the gallery; a sound put in the
     * gallery before the app opens the picker is ticked on the picker screen like the rest. */
    static void pick(AppHost host, File file, String mime) {
        Activity picker = host.front();
        assertTrue("the picker is open: " + host.stackNames(), picker instanceof com.luck.picture.lib.basic.PictureSelectorSupporterActivity);
        // Waits up to 300 x 100 ms for the picker's list to be built.
        for (int w = 0; w < 300 && AppHost.find(picker.getWindow().getDecorView(), "recycler") == null; w++) host.advance(100);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // The picker still waits only when it asked for a permission that is not yet granted.
        boolean waits = asked != null && AppHost.app().checkSelfPermission(asked.requestedPermissions[0]) != android.content.pm.PackageManager.PERMISSION_GRANTED;
        if (!DrawingTest.Gallery.pictures.contains(file)) {
            // A file missing from the gallery is accepted only while the picker has yet to read
            // it.
            assertTrue(file.getName() + " must be in the gallery before the picker reads it", waits);
            DrawingTest.Gallery.add(file, mime);
        }
        if (waits) { // the user allows the picker to read the gallery
            shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission
            // reads as allowed.
            int[] granted = new int[asked.requestedPermissions.length];
            // Every fragment of the picker gets the result, so the one that asked is among them.
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) picker).getSupportFragmentManager().getFragments()) {
                f.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted); // the system answers the screen that asked
            }
        }
        DrawingTest.Gallery.check(DrawingTest.Gallery.listing(host, file), file);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A picker that takes one item has already closed on the tick; only one that takes several
        // needs done.
        if (!picker.isFinishing()) AppHost.find(picker.getWindow().getDecorView(), "ps_complete_select").performClick();
        // the picker's own work (copies, compression) runs off the main thread; the host keeps the closing picker in front
        for (int w = 0; w < 1000 && !picker.isFinishing(); w++) {
            // Idling the main looper alone does not let background threads move, so each round
            // also sleeps 10 ms of real time; 1000 rounds give about 10 s.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        assertTrue("the picker answered and closes: " + host.describe(), picker.isFinishing());
    }

    /** The picker's settings and its double-tap guard are process-wide; a new process starts without them
     * (the guard compares with a clock that each test starts anew). */
    @org.junit.Before
    public void freshPicker() throws Exception {
        SelectorProviders.getInstance().reset();
        java.lang.reflect.Field f = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // Zero puts the last click far enough back that the first click in this test passes the
        // guard.
        f.setLong(null, 0L);
    }

    /**
     * A test adds two digits, e.g. "138000012" + "01" = "13800001201", so each test signs in with
     * its own account.
     */
    static final String PHONE = "138000012";

    static JSONArray works(String phone) { return AppHost.backend.works(AppHost.backend.userIdOf(phone)); }

    static RecyclerView clones(DigitalHumanListActivity list) {
        return laidOut((RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView"));
    }

    static void pull(AppHost host, Activity a) {
        host.advance(1000); // a refresh still running takes no new one
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) AppHost.find(a.getWindow().getDecorView(), "refreshLayout")).autoRefresh();
        // Time for the started refresh to end.
        host.advance(1500);
    }

    /** From the home menu: the clone list, the original edition, its example, a video from the gallery, a title, submit. */
    static DigitalHumanListActivity cloneVideo(AppHost host, byte[] videoBytes, String title) throws Exception {
        // Granted up front, so the picker reads the gallery at once, and the video must already be
        // there when the picker opens.
        shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA");
        DrawingTest.openHomeItem(host, 4);
        DigitalHumanListActivity list = host.waitFor(DigitalHumanListActivity.class, 1000);
        host.advance(1000);
        // Row 0 starts a new clone; the made clones follow from row 1.
        clones(list).getChildAt(0).performClick();
        host.advance(100);
        host.click(host.waitFor(DigitalUploadExampleSelectActivity.class, 500), "iv_ai");
        host.click(host.waitFor(DigitalUploadExampleActivity.class, 500), "btn_sure");
        DigitalUploadActivity up = host.waitFor(DigitalUploadActivity.class, 500);
        File video = new File(AppHost.app().getCacheDir(), title + ".mp4");
        Files.write(video.toPath(), videoBytes);
        // The picker and upload screen take a frame from the video; a 27 x 48 bitmap at time 1 is
        // enough.
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1L, Bitmap.createBitmap(27, 48, Bitmap.Config.ARGB_8888));
        DrawingTest.Gallery.add(video, "video/mp4");
        host.click(up, "iv_digital_video");
        host.advance(100);
        pick(host, video, "video/mp4");
        String done = up.getString(R.string.text_toast_upload_success);
        // First waits for the success message to show, then, below, for it to go, because only
        // then does the video show.
        for (int i = 0; i < 300 && !host.describe().contains(done); i++) host.advance(100);
        for (int i = 0; i < 300 && host.describe().contains(done); i++) host.advance(100); // the message goes, then the video shows
        host.type(up, "et_title", title);
        host.click(up, "btn_take");
        // Submitting closes the upload screen; the wait ends when it is gone, or after 30 s.
        for (int i = 0; i < 300 && host.find(DigitalUploadActivity.class) != null; i++) host.advance(100);
        return list;
    }

    /** An MP4 head (a file type box, then a free box) of 1 KB and more: the picker lists no smaller file. */
    static final byte[] MP4 = java.nio.ByteBuffer.allocate(24 + 1024).put(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'})
            .putInt(1024).put(new byte[]{'f', 'r', 'e', 'e'}).array();

    @Test
    public void cloneMyselfFromAVideo() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE + "01");
        DigitalHumanListActivity list = cloneVideo(host, MP4, "Me");
        assertNull("the upload screen closes", host.find(DigitalUploadActivity.class));
        JSONArray works = works(PHONE + "01");
        assertEquals(1, works.size());
        JSONObject w = works.getJSONObject(0);
        assertEquals("Me", w.getString("workTitle"));
        assertEquals(2030, w.getIntValue("workType"));
        // The backend must hold exactly the bytes that were picked.
        assertArrayEquals(MP4, AppHost.backend.fileBytes(w.getString("inputVideoUrl")));
        host.advance(1000);
        assertTrue(host.describe(), host.describe().contains("[Me]"));
    }

    /** Pays for the clone in row 1 from a wallet the test fills; the pay-success message's close refreshes the list. */
    static void payFromWallet(AppHost host, DigitalHumanListActivity list, String phone) {
        AppHost.backend.setWalletBalance(AppHost.backend.userIdOf(phone), "1000");
        DigitalHumanAdapter rows = (DigitalHumanAdapter) clones(list).getAdapter();
        // 80 is the unpaid status seen in payingForACloneNeedsARealPayment; only a row in that
        // state offers payment.
        MoneyUi.until(host, () -> rows.getData().size() > 1 && Integer.valueOf(80).equals(rows.getItem(1).getWorkResultStatus()), 5000);
        AppHost.find(clones(list).getChildAt(1), "tv_digital_status").performClick();
        MoneyUi.until(host, () -> AppHost.dialog() != null && AppHost.find(AppHost.dialog().getWindow().getDecorView(), "rl_cashier_pay") != null, 5000);
        host.click("rl_cashier_pay");
        host.click("btn_pay");
        // 200 is the finished status; the pay-success message's close refreshes the list and
        // brings it in.
        for (int w = 0; w < 300 && !Integer.valueOf(200).equals(rows.getItem(1).getWorkResultStatus()); w++) host.advance(100);
        assertEquals("the list shows the clone finished", Integer.valueOf(200), rows.getItem(1).getWorkResultStatus());
    }

    private static boolean shows(AppHost host, String text) { return host.describe().contains("[" + text + "]"); }

    @Test
    public void browseMyClonesByTabAndPlayAFinishedOne() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE + "05");
        AppHost.backend.setPollsToFinish(1);
        DigitalHumanListActivity list = cloneVideo(host, MP4, "Played");
        pull(host, list);
        payFromWallet(host, list, PHONE + "05");
        com.angcyo.tablayout.DslTabLayout tabs = (com.angcyo.tablayout.DslTabLayout) AppHost.find(list.getWindow().getDecorView(), "tab_layout");
        assertEquals(View.VISIBLE, tabs.getVisibility());
        SmartRefreshLayout refresh = (SmartRefreshLayout) AppHost.find(list.getWindow().getDecorView(), "refreshLayout");
        MoneyUi.until(host, () -> refresh.getState() == RefreshState.None, 3000); // a refresh still running takes no new one
        tabs.getChildAt(1).performClick(); // green screen
        // Waits for both the row to go and the refresh to end, so the next tab click is not
        // dropped.
        MoneyUi.until(host, () -> !shows(host, "Played") && refresh.getState() == RefreshState.None, 5000);
        assertFalse(host.describe(), shows(host, "Played"));
        tabs.getChildAt(2).performClick(); // original edition
        MoneyUi.until(host, () -> shows(host, "Played") && refresh.getState() == RefreshState.None, 5000);
        assertTrue(host.describe(), shows(host, "Played"));

        String video = works(PHONE + "05").getJSONObject(0).getString("workVideoUrl");
        // The player loads the video through the proxy cache, so the media info is registered
        // under the proxy URL: 4000 ms long, with no prepare delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(zk.ProxyCacheUtils.getProxy(list).getProxyUrl(video)), new ShadowMediaPlayer.MediaInfo(4000, 0));
        clones(list).getChildAt(1).performClick();
        host.advance(0);
        VideoView player = (VideoView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "video_view");
        for (int w = 0; w < 300 && !player.isPlaying(); w++) host.advance(100);
        assertTrue("the clone's video plays", player.isPlaying());
    }

    @Test
    public void withoutTheGreenScreenSwitchMyClonesHaveNoTabs() {
        LoginTest.withInstitutionSwitchOff("openAvatarBgClone", () -> {
            AppHost host = AppHost.startSignedIn(PHONE + "06");
            DrawingTest.openHomeItem(host, 4);
            DigitalHumanListActivity list = host.waitFor(DigitalHumanListActivity.class, 1000);
            host.advance(500);
            assertEquals(View.GONE, AppHost.find(list.getWindow().getDecorView(), "tab_layout").getVisibility());
        });
    }

    @Test
    public void aFailedCloneShowsItsReasonAndIsUploadedAgain() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE + "02");
        AppHost.backend.setPollsToFinish(1);
        DigitalHumanListActivity list = cloneVideo(host, MP4, "Unusable");
        // The failure is set on the backend after the upload; the pull brings it to the list.
        AppHost.backend.failWork(works(PHONE + "02").getJSONObject(0).getLongValue("drawWorkId"), "The video could not be read");
        pull(host, list);
        clones(list).getChildAt(1).performClick();
        host.advance(100);
        assertTrue(host.describe(), host.describe().contains("The video could not be read"));
        // Confirming the reason opens the upload screen again.
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_sure));
        DigitalUploadActivity again = host.waitFor(DigitalUploadActivity.class, 1000);
        assertEquals(again.getString(R.string.text_reupload), ((TextView) AppHost.find(again.getWindow().getDecorView(), "tv_take")).getText().toString());
    }

    @Test
    public void payingForACloneNeedsARealPayment() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE + "03");
        AppHost.backend.setPollsToFinish(1);
        DigitalHumanListActivity list = cloneVideo(host, MP4, "Paid");
        pull(host, list);
        // With one poll, the clone is done processing but waits for payment.
        assertEquals(80, works(PHONE + "03").getJSONObject(0).getIntValue("workResultStatus"));

        AppHost.find(clones(list).getChildAt(1), "tv_digital_status").performClick();
        host.advance(1000);
        host.click("rl_ali_pay");
        host.click("btn_pay");
        host.advance(2000);
        pull(host, list);
        // The payment attempt that Alipay answers as unpaid leaves the status at 80.
        assertEquals("Alipay answers unpaid", 80, works(PHONE + "03").getJSONObject(0).getIntValue("workResultStatus"));

        AppHost.find(clones(list).getChildAt(1), "tv_digital_status").performClick();
        host.advance(1000);
        host.click("rl_cashier_pay");
        host.click("btn_pay");
        host.advance(2000);
        assertEquals("an empty wallet pays nothing", 80, works(PHONE + "03").getJSONObject(0).getIntValue("workResultStatus"));

        AppHost.backend.setWalletBalance(AppHost.backend.userIdOf(PHONE + "03"), "1000");
        AppHost.find(clones(list).getChildAt(1), "tv_digital_status").performClick();
        host.advance(1000);
        host.click("rl_cashier_pay");
        host.click("btn_pay");
        host.advance(3000);
        pull(host, list);
        assertEquals(200, works(PHONE + "03").getJSONObject(0).getIntValue("workResultStatus"));
        // The paid amount is taken from the wallet, so the balance drops below 1000.
        assertTrue(Double.parseDouble(AppHost.backend.walletBalance(AppHost.backend.userIdOf(PHONE + "03"))) < 1000);
    }

    @Test
    public void aFinishedCloneStartsWritingAndAnUnpaidOneIsDeleted() throws Exception {
        AppHost host = AppHost.startSignedIn(PHONE + "04");
        AppHost.backend.setPollsToFinish(1);
        DigitalHumanListActivity list = cloneVideo(host, MP4, "Mine");
        pull(host, list);
        AppHost.find(clones(list).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        // The first tap on delete is in the row's menu; the second, below, confirms.
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        host.advance(100);
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        host.advance(1000);
        assertEquals(0, works(PHONE + "04").size());

        // The same account clones again after its unpaid clone was deleted.
        list = cloneVideo(host, MP4, "Ready");
        pull(host, list);
        payFromWallet(host, list, PHONE + "04");
        AppHost.find(clones(list).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        MoneyUi.tapText(host, host.front().getString(R.string.text_start_writing));
        host.advance(500);
        assertNotNull(host.describe(), host.find(com.alneza.huitun.ui.creation.CreationDetailActivity.class));
    }
}
