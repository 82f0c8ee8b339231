/*
 * Drives the digital live room screens under Robolectric: the room list reached from
 * MainActivity's centre icon, a room's speech item list, the add screen, the decoration screen and
 * the streaming room. The helpers build on one another. myRooms opens the list, and createRoom
 * adds a room that then sits at list position 1, after the create tile. openRoom enters that room,
 * and openRoomAndSpeak or addAudio add speech items to it. Results are checked on both sides:
 * items reads AppHost.backend's rows by parent id in rankNo order, and stored reads decorations
 * saved in the local LitePal database. Simulated time moves only through host.advance, so most
 * waits loop up to 300 steps of 100 ms and stop once their condition holds.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.live.DigitalLiveCreationActivity;
import com.alneza.huitun.ui.live.DigitalLiveRoomActivity;
import com.alneza.huitun.ui.live.DigitalLiveSoundActivity;
import com.alneza.huitun.ui.live.DigitalLiveSoundAddActivity;
import com.alneza.huitun.ui.live.DigitalMineLiveActivity;
import com.alneza.huitun.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Area A11: the digital live room, entered by MainActivity's centre bottom-bar icon. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private static RecyclerView list(Activity a) {
        // The list is found by its id name on the decor view, then measured and laid out at
        // 1080x1920 on every call, so getChildAt and findViewHolderForAdapterPosition see current
        // rows.
        RecyclerView rv = (RecyclerView) AppHost.find(a.getWindow().getDecorView(), "recyclerView");
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static DigitalMineLiveActivity myRooms(AppHost host) {
        host.click(host.find(MainActivity.class), "centerIcon");
        DigitalMineLiveActivity mine = host.waitFor(DigitalMineLiveActivity.class, 1000);
        // At most 300 steps of 100 ms, that is 30 s of simulated time, and the loop ends as soon
        // as a row is laid out.
        for (int i = 0; i < 300 && list(mine).getChildCount() == 0; i++) host.advance(100); // the create tile comes with the first page
        return mine;
    }

    /** The create tile, a room name, then the first avatar of the portrait size. */
    private static void createRoom(AppHost host, DigitalMineLiveActivity mine, String name) {
        // Child 0 is the create tile; the name goes into the first EditText of the dialog it
        // opens.
        list(mine).getChildAt(0).performClick();
        host.advance(100);
        CloneTest.first(AppHost.dialog().getWindow().getDecorView(), EditText.class).setText(name);
        host.click("tv_confirm");
        DigitalLiveCreationActivity creation = host.waitFor(DigitalLiveCreationActivity.class, 1000);
        // Upload is pressed only once the creation screen's selected avatar has a non-zero draw
        // style id; createAndDeleteARoom later expects avatarDrawStyleId above 0.
        for (int i = 0; i < 300 && creation.getAdapter().findSelectedBean().getDrawStyleId() == 0; i++) host.advance(100);
        host.click(creation, "btn_upload");
        // Pulls up to 10 times until the room list is in front again and its description shows the
        // name in brackets.
        for (int i = 0; i < 10 && (host.front() != mine || !host.describe().contains("[" + name + "]")); i++) CloneTest.pull(host, mine);
    }

    /** The stand-in's items under this parent, in their rank order. */
    private static JSONArray items(String phone, long parent) {
        // Rooms have parent 0 and a speech item's parent is its room's soundLiveItemId, so one
        // filter serves both levels; the drag test compares against the rankNo order.
        JSONArray out = new JSONArray();
        for (Object o : AppHost.backend.liveItems(AppHost.backend.userIdOf(phone)))
            if (((JSONObject) o).getLongValue("parentSoundLiveItemId") == parent) out.add(o);
        out.sort(java.util.Comparator.comparingInt(o -> ((JSONObject) o).getIntValue("rankNo")));
        return out;
    }

    /** Pulls to refresh until the list holds this many entries (its add tile included). */
    private static RecyclerView pullUntil(AppHost host, Activity a, int entries) {
        // The count includes the add tile, so pulling until 2 entries means the room's first item
        // has arrived.
        for (int i = 0; i < 10 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size() < entries; i++) CloneTest.pull(host, a);
        return list(a);
    }

    /** Opens the room at this list position, then adds one speech item by text to speech. */
    private static DigitalLiveSoundActivity openRoomAndSpeak(AppHost host, DigitalMineLiveActivity mine, String text) {
        DigitalLiveSoundActivity sound = openRoom(host, mine);
        // Child 0 of the room's list is its add tile.
        list(sound).getChildAt(0).performClick();
        DigitalLiveSoundAddActivity add = host.waitFor(DigitalLiveSoundAddActivity.class, 1000);
        // btn_upload_voice opens a dialog whose et_content takes the text, and toolbar_right_btn
        // submits it.
        host.click(add, "btn_upload_voice");
        host.advance(500);
        ((EditText) AppHost.find(AppHost.dialog().getWindow().getDecorView(), "et_content")).setText(text);
        host.click("toolbar_right_btn");
        for (int i = 0; i < 300 && host.find(DigitalLiveSoundAddActivity.class) != null; i++) host.advance(100); // it closes once the item is made
        return sound;
    }

    @Test
    public void createAndDeleteARoom() {
        AppHost host = AppHost.startSignedIn("13800001101");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room one");
        JSONArray rooms = items("13800001101", 0);
        assertEquals(1, rooms.size());
        assertEquals("Room one", rooms.getJSONObject(0).getString("itemName"));
        assertTrue(rooms.getJSONObject(0).getLongValue("avatarDrawStyleId") > 0);
        assertTrue(host.describe(), host.describe().contains("[Room one]"));

        // Position 1 is the new room behind the create tile, and its more icon opens the delete
        // choice.
        AppHost.find(list(mine).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        // Delete is tapped on two successive front windows; the room counts as gone when only the
        // create tile is left in the adapter.
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        host.advance(100);
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> shown = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(mine).getAdapter();
        for (int i = 0; i < 300 && shown.getData().size() > 1; i++) host.advance(100);
        assertEquals(0, items("13800001101", 0).size());
        assertEquals("only the create tile is left", 1, shown.getData().size());
    }

    @org.junit.Before
    public void freshPicker() throws Exception { new CloneTest().freshPicker(); }

    /** Opens the room at list position 1 and adds these local audio files from the picker, one speech item each. */
    private static DigitalLiveSoundActivity addAudio(AppHost host, DigitalMineLiveActivity mine, String phone, long room, String... names) throws Exception {
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        DigitalLiveSoundActivity sound = openRoom(host, mine);
        list(sound).getChildAt(0).performClick();
        DigitalLiveSoundAddActivity add = host.waitFor(DigitalLiveSoundAddActivity.class, 1000);
        java.io.File[] files = new java.io.File[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each file holds 2 s of WAV from VideoCreationTest.wav(2), is written to the cache
            // folder and is registered as audio/wav, so the picker lists it.
            files[i] = new java.io.File(AppHost.app().getCacheDir(), names[i]);
            java.nio.file.Files.write(files[i].toPath(), VideoCreationTest.wav(2));
            DrawingTest.Gallery.add(files[i], "audio/wav");
        }
        host.click(add, "btn_upload_text");
        host.advance(100);
        // btn_upload_text opened the audio picker; its activity is kept so complete can be clicked
        // on it after the ticks.
        android.app.Activity picker = host.front();
        DrawingTest.Gallery.tick(host, files);
        AppHost.find(picker.getWindow().getDecorView(), "ps_complete_select").performClick();
        // Waits until the backend holds one item per file under this room.
        for (int i = 0; i < 300 && items(phone, room).size() < names.length; i++) host.advance(100);
        return sound;
    }

    @Test
    public void localAudioFilesBecomeSpeechItems() throws Exception {
        AppHost host = AppHost.startSignedIn("13800001105");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room four");
        long room = items("13800001105", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        DigitalLiveSoundActivity sound = addAudio(host, mine, "13800001105", room, "greeting.wav");
        JSONArray speech = items("13800001105", room);
        assertEquals(1, speech.size());
        assertEquals("greeting.wav", speech.getJSONObject(0).getString("itemName"));
        // The stored file has the same length as the WAV written, and its duration is recorded as
        // 2 seconds.
        assertEquals(VideoCreationTest.wav(2).length, AppHost.backend.fileBytes(speech.getJSONObject(0).getString("soundFileUrl")).length);
        assertEquals(2, speech.getJSONObject(0).getIntValue("itemDuration"));

        // with the server down, a pull asks once, says why and stops refreshing
        for (int i = 0; i < 300 && host.find(DigitalLiveSoundAddActivity.class) != null; i++) host.advance(100);
        // Extra time lets earlier requests finish before failures are armed.
        host.advance(1500);
        // Arms 100 failures; the later call with 0 returns how many are left, so 99 means the pull
        // made exactly one request and did not retry.
        AppHost.backend.failRequests("api/SoundLiveItem_findSoundLiveItemList", 100);
        ShadowToast.reset();
        CloneTest.pull(host, sound);
        host.advance(3000);
        assertEquals(99, AppHost.backend.failRequests("api/SoundLiveItem_findSoundLiveItemList", 0));
        assertTrue(String.valueOf(AppHost.toast()), String.valueOf(AppHost.toast()).startsWith("HTTP 503"));
        // The refresh layout is back to RefreshState.None, so the failed pull does not stay in its
        // refreshing state.
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None,
                ((com.scwang.smart.refresh.layout.SmartRefreshLayout) AppHost.find(sound.getWindow().getDecorView(), "refreshLayout")).getState());
    }

    /** A long press on the row at this place, then the finger slides over the row at the other place and lifts. */
    private static void drag(AppHost host, RecyclerView rv, int from, int to) {
        View a = rv.findViewHolderForAdapterPosition(from).itemView;
        // The press starts at the centre of the source row.
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        touch(rv, android.view.MotionEvent.ACTION_DOWN, x, y);
        // Holding 100 ms past the long-press timeout turns the touch into a drag rather than a tap
        // or a scroll.
        host.advance(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        View b = rv.findViewHolderForAdapterPosition(to).itemView;
        float bx = b.getLeft() + b.getWidth() / 3f, by = b.getTop() + b.getHeight() / 3f; // a little past the row's middle
        // Four MOVE events each cover a quarter of the way and end on the target point, where the
        // finger then lifts.
        for (int k = 1; k <= 4; k++) touch(rv, android.view.MotionEvent.ACTION_MOVE, x + (bx - x) * k / 4, y + (by - y) * k / 4);
        touch(rv, android.view.MotionEvent.ACTION_UP, bx, by);
    }

    @Test
    public void draggingASpeechItemReordersTheRoom() throws Exception {
        AppHost host = AppHost.startSignedIn("13800001107");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room six");
        long room = items("13800001107", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        DigitalLiveSoundActivity sound = addAudio(host, mine, "13800001107", room, "one.wav", "two.wav", "three.wav");
        for (int i = 0; i < 300 && host.find(DigitalLiveSoundAddActivity.class) != null; i++) host.advance(100);
        // Three items plus the add tile make 4 entries.
        RecyclerView rv = pullUntil(host, sound, 4);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Positions 1 to 3 hold the items in display order, read before the drag.
        for (int p = 1; p <= 3; p++) shown.add(((com.alneza.huitun.bean.LiveResourceBean) adapter.getItem(p)).getItemName());

        // Dragging position 3 onto position 1 moves the last item to the front: with shown [A, B,
        // C], the backend should hold C, A, B in rankNo order.
        drag(host, rv, 3, 1);
        // Waits until the backend's first item is the one that was dragged.
        for (int i = 0; i < 300 && !shown.get(2).equals(items("13800001107", room).getJSONObject(0).getString("itemName")); i++) host.advance(100);
        JSONArray speech = items("13800001107", room);
        assertEquals(java.util.Arrays.asList(shown.get(2), shown.get(0), shown.get(1)),
                java.util.Arrays.asList(speech.getJSONObject(0).getString("itemName"), speech.getJSONObject(1).getString("itemName"), speech.getJSONObject(2).getString("itemName")));
    }

    /** The room at list position 1. */
    private static DigitalLiveSoundActivity openRoom(AppHost host, DigitalMineLiveActivity mine) {
        list(mine).getChildAt(1).performClick();
        DigitalLiveSoundActivity sound = host.waitFor(DigitalLiveSoundActivity.class, 1000);
        for (int i = 0; i < 300 && list(sound).getChildCount() == 0; i++) host.advance(100); // the add tile comes with the first page
        return sound;
    }

    /** From the room: the decoration screen. */
    private static com.alneza.huitun.ui.live.DigitalLiveDecorationActivity decorate(AppHost host, DigitalLiveSoundActivity sound) {
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        host.click(sound, "btn_decoration_room");
        com.alneza.huitun.ui.live.DigitalLiveDecorationActivity deco = host.waitFor(com.alneza.huitun.ui.live.DigitalLiveDecorationActivity.class, 1000);
        for (int i = 0; i < 300 && stickerGrid(deco).getChildCount() == 0; i++) host.advance(100); // the stored stickers (the avatar's is fetched)
        return deco;
    }

    private static RecyclerView grid(View root, String id) {
        RecyclerView rv = (RecyclerView) AppHost.find(root, id);
        // A 1080x600 layout gives the grid's first rows real child views to click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 600);
        return rv;
    }

    private static RecyclerView stickerGrid(androidx.fragment.app.FragmentActivity deco) {
        // The sticker grid lives inside a fragment, found by its type; when there is none, the
        // helper fails the test.
        for (androidx.fragment.app.Fragment f : deco.getSupportFragmentManager().getFragments())
            if (f instanceof com.alneza.huitun.ui.live.fragment.LiveDecorationStickerFragment) return grid(f.requireView(), "recyclerView");
        throw new AssertionError("no sticker page");
    }

    private static java.io.File png(String name, int w, int h) throws Exception {
        java.io.File f = new java.io.File(AppHost.app().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            // A blank ARGB_8888 bitmap of the given size is written as PNG; the tests rely only on
            // its size and format.
            android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The room's stored decorations of this type. */
    private static java.util.List<com.alneza.huitun.bean.lite.ResourceRoomBean> stored(long room, int type) {
        // Both arguments are passed as strings through String.valueOf to match the query's
        // placeholders.
        return org.litepal.LitePal.where("soundLiveItemId = ? and type = ?", String.valueOf(room), String.valueOf(type)).find(com.alneza.huitun.bean.lite.ResourceRoomBean.class);
    }

    @Test
    public void decorateTheRoomWithABackgroundImage() throws Exception {
        AppHost host = AppHost.startSignedIn("13800001106");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room five");
        long room = items("13800001106", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        Activity deco = decorate(host, openRoom(host, mine));
        host.click(deco, "btn_tab_background");
        host.advance(300);
        // The first tile of the image grid opens the picker that CloneTest.pick answers with
        // stage.png.
        grid(deco.getWindow().getDecorView(), "recyclerView_image").getChildAt(0).performClick();
        host.advance(100);
        CloneTest.pick(host, png("stage.png", 32, 18), "image/png");
        // The pick is complete once a type 101 row appears for the room, and its resource path
        // must name a file the backend holds.
        for (int i = 0; i < 300 && stored(room, 101).isEmpty(); i++) host.advance(100);
        java.util.List<com.alneza.huitun.bean.lite.ResourceRoomBean> rows = stored(room, 101);
        assertEquals(1, rows.size());
        assertNotNull(AppHost.backend.fileBytes(rows.get(0).getResourcePath()));
    }

    /** Pointers down at these points (x, y pairs), as one event of this action. */
    private static void touch(View v, int action, float... xy) {
        // Each pointer takes two values, x then y, so n is half the array length and pointer ids
        // run from 0.
        int n = xy.length / 2;
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[n];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new android.view.MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = android.os.SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime; metaState, buttonState, deviceId,
        // edge flags, source and flags are 0, and both precisions are 1.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aStickerFromTheGalleryIsPlacedScaledAndStored() throws Exception {
        AppHost host = AppHost.startSignedIn("13800001108");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room seven");
        long room = items("13800001108", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        com.alneza.huitun.ui.live.DigitalLiveDecorationActivity deco = decorate(host, openRoom(host, mine));
        host.click(deco, "btn_tab_digital");
        host.advance(300);
        stickerGrid(deco).getChildAt(0).performClick();
        host.advance(100);
        // The picked picture is 300x200, which sets the sizes worked out in the pinch and corner
        // steps below.
        CloneTest.pick(host, png("badge.png", 300, 200), "image/png");
        for (int i = 0; i < 300 && stored(room, 301).isEmpty(); i++) host.advance(100);
        assertEquals(1, stored(room, 301).size());
        long sticker = stored(room, 301).get(0).getId();
        // Waits until the grid holds 3 entries before clicking position 2.
        for (int i = 0; i < 300 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) stickerGrid(deco).getAdapter()).getData().size() < 3; i++) host.advance(100);
        stickerGrid(deco).findViewHolderForAdapterPosition(2).itemView.performClick(); // the new sticker, after the avatar's
        host.advance(300);

        com.alneza.huitun.ui.live.widget.LayerView layers = (com.alneza.huitun.ui.live.widget.LayerView) AppHost.find(deco.getWindow().getDecorView(), "layerView");
        // The newest layer is last in getLayers and must carry the stored sticker's id.
        com.alneza.huitun.ui.live.widget.LayerView.LayerItem top = layers.getLayers().get(layers.getLayers().size() - 1);
        assertEquals(sticker, top.getId());
        float x = top.getLeft() + top.getLayoutWidth() / 2f, y = top.getTop() + top.getLayoutHeight() / 2f;
        // A second finger going down is ACTION_POINTER_DOWN with pointer index 1 in the index
        // bits: 5 | (1 << 8) = 261.
        int second = android.view.MotionEvent.ACTION_POINTER_DOWN | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(layers, android.view.MotionEvent.ACTION_DOWN, x, y); // a tap selects the layer
        touch(layers, android.view.MotionEvent.ACTION_UP, x, y);
        touch(layers, android.view.MotionEvent.ACTION_DOWN, x, y); // then it is moved
        touch(layers, android.view.MotionEvent.ACTION_MOVE, x + 20, y + 30);
        touch(layers, android.view.MotionEvent.ACTION_UP, x + 20, y + 30);
        touch(layers, android.view.MotionEvent.ACTION_DOWN, x + 20, y + 30); // and pinched to half as big again
        // The fingers start 100 px apart and end 150 px apart, a scale of 1.5, so the 300x200
        // picture spans 450x300 around x+20, y+30.
        touch(layers, second, x + 20, y + 30, x + 120, y + 30);
        touch(layers, android.view.MotionEvent.ACTION_MOVE, x + 20, y + 30, x + 170, y + 30);
        touch(layers, android.view.MotionEvent.ACTION_POINTER_UP | (1 << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), x + 20, y + 30, x + 170, y + 30);
        touch(layers, android.view.MotionEvent.ACTION_UP, x + 20, y + 30);
        float left = x + 20 - 225, upper = y + 30 - 150; // its top-left handle is dragged in, and that corner follows the finger
        // 225 and 150 are half of 450 and 300, so left and upper mark the scaled picture's
        // top-left corner; the touch lands 5 px inside it and moves by 10 and 20.
        touch(layers, android.view.MotionEvent.ACTION_DOWN, left + 5, upper + 5);
        touch(layers, android.view.MotionEvent.ACTION_MOVE, left + 15, upper + 25);
        touch(layers, android.view.MotionEvent.ACTION_UP, left + 15, upper + 25);

        com.alneza.huitun.bean.lite.LiveRoomConfig config = org.litepal.LitePal.where("soundLiveItemId = ?", String.valueOf(room)).findFirst(com.alneza.huitun.bean.lite.LiveRoomConfig.class);
        state.IndicatorState layer = null;
        // The layer data is read back as a JSON array from the room's LiveRoomConfig row, and the
        // entry whose getTime equals the sticker id is kept.
        for (state.IndicatorState st : com.alibaba.fastjson.JSON.parseArray(config.getLayerDataJson(), state.IndicatorState.class)) if (st.getTime() == sticker) layer = st;
        // 440 and 280 are 450 and 300 less the 10 and 20 the corner moved, and the other two
        // values equal the corner's new position within 1 px.
        assertEquals(440, layer.getCount());
        assertEquals(280, layer.getPosition());
        assertEquals(left + 10, layer.getWidth(), 1);
        assertEquals(upper + 20, layer.getHeight(), 1);

        drag(host, stickerGrid(deco), 2, 1); // dragged before the avatar's sticker, it goes under it
        host.advance(500);
        assertEquals(sticker, layers.getLayers().get(layers.getLayers().size() - 2).getId());
        assertEquals(stored(room, 401).get(0).getId(), layers.getLayers().get(layers.getLayers().size() - 1).getId());
    }

    @Test
    public void aBackgroundVideoAndTheStickersShowInTheRoom() throws Exception {
        AppHost host = AppHost.startSignedIn("13800001109");
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room eight");
        long room = items("13800001109", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        DigitalLiveSoundActivity sound = addAudio(host, mine, "13800001109", room, "hello.wav");
        for (int i = 0; i < 300 && host.find(DigitalLiveSoundAddActivity.class) != null; i++) host.advance(100);
        pullUntil(host, sound, 2);
        com.alneza.huitun.ui.live.DigitalLiveDecorationActivity deco = decorate(host, sound);
        host.click(deco, "btn_tab_background");
        host.advance(300);
        // Under the background tab, the custom video label switches the screen to its video grid.
        MoneyUi.tapText(host, deco.getString(R.string.text_custom_background_video));
        java.io.File video = new java.io.File(AppHost.app().getCacheDir(), "stage.mp4");
        java.nio.file.Files.write(video.toPath(), CloneTest.MP4);
        DrawingTest.Gallery.add(video, "video/mp4");
        // ShadowMediaMetadataRetriever returns this 27x48 frame for the video's path at time 1, so
        // a frame can be read from the written file.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1L, android.graphics.Bitmap.createBitmap(27, 48, android.graphics.Bitmap.Config.ARGB_8888));
        grid(deco.getWindow().getDecorView(), "recyclerView_video").getChildAt(0).performClick();
        host.advance(100);
        CloneTest.pick(host, video, "video/mp4");
        // The video counts as stored once a type 201 row appears for the room.
        for (int i = 0; i < 300 && stored(room, 201).isEmpty(); i++) host.advance(100);
        assertEquals(1, stored(room, 201).size());
        for (int i = 0; i < 300 && grid(deco.getWindow().getDecorView(), "recyclerView_video").getAdapter().getItemCount() < 2; i++) host.advance(100);
        grid(deco.getWindow().getDecorView(), "recyclerView_video").findViewHolderForAdapterPosition(1).itemView.performClick(); // the video is chosen
        host.click(deco, "toolbar_right_btn"); // done
        host.advance(300);

        // Starting the stream is done with these permissions already granted.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        host.click(sound, "btn_start_streaming");
        DigitalLiveRoomActivity live = host.waitFor(DigitalLiveRoomActivity.class, 1000);
        View banner = AppHost.find(live.getWindow().getDecorView(), "viewpager_background");
        ViewGroup stickers = (ViewGroup) AppHost.find(live.getWindow().getDecorView(), "sticker_view");
        // Waits for both a VideoView inside the background pager and at least one child in the
        // sticker view.
        for (int i = 0; i < 300 && (CloneTest.first(banner, android.widget.VideoView.class) == null || stickers.getChildCount() == 0); i++) host.advance(100);
        android.net.Uri played = android.net.Uri.parse(org.robolectric.Shadows.shadowOf(CloneTest.first(banner, android.widget.VideoView.class)).getVideoURIString());
        // The played URI must point to a file holding exactly the MP4 bytes written earlier.
        assertTrue(java.util.Arrays.equals(CloneTest.MP4, java.nio.file.Files.readAllBytes(new java.io.File(played.getPath()).toPath())));
        assertEquals("the avatar sticker the decoration placed", 1, stickers.getChildCount());
    }

    @Test
    public void aRoomNeedsAName() {
        AppHost host = AppHost.startSignedIn("13800001102");
        DigitalMineLiveActivity mine = myRooms(host);
        // The create tile's dialog is confirmed with no name typed.
        list(mine).getChildAt(0).performClick();
        host.advance(100);
        host.click("tv_confirm");
        host.advance(500);
        // Without a name the creation screen never opens, and the toast asks for a project name.
        assertNull(host.find(DigitalLiveCreationActivity.class));
        assertEquals(host.front().getString(R.string.text_enter_project_name), AppHost.toast());
    }

    @Test
    public void textToSpeechAddsASpeechItemAndTheRoomStarts() {
        AppHost host = AppHost.startSignedIn("13800001103");
        AppHost.backend.setPollsToFinish(1);
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room two");
        long room = items("13800001103", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        DigitalLiveSoundActivity sound = openRoomAndSpeak(host, mine, "Welcome to the room");
        JSONArray speech = items("13800001103", room);
        assertEquals(1, speech.size());
        // The text-to-speech item is stored with a .wav file that the backend holds.
        assertTrue(speech.getJSONObject(0).getString("soundFileUrl").endsWith(".wav"));
        assertNotNull(AppHost.backend.fileBytes(speech.getJSONObject(0).getString("soundFileUrl")));
        pullUntil(host, sound, 2);
        assertTrue(host.describe(), host.describe().contains(speech.getJSONObject(0).getString("itemName")));

        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE");
        host.click(sound, "btn_start_streaming");
        android.widget.VideoView avatar = (android.widget.VideoView) AppHost.find(host.waitFor(DigitalLiveRoomActivity.class, 1000).getWindow().getDecorView(), "video_view");
        // Waits until the avatar's VideoView has been given a URI.
        for (int i = 0; i < 300 && org.robolectric.Shadows.shadowOf(avatar).getVideoURIString() == null; i++) host.advance(100);
        // The avatar plays the item's workVideoUrl.
        assertEquals("the avatar speaks the item", speech.getJSONObject(0).getString("workVideoUrl"),
                org.robolectric.Shadows.shadowOf(avatar).getVideoURIString());
    }

    @Test
    public void playModeAndDeletingASpeechItem() {
        AppHost host = AppHost.startSignedIn("13800001104");
        AppHost.backend.setPollsToFinish(1);
        DigitalMineLiveActivity mine = myRooms(host);
        createRoom(host, mine, "Room three");
        long room = items("13800001104", 0).getJSONObject(0).getLongValue("soundLiveItemId");
        DigitalLiveSoundActivity sound = openRoomAndSpeak(host, mine, "Hello");
        pullUntil(host, sound, 2);

        // Choosing the sequential mode from the sort menu changes the label in tv_sort_select.
        host.click(sound, "btn_sort_select");
        MoneyUi.tapText(host, host.front().getString(R.string.text_verbal_sequential));
        assertEquals(host.front().getString(R.string.text_verbal_sequential), ((TextView) AppHost.find(sound.getWindow().getDecorView(), "tv_sort_select")).getText().toString());

        // Position 1 is the room's only speech item, after the add tile.
        AppHost.find(list(sound).getChildAt(1), "iv_digital_more").performClick();
        host.advance(100);
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        host.advance(100);
        MoneyUi.tapText(host, host.front().getString(R.string.text_btn_delete));
        for (int i = 0; i < 300 && items("13800001104", room).size() > 0; i++) host.advance(100);
        assertEquals(0, items("13800001104", room).size());

        // With its only item deleted, the room's start button shows text_no_verbal_trick and opens
        // no live room.
        host.click(sound, "btn_start_streaming");
        host.advance(500);
        assertNull("an empty room does not start", host.find(DigitalLiveRoomActivity.class));
        assertEquals(host.front().getString(R.string.text_no_verbal_trick), AppHost.toast());
    }
}
