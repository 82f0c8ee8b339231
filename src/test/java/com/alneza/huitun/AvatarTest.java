package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.creation.CreationDetailActivity;
import com.alneza.huitun.ui.digital.DigitalHumanListActivity;
import com.alneza.huitun.ui.digitalsell.DigitalChoicenessActivity;
import com.alneza.huitun.ui.digitalsell.DigitalMinChoicenessActivity;
import com.alneza.huitun.ui.digitalsell.DigitalSellNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A8: featured and public avatars, entered by the home menu's featured item (and a clone's menu for the shelf). */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    @Before
    public void freshPicker() throws Exception { new CloneTest().freshPicker(); }

    private static JSONArray works(String phone, int workType) {
        JSONArray out = new JSONArray();
        for (Object o : CloneTest.works(phone)) if (((JSONObject) o).getIntValue("workType") == workType) out.add(o);
        return out;
    }

    private static RecyclerView list(android.app.Activity a) {
        return CloneTest.laidOut((RecyclerView) AppHost.find(a.getWindow().getDecorView(), "recyclerView"));
    }

    /** A paid, finished clone of mine, then its menu's featured-shelf item. */
    private static DigitalSellNewActivity shelfScreen(AppHost host, String phone) throws Exception {
        AppHost.backend.setPollsToFinish(1);
        DigitalHumanListActivity clones = CloneTest.cloneVideo(host, CloneTest.MP4, "Shelf");
        CloneTest.pull(host, clones);
        AppHost.find(CloneTest.clones(clones).getChildAt(1), "tv_digital_status").performClick();
        host.advance(1000);
        AppHost.backend.setWalletBalance(AppHost.backend.userIdOf(phone), "1000");
        host.click("rl_cashier_pay");
        host.click("btn_pay");
        host.advance(3000);
        CloneTest.pull(host, clones);
        AppHost.find(CloneTest.clones(clones).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        CloneTest.clickText(host, host.front().getString(R.string.text_featured_shelves));
        DigitalSellNewActivity sell = host.waitFor(DigitalSellNewActivity.class, 1000);
        host.advance(500);
        return sell;
    }

    /** Voice picker: the first voice it offers, then the shelf's submit. */
    private static void pickVoiceAndSubmit(AppHost host, DigitalSellNewActivity sell) {
        host.click(sell, "layout_sound_select");
        host.advance(1000);
        CloneTest.laidOut((RecyclerView) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "recyclerView_right")).getChildAt(0).performClick();
        host.click("toolbar_right_btn");
        host.advance(200);
        host.click(sell, "btn_next");
        host.advance(1000);
    }

    @Test
    public void putMyCloneOnTheShelfThenManageAndDeleteIt() throws Exception {
        String phone = "13800001301";
        AppHost host = AppHost.startSignedIn(phone);
        DigitalSellNewActivity sell = shelfScreen(host, phone);
        host.click(sell, "btn_next");
        host.advance(500);
        assertEquals("no voice yet", 0, works(phone, 2023).size());
        assertEquals(sell.getString(R.string.text_toast_select_voice_style), LiveRoomTest.toast());

        pickVoiceAndSubmit(host, sell);
        JSONArray shelf = works(phone, 2023);
        assertEquals(1, shelf.size());
        assertTrue(shelf.getJSONObject(0).getLongValue("voiceDrawStyleId") > 0);
        CloneTest.clickText(host, sell.getString(R.string.text_toast_know));
        host.advance(100);
        assertNull(host.find(DigitalSellNewActivity.class));

        CloneTest.homeItem(host, 16);
        DigitalChoicenessActivity featured = host.waitFor(DigitalChoicenessActivity.class, 1000);
        host.click(featured, "tv_mine_digital_choiceness");
        DigitalMinChoicenessActivity mine = host.waitFor(DigitalMinChoicenessActivity.class, 1000);
        host.advance(1500);
        AppHost.find(list(mine).getChildAt(0), "btn_more").performClick();
        host.advance(100);
        CloneTest.clickText(host, mine.getString(R.string.text_btn_delete));
        host.advance(100);
        CloneTest.clickText(host, mine.getString(R.string.text_btn_delete));
        host.advance(1000);
        assertEquals(0, works(phone, 2023).size());
    }

    @Test
    public void anotherUserBrowsesTheFeaturedAvatarAndCreatesWithIt() throws Exception {
        String owner = "13800001302";
        AppHost host = AppHost.startSignedIn(owner);
        DigitalSellNewActivity sell = shelfScreen(host, owner);
        pickVoiceAndSubmit(host, sell);
        CloneTest.clickText(host, sell.getString(R.string.text_toast_know));
        CloneTest.homeItem(host, 16);
        host.click(host.waitFor(DigitalChoicenessActivity.class, 1000), "tv_mine_digital_choiceness");
        host.waitFor(DigitalMinChoicenessActivity.class, 1000);
        host.advance(1500); // the owner's list shows the shelf video made
        assertEquals(200, works(owner, 2023).getJSONObject(0).getIntValue("workResultStatus"));
        JSONObject shelf = works(owner, 2023).getJSONObject(0);

        host = AppHost.startSignedIn("13800001303");
        CloneTest.homeItem(host, 16);
        DigitalChoicenessActivity featured = host.waitFor(DigitalChoicenessActivity.class, 1000);
        host.advance(1500);
        list(featured).getChildAt(0).performClick();
        host.advance(1000);
        assertNotNull(host.describe(), host.find(CreationDetailActivity.class));
        assertEquals(1, works(owner, 2023).getJSONObject(0).getIntValue("popularity"));
    }
}
