/*
 * Centered popup that plays a video from a path or URL given at construction. onCreate routes the
 * path through an HttpProxyCacheServer obtained from ProxyCacheUtils, sets the resulting proxy URL
 * on the lazily found VideoView and starts playback at once; the close button dismisses the popup.
 * onDismiss releases the player, so playback lasts from onCreate until the popup is dismissed.
 */
package com.alneza.huitun.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;
import com.alneza.huitun.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

import com.danikula.videocache.HttpProxyCacheServer;

import xyz.doikki.videoplayer.player.VideoView;

import zk.ProxyCacheUtils;

public final class DialogVideoPlay extends CenterPopupView {

    @NotNull
    public final String videoPath;
    @NotNull
    public final Lazy videoView$delegate;
    @NotNull
    public final Lazy btnClose$delegate;
    @NotNull
    public final Lazy progressBar$delegate;

    public DialogVideoPlay(@NotNull Context context, @NotNull String videoPath) {
        super(context);
        this.videoPath = videoPath;
        videoView$delegate = LazyKt.lazy(() -> videoView_delegate$lambda$0(DialogVideoPlay.this));
        btnClose$delegate = LazyKt.lazy(() -> btnClose_delegate$lambda$1(DialogVideoPlay.this));
        progressBar$delegate = LazyKt.lazy(() -> progressBar_delegate$lambda$2(DialogVideoPlay.this));
    }

    public static final ImageView btnClose_delegate$lambda$1(DialogVideoPlay dialogVideoPlay) {
        return (ImageView) dialogVideoPlay.findViewById(R.id.btn_close);
    }

    public static final ProgressBar progressBar_delegate$lambda$2(DialogVideoPlay dialogVideoPlay) {
        return (ProgressBar) dialogVideoPlay.findViewById(R.id.progressbar);
    }

    public static final VideoView videoView_delegate$lambda$0(DialogVideoPlay dialogVideoPlay) {
        return (VideoView) dialogVideoPlay.findViewById(R.id.video_view);
    }

    private final ImageView getMBtnClose() {
        return (ImageView) this.btnClose$delegate.getValue();
    }

    private final ProgressBar getMProgressbar() {
        return (ProgressBar) this.progressBar$delegate.getValue();
    }

    private final VideoView getMVideoView() {
        return (VideoView) this.videoView$delegate.getValue();
    }

    /**
     * Only dismisses; the player itself is released later in onDismiss.
     */
    public static final void onCreate$lambda$4$lambda$3(DialogVideoPlay dialogVideoPlay, View view) {
        dialogVideoPlay.dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VideoView mVideoView = getMVideoView();
        // getProxyUrl returns an address served by the cache server, or a local file location once
        // the video is fully cached, so downloaded data can be reused on later plays.
        HttpProxyCacheServer proxy = ProxyCacheUtils.getProxy(mVideoView.getContext());
        mVideoView.setUrl(proxy.getProxyUrl(this.videoPath));
        // Playback starts as soon as the URL is set, within onCreate.
        mVideoView.start();
        this.getMBtnClose().setOnClickListener(view -> onCreate$lambda$4$lambda$3(this, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_play;
    }

    @NotNull
    public final String getVideoPath() {
        return this.videoPath;
    }

    @Override
    public void onDismiss() {
        // release runs after the base dismissal so the player's resources are freed once the popup
        // has closed and playback does not continue behind it.
        super.onDismiss();
        getMVideoView().release();
    }
}
