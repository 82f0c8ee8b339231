/*
 * Plays one asset sound at a time through a shared singleton: play ignores calls while isPlaying
 * is set, opens the named asset, builds a fresh MediaPlayer and starts it, and the completion
 * listener releases that player and clears the flag so the next call can play.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundPlayer {
    /**
     * Static, so it holds the latest player across all instances; after completion it still refers
     * to the released object.
     */
    public static MediaPlayer player;
    public boolean isPlaying = false;


    public static SoundPlayer getInstance(){
        return InstanceHolder.getInstance();
    }

    public void play(String raw, AssetManager assets) throws IOException {
        if (!isPlaying) {
            // The flag is set before openFd and prepare. If either throws, it is cleared again.
            isPlaying = true;
            try {
                AssetFileDescriptor afd = assets.openFd(raw);
                player = new MediaPlayer();
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                player.prepare();
                player.start();
            } catch (IOException | RuntimeException e) {
                isPlaying = false;
                throw e;
            }

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    isPlaying = false;
                }
            });
        }
    }

    /**
     * Holds the single instance, created when getInstance first loads this holder class.
     */
    public static class InstanceHolder{
        public final static SoundPlayer INSTANCE = new SoundPlayer();
        public static SoundPlayer getInstance(){
            return INSTANCE;
        }
    }

}
