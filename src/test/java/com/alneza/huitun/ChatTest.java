/*
 * Tests the AI chat screen end to end through AppHost: sending, the replies the backend stores as
 * type-40 works, the local history kept with LitePal, switching styles, the daily quota, failed
 * sends and using a reply elsewhere. Each test opens the chat through openChat and sends through
 * send, which waits until the message list grows. It then checks the screen text from describe,
 * the backend's works, or single rows laid out by row. Some tests change the backend's poll count
 * to hold a reply back or to let it finish sooner; @After puts the count back to 2 so that later
 * tests in the same JVM start from it.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.bean.lite.ChatAiContentBean;
import com.alneza.huitun.ui.main.MainActivity;
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity;
import com.alneza.huitun.ui.vip.VipDetailNewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.creation.HomeItemAdapter;
import app.creation.MenuItem2;
import event.EventMessage;

/** Area A5: the AI chat / copywriting assistant, from the home menu item type 2. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void pollsBack() { if (AppHost.backend != null) AppHost.backend.setPollsToFinish(2); }

    /** The laid-out row view at this adapter position. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView creates holders only during layout: scrolling to the position, then
        // measuring and laying out at a fixed 1080 × 1920, makes that holder exist, and the assert
        // fails if it still does not.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " laid out", h);
        return h.itemView;
    }

    /** Clicks the row whose text is this, in the top dialog. */
    static void clickDialogText(AppHost host, String text) {
        View root = AppHost.dialog().getWindow().getDecorView();
        // With an AT_MOST height, the decor view takes its content's height, and it is then laid
        // out to that height so the rows to search have their size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        View v = withText(root, text);
        assertNotNull("no '" + text + "' in " + host.describe(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        host.advance(0);
    }

    private static View withText(View v, String text) {
        // contentEquals compares the text exactly against any CharSequence, spanned text included;
        // the first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    private static AiChatGptDialogueActivity openChat(AppHost host) {
        DrawingTest.openHomeItem(host, 2);
        AiChatGptDialogueActivity chat = host.waitFor(AiChatGptDialogueActivity.class, 3000);
        host.advance(200);
        return chat;
    }

    /** Types and sends a message, then waits until its row shows. */
    private static void send(AppHost host, Activity chat, String text) {
        // The count is taken before sending. The loop then waits up to 300 × 100 ms for it to
        // change and returns without failing if it never does, leaving the caller's asserts to
        // catch that.
        int before = messages(chat).getAdapter().getItemCount();
        host.type(chat, "et_content", text);
        host.click(chat, "btn_send");
        for (int i = 0; i < 300 && messages(chat).getAdapter().getItemCount() == before; i++) host.advance(100);
    }

    /** Rows store their time to the second: the next message of a test goes out in a later second, as a person types. */
    private static void nextSecond() {
        // 1100 ms of real time makes sure the clock has passed into a new second, with 100 ms to
        // spare.
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    private static RecyclerView messages(Activity chat) {
        return (RecyclerView) AppHost.find(chat.getWindow().getDecorView(), "recyclerView");
    }

    @Test
    public void chatWithTheAssistant() {
        AppHost host = AppHost.startSignedIn("13800000501");
        long userId = AppHost.backend.userIdOf("13800000501");
        AiChatGptDialogueActivity chat = openChat(host);
        // The default style's name shows on screen as soon as the chat opens.
        assertTrue(host.describe(), host.describe().contains("[General assistant]"));

        send(host, chat, "Write a slogan");
        assertEquals("the input clears once sent", "", ((TextView) AppHost.find(chat.getWindow().getDecorView(), "et_content")).getText().toString());
        // 4500 ms of looper time lets the reply finish under the poll count of 2 that @After
        // restores.
        host.advance(4500);

        List<JSONObject> works = VideoCreationTest.worksOfType("13800000501", 40);
        assertEquals(1, works.size());
        assertEquals("Write a slogan", works.get(0).getString("inputPrompt"));
        // The stored work keeps the prompt exactly as typed and carries style id 3728.
        assertEquals(3728L, works.get(0).getLongValue("chatDrawStyleId"));
        String reply = works.get(0).getString("workText");
        assertFalse(reply.isEmpty());
        assertTrue(host.describe(), host.describe().contains(reply));
        assertTrue("send is free again", AppHost.find(chat.getWindow().getDecorView(), "btn_send").isEnabled());

        // Local history is kept per userId: one row for the message and one for its reply.
        List<ChatAiContentBean> rows = LitePal.where("userId = ?", String.valueOf(userId)).find(ChatAiContentBean.class);
        assertEquals("the message and its reply are stored", 2, rows.size());
    }

    @Test
    public void historyReloadsAndAnUnfinishedReplyIsPolledOnReopening() {
        AppHost host = AppHost.startSignedIn("13800000502");
        // 1000 polls keep the reply unfinished while the user leaves the chat; setting 1 before
        // reopening lets the reopened chat's polling finish it.
        AppHost.backend.setPollsToFinish(1000);
        AiChatGptDialogueActivity chat = openChat(host);
        send(host, chat, "Ideas for a bakery video");
        assertFalse("send is locked while the reply is pending", AppHost.find(chat.getWindow().getDecorView(), "btn_send").isEnabled());
        assertSame(chat, host.front());
        host.back();
        host.advance(100);

        AppHost.backend.setPollsToFinish(1);
        chat = openChat(host);
        host.advance(2500);
        String reply = VideoCreationTest.worksOfType("13800000502", 40).get(0).getString("workText");
        assertFalse(reply.isEmpty());
        String screen = host.describe();
        // The reopened chat reloads the earlier message from history and shows the reply that
        // arrived since.
        assertTrue(screen, screen.contains("[Ideas for a bakery video]"));
        assertTrue(screen, screen.contains(reply));

        // another user sees none of it
        assertSame(chat, host.front());
        host.back();
        host.advance(100);
        // The second user signs in after the key-value store is cleared; the first user's LitePal
        // rows stay, keyed to the first user's id, so none of that text may show.
        AppHost other = AppHost.startSignedIn("13800000503");
        openChat(other);
        assertFalse(other.describe(), other.describe().contains("Ideas for a bakery video"));
    }

    @Test
    public void switchingTheStyleSendsWithTheChosenModel() {
        AppHost host = AppHost.startSignedIn("13800000504");
        AiChatGptDialogueActivity chat = openChat(host);
        host.click(chat, "tv_chat_model");
        host.advance(500);
        assertNotNull("style list", AppHost.dialog());
        // The style is picked by its shown text; the label must change and the next send must
        // carry 3729 as llmModelDrawStyleId.
        clickDialogText(host, "Copywriter");
        assertEquals("Copywriter", ((TextView) AppHost.find(chat.getWindow().getDecorView(), "tv_chat_model")).getText().toString());
        send(host, chat, "A script for shoes");
        host.advance(1000);
        assertEquals(3729L, VideoCreationTest.worksOfType("13800000504", 40).get(0).getLongValue("llmModelDrawStyleId"));
    }

    @Test
    public void withoutTheIndustrySwitchTheStyleCannotBeChanged() {
        // The whole test runs inside LoginTest.withInstitutionSwitchOff for the openDeepSeekChat
        // switch; with it off, a tap on the style label opens no dialog and leaves the label as it
        // was.
        LoginTest.withInstitutionSwitchOff("openDeepSeekChat", () -> {
            AppHost host = AppHost.startSignedIn("13800000512");
            AiChatGptDialogueActivity chat = openChat(host);
            String shown = ((TextView) AppHost.find(chat.getWindow().getDecorView(), "tv_chat_model")).getText().toString();
            host.click(chat, "tv_chat_model");
            host.advance(500);
            assertNull("no style list", AppHost.dialog());
            assertEquals(shown, ((TextView) AppHost.find(chat.getWindow().getDecorView(), "tv_chat_model")).getText().toString());
        });
    }

    public static final class Received {
        final List<EventMessage<?>> events = new ArrayList<>();
        @Subscribe public void on(EventMessage<?> m) { events.add(m); }
    }

    @Test
    public void usingAReplyCopiesItPostsItAndCloses() {
        AppHost host = AppHost.startSignedIn("13800000505");
        AiChatGptDialogueActivity chat = openChat(host);
        send(host, chat, "Tagline for tea");
        host.advance(4500);
        String reply = VideoCreationTest.worksOfType("13800000505", 40).get(0).getString("workText");

        Received received = new Received();
        // The collector is registered only around the click and unregistered in finally, so a
        // failing test leaves nothing on the shared default bus.
        EventBus.getDefault().register(received);
        try {
            RecyclerView list = messages(chat);
            View last = row(list, list.getAdapter().getItemCount() - 1);
            AppHost.find(last, "btn_use_dialogue").performClick();
            host.advance(0);
        } finally {
            EventBus.getDefault().unregister(received);
        }
        ClipboardManager cm = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reply, cm.getPrimaryClip().getItemAt(0).getText().toString());
        // Using the reply must copy it to the clipboard, post exactly one event with code 1059
        // carrying the reply, and close the chat.
        assertEquals(1, received.events.size());
        assertEquals(1059, received.events.get(0).getCode());
        assertEquals(reply, received.events.get(0).getData());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyMessageIsNotSent() {
        AppHost host = AppHost.startSignedIn("13800000506");
        AiChatGptDialogueActivity chat = openChat(host);
        host.click(chat, "btn_send");
        // An empty input only raises the not-null toast; no work reaches the backend.
        assertEquals(AppHost.app().getString(R.string.text_toast_message_not_null), AppHost.toast());
        assertTrue(VideoCreationTest.worksOfType("13800000506", 40).isEmpty());
    }

    @Test
    public void usedUpDailyQuotaOpensTheVipCentre() {
        AppHost host = AppHost.startSignedIn("13800000507");
        long userId = AppHost.backend.userIdOf("13800000507");
        AppHost.backend.setPollsToFinish(1);
        AiChatGptDialogueActivity chat = openChat(host);
        // The quota comes from the backend's member info; exactly that many sends are made, each
        // given 2500 ms to finish, and the next send must open the VIP centre without storing a
        // work. A quota of 0 skips the loop.
        long quota = AppHost.backend.memberInfo(userId).getLongValue("dayChatAiWorkCount");
        for (int i = 0; i < quota; i++) {
            send(host, chat, "question " + i);
            host.advance(2500);
        }
        assertNull(host.find(VipDetailNewActivity.class));
        send(host, chat, "one too many");
        host.waitFor(VipDetailNewActivity.class, 1000);
        assertEquals(quota, VideoCreationTest.worksOfType("13800000507", 40).size());
    }

    @Test
    public void aFailedSendShowsWhyOnItsFailIcon() {
        AppHost host = AppHost.startSignedIn("13800000508");
        AiChatGptDialogueActivity chat = openChat(host);
        StringBuilder tooLong = new StringBuilder();
        while (tooLong.length() <= 2000) tooLong.append("words ");
        send(host, chat, tooLong.toString());
        // The backend rejects the long text: its message shows as a toast, no work is stored, and
        // the send button is enabled again.
        assertEquals("The description is too long", AppHost.toast());
        assertTrue(VideoCreationTest.worksOfType("13800000508", 40).isEmpty());
        assertTrue("input is free again", AppHost.find(chat.getWindow().getDecorView(), "btn_send").isEnabled());

        RecyclerView list = messages(chat);
        View icon = AppHost.find(row(list, list.getAdapter().getItemCount() - 1), "iv_message_fail");
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The toast is reset so the next assert can only see the one that the fail icon's tap
        // shows.
        ShadowToast.reset();
        icon.performClick();
        host.advance(0);
        assertEquals("The description is too long", AppHost.toast());
    }

    @Test
    public void laterMessagesShowInTurnAndContinueTheConversation() {
        AppHost host = AppHost.startSignedIn("13800000509");
        long userId = AppHost.backend.userIdOf("13800000509");
        AppHost.backend.setPollsToFinish(1);
        AiChatGptDialogueActivity chat = openChat(host);
        String[] asks = {"first ask", "second ask", "third ask"};
        for (int i = 0; i < asks.length; i++) {
            // The pause is taken only between asks, not before the first one.
            if (i > 0) nextSecond();
            send(host, chat, asks[i]);
            host.advance(2500);
        }
        List<String> sent = new ArrayList<>();
        // Collects, in adapter order, the input prompts of the rows whose chatType is 100, which
        // must match the three asks.
        for (Object row : ((BaseQuickAdapter<?, ?>) messages(chat).getAdapter()).getData())
            if (((ChatAiContentBean) row).getChatType() == 100) sent.add(((ChatAiContentBean) row).getInputPrompt());
        assertEquals(java.util.Arrays.asList(asks), sent);
        List<JSONObject> works = VideoCreationTest.worksOfType("13800000509", 40);
        // Sorted by ascending drawWorkId, the third ask's conversationDrawWorkId must be the
        // second work's id.
        works.sort((a, b) -> Long.compare(a.getLongValue("drawWorkId"), b.getLongValue("drawWorkId")));
        assertEquals(3, works.size());
        assertEquals("the third ask follows the second reply", works.get(1).getLongValue("drawWorkId"), works.get(2).getLongValue("conversationDrawWorkId"));
        // Three asks, each with a stored reply, give 6 local rows for this user.
        assertEquals(6, LitePal.where("userId = ?", String.valueOf(userId)).find(ChatAiContentBean.class).size());
    }

    @Test
    public void aNonMemberSeesTheOpenVipLinkAtTheTop() {
        AppHost host = AppHost.startSignedIn("13800000510");
        AiChatGptDialogueActivity chat = openChat(host);
        host.advance(500);
        TextView top = (TextView) AppHost.find(row(messages(chat), 0), "tv_content");
        String openVip = AppHost.app().getString(R.string.text_ai_chat_open_vip);
        assertTrue(top.getText().toString(), top.getText().toString().endsWith(openVip));
        // The open-VIP text must carry exactly one ClickableSpan; its onClick is called directly,
        // as a tap on the link would, and the VIP centre must open.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) top.getText()).getSpans(0, top.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(top);
        host.waitFor(VipDetailNewActivity.class, 1000);
    }

    /** The dubbing screen's copywriting helper opens the chat; the reply used there becomes the dubbing text. */
    @Test
    public void theDubbingHelperTakesTheUsedReply() {
        AppHost host = AppHost.startSignedIn("13800000511");
        AppHost.backend.setPollsToFinish(1);
        DrawingTest.openHomeItem(host, 1);
        host.advance(300);
        // Home item 1 first shows a dialog, which is accepted by its agree-and-continue text
        // before the detail screen opens.
        clickDialogText(host, AppHost.app().getString(R.string.text_btn_agree_and_continue));
        com.alneza.huitun.ui.creation.CreationDetailActivity detail = host.waitFor(com.alneza.huitun.ui.creation.CreationDetailActivity.class, 3000);
        host.advance(1000);
        app.creation.digital.CreationDubbingFragment dubbing = null;
        // Scans the detail screen's fragments for the dubbing page; if several match, the last one
        // wins.
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof app.creation.digital.CreationDubbingFragment) dubbing = (app.creation.digital.CreationDubbingFragment) f;
        assertNotNull("dubbing page", dubbing);
        AppHost.find(dubbing.getView(), "tv_dubbing_ai_text").performClick();
        AiChatGptDialogueActivity chat = host.waitFor(AiChatGptDialogueActivity.class, 3000);
        host.advance(200);
        send(host, chat, "Script for a flower shop");
        host.advance(2500);
        String reply = VideoCreationTest.worksOfType("13800000511", 40).get(0).getString("workText");
        RecyclerView list = messages(chat);
        // Using the newest reply must close the chat and put the reply's text into the dubbing
        // page's input.
        AppHost.find(row(list, list.getAdapter().getItemCount() - 1), "btn_use_dialogue").performClick();
        host.advance(300);
        assertTrue(chat.isFinishing());
        assertEquals(reply, ((TextView) AppHost.find(dubbing.getView(), "tv_input_text")).getText().toString());
    }
}
