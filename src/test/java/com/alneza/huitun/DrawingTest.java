/*
 * Robolectric tests that drive the app's AI drawing screens as a signed-in user: each test starts
 * the host signed in with its own account, opens the create screen from home menu item type 3,
 * acts on the UI, and checks the outcome on screen and in the test backend. The api, seedDrawing
 * and listSize helpers call the backend directly with the session the app stored in MMKV, so tests
 * can add finished drawings or count list pages without tapping through creation. Gallery stands
 * in for the media provider so saving to the gallery, picker listings and camera captures work
 * under Robolectric; its static lists are shared across tests and reset by install. quickPolls
 * runs before each test.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alneza.huitun.ui.drawing.AiDrawCreateActivity;
import com.alneza.huitun.ui.drawing.AiDrawCreateSuccessActivity;
import com.alneza.huitun.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A4: AI drawing from a text prompt, from the home menu item of type 3. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {


    /**
     * Sets the backend's polls-to-finish to 1 before every test, so a drawing's result comes after
     * a single poll and waits stay short.
     */
    @org.junit.Before
    public void quickPolls() { AppHost.backend().setPollsToFinish(1); }

    /** Calls the backend as the signed-in app user (session from the app's store); the answer's data. */
    static Object api(String path, String form) {
        // userId and sessionId come from the app's default MMKV store, so api acts as whichever
        // user signed in last and only makes sense after a sign-in has written them.
        com.tencent.mmkv.MMKV kv = com.tencent.mmkv.MMKV.defaultMMKV();
        // The form is joined after an ampersand only when it is non-empty, e.g. api("x",
        // "pageNo=1") sends "userId=…&sessionId=…&pageNo=1". Values are not URL-encoded here, so
        // callers pass form text already encoded (seedDrawing turns spaces into plus signs).
        String body = "userId=" + kv.decodeLong("userId") + "&sessionId=" + kv.decodeString("sessionId") + (form.isEmpty() ? "" : "&" + form);
        try {
            // The URL is the backend's base URL, then "api/", then the path, e.g.
            // ".../api/DrawWork_singleDrawWork".
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(AppHost.backend.baseUrl() + "api/" + path).openConnection();
            // setDoOutput makes HttpURLConnection send the body as a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // The whole answer is read as UTF-8 and parsed as one JSON object.
            JSONObject o = com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            // With no "data" the answer's "message" string comes back instead, so a caller that
            // expects a JSONArray or JSONObject gets a String on an error answer; listSize counts
            // that as 0.
            return o.get("data") == null ? o.getString("message") : o.get("data");
        } catch (java.io.IOException e) {
            // I/O errors become AssertionError, so the test stops there and no caller has to
            // handle checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** A finished drawing of the signed-in user, made the way the create screen makes one; kept as a draft or saved. */
    static long seedDrawing(String prompt, boolean save) {
        // Creates the work through the same API call the create screen makes, with fixed source
        // type, size style and model style ids; the answer's drawWorkId names the new work. A
        // prompt of "first hill" is sent as "first+hill".
        long id = ((JSONObject) api("DrawWork_createAIDrawWork", "inputActionSourceType=10&sizeDrawStyleId=3201&genModelDrawStyleId=3702&inputPrompt=" + prompt.replace(' ', '+'))).getLongValue("drawWorkId");
        // One singleDrawWork fetch stands for the create screen's poll; because quickPolls sets
        // polls-to-finish to 1, the drawing is finished after it.
        api("DrawWork_singleDrawWork", "drawWorkId=" + id);
        // complementDrawWork, with download and same-style both off, moves the work from drafts
        // into my works; without it the work stays a draft and shows in myDraftDrawWorkList.
        if (save) api("DrawWork_complementDrawWork", "drawWorkId=" + id + "&isOpenDownload=0&isOpenSameStyle=0");
        return id;
    }

    /**
     * Counts only the first page of a list for compose work type 1; a non-array answer, such as a
     * message string, counts as 0.
     */
    private static int listSize(String path) {
        Object o = api(path, "pageNo=1&composeWorkType=1");
        return o instanceof JSONArray ? ((JSONArray) o).size() : 0;
    }

    /** The gallery as a device has it: accepts any image row and keeps its bytes (Robolectric's own refuses "image/*"). */
    public static final class Gallery extends android.content.ContentProvider {
        /**
         * Every ContentValues inserted, in order; a row's id is its 1-based place here, so the
         * first insert gets id 1.
         */
        static final java.util.List<android.content.ContentValues> rows = new java.util.ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Each insert registers a byte buffer with Robolectric's shadow resolver as the output
         * stream of the new row's URI, so openOutputStream on that row hands the app this buffer.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            rows.add(values);
            android.net.Uri row = android.content.ContentUris.withAppendedId(uri, rows.size());
            // Closing the buffer also writes its bytes to the row's cache file, as takePhoto's
            // try-with-resources does; update writes the same file again when the row is
            // published.
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream() {
                @Override public void close() { // a camera app writes the row's file and closes it
                    try { java.nio.file.Files.write(file(row).toPath(), toByteArray()); } catch (java.io.IOException e) { throw new AssertionError(e); }
                }
            };
            // files at index i holds the buffer of row id i + 1; update and the download test rely
            // on this pairing.
            files.add(out);
            org.robolectric.Shadows.shadowOf(AppHost.app().getContentResolver()).registerOutputStream(row, out);
            return row;
        }
        static final java.util.List<java.io.ByteArrayOutputStream> files = new java.util.ArrayList<>();
        /** Takes the place of the media provider; what the app writes to a new image row is kept. */
        static void install() {
            // The lists are static and outlive a test's application, so all four are emptied
            // before the provider is set up again.
            rows.clear();
            files.clear();
            pictures.clear();
            types.clear();
            // Registers this provider under the MediaStore authority, so resolver calls on media
            // URIs land here and not in Robolectric's own provider.
            org.robolectric.Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
            // Remembers the application the gallery was set up for; add compares against it.
            installedFor = AppHost.app();
        }
        private static android.app.Application installedFor;
        private static java.io.File file(android.net.Uri uri) {
            // Row 2, for example, maps to "gallery-2.jpg" in the app's cache directory.
            return new java.io.File(AppHost.app().getCacheDir(), "gallery-" + android.content.ContentUris.parseId(uri) + ".jpg");
        }
        /** The row is published (IS_PENDING 0): its bytes become the file the row names. */
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
            try {
                java.nio.file.Files.write(file(uri).toPath(), files.get((int) android.content.ContentUris.parseId(uri) - 1).toByteArray());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return 1;
        }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // A last segment that is not a number names a collection, so it is listed whole:
            // offset 0 and no practical limit.
            if (!uri.getLastPathSegment().matches("\\d+")) return pictures(p, s, a, 0, Integer.MAX_VALUE);
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_data"});
            // A single row answers only "_data": ids above PICTURE are pictures, at index id -
            // PICTURE - 1 (id 1002 is pictures.get(1)); lower ids are inserted rows and their
            // cache files.
            c.addRow(new Object[]{android.content.ContentUris.parseId(uri) > PICTURE ? pictures.get((int) (android.content.ContentUris.parseId(uri) - PICTURE - 1)).getPath() : file(uri).getPath()});
            return c;
        }
        /** Pictures, videos and sounds already on the device (files the test wrote): a query of a collection lists those of
         * the media types it asks for, newest first, as a picker asks. */
        static final java.util.List<java.io.File> pictures = new java.util.ArrayList<>();
        /**
         * MIME type of each picture, read by mediaType and for the mime_type column.
         */
        private static final java.util.Map<java.io.File, String> types = new java.util.HashMap<>();
        /**
         * Offset between inserted rows and pictures: the picture at index i has _id PICTURE + 1 +
         * i, so ids of inserted rows must stay at or below 1000 to be told apart.
         */
        private static final long PICTURE = 1000;
        /** A PNG of this size in the gallery's camera album. */
        static java.io.File addPicture(String name, int w, int h) throws java.io.IOException {
            // The PNG is a blank ARGB_8888 bitmap at quality 100; only its width and height matter
            // to a picker.
            java.io.File f = new java.io.File(AppHost.app().getCacheDir(), name + ".png");
            try (java.io.OutputStream out = new java.io.FileOutputStream(f)) {
                android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return add(f, "image/png");
        }
        /** This file, of this MIME type, in the gallery's camera album (the gallery takes the media store's place first). */
        static java.io.File add(java.io.File f, String mime) {
            // Installs on the first add for each application, so a test can add pictures without
            // calling install; since install empties the lists, files added under an earlier
            // application are dropped.
            if (installedFor != AppHost.app()) install();
            pictures.add(f);
            types.put(f, mime);
            return f;
        }
        /** The media store's MEDIA_TYPE of a file: 1 image, 2 audio, 3 video. */
        private static String mediaType(java.io.File f) {
            String mime = types.get(f);
            // Any type that starts with neither "image/" nor "audio/" counts as video, code "3".
            return mime.startsWith("image/") ? "1" : mime.startsWith("audio/") ? "2" : "3";
        }
        /** A page of the list, as a picker asks on Android 11 and later ("limit offset" in the query's arguments). */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, android.os.Bundle args, android.os.CancellationSignal cancel) {
            String limit = args == null ? null : args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit == null) return super.query(uri, p, args, cancel);
            // A limit such as "20 offset 40" gives a page size of 20 starting at row 40.
            String[] n = limit.split(" offset ");
            return pictures(p, args.getString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                    Integer.parseInt(n[1].trim()), Integer.parseInt(n[0].trim()));
        }
        /** In the album screen in front, once it lists the gallery: ticks these pictures, one after another. */
        static void tick(AppHost host, java.io.File... chosen) {
            // Each file waits for the grid to list it, then gets its tick, then 100 ms pass so the
            // picker handles the click before the next tap.
            for (java.io.File f : chosen) {
                check(listing(host, f), f);
                host.advance(100);
            }
        }
        /** The album grid of the picker in front, once its list holds this file (the picker reads the gallery when it opens). */
        static RecyclerView listing(AppHost host, java.io.File f) {
            RecyclerView grid = null;
            // Up to 300 tries with 100 ms between them; the grid is looked up again on each try,
            // and the loop stops once it exists and lists the file.
            for (int i = 0; i < 300 && (grid == null || at(grid, f) < 0); i++) {
                if (i > 0) host.advance(100);
                grid = (RecyclerView) AppHost.find(host.front().getWindow().getDecorView(), "recycler");
            }
            assertTrue(f.getName() + " listed in " + host.describe(), grid != null && at(grid, f) >= 0);
            return grid;
        }
        private static int at(RecyclerView grid, java.io.File f) {
            com.luck.picture.lib.adapter.PictureImageGridAdapter album = (com.luck.picture.lib.adapter.PictureImageGridAdapter) grid.getAdapter();
            // Returns the adapter position: when the picker shows a camera cell first, every
            // picture moves down by one, so data index 0 is position 1; -1 if the file is absent
            // or the adapter is not set yet.
            if (album != null) for (int at = 0; at < album.getData().size(); at++) if (f.getPath().equals(album.getData().get(at).getRealPath())) return at + (album.isDisplayCamera() ? 1 : 0);
            return -1;
        }
        /** Taps the tick of this file's cell in the album grid. */
        static void check(RecyclerView grid, java.io.File f) {
            // The grid is laid out first so the view holder for the file's position exists before
            // it is looked up.
            MoneyUi.layout(grid);
            grid.findViewHolderForAdapterPosition(at(grid, f)).itemView.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        }
        /** The device's camera app, which pickers find before they ask it for a photo. */
        static void installCamera() {
            // The package and class names only fill the ResolveInfo; what counts is that the
            // package manager now resolves ACTION_IMAGE_CAPTURE to an activity.
            android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
            camera.activityInfo = new android.content.pm.ActivityInfo();
            camera.activityInfo.packageName = "com.android.camera";
            camera.activityInfo.name = "com.android.camera.Camera";
            org.robolectric.Shadows.shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        }
        /** The user takes a w x h photo in the camera app that this screen opened: it lands in the row the screen asked for. */
        static void takePhoto(AppHost host, android.app.Activity screen, int w, int h) throws java.io.IOException {
            // Takes the next activity started for a result, advancing 100 ms up to 50 times until
            // one appears.
            org.robolectric.shadows.ShadowActivity.IntentForResult ask = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult();
            for (int i = 0; i < 50 && ask == null; i++) { host.advance(100); ask = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult(); }
            assertTrue("the camera app was asked for a photo", ask != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(ask.intent.getAction()));
            // EXTRA_OUTPUT is the row the screen asked for, normally made by this gallery's
            // insert; writing to it goes into that row's buffer, and closing it writes the row's
            // file.
            android.net.Uri out = ask.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            try (java.io.OutputStream o = AppHost.app().getContentResolver().openOutputStream(out)) {
                android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
            }
            // Returns RESULT_OK with an empty intent, as a camera app does once it has written to
            // EXTRA_OUTPUT; advance(0) then runs the work the screen posted.
            org.robolectric.Shadows.shadowOf(screen).receiveResult(ask.intent, android.app.Activity.RESULT_OK, new android.content.Intent());
            host.advance(0);
        }
        /** The rows of the media types the selection asks for ("media_type=?" with the types in its arguments), newest first. */
        private static android.database.Cursor pictures(String[] p, String selection, String[] args, int offset, int limit) {
            // With no projection, a default set of media columns is returned.
            String[] cols = p != null ? p : new String[]{"_id", "_data", "mime_type", "_size", "_display_name", "bucket_id", "bucket_display_name", "date_added"};
            java.util.List<Integer> listed = new java.util.ArrayList<>();
            // Walks from the last file added to the first, so the newest comes first.
            for (int i = pictures.size() - 1; i >= 0; i--) {
                // With no selection, a selection without media_type, or no arguments, every file
                // is listed; otherwise the file's type code must be among the arguments, so {"1",
                // "3"} keeps images and videos and drops sounds.
                if (selection == null || !selection.contains("media_type") || args == null || java.util.Arrays.asList(args).contains(mediaType(pictures.get(i)))) listed.add(i);
            }
            android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
            // The page is clamped to the list; the sum is taken as long because the collection
            // query passes Integer.MAX_VALUE as the limit. With 5 files listed, offset 4 and limit
            // 20 give one row.
            for (int i : listed.subList(Math.min(offset, listed.size()), (int) Math.min((long) offset + limit, listed.size()))) {
                java.io.File f = pictures.get(i);
                // _id uses the file's index in pictures, not its place in the page, so a later
                // query or openFile by id reaches the same file; date_added grows with the index,
                // so newer files have later dates.
                java.util.Map<String, Object> row = java.util.Map.of("_id", PICTURE + 1 + i, "_data", f.getPath(), "mime_type", types.get(f), "_size", f.length(),
                        "_display_name", f.getName(), "bucket_id", 100L, "bucket_display_name", "Camera", "date_added", 1_700_000_000L + i,
                        "duration", mediaType(f).equals("1") ? 0L : 1000L); // the scanner's length of a sound or video
                Object[] values = new Object[cols.length];
                // Any column ending in "count" gets the number of matching files in total, not in
                // this page; columns the row does not know get 0.
                for (int k = 0; k < cols.length; k++) values[k] = cols[k].endsWith("count") ? listed.size() : row.getOrDefault(cols[k], 0);
                c.addRow(values);
            }
            return c;
        }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            long id = android.content.ContentUris.parseId(uri);
            // Picture ids open the picture file and lower ids open the inserted row's cache file,
            // both read-only.
            return android.os.ParcelFileDescriptor.open(id > PICTURE ? pictures.get((int) (id - PICTURE - 1)) : file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    }

    /** Clicks the home menu item of this type as the user taps it in the home list. */
    static void openHomeItem(AppHost host, int type) {
        MainActivity main = host.find(MainActivity.class);
        // Waits up to 300 × 100 ms for the home list to get its items, looking the list up again
        // each time.
        for (int i = 0; i < 300 && homeList(main).getAdapter().getItemCount() == 0; i++) host.advance(100);
        RecyclerView list = homeList(main);
        app.creation.HomeItemAdapter adapter = (app.creation.HomeItemAdapter) list.getAdapter();
        // The first item whose type matches is scrolled to, measured at an exact 1080 width and at
        // most 1920 height, and laid out, so its view holder exists for the click; advance(0) runs
        // what the click posted.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getType() != type) continue;
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            host.advance(0);
            return;
        }
        // Reached only when no item in the loaded home list has this type.
        throw new AssertionError("no home item of type " + type);
    }

    private static RecyclerView homeList(MainActivity main) {
        return (RecyclerView) AppHost.find(main.getWindow().getDecorView(), "recyclerView");
    }

    /** Clicks the item at this position of a list found by id name in the given activity. */
    private static void clickItem(AppHost host, android.app.Activity in, String listId, int position) {
        RecyclerView list = (RecyclerView) AppHost.find(in.getWindow().getDecorView(), listId);
        // Waits until the list holds more data rows than the position, counting through dataSize
        // so an empty view or footer does not count.
        for (int i = 0; i < 300 && dataSize(list) <= position; i++) host.advance(100);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.advance(0);
    }

    /** Rows of data in a list (a quick adapter also counts its empty view and load-more footer). */
    private static int dataSize(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        // A BaseQuickAdapter counts only its data list; any other adapter gives its item count.
        return a instanceof com.chad.library.adapter.base.BaseQuickAdapter ? ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    private static String text(android.app.Activity in, String id) {
        return ((android.widget.TextView) AppHost.find(in.getWindow().getDecorView(), id)).getText().toString();
    }

    private static AiDrawCreateActivity openDrawing(AppHost host) {
        openHomeItem(host, 3);
        // The create screen must open within 2000 ms; it counts as ready once the day count text
        // is filled and the size list has items, meaning its data has loaded.
        AiDrawCreateActivity draw = host.waitFor(AiDrawCreateActivity.class, 2000);
        MoneyUi.until(host, () -> text(draw, "tv_day_work_count").length() > 0 && ((RecyclerView) AppHost.find(draw.getWindow().getDecorView(), "recyclerview_size")).getAdapter().getItemCount() > 0, 30000);
        return draw;
    }

    @Test
    public void createsADrawingFromAPrompt() {
        // Each test signs in with its own account, so the backend's works of one test never show
        // in another.
        AppHost host = AppHost.startSignedIn("13800000401");
        AiDrawCreateActivity draw = openDrawing(host);
        // A fresh account's day count on the create screen shows 3.
        assertTrue(host.describe(), text(draw, "tv_day_work_count").contains("3"));
        host.type(draw, "ed_content", "a red lighthouse");
        // The counter is characters typed out of 500: "a red lighthouse" is 16 characters.
        assertEquals("16/500", text(draw, "tv_content_number"));
        // Tapping the first description suggestion adds " sunset over the sea" to the prompt.
        clickItem(host, draw, "recyclerview_describe", 0);
        assertEquals("a red lighthouse sunset over the sea", text(draw, "ed_content"));
        clickItem(host, draw, "recyclerview_mode", 0);
        clickItem(host, draw, "recyclerview_size", 1);
        clickItem(host, draw, "recyclerview_type", 0);
        host.click(draw, "btn_create");
        long uid = AppHost.backend.userIdOf("13800000401");
        // The backend records the work once the create call arrives; exactly one work is expected,
        // carrying the edited prompt.
        MoneyUi.until(host, () -> AppHost.backend.works(uid).size() > 0, 30000);
        JSONArray works = AppHost.backend.works(uid);
        assertEquals(host.describe(), 1, works.size());
        JSONObject input = works.getJSONObject(0).getJSONObject("input");
        assertEquals("a red lighthouse sunset over the sea", input.getString("inputPrompt"));
        // Source type 10 is also what seedDrawing sends.
        assertEquals("10", input.getString("inputActionSourceType"));
        assertNotNull(input.toString(), input.getString("sizeDrawStyleId"));
    }

    @Test
    public void waitsForTheImageThenSavesItToMyWorks() {
        AppHost host = AppHost.startSignedIn("13800000402");
        AiDrawCreateActivity draw = openDrawing(host);
        host.type(draw, "ed_content", "a quiet harbour");
        host.click(draw, "btn_create");
        AiDrawCreateSuccessActivity done = host.waitFor(AiDrawCreateSuccessActivity.class, 5000);
        host.advance(300);
        // After the result screen, the new work is a draft and not yet in my works.
        assertEquals(0, listSize("DrawWork_myDrawWorkList"));
        assertEquals(1, listSize("DrawWork_myDraftDrawWorkList"));
        host.click(done, "btn_save");
        // Saving moves it: one in my works and none left in drafts.
        MoneyUi.until(host, () -> listSize("DrawWork_myDrawWorkList") > 0, 30000);
        assertEquals(host.describe(), 1, listSize("DrawWork_myDrawWorkList"));
        assertEquals(0, listSize("DrawWork_myDraftDrawWorkList"));
    }

    @Test
    public void anEmptyPromptOrAUsedUpDayCountCreatesNothing() {
        AppHost host = AppHost.startSignedIn("13800000403");
        AiDrawCreateActivity draw = openDrawing(host);
        long uid = AppHost.backend.userIdOf("13800000403");
        // Toasts are cleared so the toast read next is from this click.
        org.robolectric.shadows.ShadowToast.reset();
        host.click(draw, "btn_create");
        MoneyUi.until(host, () -> AppHost.toast() != null, 30000);
        // An empty prompt only shows the enter-description toast; nothing reaches the backend.
        assertEquals(draw.getString(R.string.text_artistic_enter_description), AppHost.toast());
        assertEquals(0, AppHost.backend.works(uid).size());
        // Three drawings made through the API use up the day count of 3; the open screen does not
        // see them until it is left and opened again.
        for (int i = 0; i < 3; i++) seedDrawing("tree " + i, false);
        assertSame(draw, host.front());
        host.back();
        host.advance(100);
        draw = openDrawing(host);
        assertTrue(host.describe(), !text(draw, "tv_day_work_count").contains("3"));
        host.type(draw, "ed_content", "one more");
        host.click(draw, "btn_create");
        // With the count used up, creating sends nothing: the backend still holds only the 3
        // seeded works.
        host.advance(1500);
        assertEquals(3, AppHost.backend.works(uid).size());
    }

    @Test
    public void aVipModelAsksANonMemberToOpenVip() {
        AppHost host = AppHost.startSignedIn("13800000404");
        AiDrawCreateActivity draw = openDrawing(host);
        // The second model asks a non-member to open VIP, in a dialog whose text includes
        // text_dialog_model_vip.
        clickItem(host, draw, "recyclerview_mode", 1);
        String vip = draw.getString(R.string.text_dialog_model_vip);
        MoneyUi.until(host, () -> host.describe().contains(vip), 30000);
        assertTrue(host.describe(), host.describe().contains(vip));
        host.type(draw, "ed_content", "a fine portrait");
        host.click(draw, "btn_create");
        MoneyUi.until(host, () -> AppHost.backend.works(AppHost.backend.userIdOf("13800000404")).size() > 0, 30000);
        JSONObject input = AppHost.backend.works(AppHost.backend.userIdOf("13800000404")).getJSONObject(0).getJSONObject("input");
        // After the VIP prompt, the work is created with style id 3702, the same model style id
        // seedDrawing sends.
        assertEquals("3702", input.getString("genModelDrawStyleId"));
    }

    @Test
    public void browsesMyWorksAndSwipesThroughTheirDetails() {
        AppHost host = AppHost.startSignedIn("13800000405");
        AiDrawCreateActivity draw = openDrawing(host);
        seedDrawing("first hill", true);
        seedDrawing("second hill", true);
        seedDrawing("a draft", false);
        // The "text" view on the create screen opens my works.
        host.click(draw, "text");
        com.alneza.huitun.ui.drawing.AiDrawWorksListActivity list = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawWorksListActivity.class, 1000);
        host.advance(500);
        RecyclerView rv = (RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView");
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> works = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Three rows appear: the entry at position 0 opens the drafts screen (as the next tests
        // show), followed by the two saved works.
        for (int i = 0; i < 300 && works.getData().size() < 3; i++) host.advance(100);
        assertEquals(host.describe(), 3, works.getData().size());
        assertTrue(host.describe(), host.describe().contains("1"));
        // Position 1 is the newest saved work, "second hill"; the pager's next page then shows the
        // older "first hill".
        clickItem(host, list, "recyclerView", 1);
        com.alneza.huitun.ui.drawing.AiDrawWorksDetailActivity detail = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawWorksDetailActivity.class, 1000);
        host.advance(500);
        assertTrue(host.describe(), host.describe().contains("second hill"));
        androidx.viewpager2.widget.ViewPager2 pager = findPager(detail.getWindow().getDecorView());
        pager.setCurrentItem(1, false);
        host.advance(500);
        assertTrue(host.describe(), host.describe().contains("first hill"));
    }

    private static androidx.viewpager2.widget.ViewPager2 findPager(View v) {
        // Depth-first search of the view tree; returns the first ViewPager2 found, or null if
        // there is none.
        if (v instanceof androidx.viewpager2.widget.ViewPager2) return (androidx.viewpager2.widget.ViewPager2) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                androidx.viewpager2.widget.ViewPager2 p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    @Test
    public void selectsDraftsAndDeletesThemAndOpensOne() {
        AppHost host = AppHost.startSignedIn("13800000406");
        AiDrawCreateActivity draw = openDrawing(host);
        seedDrawing("draft one", false);
        seedDrawing("draft two", false);
        seedDrawing("draft three", false);
        host.click(draw, "text");
        com.alneza.huitun.ui.drawing.AiDrawWorksListActivity list = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawWorksListActivity.class, 1000);
        host.advance(500);
        clickItem(host, list, "recyclerView", 0);
        com.alneza.huitun.ui.drawing.AiSolneRaActivity drafts = host.waitFor(com.alneza.huitun.ui.drawing.AiSolneRaActivity.class, 1000);
        host.advance(500);
        // In edit mode, deleting with nothing selected leaves all 3 drafts.
        host.click(drafts, "btn_manager_edit");
        host.click(drafts, "btn_mine_delete");
        assertEquals("nothing selected deletes nothing", 3, listSize("DrawWork_myDraftDrawWorkList"));
        RecyclerView rv = (RecyclerView) AppHost.find(drafts.getWindow().getDecorView(), "recyclerView");
        clickItem(host, drafts, "recyclerView", 0);
        // Drafts list newest first, so rows 0 and 1 are "draft three" and "draft two", and "draft
        // one" is the one left, which is what the last check looks for.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).performClick();
        host.click(drafts, "btn_mine_delete");
        // The delete needs the confirm dialog's btnSure.
        host.click("btnSure");
        MoneyUi.until(host, () -> listSize("DrawWork_myDraftDrawWorkList") < 3, 30000);
        assertEquals(host.describe(), 1, listSize("DrawWork_myDraftDrawWorkList"));
        MoneyUi.until(host, () -> dataSize(rv) == 1, 30000);
        if (dataSize(rv) != 1) {
            // the page's own reload (autoRefresh after the delete) does not always run under Robolectric: pull, as the user does
            CloneTest.first(drafts.getWindow().getDecorView(), com.scwang.smart.refresh.layout.SmartRefreshLayout.class).autoRefresh();
            MoneyUi.until(host, () -> dataSize(rv) == 1, 30000);
        }
        assertEquals("the list shows the draft left", 1, dataSize(rv));
        clickItem(host, drafts, "recyclerView", 0);
        host.waitFor(com.alneza.huitun.ui.drawing.AiDrawDraftDetailPageActivity.class, 1000);
        host.advance(500);
        assertTrue(host.describe(), host.describe().contains("draft one"));
    }

    /** The page fragment of this type that is showing in the given activity. */
    private static <T extends androidx.fragment.app.Fragment> T shownPage(androidx.fragment.app.FragmentActivity in, Class<T> cls) {
        // Only a resumed fragment counts as showing, since the pager also keeps neighbouring
        // pages; throws if none of this class is resumed.
        for (androidx.fragment.app.Fragment f : in.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f) && f.isResumed()) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName() + " shows");
    }

    private static com.alneza.huitun.ui.drawing.AiDrawWorksListActivity openMyWorks(AppHost host, AiDrawCreateActivity draw) {
        host.click(draw, "text");
        com.alneza.huitun.ui.drawing.AiDrawWorksListActivity list = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawWorksListActivity.class, 1000);
        RecyclerView rv = (RecyclerView) AppHost.find(list.getWindow().getDecorView(), "recyclerView");
        // Waits until the list holds at least two rows, enough for callers that click position 0
        // or 1.
        for (int i = 0; i < 300 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() < 2; i++) host.advance(100);
        return list;
    }

    @Test
    public void downloadsADraftImageAndSavesTheDraftToMyWorks() {
        AppHost host = AppHost.startSignedIn("13800000407");
        AiDrawCreateActivity draw = openDrawing(host);
        seedDrawing("harbour draft", false);
        seedDrawing("saved hill", true);
        clickItem(host, openMyWorks(host, draw), "recyclerView", 0);
        com.alneza.huitun.ui.drawing.AiSolneRaActivity drafts = host.waitFor(com.alneza.huitun.ui.drawing.AiSolneRaActivity.class, 1000);
        host.advance(500);
        clickItem(host, drafts, "recyclerView", 0);
        com.alneza.huitun.ui.drawing.AiDrawDraftDetailPageActivity detail = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawDraftDetailPageActivity.class, 1000);
        host.advance(1000);
        app.databinding.FragmentAiDrawDraftDetailPageBinding page = shownPage(detail, com.alneza.huitun.ui.drawing.fragment.ArtisticDraftDetailPageFragment.class).mBinding;
        // The gallery and the storage permissions are set up before the download, so the save
        // reaches Gallery instead of Robolectric's media provider.
        Gallery.install();
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the app's store holds "user_info", read through KvStore, before the download
        // is tapped.
        MoneyUi.until(host, () -> !app.media.KvStore.INSTANCE.getString("user_info", "").isEmpty(), 30000);
        page.btnDownload.performClick();
        MoneyUi.until(host, () -> AppHost.dialog() != null, 30000);
        org.robolectric.shadows.ShadowToast.reset();
        // The btn_download_cus choice saves one gallery row whose buffer holds more than 100 bytes
        // of JPEG.
        host.click("btn_download_cus");
        MoneyUi.until(host, () -> AppHost.toast() != null, 30000);
        assertEquals(host.describe(), detail.getString(R.string.text_toast_save_success), AppHost.toast());
        assertEquals(1, Gallery.rows.size());
        assertTrue("a JPEG was written", Gallery.files.get(0).size() > 100);

        AppHost.backend.failRequests("files/", 1); // the HD file cannot be fetched: its progress popup closes and says so
        org.robolectric.shadows.ShadowToast.reset();
        page.btnDownload.performClick();
        MoneyUi.until(host, () -> AppHost.dialog() != null, 30000);
        host.click("btn_download_business");
        MoneyUi.until(host, () -> AppHost.toast() != null, 30000);
        assertEquals(host.describe(), detail.getString(R.string.text_toast_download_fail), AppHost.toast());
        // After the failed fetch, the dialog is closed and no new gallery row was added.
        assertEquals(null, AppHost.dialog());
        assertEquals(1, Gallery.rows.size());

        // The same download again succeeds now that the one failed request has been used, and the
        // page shows the 1024 x 1024 size.
        org.robolectric.shadows.ShadowToast.reset();
        page.btnDownload.performClick();
        MoneyUi.until(host, () -> AppHost.dialog() != null, 30000);
        host.click("btn_download_business");
        MoneyUi.until(host, () -> AppHost.toast() != null, 30000);
        assertEquals(host.describe(), detail.getString(R.string.text_toast_save_success), AppHost.toast());
        MoneyUi.until(host, () -> host.describe().contains("1024 x 1024"), 30000);
        assertTrue("the business HD size is shown: " + host.describe(), host.describe().contains("1024 x 1024"));
        // btnRefresh saves the draft: drafts drop to 0 and my works hold the seeded work plus this
        // one, 2.
        page.btnRefresh.performClick();
        MoneyUi.until(host, () -> listSize("DrawWork_myDraftDrawWorkList") == 0, 30000);
        assertEquals(host.describe(), 0, listSize("DrawWork_myDraftDrawWorkList"));
        assertEquals(2, listSize("DrawWork_myDrawWorkList"));
    }

    @Test
    public void createsAgainFromAWorkAndFromTheResultUntilTheDayCountIsUsed() {
        AppHost host = AppHost.startSignedIn("13800000408");
        AiDrawCreateActivity draw = openDrawing(host);
        seedDrawing("an old mill", true);
        // Position 1 of my works is the seeded saved work, "an old mill".
        clickItem(host, openMyWorks(host, draw), "recyclerView", 1);
        com.alneza.huitun.ui.drawing.AiDrawWorksDetailActivity detail = host.waitFor(com.alneza.huitun.ui.drawing.AiDrawWorksDetailActivity.class, 1000);
        host.advance(1000);
        // Tapping layoutTags on the shown detail page creates again from this work and opens the
        // result screen.
        shownPage(detail, com.alneza.huitun.ui.drawing.fragment.ArtisticDetailPageFragment.class).mBinding.layoutTags.performClick();
        AiDrawCreateSuccessActivity done = host.waitFor(AiDrawCreateSuccessActivity.class, 5000);
        host.advance(300);
        assertEquals("created again as a draft", 1, listSize("DrawWork_myDraftDrawWorkList"));
        // "text" on the result screen creates once more, giving a second draft.
        host.click(done, "text");
        for (int i = 0; i < 300 && listSize("DrawWork_myDraftDrawWorkList") < 2; i++) host.advance(100);
        host.advance(500);
        assertEquals(host.describe(), 2, listSize("DrawWork_myDraftDrawWorkList"));
        // The seed plus two creations make 3, using up the day count, so a third attempt only
        // shows the undercount toast and the drafts stay at 2.
        host.click(done, "text");
        String undercount = done.getString(R.string.text_toast_undercount);
        MoneyUi.until(host, () -> undercount.equals(AppHost.toast()), 30000);
        assertEquals(undercount, AppHost.toast());
        assertEquals(2, listSize("DrawWork_myDraftDrawWorkList"));
    }

    @Test
    public void opensTheManualAndResetsTheForm() {
        AppHost host = AppHost.startSignedIn("13800000409");
        AiDrawCreateActivity draw = openDrawing(host);
        host.type(draw, "ed_content", "to be cleared");
        // Clearing asks first; the dialog's button is the TextView whose text equals
        // text_btn_clear, and the last match in the tree wins.
        host.click(draw, "btn_clear");
        MoneyUi.until(host, () -> AppHost.dialog() != null, 30000);
        String clear = draw.getString(R.string.text_btn_clear);
        View button = null;
        for (View v : allViews(AppHost.dialog().getWindow().getDecorView(), new java.util.ArrayList<>()))
            if (v instanceof android.widget.TextView && clear.contentEquals(((android.widget.TextView) v).getText())) button = v;
        assertNotNull(host.describe(), button);
        button.performClick();
        MoneyUi.until(host, () -> text(draw, "ed_content").isEmpty(), 30000);
        assertEquals("", text(draw, "ed_content"));

        // The manual opens the web screen, whose extras carry a link under the backend's base URL.
        host.click(draw, "btn_manual");
        com.alneza.huitun.ui.web.CustomWebViewActivity web = host.waitFor(com.alneza.huitun.ui.web.CustomWebViewActivity.class, 3000);
        assertTrue(web.getIntent().getExtras().toString(), web.getIntent().getExtras().toString().contains(AppHost.backend.baseUrl()));
    }

    private static java.util.List<View> allViews(View v, java.util.List<View> into) {
        // Collects v and then its descendants in depth-first order into the given list, which is
        // also returned.
        into.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) allViews(((android.view.ViewGroup) v).getChildAt(i), into);
        return into;
    }
}
