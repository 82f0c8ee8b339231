package com.alneza.huitun.utils.recorderlib.recorder.listener;

import java.io.File;

/**
 * Given the finished audio file. Called on the main thread.
 */
public interface RecordResultListener {

    /**
     * This runs on the main thread, so long work on the file should be moved off it.
     */
    void onResult(File result);
}
