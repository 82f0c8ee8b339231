package com.alneza.huitun.utils.recorderlib.recorder;

/**
 * States the recorder passes through: IDLE -> RECORDING (-> PAUSE -> RECORDING) -> STOP -> FINISH -> IDLE.
 */
public class RecorderStates {

    /**
     * Listeners get one RecordingListener.onStateChange call for each change between these states.
     */
    public enum RecorderState {
        /** Nothing is being recorded; start() may be called. */
        IDLE,
        RECORDING,
        PAUSE,
        /** stop() was called; the file is being completed. */
        STOP,
        /** The file is complete and has been handed to the result listener. */
        FINISH
    }
}
