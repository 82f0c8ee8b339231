/*
 * Runs a paged recording step in which the page index is used directly as the adapter index into
 * the shared view model's style list. A WAV file made by the singleton AudioRecorder is uploaded
 * against the item on the current page. Pass results come back through the view model's style
 * event and patch the matching items. Forward navigation needs the recorder to be idle and the
 * current item to have passed; the last page swaps the next button for a submit button that needs
 * every item passed. Playback converts a file with transWavRepair and then plays it in one
 * MediaPlayer held in a field.
 */
package app.aldator.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SoundStyleAdapter;
import com.alneza.huitun.utils.recorderlib.recorder.AudioRecorder;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.alneza.huitun.R;
import com.alneza.huitun.bean.AldaTorDataBean;
import com.alneza.huitun.bean.AldaTorStyleBean;
import com.alneza.huitun.ui.aldator.viewmodel.AldaTorCreationViewModel;
import com.alneza.huitun.utils.recorderlib.recorder.RecorderConfig;
import com.alneza.huitun.utils.recorderlib.recorder.RecorderStates;
import com.alneza.huitun.widget.pagelayout.PagerGridLayoutManager;
import com.alneza.huitun.widget.pagelayout.PagerGridSnapHelper;
import com.zt.commonlib.base.BaseApplication;
import com.zt.commonlib.base.BaseFragment;
import app.common.MessageUtil;
import app.config.FFmpegConfigKt;
import app.databinding.FragmentAldaTorCreationTwoBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.Collection;
import java.util.List;

import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordingListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Step 2 of AldaTor creation: Record audio samples.
 *
 * <p>Uses the shared ViewModel.
 * Manages recording state, audio submission, and page
 * navigation for sound style recording.</p>
 */
public final class AldaTorCreationTwoFragment extends BaseFragment<AldaTorCreationViewModel, FragmentAldaTorCreationTwoBinding> {

    /**
     * Static holder whose newInstance creates a fresh fragment with no arguments.
     */
    public static final Companion Companion = new Companion();
    /**
     * One-based page number of the visible item, so the adapter index is currentPosition - 1;
     * onPageSelect sets it to pos + 1.
     */
    public int currentPosition = 1;
    /**
     * Replaced by the pager's onPageSizeChanged report; 20 holds only until then, and drives the
     * progress bar and the last-page buttons.
     */
    public int pageCount = 20;
    @Nullable
    public MediaPlayer mediaPlayer;
    /**
     * Assigned in setupPager during initView; the navigation methods throw the Kotlin
     * uninitialized-property exception if they run before that.
     */
    public PagerGridLayoutManager pageManager;
    @NotNull
    public final Lazy adapterLazy = LazyKt.lazy(() -> createAdapter(this));

