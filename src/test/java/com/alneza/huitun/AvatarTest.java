/*
 * Drives the featured-avatar screens end to end through AppHost, with the backend's stored works
 * of type 2023 checked after each step. The helpers chain in order: shelfScreen makes and pays for
 * a finished clone, sellScreen opens that clone's menu and its featured-shelf item, and
 * pickVoiceAndSubmit fills in the voice and submits the shelf form. One test shelves a clone, then
 * manages and deletes it as its owner. The other shelves the same clone twice and signs in a
 * second user, who checks the newest-first order, the visit count and the most-popular tab.
 */
package com.alneza.huitun;

import java.util.List;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.creation.CreationDetailActivity;
import com.alneza.huitun.ui.digital.DigitalHumanListActivity;
import com.alneza.huitun.ui.digitalsell.DigitalChoicenessActivity;
import com.alneza.huitun.ui.digitalsell.DigitalMinChoicenessActivity;
import com.alneza.huitun.ui.digitalsell.DigitalSellNewActivity;

import artwork.adapters.DigitalChoicenessAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A8: featured and public avatars, entered by the home menu's featured item (and a clone's menu for the shelf). */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    /**
     * Runs CloneTest's own per-test setup, so the clone flow these helpers borrow from CloneTest
     * starts from the same state it does there.
     */
    @Before
    public void freshPicker() throws Exception { new CloneTest().freshPicker(); }

    private static RecyclerView list(android.app.Activity a) {
        // Rows exist only once the list is laid out, so every getChildAt or view-holder lookup
        // goes through CloneTest.laidOut first; calling list again after new data lays the rows
        // out afresh.
        return CloneTest.laidOut((RecyclerView) AppHost.find(a.getWindow().getDecorView(), "recyclerView"));
    }

    /** A paid, finished clone of mine, then its menu's featured-shelf item. */
    private static DigitalSellNewActivity shelfScreen(AppHost host, String phone) throws Exception {
        // A poll count of 1 lets the clone finish within the short waits that follow; the backend
        // is static, so this count stays set for the rest of the JVM unless changed.
        AppHost.backend.setPollsToFinish(1);
        // Each step needs the one before it: the clone must exist, show in the list and be paid
        // before its menu offers the shelf.
        DigitalHumanListActivity clones = CloneTest.cloneVideo(host, CloneTest.MP4, "Shelf");
        CloneTest.pull(host, clones);
        CloneTest.payFromWallet(host, clones, phone);
        return sellScreen(host, clones);
    }

    /** The finished clone's menu on my clone list, its featured-shelf item. */
    private static DigitalSellNewActivity sellScreen(AppHost host, DigitalHumanListActivity clones) {
        // Takes the row at child index 1 of the laid-out clone list and opens its menu through its
        // iv_digital_more button.
        AppHost.find(CloneTest.clones(clones).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        // The menu entry is found by its shown text, read from the app's string resource, so the
        // test follows the app's wording.
        MoneyUi.tapText(host, host.front().getString(R.string.text_featured_shelves));
        DigitalSellNewActivity sell = host.waitFor(DigitalSellNewActivity.class, 1000);
        // The extra 500 ms lets the shelf form finish loading before the caller fills it in.
        host.advance(500);
        return sell;
    }

    /** Voice picker: the first voice it offers, then the shelf's submit. */
    private static void pickVoiceAndSubmit(AppHost host, DigitalSellNewActivity sell) {
        host.click(sell, "layout_sound_select");
        host.advance(1000);
        // The picker is a dialog, so its right-hand list is laid out before its first row can be
        // tapped.
        CloneTest.laidOut((RecyclerView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "recyclerView_right")).getChildAt(0).performClick();
        // host.click searches the top dialog before the front activity, so this toolbar button is
        // the picker's confirm, not the shelf screen's.
        host.click("toolbar_right_btn");
        host.advance(200);
        host.click(sell, "btn_next");
        host.advance(1000);
    }

    @Test
    public void putMyCloneOnTheShelfThenManageAndDeleteIt() throws Exception {
        // Each test signs in with its own phone number, because the backend and its users live for
        // the whole JVM.
        String phone = "13800001301";
        AppHost host = AppHost.startSignedIn(phone);
        DigitalSellNewActivity sell = shelfScreen(host, phone);
        // Submitting before any voice is picked must store nothing and show the select-voice
        // toast.
        host.click(sell, "btn_next");
        host.advance(500);
        assertEquals("no voice yet", 0, VideoCreationTest.worksOfType(phone, 2023).size());
        assertEquals(sell.getString(R.string.text_toast_select_voice_style), AppHost.toast());

        pickVoiceAndSubmit(host, sell);
        List<JSONObject> shelf = VideoCreationTest.worksOfType(phone, 2023);
        assertEquals(1, shelf.size());
        assertTrue(shelf.get(0).getLongValue("voiceDrawStyleId") > 0);
        MoneyUi.tapText(host, sell.getString(R.string.text_toast_know));
        host.advance(100);
        // find returns null only when no open DigitalSellNewActivity is left, so this proves the
        // notice's button closed the shelf screen.
        assertNull(host.find(DigitalSellNewActivity.class));

        // Home item 16 leads to the featured list, and its mine tab to the owner's own shelf
        // entries.
        DrawingTest.openHomeItem(host, 16);
        DigitalChoicenessActivity featured = host.waitFor(DigitalChoicenessActivity.class, 1000);
        host.click(featured, "tv_mine_digital_choiceness");
        DigitalMinChoicenessActivity mine = host.waitFor(DigitalMinChoicenessActivity.class, 1000);
        host.advance(1500);
        AppHost.find(list(mine).getChildAt(0), "btn_more").performClick();
        host.advance(100);
        // The delete text is tapped twice, once for each step the screen shows, and only then must
        // the work be gone from the backend.
        MoneyUi.tapText(host, mine.getString(R.string.text_btn_delete));
        host.advance(100);
        MoneyUi.tapText(host, mine.getString(R.string.text_btn_delete));
        host.advance(1000);
        assertEquals(0, VideoCreationTest.worksOfType(phone, 2023).size());
    }

    private static Long rowId(RecyclerView rows, int position) {
        // Reads the work id from the adapter's data, so the order is checked on the loaded items
        // and not on laid-out views.
        return ((DigitalChoicenessAdapter) rows.getAdapter()).getItem(position).getDrawWorkId();
    }

    @Test
    public void anotherUserSortsTheFeaturedAvatarsByTabAndCreatesWithOne() throws Exception {
        String owner = "13800001302";
        AppHost host = AppHost.startSignedIn(owner);
        DigitalSellNewActivity sell = shelfScreen(host, owner);
        pickVoiceAndSubmit(host, sell);
        MoneyUi.tapText(host, sell.getString(R.string.text_toast_know));
        host.advance(100);
        sell = sellScreen(host, host.find(DigitalHumanListActivity.class)); // the same clone on the shelf a second time
        pickVoiceAndSubmit(host, sell);
        MoneyUi.tapText(host, sell.getString(R.string.text_toast_know));
        DrawingTest.openHomeItem(host, 16);
        host.click(host.waitFor(DigitalChoicenessActivity.class, 1000), "tv_mine_digital_choiceness");
        host.waitFor(DigitalMinChoicenessActivity.class, 1000);
        List<JSONObject> shelf = VideoCreationTest.worksOfType(owner, 2023);
        // Waits up to 300 × 100 ms until both shelf works report workResultStatus 200; the first
        // work is then taken as the older and the second as the newer.
        for (int w = 0; w < 300 && (shelf.get(0).getIntValue("workResultStatus") != 200 || shelf.get(1).getIntValue("workResultStatus") != 200); w++) {
            host.advance(100); // the owner's list shows the shelf videos made
            shelf = VideoCreationTest.worksOfType(owner, 2023);
        }
        long older = shelf.get(0).getLongValue("drawWorkId"), newer = shelf.get(1).getLongValue("drawWorkId");

        // startSignedIn clears the key-value store first, so the owner's session is gone while the
        // backend keeps the owner's works for the second user to see.
        host = AppHost.startSignedIn("13800001303");
        DrawingTest.openHomeItem(host, 16);
        DigitalChoicenessActivity featured = host.waitFor(DigitalChoicenessActivity.class, 1000);
        RecyclerView rows = list(featured);
        // The featured list loads in the background, so the loop waits until the adapter holds at
        // least two rows.
        for (int w = 0; w < 300 && rows.getAdapter().getItemCount() < 2; w++) host.advance(100);
        assertEquals("newest first", Long.valueOf(newer), rowId(list(featured), 0));
        // Opening position 1, the older work, must raise the older work's popularity to exactly 1.
        list(featured).findViewHolderForAdapterPosition(1).itemView.performClick();
        CreationDetailActivity detail = host.waitFor(CreationDetailActivity.class, 2000);
        for (int w = 0; w < 300 && VideoCreationTest.worksOfType(owner, 2023).get(0).getIntValue("popularity") == 0; w++) host.advance(100);
        assertEquals("the visit is counted", 1, VideoCreationTest.worksOfType(owner, 2023).get(0).getIntValue("popularity"));


        // back acts on whatever is in front, so the detail screen must be on top before it is
        // called.
        assertSame(detail, host.front());
        host.back();
        host.advance(0);
        ((ViewGroup) AppHost.find(featured.getWindow().getDecorView(), "tab_layout")).getChildAt(2).performClick(); // most popular
        // After one visit, the older work leads the most-popular tab; the loop waits for row 0 to
        // carry its id, then the row's own popularity text must read 1.
        for (int w = 0; w < 300 && !Long.valueOf(older).equals(rowId(rows, 0)); w++) host.advance(100);
        assertEquals(Long.valueOf(older), rowId(list(featured), 0));
        assertEquals("1", ((TextView) AppHost.find(list(featured).findViewHolderForAdapterPosition(0).itemView, "tv_popularity")).getText().toString());
    }
}
