/*
 * Robolectric tests that drive the business-card video screens end to end through AppHost. They
 * cover opening the template list, filling in the two-step card editor, choosing voices, taking or
 * picking photos, and managing and playing finished videos. A test backend behind AppHost records
 * the works each action creates, which the tests read back, and seedCardVideo calls it directly to
 * make finished videos. Asynchronous work is awaited by advancing the simulated clock in 100 ms
 * steps inside bounded loops. The shadowed android.media.FaceDetector decides which photos contain
 * a face.
 */
package com.alneza.huitun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.alneza.huitun.ui.priterix.viewmodel.PriteRixNewViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A10: business-card videos, from the home menu item of type 9. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = CardVideoTest.PhoneFaceDetector.class)
public class CardVideoTest {

    @org.junit.Before
    public void quickPolls() throws Exception {
        AppHost.backend().setPollsToFinish(1);
        PhoneFaceDetector.faces.clear();
        new CloneTest().freshPicker();
    }

    /** The phone's face detector (android.media.FaceDetector, native code on a device): it finds the faces the test
     * puts in front of it, each {mid-point x, mid-point y, eye distance} in pixels of the picture. */
    @org.robolectric.annotation.Implements(android.media.FaceDetector.class)
    public static class PhoneFaceDetector {
        /**
         * This list is static, so every test sees the same one, which is why quickPolls clears it.
         */
        static final java.util.List<float[]> faces = new java.util.ArrayList<>();

        /**
         * Replaces the native detection step: it reports as many faces as the list holds, whatever
         * the bitmap shows.
         */
        @org.robolectric.annotation.Implementation
        protected int fft_detect(android.graphics.Bitmap bitmap) { return faces.size(); }

        /**
         * Fills the i-th face's private fields by reflection from the i-th list entry, with a
         * fixed confidence of 0.6.
         */
        @org.robolectric.annotation.Implementation
        protected void fft_get_face(android.media.FaceDetector.Face face, int i) {
            org.robolectric.util.ReflectionHelpers.setField(face, "mConfidence", 0.6f);
            org.robolectric.util.ReflectionHelpers.setField(face, "mMidPointX", faces.get(i)[0]);
            org.robolectric.util.ReflectionHelpers.setField(face, "mMidPointY", faces.get(i)[1]);
            org.robolectric.util.ReflectionHelpers.setField(face, "mEyesDist", faces.get(i)[2]);
        }
    }

    /**
     * Scrolls to the position and runs measure and layout at 1080 px wide and at most 1920 px
     * tall, so that the row gets bound. Returns null if the row still was not laid out.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The list with this id name that shows, in the given activity (pages of a pager each have one). */
    private static RecyclerView shownList(View v, String idName) {
        // Hidden subtrees are skipped, so pages that are not on screen are passed over. The id is
        // looked up by name at run time, and only a BaseQuickAdapter list with data counts. The
        // search is depth first and returns the first match.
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
        // Makes at most 40 tries of 100 ms, or 4 simulated seconds, before the test fails with the
        // screen description.
        for (int i = 0; i < 40; i++) {
            RecyclerView r = shownList(in.getWindow().getDecorView(), idName);
            if (r != null) return r;
            host.advance(100);
        }
        throw new AssertionError("no filled list " + idName + ": " + host.describe());
    }