    @Override
    public int layoutId() {
        return R.layout.fragment_sound_clone_creation_two;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public boolean isShareVM() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        setupPager();
        bindClickListeners();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initListener(@Nullable Bundle bundle) {
        // A new style list is merged with server results and shown, while a single updated style
        // only patches the items with the same audio id.
        AldaTorCreationTwoFragment aldaTorCreationTwoFragment = this;
        ((AldaTorCreationViewModel) aldaTorCreationTwoFragment.getViewModel()).getStyleList().observe(aldaTorCreationTwoFragment, styles -> onStyleListChanged(aldaTorCreationTwoFragment, styles));
        ((AldaTorCreationViewModel) aldaTorCreationTwoFragment.getViewModel()).getStyleEvent().observe(aldaTorCreationTwoFragment, item -> onStyleUpdated(aldaTorCreationTwoFragment, item));
    }

    @Override
    public void lazyLoadData() {
        super.lazyLoadData();
        // The recorder is a singleton, so its listeners are set again here to route state, volume
        // and result callbacks to this fragment instance.
        setupRecorder();
        // An empty or null shared list triggers a fetch whose result arrives through the style
        // list observer; an already loaded list is merged at once.
        List<AldaTorStyleBean> value = (List) ((AldaTorCreationViewModel) getViewModel()).getStyleList().getValue();
        if (value == null || value.isEmpty()) {
            getViewModel().getAudioDrawWorkList();
        } else {
            mergeServerData((List) ((AldaTorCreationViewModel) getViewModel()).getStyleList().getValue());
        }
    }

    private void setupRecorder() {
        AudioRecorder audioRecorder = AudioRecorder.getInstance();
        audioRecorder.init(BaseApplication.Companion.getInstanceRef(), false);
        // Asks for WAV output with the given config values.
        audioRecorder.setConfig(new RecorderConfig(RecorderConfig.AudioFormat.WAV, 16, 2, 48000));
        audioRecorder.setRecordStateListener(new RecordingListener() {
            @Override
            public void onStateChange(RecorderStates.RecorderState state) {
                Intrinsics.checkNotNullParameter(state, "state");
                // RECORDING shows the end-recording prompt and the animated GIF, STOP shows the
                // re-record text and the static icon, and other states leave the UI as it is.
                switch (state) {
                    case RECORDING:
                        ((FragmentAldaTorCreationTwoBinding) getMBinding()).textOne.setText(getString(R.string.text_toast_during_record_end));
                        Intrinsics.checkNotNull(Glide.with(requireContext()).asGif().load(R.mipmap.icon_creation_audio_underway)
                                .into(((FragmentAldaTorCreationTwoBinding) getMBinding()).imageOne));
                        break;
                    case STOP:
                        ((FragmentAldaTorCreationTwoBinding) getMBinding()).textOne.setText(getString(R.string.text_re_record));
                        Intrinsics.checkNotNull(Glide.with(requireContext()).load(R.mipmap.icon_creation_audio_record)
                                .into(((FragmentAldaTorCreationTwoBinding) getMBinding()).imageOne));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String error) {
                // Shows the recorder's error text in a message.
                MessageUtil.showMessage("Recording failed: " + error);
            }
        });
        audioRecorder.setRecordSoundSizeListener(volume -> logVolume(volume));
        AldaTorCreationTwoFragment aldaTorCreationTwoFragment = this;
        // Each finished file is handed to submitRecording for the page shown when the result
        // arrives.
        audioRecorder.setRecordResultListener(file -> submitRecording(aldaTorCreationTwoFragment, file));
    }

    public static final void logVolume(int i) {
        LogUtils.d("Volume: " + i + " db");
    }

    /**
     * Uploads only when currentPosition - 1 is inside the data; for example, currentPosition 3
     * with two items gives index 2, which is not below 2, so nothing is sent.
     */
    public static final void submitRecording(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, File file) {
        String absolutePath = file.getAbsolutePath();
        if (!((Collection) aldaTorCreationTwoFragment.getAdapter().getData()).isEmpty()) {
            int size = ((Collection) aldaTorCreationTwoFragment.getAdapter().getData()).size();
            int i = aldaTorCreationTwoFragment.currentPosition - 1;
            if (i >= 0 && i < size) {
                AldaTorCreationViewModel viewModel = aldaTorCreationTwoFragment.getViewModel();
                Intrinsics.checkNotNull(absolutePath);
                viewModel.uploadAudioAndPass(absolutePath, (AldaTorStyleBean) aldaTorCreationTwoFragment.getAdapter().getData().get(aldaTorCreationTwoFragment.currentPosition - 1));
            }
        }
    }

    public final void goToNextPage() {
        // Recording must be idle first. On the last page (currentPosition == pageCount) nothing
        // happens and no message is shown. Otherwise the pager moves only if the current item
        // passed; for example, with pageCount 5 and page 2 passed it scrolls, and onPageSelect
        // then sets page 3. A missing or unpassed item shows the unfinished message.
        if (AudioRecorder.getInstance().getState() != RecorderStates.RecorderState.IDLE) {
            MessageUtil.showMessage(getString(R.string.text_being_recorded));
            return;
        }
        if (this.currentPosition < this.pageCount) {
            AldaTorStyleBean orNull = CollectionsKt.getOrNull(getAdapter().getData(), this.currentPosition - 1);
            if (orNull != null && orNull.isPass()) {
                PagerGridLayoutManager pagerGridLayoutManager = this.pageManager;
                if (pagerGridLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pageManager");
                    pagerGridLayoutManager = null;
                }
                pagerGridLayoutManager.smoothNextPage();
                return;
            }
            MessageUtil.showMessage(getString(R.string.text_toast_unfinished_sound));
        }
    }

    public final void goToPrevPage() {
        // Has no lower bound check; updateNavVisibility hides the previous arrow on page 1
        // instead.
        if (AudioRecorder.getInstance().getState() != RecorderStates.RecorderState.IDLE) {
            MessageUtil.showMessage(getString(R.string.text_being_recorded));
            return;
        }
        PagerGridLayoutManager pagerGridLayoutManager = this.pageManager;
        if (pagerGridLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageManager");
            pagerGridLayoutManager = null;
        }
        pagerGridLayoutManager.smoothPrePage();
    }

    public final void playAudioFile(String str) {
        String string = getString(R.string.text_toast_loading_audio);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The loading dialog stays up until playAudio runs from the transWavRepair callback.
        showLoading(string);
        AldaTorCreationTwoFragment aldaTorCreationTwoFragment = this;
        FFmpegConfigKt.transWavRepair(str, path -> playAudio(aldaTorCreationTwoFragment, path));
    }

    /**
     * Runs as the conversion callback with the converted path. It releases any earlier player,
     * prepares the new one synchronously, starts it, and stores it only after all of that
     * succeeds. An exception is logged and shown, and the field is cleared.
     */
    public static final Unit playAudio(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, String targetPath) {
        Intrinsics.checkNotNullParameter(targetPath, "targetPath");
        aldaTorCreationTwoFragment.dismissLoading();
        LogUtils.d("Playing audio from: " + targetPath);
        try {
            MediaPlayer mediaPlayer = aldaTorCreationTwoFragment.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            MediaPlayer mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setDataSource(targetPath);
            mediaPlayer2.prepare();
            mediaPlayer2.start();
            // Both listeners capture mediaPlayer2 itself, so they release that player even if the
            // field has since changed.
            mediaPlayer2.setOnCompletionListener(completed -> onPlaybackCompleted(mediaPlayer2, aldaTorCreationTwoFragment, completed));
            mediaPlayer2.setOnErrorListener((errorPlayer, what, extra) -> onPlaybackError(mediaPlayer2, aldaTorCreationTwoFragment, errorPlayer, what, extra));
            aldaTorCreationTwoFragment.mediaPlayer = mediaPlayer2;
        } catch (Exception e) {
            LogUtils.e("Error playing audio: " + e.getMessage());
            MessageUtil.showMessage("Failed to play audio");
            MediaPlayer mediaPlayer3 = aldaTorCreationTwoFragment.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            aldaTorCreationTwoFragment.mediaPlayer = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Frees the finished player and clears the field, so the next playback starts from a new
     * MediaPlayer.
     */
    public static final void onPlaybackCompleted(MediaPlayer mediaPlayer, AldaTorCreationTwoFragment aldaTorCreationTwoFragment, MediaPlayer mediaPlayer2) {
        mediaPlayer.release();
        aldaTorCreationTwoFragment.mediaPlayer = null;
    }

    public static final boolean onPlaybackError(MediaPlayer mediaPlayer, AldaTorCreationTwoFragment aldaTorCreationTwoFragment, MediaPlayer mediaPlayer2, int i, int i2) {
        LogUtils.e("MediaPlayer error: what=" + i + ", extra=" + i2);
        MessageUtil.showMessage("Playback error");
        mediaPlayer.release();
        aldaTorCreationTwoFragment.mediaPlayer = null;
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }

    /**
     * Plays the recorded or server audio path of the current item; a missing item or a null path
     * does nothing.
     */
    public final void playCurrentAudio() {
        String audioPath;
        AldaTorStyleBean orNull = CollectionsKt.getOrNull(getAdapter().getData(), this.currentPosition - 1);
        if (orNull == null || (audioPath = orNull.getAudioPath()) == null) {
            return;
        }
        playAudioFile(audioPath);
    }

    /**
     * Null-safe entry point used for an item's demo audio.
     */
    public final void playAudioPath(String str) {
        if (str != null) {
            playAudioFile(str);
        }
    }

    /**
     * IDLE starts and RECORDING stops; other states and null are ignored. Text and icon changes
     * come from the state listener, not from here.
     */
    public final void toggleRecording() {
        RecorderStates.RecorderState state = AudioRecorder.getInstance().getState();
        if (state != null) {
            switch (state) {
                case IDLE:
                    AudioRecorder.getInstance().start();
                    break;
                case RECORDING:
                    AudioRecorder.getInstance().stop();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks that every item has passed, reporting the first failure; an empty list skips the loop
     * and goes straight to createAvatarAudioModelDrawWork.
     */
    public final void submitAll() {
        Iterable<AldaTorStyleBean> iterable = (Iterable) getAdapter().getData();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (AldaTorStyleBean aldaTorStyleBean : iterable) {
                if (!aldaTorStyleBean.isPass()) {
                    MessageUtil.showMessage(getString(R.string.text_toast_unfinished_sound));
                    return;
                }
            }
        }
        ((AldaTorCreationViewModel) getViewModel()).createAvatarAudioModelDrawWork(getAdapter().getData());
    }

    @NotNull
    public final SoundStyleAdapter getAdapter() {
        return (SoundStyleAdapter) this.adapterLazy.getValue();
    }

    /**
     * Registers clicks on the example-audio button inside each row.
     */
    public static final SoundStyleAdapter createAdapter(AldaTorCreationTwoFragment aldaTorCreationTwoFragment) {
        SoundStyleAdapter soundStyleAdapter = new SoundStyleAdapter();
        soundStyleAdapter.addChildClickViewIds(R.id.btn_audio_example);
        soundStyleAdapter.setOnItemChildClickListener((adapter, view, i) -> onAudioItemChildClick(aldaTorCreationTwoFragment, soundStyleAdapter, adapter, view, i));
        return soundStyleAdapter;
    }

    public static final void onAudioItemChildClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, SoundStyleAdapter soundStyleAdapter, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<unused var>");
        Intrinsics.checkNotNullParameter(view, "view");
        // Plays the demo audio of the tapped row, not of the current page.
        if (view.getId() == R.id.btn_audio_example) {
            aldaTorCreationTwoFragment.playAudioPath(soundStyleAdapter.getItem(i).getDemoAudio());
        }
    }

    public static final void onStyleListChanged(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, List list) {
        Intrinsics.checkNotNull(list);
        aldaTorCreationTwoFragment.mergeServerData(list);
    }

    /**
     * For each style, the first server entry with an equal audio id supplies the audio URL (stored
     * as both audioUrl and audioPath) and the raw isSuccess value, which goes into isPass. pass
     * becomes true only when isSuccess equals 1, so 0 or null gives false. The items in the given
     * list are changed in place. With null or empty server data the list is shown unchanged.
     */
    public final void mergeServerData(List<? extends AldaTorStyleBean> list) {
        AldaTorDataBean aldaTorDataBean = (AldaTorDataBean) ((AldaTorCreationViewModel) getViewModel()).getAldaTorData().getValue();
        if (aldaTorDataBean != null) {
            List<AldaTorDataBean.AldaTorDataDtos> aldaTorInfoDataDtos = aldaTorDataBean.getAldaTorInfoDataDtos();
            if (aldaTorInfoDataDtos != null) {
                // An empty server list is treated the same as null, skipping the merge.
                if (!(!((Collection) aldaTorInfoDataDtos).isEmpty())) {
                    aldaTorInfoDataDtos = null;
                }
                if (aldaTorInfoDataDtos != null) {
                    for (AldaTorStyleBean aldaTorStyleBean : list) {
                        // First server entry with the same audio id
                        AldaTorDataBean.AldaTorDataDtos aldaTorDataDtos = null;
                        for (AldaTorDataBean.AldaTorDataDtos item : aldaTorInfoDataDtos) {
                            if (Intrinsics.areEqual(item.getAudioId(), aldaTorStyleBean.getAudioId())) {
                                aldaTorDataDtos = item;
                                break;
                            }
                        }
                        if (aldaTorDataDtos != null) {
                            aldaTorStyleBean.setAudioUrl(aldaTorDataDtos.getAudioUrl());
                            aldaTorStyleBean.setAudioPath(aldaTorDataDtos.getAudioUrl());
                            aldaTorStyleBean.setIsPass(aldaTorDataDtos.getIsSuccess());
                            Integer isSuccess = aldaTorDataDtos.getIsSuccess();
                            aldaTorStyleBean.setPass(isSuccess != null && isSuccess.intValue() == 1);
                        }
                    }
                }
            }
        }
        // Runs on every path, so the adapter always shows the given list.
        getAdapter().setList((Collection) list);
    }

    /**
     * Copies reason, pass and isPass into every item whose audio id equals the update's, notifying
     * the adapter for each match. The index counter only guards against overflow. The status text
     * for the current page is refreshed afterwards.
     */
    public static final void onStyleUpdated(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, AldaTorStyleBean updatedItem) {
        Intrinsics.checkNotNullParameter(updatedItem, "updatedItem");
        int i = 0;
        for (Object obj : aldaTorCreationTwoFragment.getAdapter().getData()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AldaTorStyleBean aldaTorStyleBean = (AldaTorStyleBean) obj;
            if (Intrinsics.areEqual(aldaTorStyleBean.getAudioId(), updatedItem.getAudioId())) {
                aldaTorStyleBean.setReason(updatedItem.getReason());
                aldaTorStyleBean.setPass(updatedItem.isPass());
                aldaTorStyleBean.setIsPass(updatedItem.getIsPass());
                aldaTorCreationTwoFragment.getAdapter().notifyDataSetChanged();
            }
            i = i2;
        }
        aldaTorCreationTwoFragment.updateStatusText();
    }

    /**
     * Both the arrow (imageTwo) and the layout button (layoutThree) go forward; layoutOne submits
     * and imageOne toggles recording.
     */
    public final void bindClickListeners() {
        AldaTorCreationTwoFragment aldaTorCreationTwoFragment = this;
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).imageThree.setOnClickListener(view -> onPrevClick(aldaTorCreationTwoFragment, view));
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).imageTwo.setOnClickListener(view -> onNextClick(aldaTorCreationTwoFragment, view));
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).layoutThree.setOnClickListener(view -> onNextButtonTap(aldaTorCreationTwoFragment, view));
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).layoutTwo.setOnClickListener(view -> onPlayButtonClick(aldaTorCreationTwoFragment, view));
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).imageOne.setOnClickListener(view -> onRecordButtonClick(aldaTorCreationTwoFragment, view));
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).layoutOne.setOnClickListener(view -> onSubmitClick(aldaTorCreationTwoFragment, view));
    }

    public static final void onPrevClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.goToPrevPage();
    }

    public static final void onNextClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.goToNextPage();
    }

    public static final void onNextButtonTap(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.goToNextPage();
    }

    public static final void onPlayButtonClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.playCurrentAudio();
    }

    public static final void onRecordButtonClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.toggleRecording();
    }

    public static final void onSubmitClick(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, View view) {
        aldaTorCreationTwoFragment.submitAll();
    }

    /**
     * The pager gets its own page listener; continuous scrolling is disabled and the snap helper
     * stops on page boundaries. The adapter created here is the one every index lookup reads.
     */
    public final void setupPager() {
        RecyclerView recyclerView = ((FragmentAldaTorCreationTwoBinding) getMBinding()).recyclerView;
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(1, 1, 1);
        pagerGridLayoutManager.setAllowContinuousScroll(false);
        pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSelect(int pos) {
                // Page positions are zero-based, so one is added before the progress, navigation
                // and status text are refreshed.
                setCurrentPosition(AldaTorCreationTwoFragment.this, pos + 1);
                refreshProgressText(AldaTorCreationTwoFragment.this);
                refreshNavVisibility(AldaTorCreationTwoFragment.this);
                refreshActionText(AldaTorCreationTwoFragment.this);
            }

            @Override
            public void onPageSizeChanged(int pageSize) {
                // Only the progress text is refreshed here; navigation visibility waits for the
                // next page selection.
                setPageCount(AldaTorCreationTwoFragment.this, pageSize);
                refreshProgressText(AldaTorCreationTwoFragment.this);
            }
        });
        this.pageManager = pagerGridLayoutManager;
        recyclerView.setLayoutManager(pagerGridLayoutManager);
        recyclerView.setAdapter(getAdapter());
        new PagerGridSnapHelper().attachToRecyclerView(recyclerView);
    }

    public static final void setCurrentPosition(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, int i) {
        aldaTorCreationTwoFragment.currentPosition = i;
    }

    public static final void setPageCount(AldaTorCreationTwoFragment aldaTorCreationTwoFragment, int i) {
        aldaTorCreationTwoFragment.pageCount = i;
    }

    public static final void refreshActionText(AldaTorCreationTwoFragment aldaTorCreationTwoFragment) {
        aldaTorCreationTwoFragment.updateStatusText();
    }

    public static final void refreshNavVisibility(AldaTorCreationTwoFragment aldaTorCreationTwoFragment) {
        aldaTorCreationTwoFragment.updateNavVisibility();
    }

    public static final void refreshProgressText(AldaTorCreationTwoFragment aldaTorCreationTwoFragment) {
        aldaTorCreationTwoFragment.updateProgressText();
    }

    @Override
    public void onDestroyView() {
        // Released before super so the player does not outlive the view.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                LogUtils.e("Failed to pause MediaPlayer: " + e.getMessage());
            }
        }
    }

    /**
     * A passed item shows empty text, an item with no reason shows the click-to-record prompt, and
     * an item with a reason shows re-record. No item at the current position leaves the text
     * unchanged.
     */
    public final void updateStatusText() {
        String str;
        AldaTorStyleBean orNull = CollectionsKt.getOrNull(getAdapter().getData(), this.currentPosition - 1);
        if (orNull != null) {
            TextView textView = ((FragmentAldaTorCreationTwoBinding) getMBinding()).textOne;
            if (orNull.isPass()) {
                str = "";
            } else {
                CharSequence reason = orNull.getReason();
                if (reason == null || reason.length() == 0) {
                    str = getString(R.string.text_btn_click_recording);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                } else {
                    str = getString(R.string.text_re_record);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
            }
            textView.setText(str);
        }
    }

    /**
     * The values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. For example, with
     * pageCount 5, page 5 hides the next arrow, shows layoutOne and removes layoutThree, while
     * page 1 hides the previous arrow.
     */
    public final void updateNavVisibility() {
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).imageThree.setVisibility(this.currentPosition == 1 ? 4 : 0);
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).imageTwo.setVisibility(this.currentPosition == this.pageCount ? 4 : 0);
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).layoutOne.setVisibility(this.currentPosition == this.pageCount ? 0 : 8);
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).layoutThree.setVisibility(this.currentPosition == this.pageCount ? 8 : 0);
    }

    /**
     * For example, page 3 of 5 shows the label followed by ":3/5", with the bar's max set to 5 and
     * its progress to 3.
     */
    public final void updateProgressText() {
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).textTwo.setText(getString(R.string.text_recording_progress) + ":" + this.currentPosition + "/" + this.pageCount);
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).progressBar.setMax(this.pageCount);
        ((FragmentAldaTorCreationTwoBinding) getMBinding()).progressBar.setProgress(this.currentPosition);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final AldaTorCreationTwoFragment newInstance() {
            return new AldaTorCreationTwoFragment();
        }
    }
}
