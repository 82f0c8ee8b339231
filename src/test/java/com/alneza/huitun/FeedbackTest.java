package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

    private static FeedbackActivity openFeedback(AppHost host) {
        MoneyUi.mineItem(host, MoneyUi.FEEDBACK);
        FeedbackActivity list = host.waitFor(FeedbackActivity.class, 2000);
        host.advance(500);
        return list;
    }

    private static FeedBackNewActivity openNew(AppHost host, FeedbackActivity list) {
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
        MoneyUi.clickRow(host, MoneyUi.bound(add, "imageList"), 1);
        write(host, add, text);
        MoneyUi.tap(host, MoneyUi.bound(add, "questionText"));
        String done = MoneyUi.str(R.string.text_feedback_success);
        MoneyUi.until(host, () -> MoneyUi.shownDialogTexts().contains(done), 3000);
        assertTrue(MoneyUi.shownDialogTexts(), MoneyUi.shownDialogTexts().contains(MoneyUi.str(R.string.text_feedback_success)));
        MoneyUi.until(host, () -> host.find(FeedBackNewActivity.class) == null, 4000);
        assertNull(host.find(FeedBackNewActivity.class));
        int before = countItems(list);
        MoneyUi.resume(host, list);
        MoneyUi.until(host, () -> countItems(list) > before, 3000);
    }

    private static JSONArray sent(String phone) { return AppHost.backend.feedback(AppHost.backend.userIdOf(phone)); }

    @Test
    public void sentFeedbackIsStoredAndTheListRefreshesWithIt() {
        String phone = "13800001601";
        AppHost host = AppHost.startSignedIn(phone);
        FeedbackActivity list = openFeedback(host);
        assertEquals(0, countItems(list));
        sendSuggestion(host, list, "The export button does nothing on my phone");

        JSONArray mine = sent(phone);
        assertEquals(1, mine.size());
        assertEquals("Suggestion", mine.getJSONObject(0).getString("title"));
        assertEquals("#Suggestion#The export button does nothing on my phone", mine.getJSONObject(0).getString("content"));
        assertEquals(1, countItems(list));
        String rows = MoneyUi.rows(MoneyUi.bound(list, "recyclerView"));
        assertTrue(rows, rows.contains("[Suggestion]"));
    }

    private static int countItems(FeedbackActivity list) {
        RecyclerView rv = MoneyUi.bound(list, "recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        return a.getData().size();
    }

    @Test
    public void emptyOrShortFeedbackIsRefusedBeforeSending() {
        String phone = "13800001602";
        AppHost host = AppHost.startSignedIn(phone);
        FeedBackNewActivity add = openNew(host, openFeedback(host));
        View send = MoneyUi.bound(add, "questionText");
        write(host, add, "   ");
        MoneyUi.tap(host, send);
        assertEquals(MoneyUi.str(R.string.text_feedback_please_issus), MoneyUi.toast());
        write(host, add, "too short");
        assertEquals("9/200", ((TextView) MoneyUi.bound(add, "countText")).getText().toString());
        MoneyUi.tap(host, send);
        host.advance(500);
        assertEquals(MoneyUi.str(R.string.text_feedback_please_content), MoneyUi.toast());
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
        assertEquals(MoneyUi.str(R.string.text_feedback_no_response), ((TextView) MoneyUi.bound(detail, "textFour")).getText().toString());
        assertEquals(View.GONE, MoneyUi.bound(detail, "contentLayout").getVisibility());
        detail.finish();
        host.advance(300);
        list.finish();
        host.advance(300);

        JSONObject f = sent(phone).getJSONObject(0);
        assertTrue(AppHost.backend.replyToFeedback(f.getLongValue("id"), "It is on the way in the next version"));
        list = openFeedback(host);
        detail = openDetail(host, list);
        assertEquals(MoneyUi.str(R.string.text_feedback_replied), ((TextView) MoneyUi.bound(detail, "textFour")).getText().toString());
        assertEquals("It is on the way in the next version", ((TextView) MoneyUi.bound(detail, "textFive")).getText().toString());
        assertEquals(View.VISIBLE, MoneyUi.bound(detail, "contentLayout").getVisibility());
        assertEquals("#Suggestion#Please add a dark theme to the editor", ((TextView) MoneyUi.bound(detail, "textOne")).getText().toString());
    }

    private static FeedBackDetailActivity openDetail(AppHost host, FeedbackActivity list) {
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
        long id = AppHost.backend.addFeedback(uid, "Malfunction", "#Malfunction#The preview stays black",
                base + "gen/png/shot-1.png," + base + "gen/png/shot-2.png");
        AppHost.backend.replyToFeedback(id, "Fixed in the next version");
        FeedbackActivity list = openFeedback(host);
        FeedBackDetailActivity detail = openDetail(host, list);
        RecyclerView images = MoneyUi.bound(detail, "recyclerView");
        assertEquals(2, images.getAdapter().getItemCount());
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        MoneyUi.tap(host, AppHost.find(MoneyUi.row(images, 1), "ivImage"));
        host.advance(300);
        assertEquals("the image viewer opens", before + 1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
        assertTrue(AppHost.dialog() != null && AppHost.dialog().isShowing());
    }
}