    /** Clicks the view showing this text in the top dialog (its clickable ancestor). */
    private static void clickDialogText(AppHost host, String text) {
        // Advances first, so that a dialog opened by the previous click is showing. The walk up to
        // an ancestor finds the clickable row when the text view itself is not clickable, and
        // stops at the root.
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
        // Laying out a list first binds its rows, so texts inside them can be found. contentEquals
        // compares the shown characters, whether styled or not.
        if (v instanceof RecyclerView) holder((RecyclerView) v, 0);
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** A finished card video of the signed-in user, made with the call the card editor makes. */
    private static long seedCardVideo(String text) {
        // Calls the backend API the card editor uses, sends the spaces in the text as '+' for form
        // encoding, and reads the new work's drawWorkId.
        long id = ((JSONObject) DrawingTest.api("DrawWork_createAvatarCardVideoDrawWork", "voiceDrawStyleId=2201&voiceSpeechRate=1&voiceVolume=50&sizeDrawStyleId=3995&workInputImage="
                + AppHost.backend.baseUrl() + "gen/png/card-classic.png&voiceText=" + text.replace(' ', '+'))).getLongValue("drawWorkId");
        DrawingTest.api("DrawWork_singleDrawWork", "drawWorkId=" + id);
        return id;
    }

    private static PriteRixListActivity openCards(AppHost host) {
        // After the home item opens the list, waits up to 300 steps of 100 ms, or 30 simulated
        // seconds, for the pager to get pages.
        DrawingTest.openHomeItem(host, 9);
        PriteRixListActivity cards = host.waitFor(PriteRixListActivity.class, 2000);
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) AppHost.find(cards.getWindow().getDecorView(), "view_pager");
        for (int i = 0; i < 300 && pages.getAdapter().getItemCount() == 0; i++) host.advance(100);
        host.advance(300);
        return cards;
    }

