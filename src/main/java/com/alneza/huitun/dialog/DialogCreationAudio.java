/*
 * Shows a bottom sheet that records a voice clip, plays it back and uploads it. The shared
 * AudioRecorder singleton drives the flow. onCreate sets it to MP3, registers this dialog's
 * listeners and binds the record button, whose clicks start or stop recording, while state
 * callbacks pause, resume or stop the elapsed-time Interval and swap button images. The result
 * listener stores the file path in audioPath, which play and complete require to be non-empty and
 * reset clears. Completing uploads the file behind a progress dialog and on success passes the
 * upload's result string to complateCall. Closing stops the recorder and player and unregisters
 * the listeners.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.maning.mndialoglibrary.MProgressBarDialog;
import com.alneza.huitun.R;
import com.alneza.huitun.network.UploadFileManager;
import com.alneza.huitun.utils.recorderlib.interval.Interval;
import com.alneza.huitun.utils.recorderlib.recorder.RecorderConfig;
import com.alneza.huitun.utils.recorderlib.recorder.RecorderStates;
import com.zt.commonlib.base.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.common.MessageUtil;
import app.common.None;
import app.common.Option;
import app.common.Some;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordingListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alneza.huitun.utils.player.SoundPlayer;

import com.alneza.huitun.utils.recorderlib.recorder.AudioRecorder;

public final class DialogCreationAudio extends BottomPopupView {

    /**
     * Receives the string the upload manager reports on success. It may be null, and then a
     * successful upload only shows the toast and dismisses the dialog.
     */
    @Nullable
    public final Function1<String, Unit> complateCall;

    /**
     * Each view reference is found with findViewById on its first getter call and then cached by
     * its Lazy, so a lookup made before the layout exists would cache null; the getters are first
     * used from onCreate.
     */
    @NotNull
    public final Lazy btnAudioComplate$delegate;

    @NotNull
    public final Lazy btnAudioRecordPlayer$delegate;

    @NotNull
    public final Lazy btnAudioRecord$delegate;

    @NotNull
    public final Lazy btnAudioRest$delegate;

    @NotNull
    public final Lazy ivClose$delegate;

    @NotNull
    public final Lazy layoutAudioRecordPlay$delegate;

    /**
     * Assigned in startInterval from onCreate; the record click and the recorder state callbacks
     * dereference it, so it must be set before recording can start.
     */
    public Interval interval;

    /**
     * Created afresh by each complete click that has a recording; the upload callbacks read it to
     * update or dismiss the progress display.
     */
    @Nullable
    public MProgressBarDialog loadingDialog;

    @NotNull
    public final Lazy tvAudioState$delegate;

    @NotNull
    public final Lazy tvAudioTime$delegate;

    /**
     * Formats elapsed milliseconds as hours, minutes and seconds; onCreate sets its zone to GMT+0
     * so that 0 ms prints as 00:00:00 instead of being shifted by the device's UTC offset.
     */
    @NotNull
    public final SimpleDateFormat timeFormat;

    /**
     * Empty means no finished recording; onRecordResult fills it with the recorded file's absolute
     * path and resetRecordingUi empties it again.
     */
    @NotNull
    public String audioPath;

    /**
     * Built on first use with completion and error handlers that restore the play button image.
     */
    @NotNull
    public final Lazy soundPlayer$delegate;

    public DialogCreationAudio(@NotNull Context context, @Nullable Function1<? super String, Unit> complateCall) {
        super(context);
        this.complateCall = (Function1<String, Unit>) complateCall;
        this.btnAudioComplate$delegate = LazyKt.lazy(() -> findBtnAudioComplate(this));
        this.btnAudioRecordPlayer$delegate = LazyKt.lazy(() -> findBtnAudioRecordPlayer(this));
        this.btnAudioRecord$delegate = LazyKt.lazy(() -> findBtnAudioRecord(this));
        this.btnAudioRest$delegate = LazyKt.lazy(() -> findBtnAudioRest(this));
        this.ivClose$delegate = LazyKt.lazy(() -> findIvClose(this));
        this.layoutAudioRecordPlay$delegate = LazyKt.lazy(() -> findLayoutAudioRecordPlay(this));
        this.tvAudioState$delegate = LazyKt.lazy(() -> findTvAudioState(this));
        this.tvAudioTime$delegate = LazyKt.lazy(() -> findTvAudioTime(this));
        this.timeFormat = new SimpleDateFormat("HH:mm:ss");
        this.audioPath = "";
        this.soundPlayer$delegate = LazyKt.lazy(() -> createSoundPlayer(this));
    }

    // Kotlin default-argument constructor: bit 2 of the mask leaves complateCall null
    public DialogCreationAudio(Context context, Function1 complateCall, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : complateCall);
    }

    private final ImageView getBtnAudioComplate() {
        return (ImageView) this.btnAudioComplate$delegate.getValue();
    }

    private final ImageView getBtnAudioRecord() {
        return (ImageView) this.btnAudioRecord$delegate.getValue();
    }

    private final ImageView getBtnAudioRecordPlayer() {
        return (ImageView) this.btnAudioRecordPlayer$delegate.getValue();
    }

    private final ImageView getBtnAudioRest() {
        return (ImageView) this.btnAudioRest$delegate.getValue();
    }

    private final ImageView getIvClose() {
        return (ImageView) this.ivClose$delegate.getValue();
    }

    private final FrameLayout getLayoutAudioRecordPlay() {
        return (FrameLayout) this.layoutAudioRecordPlay$delegate.getValue();
    }

    private final TextView getTvAudioState() {
        return (TextView) this.tvAudioState$delegate.getValue();
    }

    private final TextView getTvAudioTime() {
        return (TextView) this.tvAudioTime$delegate.getValue();
    }

    private final SoundPlayer getSoundPlayer() {
        return (SoundPlayer) this.soundPlayer$delegate.getValue();
    }

    /**
     * Creates the ticker and binds it to the popup's lifecycle without starting it; onRecordClick
     * starts it, and the recorder state listener pauses, resumes and stops it. Each tick shows the
     * elapsed time, and the finish callback writes the last value.
     */
    public final void startInterval() {
        Interval created = new Interval(-1L, 1L, TimeUnit.SECONDS, 0L, 0L);
        this.interval = created.bindLifecycle(this);
        this.interval.subscribe((owner, tick) -> showElapsedTime(this, owner, (long) tick))
                .finish((owner, tick) -> showFinishedTime(this, owner, (long) tick));
    }

    /**
     * Treats the tick as whole seconds: a tick of 75 becomes 75000 ms and, in GMT+0, prints
     * 00:01:15. The time view is made visible here because resetRecordingUi hides it.
     */
    public static final Unit showElapsedTime(DialogCreationAudio dialogCreationAudio, Interval interval, long seconds) {
        dialogCreationAudio.getTvAudioTime().setVisibility(View.VISIBLE);
        String s = dialogCreationAudio.timeFormat.format(seconds * 1000L);
        dialogCreationAudio.getTvAudioTime().setText(s);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the tick handler this leaves the view's visibility unchanged, so a finish after a
     * reset keeps the time hidden.
     */
    public static final Unit showFinishedTime(DialogCreationAudio dialogCreationAudio, Interval interval, long seconds) {
        String s = dialogCreationAudio.timeFormat.format(seconds * 1000L);
        dialogCreationAudio.getTvAudioTime().setText(s);
        return Unit.INSTANCE;
    }

    /**
     * Initialises the recorder with the application instance rather than this view's context,
     * selects MP3 output, and only then wires the listeners and the record button.
     */
    public final void initRecorder() {
        AudioRecorder.getInstance().init(BaseApplication.Companion.getInstanceRef(), false);
        AudioRecorder.getInstance().changeFormat(RecorderConfig.AudioFormat.MP3);
        this.registerRecorderListener();
        this.getBtnAudioRecord().setOnClickListener(view -> onRecordClick(this, view));
    }

    /**
     * Only IDLE and RECORDING act: IDLE starts the ticker and then recording, RECORDING stops the
     * recorder, and a click in any other state does nothing. The ticker is not stopped here; the
     * STOP state callback does that.
     */
    public static final void onRecordClick(DialogCreationAudio dialogCreationAudio, View view) {
        if (AudioRecorder.getInstance().getState() == RecorderStates.RecorderState.IDLE) {
            dialogCreationAudio.interval.start();
            AudioRecorder.getInstance().start();
        } else if (AudioRecorder.getInstance().getState() == RecorderStates.RecorderState.RECORDING) {
            AudioRecorder.getInstance().stop();
        }
    }

    @Override  // com.lxj.xpopup.core.BottomPopupView
    public void onCreate() {
        super.onCreate();
        // Must run before resetRecordingUi formats zero, or the shown start time would carry the
        // local offset.
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        this.initRecorder();
        // Sets interval so that it exists before a record click can reach it.
        this.startInterval();
        // Puts the UI in its empty state: record button shown, play controls hidden, time reset
        // and hidden, and the prompt asking to record.
        this.resetRecordingUi();
        this.getBtnAudioRest().setOnClickListener(view -> onRestClick(this, view));
        this.getBtnAudioComplate().setOnClickListener(view -> onCompleteClick(this, view));
        this.getBtnAudioRecordPlayer().setOnClickListener(view -> onPlayerClick(this, view));
        this.getIvClose().setOnClickListener(view -> onCloseClick(this, view));
    }

    @Nullable
    public final Function1<String, Unit> getComplateCall() {
        return this.complateCall;
    }

    @Override  // com.lxj.xpopup.core.BottomPopupView
    public int getImplLayoutId() {
        return R.layout.dialog_creation_audio;
    }

    /**
     * Listeners are set on the shared recorder singleton, replacing any registered before, so they
     * keep pointing at this dialog until onCloseClick clears them.
     */
    public final void registerRecorderListener() {
        AudioRecorder.getInstance().setRecordStateListener(new RecordingListener() {
            @Override
            public void onStateChange(RecorderStates.RecorderState state) {
                // PAUSE holds the ticker, RECORDING resumes it and shows the animated recording
                // GIF, STOP ends the ticker and restores the static record icon, and FINISH
                // reveals the play/complete layout and hides the record button. Other states are
                // ignored.
                switch (state) {
                    case PAUSE: {
                        DialogCreationAudio.intervalOf(DialogCreationAudio.this).pause();
                        break;
                    }
                    case RECORDING: {
                        DialogCreationAudio.tvAudioStateOf(DialogCreationAudio.this)
                                .setText(String.valueOf(DialogCreationAudio.this.getResources()
                                        .getString(R.string.text_toast_during_record_end)));
                        DialogCreationAudio.intervalOf(DialogCreationAudio.this).resume();
                        Glide.with(DialogCreationAudio.this.getContext()).asGif()
                                .load(R.mipmap.icon_creation_audio_underway)
                                .into(DialogCreationAudio.btnAudioRecordOf(DialogCreationAudio.this));
                        break;
                    }
                    case STOP: {
                        DialogCreationAudio.intervalOf(DialogCreationAudio.this).stop();
                        Glide.with(DialogCreationAudio.this.getContext()).load(R.mipmap.icon_creation_audio_record)
                                .into(DialogCreationAudio.btnAudioRecordOf(DialogCreationAudio.this));
                        break;
                    }
                    case FINISH: {
                        DialogCreationAudio.tvAudioStateOf(DialogCreationAudio.this)
                                .setText(String.valueOf(DialogCreationAudio.this.getResources()
                                        .getString(R.string.text_btn_click_player)));
                        DialogCreationAudio.layoutAudioRecordPlayOf(DialogCreationAudio.this).setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the button's space in the layout.
                        DialogCreationAudio.btnAudioRecordOf(DialogCreationAudio.this).setVisibility(View.INVISIBLE);
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onError(String s) {
                // Recorder errors are logged and shown as a toast; the UI state is left as it is.
                LogUtils.e("onError %s", s);
                MessageUtil.showMessage("onError " + s);
            }
        });
        AudioRecorder.getInstance().setRecordSoundSizeListener(soundSize -> onSoundSize(this, soundSize));
        AudioRecorder.getInstance().setRecordResultListener(file -> onRecordResult(this, file));
        AudioRecorder.getInstance().setRecordDataListener(data -> onRecordData(data));
    }

    /**
     * The volume reading is only logged. The localized label is joined with ": %s db" before
     * formatting, so a reading of 42 logs the label followed by ": 42 db".
     */
    public static final void onSoundSize(DialogCreationAudio dialogCreationAudio, int soundSize) {
        String message = String.format(Locale.getDefault(),
                dialogCreationAudio.getResources().getString(R.string.text_volume_of_sound) + ": %s db", soundSize);
        LogUtils.d(message);
    }

    /**
     * This is where audioPath gets its value, which unlocks the play and complete buttons.
     */
    public static final void onRecordResult(DialogCreationAudio dialogCreationAudio, File file) {
        LogUtils.d(dialogCreationAudio.getResources().getString(R.string.text_audio_files) + ": " + file.getAbsolutePath());
        dialogCreationAudio.audioPath = file.getAbsolutePath();
    }

    public static final void onRecordData(byte[] data) {
    }

    /**
     * Restores the pre-recording UI and drops the stored path, so play and complete show the
     * recording error toast until a new recording finishes. The recorder and the ticker are not
     * touched.
     */
    public final void resetRecordingUi() {
        this.getLayoutAudioRecordPlay().setVisibility(View.GONE);
        this.getBtnAudioRecord().setVisibility(View.VISIBLE);
        String s = this.timeFormat.format(0L);
        this.getTvAudioTime().setText(s);
        this.getTvAudioTime().setVisibility(View.GONE);
        Glide.with(this.getContext()).load(R.mipmap.icon_creation_audio_record).into(this.getBtnAudioRecord());
        this.audioPath = "";
        this.getTvAudioState().setText(String.valueOf(this.getResources().getString(R.string.text_btn_click_recording)));
    }

    /**
     * Static accessors used by the anonymous state listener to reach this dialog's private views
     * and interval.
     */
    public static final ImageView btnAudioRecordOf(DialogCreationAudio $this) {
        return $this.getBtnAudioRecord();
    }

    public static final Interval intervalOf(DialogCreationAudio $this) {
        return $this.interval;
    }

    public static final FrameLayout layoutAudioRecordPlayOf(DialogCreationAudio $this) {
        return $this.getLayoutAudioRecordPlay();
    }

    public static final TextView tvAudioStateOf(DialogCreationAudio $this) {
        return $this.getTvAudioState();
    }

    /**
     * Lookup functions run by the Lazy delegates; each casts the found view to the type its layout
     * id is expected to have.
     */
    public static final ImageView findBtnAudioComplate(DialogCreationAudio $this) {
        return (ImageView) $this.findViewById(R.id.btn_audio_complate);
    }

    public static final ImageView findBtnAudioRecordPlayer(DialogCreationAudio $this) {
        return (ImageView) $this.findViewById(R.id.btn_audio_record_player);
    }

    public static final ImageView findBtnAudioRecord(DialogCreationAudio $this) {
        return (ImageView) $this.findViewById(R.id.btn_audio_record);
    }

    public static final ImageView findBtnAudioRest(DialogCreationAudio $this) {
        return (ImageView) $this.findViewById(R.id.btn_audio_rest);
    }

    public static final TextView findTvAudioState(DialogCreationAudio $this) {
        return (TextView) $this.findViewById(R.id.tv_audio_state);
    }

    public static final TextView findTvAudioTime(DialogCreationAudio $this) {
        return (TextView) $this.findViewById(R.id.tv_audio_time);
    }

    public static final ImageView findIvClose(DialogCreationAudio $this) {
        return (ImageView) $this.findViewById(R.id.iv_close);
    }

    public static final FrameLayout findLayoutAudioRecordPlay(DialogCreationAudio $this) {
        return (FrameLayout) $this.findViewById(R.id.layout_audio_record_play);
    }

    public static final void onRestClick(DialogCreationAudio dialogCreationAudio, View view) {
        dialogCreationAudio.resetRecordingUi();
    }

    /**
     * Uploads only when a recording path exists, and otherwise shows the record error toast. A new
     * progress dialog starts at 0 percent and replaces loadingDialog on every click, and the three
     * callbacks report success, failure and progress.
     */
    public static final void onCompleteClick(DialogCreationAudio dialogCreationAudio, View view) {
        String path = dialogCreationAudio.audioPath;
        if (path != null && path.length() != 0) {
            MProgressBarDialog dialog = new MProgressBarDialog.Builder(dialogCreationAudio.getContext()).setStyle(1).build();
            dialogCreationAudio.loadingDialog = dialog;
            if (dialog != null) {
                dialog.showProgress(0, String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_toast_upload_underway)), true);
            }
            UploadFileManager.Companion.get().uploadMusic(dialogCreationAudio.audioPath,
                    it -> onUploadSuccess(dialogCreationAudio, it),
                    () -> onUploadError(dialogCreationAudio),
                    (progress, total) -> onUploadProgress(dialogCreationAudio, (int) progress, (int) total));
        } else {
            MessageUtil.showMessage(String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_toast_get_record_error)));
        }
    }

    /**
     * Dismisses the progress dialog and confirms with a toast. It then hands the result string to
     * complateCall before closing this popup, so the callback runs while the popup is still shown.
     */
    public static final Unit onUploadSuccess(DialogCreationAudio dialogCreationAudio, String s) {
        MProgressBarDialog dialog = dialogCreationAudio.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        MessageUtil.showMessage(String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_toast_upload_success)));
        Function1<String, Unit> callback = dialogCreationAudio.complateCall;
        if (callback != null) {
            callback.invoke(s);
        }
        dialogCreationAudio.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * On failure the popup stays open with its recording and path intact, so complete can be
     * pressed again.
     */
    public static final Unit onUploadError(DialogCreationAudio dialogCreationAudio) {
        MProgressBarDialog dialog = dialogCreationAudio.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        MessageUtil.showMessage(dialogCreationAudio.getResources().getString(R.string.text_toast_upload_error));
        return Unit.INSTANCE;
    }

    public static final Unit onUploadProgress(DialogCreationAudio dialogCreationAudio, int progress, int total) {
        // Percent sent: a progress of 50 out of 200 gives 25. When progress equals total the bar
        // is set to 0, which also means a 0-of-0 report never divides by zero.
        int percent = progress == total ? 0 : (int) ((float) progress / total * 100);
        MProgressBarDialog dialog = dialogCreationAudio.loadingDialog;
        if (dialog != null) {
            dialog.showProgress(percent, dialogCreationAudio.getResources().getString(R.string.text_toast_upload_schedule) + ":" + progress + "/" + total, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Toggles playback of audioPath. If the player is playing, it is stopped, the play icon and
     * prompt are restored, and the result is Some. Otherwise the result is None, and that branch
     * sets the stop prompt and pause icon before starting playback. Any other Option value throws
     * NoWhenBranchMatchedException.
     */
    public static final void onPlayerClick(DialogCreationAudio dialogCreationAudio, View view) {
        String path = dialogCreationAudio.audioPath;
        if (path != null && path.length() != 0) {
            Option result;
            if (dialogCreationAudio.getSoundPlayer().isPlaying()) {
                dialogCreationAudio.getTvAudioState()
                        .setText(String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_btn_click_player)));
                dialogCreationAudio.getBtnAudioRecordPlayer().setImageResource(R.mipmap.icon_creation_audio_record_player);
                dialogCreationAudio.getSoundPlayer().stop();
                result = new Some<>(Unit.INSTANCE);
            } else {
                result = None.INSTANCE;
            }
            if (result instanceof Some) {
                ((Some) result).getValue();
            } else {
                if (!None.INSTANCE.equals(result)) {
                    throw new NoWhenBranchMatchedException();
                }
                dialogCreationAudio.getTvAudioState()
                        .setText(String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_btn_click_stop)));
                dialogCreationAudio.getBtnAudioRecordPlayer().setImageResource(R.mipmap.icon_creation_audio_record_pause);
                dialogCreationAudio.getSoundPlayer().play(dialogCreationAudio.audioPath);
            }
        } else {
            MessageUtil.showMessage(String.valueOf(dialogCreationAudio.getResources().getString(R.string.text_toast_get_record_error)));
        }
    }

    /**
     * Stops a recording that is running or paused, and any playback. It then clears all four
     * recorder listeners, so later recorder events no longer touch this dialog's views, and
     * dismisses.
     */
    public static final void onCloseClick(DialogCreationAudio dialogCreationAudio, View view) {
        RecorderStates.RecorderState state = AudioRecorder.getInstance().getState();
        if (state == RecorderStates.RecorderState.RECORDING || state == RecorderStates.RecorderState.PAUSE) {
            AudioRecorder.getInstance().stop();
        }
        if (dialogCreationAudio.getSoundPlayer().isPlaying()) {
            dialogCreationAudio.getSoundPlayer().stop();
        }
        AudioRecorder.getInstance().setRecordStateListener(null);
        AudioRecorder.getInstance().setRecordSoundSizeListener(null);
        AudioRecorder.getInstance().setRecordResultListener(null);
        AudioRecorder.getInstance().setRecordDataListener(null);
        dialogCreationAudio.dismiss();
    }

    /**
     * Both handlers only reset the play button image; the state text keeps its previous prompt.
     */
    public static final SoundPlayer createSoundPlayer(DialogCreationAudio dialogCreationAudio) {
        return new SoundPlayer(mp -> onPlayCompletion(dialogCreationAudio, mp),
                (mp, what, extra) -> onPlayError(dialogCreationAudio, mp, what, extra));
    }

    public static final void onPlayCompletion(DialogCreationAudio dialogCreationAudio, MediaPlayer mediaPlayer) {
        dialogCreationAudio.getBtnAudioRecordPlayer().setImageResource(R.mipmap.icon_creation_audio_record_player);
    }

    /**
     * Returning false tells the media player the error was not handled.
     */
    public static final boolean onPlayError(DialogCreationAudio dialogCreationAudio, MediaPlayer mp, int what, int extra) {
        dialogCreationAudio.getBtnAudioRecordPlayer().setImageResource(R.mipmap.icon_creation_audio_record_player);
        return false;
    }
}
