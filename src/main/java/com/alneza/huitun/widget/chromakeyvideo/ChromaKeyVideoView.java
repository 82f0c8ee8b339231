/*
 * Wraps VideoView so that a source set through setVideoByUrl or setVideoFromUri starts playing as
 * soon as it is prepared. The started listener is told once playback begins, and the ended
 * listener on completion. onPause and onResume share one saved position: onPause stores it only
 * while a video is playing, and onResume seeks there, starts and clears it. Setting a new source
 * also clears it, so a later onResume never jumps into the new video at the old position.
 */
package com.alneza.huitun.widget.chromakeyvideo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.Nullable;

/**
 * Plays a green-screen video (a digital human) from a URL or a content URI over the views behind
 * it, and tells its listeners when a video starts and ends.
 */
public class ChromaKeyVideoView extends VideoView {

    public interface OnVideoStartedListener {
        void onVideoStarted();
    }

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    @Nullable
    private OnVideoStartedListener onVideoStartedListener;
    @Nullable
    private OnVideoEndedListener onVideoEndedListener;
    /**
     * -1 means there is nothing to resume; 0 or more is a playback position in ms saved by
     * onPause.
     */
    private int pausedPosition = -1;

    public ChromaKeyVideoView(Context context) {
        this(context, null);
    }

    public ChromaKeyVideoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChromaKeyVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A source needs no separate start call. Both listeners are read when the callback runs,
        // so a listener set after the source still hears of it.
        setOnPreparedListener(mp -> {
            start();
            if (onVideoStartedListener != null) {
                onVideoStartedListener.onVideoStarted();
            }
        });
        setOnCompletionListener(mp -> {
            if (onVideoEndedListener != null) {
                onVideoEndedListener.onVideoEnded();
            }
        });
    }

    public void setOnVideoStartedListener(@Nullable OnVideoStartedListener listener) {
        this.onVideoStartedListener = listener;
    }

    public void setOnVideoEndedListener(@Nullable OnVideoEndedListener listener) {
        this.onVideoEndedListener = listener;
    }

    public void setVideoByUrl(String url) {
        setVideoFromUri(Uri.parse(url));
    }

    public void setVideoFromUri(Uri uri) {
        pausedPosition = -1;
        setVideoURI(uri);
    }

    /**
     * Goes on from where onPause stopped.
     */
    public void onResume() {
        if (pausedPosition >= 0) {
            seekTo(pausedPosition);
            start();
            pausedPosition = -1;
        }
    }

    public void onPause() {
        if (isPlaying()) {
            pausedPosition = getCurrentPosition();
            pause();
        }
    }
}
