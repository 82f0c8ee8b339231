/*
 * Wraps an AudioPlayer and relays its playback events to whichever listeners are set. One
 * AudioPlayer listener, installed in the first constructor, forwards each event to the
 * PlaybackCallback when one is set. It also turns completion and error into calls on the
 * MediaPlayer listeners given to the second constructor. The callback may be set or replaced at
 * any time, since the relay reads the field at each event, and control calls go straight through
 * to the AudioPlayer.
 */
package com.alneza.huitun.utils.player;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one local file or URL. Either a PlaybackCallback (through setCallback) or a pair of
 * MediaPlayer completion and error listeners (given at construction) hears how playback goes.
 */
public class SoundPlayer {

    /** What a SoundPlayer reports, on the main thread. Progress is current then total, in ms. */
    public interface PlaybackCallback {
        void onError(int what, String extra);

        void onProgress(int current, int total);

        void onPrepared();

        void onComplete();

        void onPause();

        void onStart();

        void onStop();
    }

    private final AudioPlayer player;
    private PlaybackCallback callback;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;

    public SoundPlayer(Context context) {
        this.player = new AudioPlayer(context);
        // Every event checks for a null callback, so events that arrive before setCallback reach
        // no callback.
        this.player.setOnPlayListener(new AudioPlayer.OnPlayListener() {
            @Override
            public void onPrepared() {
                if (callback != null) {
                    callback.onPrepared();
                }
            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onPause() {
                if (callback != null) {
                    callback.onPause();
                }
            }

            @Override
            public void onError(int what, String extra) {
                if (callback != null) {
                    callback.onError(what, extra);
                }
                // Follows the MediaPlayer rule that an error listener returning false also means
                // completion: the completion listener runs only when an error listener exists and
                // leaves the error unhandled. Null is passed for the MediaPlayer and 0 for the
                // extra code, as these listeners get no MediaPlayer here.
                if (errorListener != null && !errorListener.onError(null, what, 0) && completionListener != null) {
                    completionListener.onCompletion(null);
                }
            }

            @Override
            public void onStop() {
                if (callback != null) {
                    callback.onStop();
                }
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onComplete();
                }
                if (completionListener != null) {
                    completionListener.onCompletion(null);
                }
            }

            @Override
            public void onProgress(int duration, int currentTime) {
                if (callback != null) {
                    callback.onProgress(currentTime, duration);
                }
            }
        });
    }

    public SoundPlayer(MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener) {
        // The listeners are stored after the delegating constructor, which has already installed
        // the relay that reads them.
        this((Context) null);
        this.completionListener = completionListener;
        this.errorListener = errorListener;
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setDataSource(String path) {
        player.setPath(path);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void play() {
        player.play();
    }

    /** Plays path from the start. */
    public void play(String path) {
        // Stopping first means a source that is already playing is replaced and the new path plays
        // from its start.
        player.stop();
        player.setPath(path);
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }
}
