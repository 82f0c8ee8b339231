/*
 * Drives one MediaPlayer at a time. play() either resumes the current player or builds a fresh one
 * for the stored path or Uri, prepares it asynchronously and starts it from its prepared callback.
 * Each callback first checks that its player is still the current one, so events from a released
 * player are dropped. Every end of playback, whether completion, error, stop or release, goes
 * through releasePlayer, so the next play() always starts over.
 */
package com.alneza.huitun.utils.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one audio source (a file path, a URL or a content Uri) through a MediaPlayer and tells its
 * listener, on the main thread, when it starts, pauses, stops, completes or fails, and its progress.
 */
public class AudioPlayer {

    /** Everything a player reports. onProgress and onInfo have empty defaults. */
    public interface OnPlayListener {
        void onPrepared();

        void onStart();

        void onPause();

        void onError(int what, String extra);

        void onStop();

        void onComplete();

        /** Duration and position in milliseconds, every half second while playing. */
        default void onProgress(int duration, int currentTime) {
        }

        default void onInfo(int what, int extra) {
        }
    }

    private static final long PROGRESS_PERIOD_MS = 500L;

    private final Context context;
    /**
     * This handler is bound to the main looper, so onProgress always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private OnPlayListener listener;
    private String path;
    private Uri uri;
    private boolean prepared;
    /** Cleared by a pause() that comes before the prepared source starts, so that it does not start. */
    private boolean startWhenPrepared;
    /** Set when a new source is given, so that play() does not resume the old one. */
    private boolean sourceChanged;

    /**
     * Reports and reschedules itself every 500 ms, but only while the player is prepared and
     * playing. Once that check fails the tick simply stops, until onStarted posts it again.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_PERIOD_MS);
            }
        }
    };

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /** A file path or an http(s) URL. */
    public void setPath(String path) {
        this.path = path;
        this.uri = null;
        this.sourceChanged = true;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        this.path = null;
        this.sourceChanged = true;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /** Resumes a paused source, or prepares the set source and plays it from the start. */
    public void play() {
        // This is the resume path: play, pause, play on the same source continues from the paused
        // position. After setPath or setUri, sourceChanged forces a new player from the start
        // instead.
        if (mediaPlayer != null && prepared && !sourceChanged && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            onStarted();
            return;
        }
        if (path == null && uri == null) {
            if (listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, "no audio source");
            }
            return;
        }
        sourceChanged = false;
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // Set before preparing, so that a pause() in the meantime can clear it and keep the
        // prepared player from starting.
        startWhenPrepared = true;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        player.setOnPreparedListener(mp -> {
            // A callback from a player that has already been replaced or released is ignored; the
            // completion and error listeners check the same way.
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
            if (startWhenPrepared) {
                mp.start();
                onStarted();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            handler.removeCallbacks(progressTick);
            releasePlayer();
            if (listener != null) {
                listener.onComplete();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener for it.
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp != mediaPlayer) {
                return true;
            }
            handler.removeCallbacks(progressTick);
            releasePlayer();
            if (listener != null) {
                listener.onError(what, String.valueOf(extra));
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
        try {
            if (uri != null) {
                player.setDataSource(context, uri);
            } else {
                player.setDataSource(path);
            }
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
            if (listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }
    }

    public void pause() {
        // Cleared even when nothing is playing yet, so a pause during preparation stops the later
        // auto-start. onPause is reported only if playback was actually running.
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTick);
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    /** Stops and drops the current source; the next play() starts it again from the beginning. */
    public void stop() {
        // With no player, as after a completion or before any play(), there is nothing to stop and
        // no onStop is reported.
        if (mediaPlayer == null) {
            return;
        }
        handler.removeCallbacks(progressTick);
        releasePlayer();
        if (listener != null) {
            listener.onStop();
        }
    }

    public void release() {
        handler.removeCallbacks(progressTick);
        releasePlayer();
        // With the listener dropped, a later play() would still play but would report nothing.
        listener = null;
    }

    private void onStarted() {
        if (listener != null) {
            listener.onStart();
        }
        // Removing the tick first keeps a single tick chain even when a start is reported twice.
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        // The field is cleared before reset and release, so this player's own callbacks fail the
        // identity check. reset can throw IllegalStateException in some player states; it is
        // swallowed so that release still runs.
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
    }
}
