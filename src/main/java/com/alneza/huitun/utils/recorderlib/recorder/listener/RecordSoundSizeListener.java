package com.alneza.huitun.utils.recorderlib.recorder.listener;

/**
 * Told the loudness of each block read while recording, in dB. Called on the main thread.
 */
public interface RecordSoundSizeListener {

    /**
     * This runs on the main thread, so a level meter view can be updated here directly.
     */
    void onSoundSize(int soundSize);
}
