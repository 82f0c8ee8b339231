/*
 * Centered popup that plays a video in the app's ChromaKeyVideoView from a path string turned into
 * a Uri. onCreate wires the close button to dismiss and then hands the parsed Uri to the view.
 * onDestroy pauses the view before the base teardown runs, which stops playback when the popup is
 * destroyed.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;
import com.alneza.huitun.widget.chromakeyvideo.ChromaKeyVideoView;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ChromaKeyVideoView.OnVideoStartedListener, so an instance of this popup can serve as
 * the view's start listener.
 */
public final class DialogVideoPlayChroma extends CenterPopupView implements ChromaKeyVideoView.OnVideoStartedListener {

    @NotNull
    public final String videoPath;
    @NotNull
    public final Lazy btnClose$delegate;
    @NotNull
    public final Lazy progressBar$delegate;
    @NotNull
    public final Lazy videoView$delegate;

    public DialogVideoPlayChroma(@NotNull Context context, @NotNull String videoPath) {
        super(context);
        this.videoPath = videoPath;
        btnClose$delegate = LazyKt.lazy(() -> btnClose_delegate$lambda$0(DialogVideoPlayChroma.this));
        progressBar$delegate = LazyKt.lazy(() -> progressBar_delegate$lambda$1(DialogVideoPlayChroma.this));
        videoView$delegate = LazyKt.lazy(() -> videoView_delegate$lambda$2(DialogVideoPlayChroma.this));
    }

    public static final ImageView btnClose_delegate$lambda$0(DialogVideoPlayChroma dialogVideoPlayChroma) {
        return (ImageView) dialogVideoPlayChroma.findViewById(R.id.btn_close);
    }

    public static final ProgressBar progressBar_delegate$lambda$1(DialogVideoPlayChroma dialogVideoPlayChroma) {
        return (ProgressBar) dialogVideoPlayChroma.findViewById(R.id.progressbar);
    }

    public static final ChromaKeyVideoView videoView_delegate$lambda$2(DialogVideoPlayChroma dialogVideoPlayChroma) {
        return (ChromaKeyVideoView) dialogVideoPlayChroma.findViewById(R.id.video_view);
    }

    private final ImageView getMBtnClose() {
        return (ImageView) this.btnClose$delegate.getValue();
    }

    private final ProgressBar getMProgressbar() {
        return (ProgressBar) this.progressBar$delegate.getValue();
    }

    private final ChromaKeyVideoView getVideo_view() {
        return (ChromaKeyVideoView) this.videoView$delegate.getValue();
    }

    /**
     * Only dismisses; stopping the video is left to onDestroy.
     */
    public static final void onCreate$lambda$3(DialogVideoPlayChroma dialogVideoPlayChroma, View view) {
        dialogVideoPlayChroma.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.getMBtnClose().setOnClickListener(view -> onCreate$lambda$3(this, view));
        ChromaKeyVideoView video_view = getVideo_view();
        // Uri.parse does not validate its input: a plain file path yields a Uri with no scheme,
        // while a string with a scheme such as file: or content: keeps it, and the view receives
        // whatever results.
        Uri parse = Uri.parse(this.videoPath);
        video_view.setVideoFromUri(parse);
    }

    @Override
    public void onDestroy() {
        // The view is paused before super.onDestroy so playback stops while the popup's view tree
        // is still in place.
        getVideo_view().onPause();
        super.onDestroy();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_play_chroma;
    }

    @NotNull
    public final String getVideoPath() {
        return this.videoPath;
    }

    @Override
    public void onVideoStarted() {
    }
}
