package com.alneza.huitun.utils.recorderlib.recorder.listener;

import com.alneza.huitun.utils.recorderlib.recorder.RecorderStates;

/**
 * Told of every state change of the recorder and of a recording that failed. Called on the main thread.
 */
public interface RecordingListener {

    /**
     * Both callbacks run on the main thread, so views may be updated from them directly.
     */
    void onStateChange(RecorderStates.RecorderState state);

    void onError(String error);
}