    /**
     * Checks the category tabs and the templates, and that the second template's button opens the
     * editor with its style in the intent. It then checks that step two shows that template's card
     * and that the card follows the company name as it is typed.
     */
    @Test
    public void picksACardTemplateByCategory() {
        AppHost host = AppHost.startSignedIn("13800000901");
        PriteRixListActivity cards = openCards(host);
        assertTrue(host.describe(), host.describe().contains("Business") && host.describe().contains("Creative"));
        RecyclerView list = waitForList(host, cards, "recyclerView");
        assertTrue(host.describe(), host.describe().contains("Classic") && host.describe().contains("Modern"));
        holder(list, 1).itemView.findViewById(R.id.btn_use_card).performClick();
        host.advance(300);
        PriteRixNewActivity editor = host.waitFor(PriteRixNewActivity.class, 10000);
        assertTrue(editor.getIntent().getStringExtra("drawStyleBean").contains("sw02"));
        host.advance(300);
        // Step one's next button moves the editor to step two, whose fragment binding is read
        // next.
        stepOne(editor).nextButton.performClick();
        host.advance(300);
        app.databinding.PriteRixTwoBinding two = page(editor, com.alneza.huitun.ui.priterix.fragment.PriteRixNewTwoFragment.class).mBinding;
        assertTrue("this template's card", two.layoutCover.getChildAt(0) instanceof com.alneza.huitun.ui.priterix.cardlayout.PriteRixCm002);
        // The card inside layoutCover must follow the field as it is typed, with no extra step.
        two.edCompany.setText("Blue Shop");
        assertNotNull(withText(two.layoutCover, "Blue Shop"));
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
        // Resetting toasts makes the poll below wait for the save's own toast.
        org.robolectric.shadows.ShadowToast.reset();
        holder(list, 1).itemView.findViewById(R.id.btn_more).performClick();
        clickDialogText(host, mine.getString(R.string.text_save_location));
        for (int i = 0; i < 300 && AppHost.toast() == null; i++) host.advance(100);
        assertEquals(host.describe(), mine.getString(R.string.text_toast_save_success), AppHost.toast());
        // The saved video must appear as exactly one row in the external video store.
        try (android.database.Cursor c = AppHost.app().getContentResolver().query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue("one video in the gallery", c != null && c.getCount() == 1);
        }

        holder(list, 0).itemView.findViewById(R.id.btn_more).performClick();
        // There are two clicks on the delete text: the first picks it from the item menu and the
        // second confirms it in the next dialog.
        clickDialogText(host, mine.getString(R.string.text_btn_delete));
        clickDialogText(host, mine.getString(R.string.text_btn_delete));
        long uid = AppHost.backend.userIdOf("13800000902");
        // Waits until the backend holds a single work, then checks that the list dropped the row
        // as well.
        for (int i = 0; i < 300 && AppHost.backend.works(uid).size() > 1; i++) host.advance(100);
        host.advance(200);
        assertEquals(host.describe(), 1, AppHost.backend.works(uid).size());
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void playsAFinishedCardVideoInline() {
        AppHost host = AppHost.startSignedIn("13800000906");
        PriteRixListActivity cards = openCards(host);
        // Three videos are seeded so that scrolling to the last row can take row 0 off screen.
        for (String text : new String[]{"play me in the list", "a second video", "a third video"}) seedCardVideo(text);
        // Every media source is given a 4000 ms duration and no preparation delay, so the player
        // can prepare within simulated time.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(4000, 0));
        host.click(cards, "tv_mine_digital_card");
        PriteRixMineActivity mine = host.waitFor(PriteRixMineActivity.class, 1000);
        RecyclerView list = waitForList(host, mine, "recyclerView");
        ViewGroup container = holder(list, 0).itemView.findViewById(R.id.player_container);
        assertEquals("a finished video shows its player", View.VISIBLE, container.getVisibility());
        // Tapping the container creates the player as its first child.
        container.performClick();
        host.advance(300);
        xyz.doikki.videoplayer.player.VideoView player = (xyz.doikki.videoplayer.player.VideoView) container.getChildAt(0);
        for (int i = 0; i < 300 && !player.isPlaying(); i++) host.advance(100);
        assertTrue("the video plays in its row", player.isPlaying());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.advance(300);
        assertFalse("the player stops when its row scrolls away", player.isPlaying());
    }

    /** The step-one page of the card editor that shows. */
    private static app.databinding.FragmentPriteRixNewOneBinding stepOne(PriteRixNewActivity editor) {
        return page(editor, com.alneza.huitun.ui.priterix.fragment.PriteRixNewOneFragment.class).mBinding;
    }

    private static <T extends com.zt.commonlib.base.BaseFragment<?, ?>> T page(PriteRixNewActivity editor, Class<T> cls) {
        // Returns the first fragment of that class among the editor's current fragments, or fails
        // the test.
        for (androidx.fragment.app.Fragment f : editor.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static PriteRixNewActivity openEditor(AppHost host) {
        PriteRixListActivity cards = openCards(host);
        // Always uses the first template.
        holder(waitForList(host, cards, "recyclerView"), 0).itemView.findViewById(R.id.btn_use_card).performClick();
        PriteRixNewActivity editor = host.waitFor(PriteRixNewActivity.class, 10000);
        host.advance(300);
        return editor;
    }

    /** Opens the voice dialog with this view and picks the voice in this row. */
    private static void pickVoice(AppHost host, View opener, int row) {
        // Waits up to 20 simulated seconds, re-reading the right-hand list each step until it has
        // data, then taps the row and confirms with the toolbar's right button.
        opener.performClick();
        host.advance(300);
        View dialog = AppHost.dialog().getWindow().getDecorView();
        RecyclerView voices = null;
        for (int i = 0; i < 200 && (voices == null || ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) voices.getAdapter()).getData().isEmpty()); i++) {
            host.advance(100);
            voices = (RecyclerView) AppHost.find(dialog, "recyclerView_right");
        }
        holder(voices, row).itemView.performClick();
        host.click("toolbar_right_btn");
        host.advance(300);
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

        pickVoice(host, one.soundSelectLayout, 0);
        assertTrue(host.describe(), one.soundNameText.getText().length() > 0);

        one.sexWomanButton.performClick();
        one.etContent.setText("Hello, I make videos.");
        one.soundPlayButton.performClick();
        for (int i = 0; i < 300 && AppHost.backend.works(uid).isEmpty(); i++) host.advance(100);
        JSONObject audio = AppHost.backend.works(uid).getJSONObject(0);
        assertEquals(2010, audio.getIntValue("workType"));
        assertEquals("Hello, I make videos.", audio.getString("voiceText"));
    }

    /** A 400x300 photo the camera roll holds. */
    private static java.io.File photo(String name) throws java.io.IOException {
        // A one-colour bitmap written as a PNG into the cache directory; the name keeps the photos
        // of one test apart.
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff336699);
        java.io.File f = new java.io.File(AppHost.app().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    /** Taps the photo view, chooses the album and picks this photo from the gallery. */
    private static void pickPhoto(AppHost host, View photoView, java.io.File photo) {
        // Grants the media permission and puts the file in the test gallery before the album
        // option is chosen, so the picker the app starts can return it.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        DrawingTest.Gallery.add(photo, "image/png");
        photoView.performClick();
        clickDialogText(host, AppHost.app().getString(R.string.text_btn_take_album));
        CloneTest.pick(host, photo, "image/png");
        host.advance(100);
    }

    /** Taps the photo view, chooses to take a photo, and the phone's camera app takes this one. */
    private static void takePhoto(AppHost host, android.app.Activity in, View photoView, java.io.File photo) throws java.io.IOException {
        // Registers an activity for ACTION_IMAGE_CAPTURE so the app finds a camera. It then checks
        // up to 50 started activities for the capture intent, skipping any others.
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA);
        DrawingTest.Gallery.install();
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        org.robolectric.Shadows.shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        photoView.performClick();
        clickDialogText(host, AppHost.app().getString(R.string.text_btn_take_photo));
        org.robolectric.shadows.ShadowActivity.IntentForResult shot = null;
        for (int i = 0; i < 50 && (shot == null || !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction())); i++) {
            shot = org.robolectric.Shadows.shadowOf(in).getNextStartedActivityForResult();
            if (shot == null) host.advance(100);
        }
        assertTrue("the camera app opens", shot != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction()));
        // the camera writes the picture into the gallery row the app made for it
        android.net.Uri out = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The output Uri's row names, in its first column, the file the app expects. The photo is
        // copied there, and reads of the Uri are served from that file before the result is
        // delivered.
        try (android.database.Cursor c = AppHost.app().getContentResolver().query(out, null, null, null, null)) {
            c.moveToFirst();
            java.io.File shotFile = new java.io.File(c.getString(0));
            java.nio.file.Files.copy(photo.toPath(), shotFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            org.robolectric.Shadows.shadowOf(AppHost.app().getContentResolver()).registerInputStreamSupplier(out, () -> {
                try { return new java.io.FileInputStream(shotFile); } catch (java.io.FileNotFoundException e) { throw new AssertionError(e); }
            });
        }
        // Delivers RESULT_OK with no data, as a camera does after writing to EXTRA_OUTPUT.
        org.robolectric.Shadows.shadowOf(in).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null);
        host.advance(100);
    }

    @Test
    public void makesACardVideoFromAPhotoWithAFace() throws Exception {
        AppHost host = AppHost.startSignedIn("13800000904");
        PriteRixNewActivity editor = openEditor(host);
        app.databinding.FragmentPriteRixNewOneBinding one = stepOne(editor);
        PriteRixNewViewModel vm = (PriteRixNewViewModel) page(editor, com.alneza.huitun.ui.priterix.fragment.PriteRixNewOneFragment.class).viewModel;
        // One face at (200, 120), with eyes 40 px apart, in the 400x300 photo.
        PhoneFaceDetector.faces.add(new float[]{200, 120, 40});
        takePhoto(host, editor, one.headerImage, photo("me.png"));
        for (int i = 0; i < 300 && vm.getAvatarBitmap().get() == null; i++) host.advance(100);
        android.graphics.Bitmap face = vm.getAvatarBitmap().get();
        assertNotNull(host.describe(), face);
        assertEquals("the face cut out, a square 1.6 times its box (not the whole 400x300 photo)", 160, face.getWidth());
        assertEquals(160, face.getHeight());
        assertEquals(face, ((android.graphics.drawable.BitmapDrawable) one.headerImage.getDrawable()).getBitmap());
        pickVoice(host, one.soundSelectLayout, 0);
        // Kept so the test can show that the voice picked in step two differs from this one.
        long firstVoice = vm.getDrawStyle().getValue().getDrawStyleId();
        one.etContent.setText("Hi, I make short videos for shops.");
        one.edName.setText("Lin Wei");
        one.nextButton.performClick();
        host.advance(300);

        app.databinding.PriteRixTwoBinding two = page(editor, com.alneza.huitun.ui.priterix.fragment.PriteRixNewTwoFragment.class).mBinding;
        assertEquals("the name comes along", "Lin Wei", two.edName.getText().toString());
        two.edJobTitle.setText("Director");
        two.edCompany.setText("Blue Shop");
        two.edPhoneNumber.setText("13800000904");
        PhoneFaceDetector.faces.set(0, new float[]{380, 120, 40}); // a face at the right edge: its square shrinks to fit
        pickPhoto(host, two.layoutCover, photo("other.png"));
        // Waits for a different bitmap instance, not merely one of another size.
        for (int i = 0; i < 300 && vm.getAvatarBitmap().get() == face; i++) host.advance(100);
        assertEquals("the new photo's face", 100, vm.getAvatarBitmap().get().getWidth());
        // In step two, layoutFont opens the voice dialog. Row 1 is chosen, and its name must show
        // in tvLabel05.
        pickVoice(host, two.layoutFont, 1);
        long voice = vm.getDrawStyle().getValue().getDrawStyleId();
        assertTrue("another voice", voice != firstVoice);
        assertEquals(vm.getDrawStyle().getValue().getStyleName(), two.tvLabel05.getText().toString());

        assertNotNull("the card shows what was filled in", withText(two.layoutCover, "Director"));
        assertNotNull(withText(two.layoutCover, "Blue Shop"));
        two.layoutTop.performClick();
        long uid = AppHost.backend.userIdOf("13800000904");
        for (int i = 0; i < 300 && AppHost.backend.works(uid).isEmpty(); i++) host.advance(100);
        JSONObject work = AppHost.backend.works(uid).getJSONObject(0);
        assertEquals(2022, work.getIntValue("workType"));
        assertEquals(voice, work.getLongValue("voiceDrawStyleId"));
        assertEquals("Hi, I make short videos for shops.", work.getString("voiceText"));
        byte[] card = AppHost.backend.fileBytes(work.getString("workInputImage"));
        assertNotNull("the card was uploaded", card);
        // FF D8 is the JPEG start-of-image marker.
        assertTrue("a JPEG", (card[0] & 0xff) == 0xff && (card[1] & 0xff) == 0xd8);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        // Decodes only the header, which is enough to check the 1280x720 size.
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray(card, 0, card.length, size);
        assertEquals(1280, size.outWidth);
        assertEquals(720, size.outHeight);
        // Waits for the success text, then dismisses its dialog, which must finish the editor.
        for (int i = 0; i < 300 && !host.describe().contains(editor.getString(R.string.text_toast_submit_success)); i++) host.advance(100);
        clickDialogText(host, editor.getString(R.string.text_toast_know));
        assertTrue("the editor closes", editor.isFinishing());
    }

    @Test
    public void aPhotoWithoutAFaceGivesNoAvatarAndNoCard() throws Exception {
        // faces is still empty from quickPolls, so the picked photo has no face.
        AppHost host = AppHost.startSignedIn("13800000905");
        PriteRixNewActivity editor = openEditor(host);
        app.databinding.FragmentPriteRixNewOneBinding one = stepOne(editor);
        android.graphics.drawable.Drawable before = one.headerImage.getDrawable();
        org.robolectric.shadows.ShadowToast.reset();
        pickPhoto(host, one.headerImage, photo("landscape.png"));
        String noFace = editor.getString(R.string.text_toast_no_face);
        for (int i = 0; i < 300 && !noFace.equals(AppHost.toast()); i++) host.advance(100);
        assertEquals(noFace, AppHost.toast());
        // The drawable is the same instance, so the avatar was not replaced.
        assertTrue("the avatar stays", one.headerImage.getDrawable() == before);

        one.nextButton.performClick();
        host.advance(300);
        // Submitting from step two without an avatar must give the header prompt and create no
        // work.
        page(editor, com.alneza.huitun.ui.priterix.fragment.PriteRixNewTwoFragment.class).mBinding.layoutTop.performClick();
        host.advance(300);
        assertEquals(editor.getString(R.string.text_user_edit_please_header), AppHost.toast());
        assertEquals("no card made", 0, AppHost.backend.works(AppHost.backend.userIdOf("13800000905")).size());
    }
}
