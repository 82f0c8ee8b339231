/*
 * Robolectric tests that drive the signed-in app's home screen through AppHost: each test starts a
 * host for its own phone number, taps menu items, the banner, the VIP bar or the case lists,
 * advances the main looper, then checks which activity or dialog is in front or what the fake
 * backend holds. The text helpers gather the visible TextViews of the top dialog and the front
 * activity, so tests can find and tap text as a user would. Tests run with +mcc999 get the other
 * home layout and share myVideoOnHome, which makes a video, can mark it failed on the backend, and
 * refreshes until it is listed. The player shadow is set before every test.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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

/** Area A3: the home page, its menu, banner, VIP bar and the case gallery. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class HomeTest {
    /** The player shadow plays any address as a 4-second medium. */
    @org.junit.Before
    public void mediaPlays() {
        // The provider answers for every data source, so no test has to register a video address
        // before the app plays it; the second argument is a preparation delay of zero.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
    }

    static String str(int id) { return AppHost.app().getString(id); }

    private static void texts(View v, List<TextView> into) {
        // A view that is not VISIBLE cuts off its whole subtree, so text inside a hidden container
        // is never matched even when the child itself is marked VISIBLE.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextView subclasses, so their labels are collected too.
        if (v instanceof TextView) into.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
    }

    /** The visible view showing this text (top dialog first, then the front activity), or null. */
    static View withText(AppHost host, String text) {
        List<TextView> all = new ArrayList<>();
        // Dialog views go into the list first, and the loop below returns the first match, so when
        // both layers show the same text the dialog's view wins.
        Dialog d = AppHost.dialog();
        if (d != null) texts(d.getWindow().getDecorView(), all);
        texts(host.front().getWindow().getDecorView(), all);
        // contentEquals compares characters with any CharSequence, including spanned text, and
        // needs an exact match rather than a substring.
        for (TextView t : all) if (text.contentEquals(t.getText())) return t;
        return null;
    }

    /** Clicks the text's view, or its nearest clickable parent (a list row). */
    static void clickText(AppHost host, String text) {
        // withText may return a label inside a row whose listener sits on the row; the climb below
        // stops at the first clickable ancestor, or at the last View parent when none is
        // clickable.
        View v = withText(host, text);
        if (v == null) throw new AssertionError("no text " + text + " in " + host.describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Zero time still runs whatever the click posted to the main looper, without moving the
        // clock.
        host.advance(0);
    }

    /** The popup of this class in the top dialog, or null. */
    static <T extends View> T popup(Class<T> cls) {
        Dialog d = AppHost.dialog();
        // Only the top dialog from AppHost.dialog() is searched, depth first, so a popup in a
        // lower dialog is not found.
        return d == null ? null : CloneTest.first(d.getWindow().getDecorView(), cls);
    }

    private static RecyclerView menu(MainActivity main) {
        return (RecyclerView) AppHost.find(main.getWindow().getDecorView(), "recyclerView");
    }

    private static View menuItem(MainActivity main, String title) {
        RecyclerView grid = menu(main);
        // A RecyclerView's children are only the rows currently attached, so an item outside the
        // laid-out area is not found and ends in the AssertionError below.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = (TextView) AppHost.find(grid.getChildAt(i), "tv_name");
            // Children without a tv_name view are skipped instead of failing the cast.
            if (name != null && title.contentEquals(name.getText())) return grid.getChildAt(i);
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Opens a menu item, waits for its screen, then goes back home. */
    private static void opens(AppHost host, int title, Class<? extends Activity> screen) {
        WebTest.clickMenu(host, str(title));
        Activity a = host.waitFor(screen, 3000);
        // assertSame demands the screen be on top, not merely somewhere in the stack.
        assertSame(a, host.front());
        // After going back the home screen must be in front again, because each following call
        // starts from the home menu.
        host.back();
        host.advance(100);
        assertTrue(host.describe(), host.front() instanceof MainActivity);
    }

    static AppHost home(String phone) {
        AppHost host = AppHost.startSignedIn(phone);
        // Half a second of looper time is given before any test inspects the home page.
        host.advance(500);
        return host;
    }

    @Test
    public void homeShowsItsMenuAndBannerAndEachItemOpensItsScreen() {
        AppHost host = home("13800000301");
        MainActivity main = host.find(MainActivity.class);
        // Eleven menu entries are expected although only some are opened here.
        assertEquals(11, menu(main).getAdapter().getItemCount());
        com.zhpan.bannerview.BannerViewPager<?> banner =
                (com.zhpan.bannerview.BannerViewPager<?>) AppHost.find(main.getWindow().getDecorView(), "banner_view");
        // The banner's first child is taken as its ViewPager2, whose adapter holds the ad pages.
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) banner.getChildAt(0);
        assertTrue("banner shows the ads", pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);

        opens(host, R.string.text_home_item_ai_draw, AiDrawCreateActivity.class);
        opens(host, R.string.text_home_item_digital_clone, DigitalHumanListActivity.class);
        opens(host, R.string.text_home_item_audio_clone, AldaTorListActivity.class);
        opens(host, R.string.text_home_item_digital_choiceness, DigitalChoicenessActivity.class);
        opens(host, R.string.text_home_item_digital_live, DigitalMineLiveActivity.class);
        opens(host, R.string.text_home_item_digital_card, PriteRixListActivity.class);
        opens(host, R.string.text_home_item_video_extract, VideoExtractUrlActivity.class);
        // the AI assistant opens once its first chat style has loaded (the screen itself is area A5's)
        menuItem(main, str(R.string.text_home_item_ai_manuscript)).performClick(); // no advance: the intent is read before the host starts it
        // Each round idles 50 ms of looper time and sleeps 10 ms of real time so work on other
        // threads can answer; getNextStartedActivity also removes the intent it returns, and 300
        // rounds bound the wait at 15 s of looper time.
        Intent chat = null;
        for (int i = 0; i < 300 && chat == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
            chat = shadowOf(AppHost.app()).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals(AiChatGptDialogueActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void creatingAVideoAsksForConsentFirst() {
        AppHost host = home("13800000302");
        WebTest.clickMenu(host, str(R.string.text_home_item_creating));
        // Tapping the item shows the consent text before any screen opens.
        assertNotNull("consent popup", withText(host, str(R.string.text_creation_dialog_hint)));
        clickText(host, str(R.string.text_btn_cancel));
        host.advance(300);
        // Cancelling must leave the creation screen unopened.
        assertNull(host.find(CreationDetailActivity.class));

        WebTest.clickMenu(host, str(R.string.text_home_item_creating));
        // The second attempt agrees, and only then does the creation screen open.
        clickText(host, str(R.string.text_btn_agree_and_continue));
        host.waitFor(CreationDetailActivity.class, 2000);
    }

    @Test
    public void aCaseOfTheGalleryStartsAVideoWithItsAvatarAndBackground() {
        AppHost host = home("13800000303");
        MainActivity main = host.find(MainActivity.class);
        assertNotNull(host.describe(), withText(host, "Marketing"));
        assertNotNull(withText(host, "Education"));
        // The first fragment of MainActivity is taken as the home page; its tab pages live in its
        // child fragment manager, and only the resumed list fragment is the one on screen.
        Fragment homeFragment = main.getSupportFragmentManager().getFragments().get(0);
        CreationHomeListFragment hot = null;
        for (Fragment f : homeFragment.getChildFragmentManager().getFragments())
            if (f instanceof CreationHomeListFragment && f.isResumed()) hot = (CreationHomeListFragment) f;
        assertNotNull(homeFragment.getChildFragmentManager().getFragments().toString(), hot);
        RecyclerView list = (RecyclerView) AppHost.find(hot.requireView(), "recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> cases = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        // Cases load asynchronously, so this waits up to 300 steps of 100 ms for the adapter to
        // fill.
        for (int w = 0; w < 300 && cases.getData().isEmpty(); w++) host.advance(100);
        assertFalse("hot cases shown", cases.getData().isEmpty());
        host.advance(100);
        // findViewHolderForAdapterPosition(0) needs position 0 laid out, which the extra advance
        // above gives time for.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CreationDetailActivity detail = host.waitFor(CreationDetailActivity.class, 2000);
        // The case's configuration travels as the styleConfigData extra; the check only looks for
        // the avatarDrawStyleId key in that string.
        String config = detail.getIntent().getStringExtra("styleConfigData");
        assertNotNull(config);
        assertTrue(config, config.contains("avatarDrawStyleId"));
    }

    @Test
    public void aCategoryTabShowsItsOwnPageOfCases() {
        AppHost host = home("13800000309");
        MainActivity main = host.find(MainActivity.class);
        Fragment homeFragment = main.getSupportFragmentManager().getFragments().get(0);
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) AppHost.find(homeFragment.requireView(), "view_pager");
        // Three pages: the hot page first, then Marketing, then Education, so tapping Education
        // selects index 2.
        assertEquals(3, pages.getAdapter().getItemCount());
        clickText(host, "Education");
        assertEquals("the tab after \"hot\" and Marketing", 2, pages.getCurrentItem());
        clickText(host, str(R.string.text_hot));
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void theVipBarShowsMyLevelAndOpensTheVipCentre() {
        AppHost host = home("13800000304");
        MainActivity main = host.find(MainActivity.class);
        TextView subtitle = (TextView) AppHost.find(main.getWindow().getDecorView(), "tv_subtitle");
        // A signed-in user without VIP sees the open-VIP prompt as the bar's subtitle.
        assertEquals(str(R.string.text_open_vip), subtitle.getText().toString());
        host.click(main, "layout_search");
        host.waitFor(VipDetailNewActivity.class, 2000);
    }

    @Test
    public void theVipBarSendsAGuestToLogin() {
        // A guest start: fresh state with two stored values preset, the agreement marked accepted
        // and next_app_version_code equal to the installed app's version code.
        AppHost.fresh();
        KvStore.INSTANCE.putBoolean("key_user_agreement", true);
        KvStore.INSTANCE.putInt("next_app_version_code", AppUtils.getAppVersionCode());
        AppHost host = AppHost.launch();
        host.waitFor(LoginActivity.class, 3000);
        // Backing out of the login screen leaves the guest on MainActivity.
        host.back();
        host.advance(100);
        MainActivity main = host.find(MainActivity.class);
        host.click(main, "layout_search");
        // The VIP centre must not open for a guest; the login screen opens instead.
        assertNull(host.find(VipDetailNewActivity.class));
        host.waitFor(LoginActivity.class, 1000);
    }

    @Test
    public void theLiveItemOpensTheLiveAppOrElseItsDownloadPage() {
        AppHost host = home("13800000305");
        WebTest.clickMenu(host, str(R.string.text_home_item_moban));
        CustomWebViewActivity web = host.waitFor(CustomWebViewActivity.class, 2000);
        // With no app installed for the package, the item opens a web page whose extras carry the
        // live download address.
        assertTrue(String.valueOf(web.getIntent().getExtras()), String.valueOf(web.getIntent().getExtras()).contains(com.alneza.huitun.network.Url.INSTANCE.getMoBangLive()));
        assertSame(web, host.front());
        host.back();
        host.advance(100);

        // The two resolve entries make the package manager report the live app as installed, with
        // both a launcher and an info activity, so the second tap starts that app instead of the
        // page.
        String pkg = app.config.AppConfig.packageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(launch, resolve(pkg));
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage(pkg), resolve(pkg));
        MainActivity main = host.find(MainActivity.class);
        RecyclerView grid = menu(main);
        View item = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = (TextView) AppHost.find(grid.getChildAt(i), "tv_name");
            // Unlike menuItem there is no null check, and the loop keeps the last matching row.
            if (str(R.string.text_home_item_moban).contentEquals(name.getText())) item = grid.getChildAt(i);
        }
        item.performClick();
        // The started intent is read straight from the shadow with no advance, before the host
        // could start it.
        Intent started = shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(pkg, started.getComponent().getPackageName());
    }

    private static android.content.pm.ResolveInfo resolve(String pkg) {
        android.content.pm.ResolveInfo r = new android.content.pm.ResolveInfo();
        // A ResolveInfo needs activityInfo with a package and class name so a component can be
        // built from it.
        r.activityInfo = new android.content.pm.ActivityInfo();
        r.activityInfo.packageName = pkg;
        r.activityInfo.name = pkg + ".Main";
        return r;
    }

    @Test
    public void theCopyToolsItemOffersExtractionAndMySavedCopies() {
        AppHost host = home("13800000306");
        WebTest.clickMenu(host, str(R.string.text_home_item_extraction));
        // The item first shows a choice whose title equals the saved-copies option; tapping the
        // extraction option opens the video-to-text popup.
        assertNotNull(host.describe(), withText(host, str(R.string.text_title_select_copywriting)));
        clickText(host, str(R.string.text_title_video_extraction_url));
        host.advance(300);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogCreationVideoToText.class));
        // The popup is dismissed so the second path starts from the home screen again.
        AppHost.dialog().dismiss();
        host.advance(100);
        WebTest.clickMenu(host, str(R.string.text_home_item_extraction));
        clickText(host, str(R.string.text_title_select_copywriting));
        host.advance(300);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogCreationVideoTextList.class));
    }

    // ---- the HomeTypeOne home page (res/xml-mcc999/fragment_config.xml names it)

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+mcc999")
    public void viewAllCasesShowsTheSizeAndCategoryTabs() {
        AppHost host = home("13800000307");
        MainActivity main = host.find(MainActivity.class);
        // The +mcc999 layout has the view-all button that opens the case screen.
        host.click(main, "btnDigitalViewAll");
        host.waitFor(com.alneza.huitun.ui.digital.DigitalCaseActivity.class, 2000);
        host.advance(1000);
        String screen = host.describe();
        assertTrue(screen, screen.contains("Marketing") && screen.contains("Education"));
        // The portrait-size hot tab must list the case titled Product pitch.
        assertTrue("the hot cases of the portrait size: " + screen, screen.contains("Product pitch"));
    }

    /** Makes a video from the HomeTypeOne page's create button and pulls the page until it lists it (failed with the reason, when one is given). */
    private static RecyclerView myVideoOnHome(AppHost host, String phone, String failReason) {
        AppHost.backend.setPollsToFinish(1);
        MainActivity main = host.find(MainActivity.class);
        host.click(main, "btnCreateVideo");
        clickText(host, str(R.string.text_btn_agree_and_continue));
        CreationDetailActivity detail = host.waitFor(CreationDetailActivity.class, 2000);
        host.advance(1000);
        // Script, template and the toolbar's right button submit the video from the creation
        // screen.
        VideoCreationTest.writeScript(host, detail, "My video on the home page.");
        VideoCreationTest.pickTemplate(host, detail);
        host.click(detail, "toolbar_right_btn");
        host.advance(1000);
        // Closing the dialog that follows submission returns to MainActivity, which the assertion
        // below checks.
        host.click("tv_dismiss");
        host.advance(1000);
        assertTrue(host.describe(), host.front() instanceof MainActivity);
        // The only work is marked failed before the refresh, so the row arrives already failed
        // with this reason.
        if (failReason != null) AppHost.backend.failWork(VideoCreationTest.onlyWork(phone).getLongValue("drawWorkId"), failReason);
        // pull to refresh, as the user does when coming back
        CloneTest.first(main.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
        RecyclerView mine = (RecyclerView) AppHost.find(main.getWindow().getDecorView(), "recyclerView_draw");
        // the answer comes in real time from the backend's thread, while 100 ms of the looper's time pass in a few real ones
        for (int i = 0; i < 300 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().isEmpty(); i++) host.advance(100);
        // Exactly one row is expected, the video just made.
        assertEquals(host.describe(), 1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().size());
        // One more step lets the list lay out the row before callers read child 0.
        host.advance(100);
        return mine;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+mcc999")
    public void homeTypeOneListsMyNewVideoPlaysItAndDeletesIt() {
        AppHost host = home("13800000308");
        RecyclerView mine = myVideoOnHome(host, "13800000308", null);

        // Tapping a finished row opens the video-play dialog.
        mine.getChildAt(0).performClick();
        host.advance(200);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogVideoPlay.class));
        AppHost.dialog().dismiss();
        host.advance(100);

        AppHost.find(mine.getChildAt(0), "btn_more").performClick();
        host.advance(100);
        // The row's menu may label deletion with either of two strings; whichever is shown is
        // tapped.
        clickText(host, withText(host, str(R.string.text_delete)) != null ? str(R.string.text_delete) : str(R.string.text_btn_delete));
        host.advance(100);
        // The second delete is the confirmation, after which the backend and the list must both be
        // empty.
        clickText(host, str(R.string.text_btn_delete));
        for (int i = 0; i < 300 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().size() > 0; i++) host.advance(100);
        assertEquals(0, AppHost.backend.works(AppHost.backend.userIdOf("13800000308")).size());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+mcc999")
    public void homeTypeOneCopiesMyVideosUrlAndDownloadsItToTheGallery() {
        AppHost host = home("13800000310");
        RecyclerView mine = myVideoOnHome(host, "13800000310", null);
        String url = VideoCreationTest.onlyWork("13800000310").getString("workVideoUrl");
        // The row's view and the backend's video address are handed on so the shared check can
        // copy the link and download the file.
        VideoCreationTest.copyAndDownload(host, mine.findViewHolderForAdapterPosition(0).itemView, url);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+mcc999")
    public void homeTypeOneShowsWhyMyVideoFailed() {
        AppHost host = home("13800000311");
        RecyclerView mine = myVideoOnHome(host, "13800000311", "The avatar could not be rendered");
        // Tapping a failed row shows a single-button message carrying the backend's reason under
        // the cause-of-failure title.
        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.advance(200);
        assertNotNull(host.describe(), popup(com.alneza.huitun.dialog.DialogMsgSingleCustom.class));
        assertNotNull(host.describe(), withText(host, "The avatar could not be rendered"));
        assertNotNull(withText(host, str(R.string.text_cause_failure)));
    }
}
