package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.priterix.PriteRixListActivity;
import com.alneza.huitun.ui.priterix.PriteRixMineActivity;
import com.alneza.huitun.ui.priterix.PriteRixNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A10: business-card videos, from the home menu item of type 9. */
@RunWith(RobolectricTestRunner.class)
public class CardVideoTest {

    @org.junit.Before
    public void quickPolls() { AppHost.backend().setPollsToFinish(1); }

    /** Clicks the home menu item of this type as the user taps it in the home list. */
    private static void openHomeItem(AppHost host, int type) {
        MainActivity main = host.find(MainActivity.class);
        RecyclerView list = (RecyclerView) AppHost.find(main.getWindow().getDecorView(), "recyclerView");
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) host.advance(100);
        app.creation.HomeItemAdapter adapter = (app.creation.HomeItemAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getType() != type) continue;
            holder(list, i).itemView.performClick();
            host.advance(0);
            return;
        }
        throw new AssertionError("no home item of type " + type);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list with this id name that shows, in the given activity (pages of a pager each have one). */
    private static RecyclerView shownList(View v, String idName) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int id = AppHost.app().getResources().getIdentifier(idName, "id", AppHost.app().getPackageName());
        if (v.getId() == id && v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().isEmpty()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = shownList(((ViewGroup) v).getChildAt(i), idName);
            if (r != null) return r;
        }
        return null;
    }

    private static RecyclerView waitForList(AppHost host, Activity in, String idName) {
        for (int i = 0; i < 40; i++) {
            RecyclerView r = shownList(in.getWindow().getDecorView(), idName);
            if (r != null) return r;
            host.advance(100);
        }
        throw new AssertionError("no filled list " + idName + ": " + host.describe());
    }

    /** Clicks the view showing this text in the top dialog (its clickable ancestor). */
    private static void clickDialogText(AppHost host, String text) {
        host.advance(100);
        Dialog d = AppHost.dialog();
        assertNotNull("no dialog: " + host.describe(), d);
        View v = withText(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text + " in " + host.describe());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.advance(100);
    }

    private static View withText(View v, String text) {
        if (v instanceof RecyclerView) holder((RecyclerView) v, 0);
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** Calls the backend as the signed-in app user (session from the app's store); the answer's data. */
    private static Object api(String path, String form) {
        com.tencent.mmkv.MMKV kv = com.tencent.mmkv.MMKV.defaultMMKV();
        String body = "userId=" + kv.decodeLong("userId") + "&sessionId=" + kv.decodeString("sessionId") + (form.isEmpty() ? "" : "&" + form);
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHost.backend.baseUrl() + "api/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            JSONObject o = com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            return o.get("data") == null ? o.getString("message") : o.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finished card video of the signed-in user, made with the call the card editor makes. */
    private static long seedCardVideo(String text) {
        long id = ((JSONObject) api("DrawWork_createAvatarCardVideoDrawWork", "voiceDrawStyleId=2201&voiceSpeechRate=1&voiceVolume=50&sizeDrawStyleId=3995&workInputImage="
                + AppHost.backend.baseUrl() + "gen/png/card-classic.png&voiceText=" + text.replace(' ', '+'))).getLongValue("drawWorkId");
        api("DrawWork_singleDrawWork", "drawWorkId=" + id);
        return id;
    }

    private static PriteRixListActivity openCards(AppHost host) {
        openHomeItem(host, 9);
        PriteRixListActivity cards = host.waitFor(PriteRixListActivity.class, 2000);
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) AppHost.find(cards.getWindow().getDecorView(), "view_pager");
        for (int i = 0; i < 300 && pages.getAdapter().getItemCount() == 0; i++) host.advance(100);
        host.advance(300);
        return cards;
    }

    @Test
    public void picksACardTemplateByCategory() {
        AppHost host = AppHost.startSignedIn("13800000901");
        PriteRixListActivity cards = openCards(host);
        assertTrue(host.describe(), host.describe().contains("Business") && host.describe().contains("Creative"));
        RecyclerView list = waitForList(host, cards, "recyclerView");
        assertTrue(host.describe(), host.describe().contains("Classic") && host.describe().contains("Modern"));
        holder(list, 1).itemView.findViewById(R.id.btn_use_card).performClick();
        host.advance(300);
        PriteRixNewActivity editor = host.waitFor(PriteRixNewActivity.class, 2000);
        assertTrue(editor.getIntent().getStringExtra("drawStyleBean").contains("sw02"));
    }

    @Test
    public void managesMyCardVideos() {
        AppHost host = AppHost.startSignedIn("13800000902");
        PriteRixListActivity cards = openCards(host);
        seedCardVideo("hello from my card");
        seedCardVideo("second card");
        host.click(cards, "tv_mine_digital_card");
        PriteRixMineActivity mine = host.waitFor(PriteRixMineActivity.class, 1000);
        RecyclerView list = waitForList(host, mine, "recyclerView");
        assertEquals(host.describe(), 2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        org.robolectric.shadows.ShadowToast.reset();
        holder(list, 1).itemView.findViewById(R.id.btn_more).performClick();
        clickDialogText(host, mine.getString(R.string.text_save_location));
        for (int i = 0; i < 300 && DrawingTest.toast() == null; i++) host.advance(100);
        assertEquals(host.describe(), mine.getString(R.string.text_toast_save_success), DrawingTest.toast());
        try (android.database.Cursor c = AppHost.app().getContentResolver().query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue("one video in the gallery", c != null && c.getCount() == 1);
        }

        holder(list, 0).itemView.findViewById(R.id.btn_more).performClick();
        clickDialogText(host, mine.getString(R.string.text_btn_delete));
        clickDialogText(host, mine.getString(R.string.text_btn_delete));
        long uid = AppHost.backend.userIdOf("13800000902");
        for (int i = 0; i < 300 && AppHost.backend.works(uid).size() > 1; i++) host.advance(100);
        host.advance(200);
        assertEquals(host.describe(), 1, AppHost.backend.works(uid).size());
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** The step-one page of the card editor that shows. */
    private static app.databinding.FragmentPriteRixNewOneBinding stepOne(PriteRixNewActivity editor) {
        for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments())
            if (f instanceof com.alneza.huitun.ui.priterix.fragment.PriteRixNewOneFragment)
                return ((com.alneza.huitun.ui.priterix.fragment.PriteRixNewOneFragment) f).mBinding;
        throw new AssertionError("no step one");
    }

    private static PriteRixNewActivity openEditor(AppHost host) {
        PriteRixListActivity cards = openCards(host);
        holder(waitForList(host, cards, "recyclerView"), 0).itemView.findViewById(R.id.btn_use_card).performClick();
        PriteRixNewActivity editor = host.waitFor(PriteRixNewActivity.class, 2000);
        host.advance(300);
        return editor;
    }

    @Test
    public void picksAVoiceAndAuditionsTheScript() {
        AppHost host = AppHost.startSignedIn("13800000903");
        PriteRixNewActivity editor = openEditor(host);
        app.databinding.FragmentPriteRixNewOneBinding one = stepOne(editor);
        long uid = AppHost.backend.userIdOf("13800000903");
        one.soundPlayButton.performClick();
        host.advance(300);
        assertEquals("no script, no audition", 0, AppHost.backend.works(uid).size());

        one.soundSelectLayout.performClick();
        host.advance(300);
        View dialog = AppHost.dialog().getWindow().getDecorView();
        RecyclerView voices = null;
        for (int i = 0; i < 300 && (voices == null || ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) voices.getAdapter()).getData().isEmpty()); i++) {
            host.advance(100);
            voices = (RecyclerView) AppHost.find(dialog, "recyclerView_right");
        }
        holder(voices, 0).itemView.performClick();
        host.click("toolbar_right_btn");
        host.advance(300);
        assertTrue(host.describe(), one.soundNameText.getText().length() > 0);

        one.sexWomanButton.performClick();
        one.etContent.setText("Hello, I make videos.");
        one.soundPlayButton.performClick();
        for (int i = 0; i < 300 && AppHost.backend.works(uid).isEmpty(); i++) host.advance(100);
        JSONObject audio = AppHost.backend.works(uid).getJSONObject(0);
        assertEquals(2010, audio.getIntValue("workType"));
        assertEquals("Hello, I make videos.", audio.getString("voiceText"));
    }
}
