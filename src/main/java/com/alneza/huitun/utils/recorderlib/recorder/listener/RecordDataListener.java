package com.alneza.huitun.utils.recorderlib.recorder.listener;

/**
 * Given each block of raw PCM bytes as it is read. Called on the recording thread.
 */
public interface RecordDataListener {

    /**
     * This is not called on the main thread, so views must not be touched here directly.
     */
    void onData(byte[] data);
}
