/*
 * Declares static native entry points for an MP3 encoder in the mp3recorder library. None of the
 * methods takes an encoder handle, so all callers share whatever encoder state the native side
 * keeps.
 */
package com.alneza.huitun.utils.recorderlib.recorder.mp3;

public class Mp3Encoder {

    static {
        // Runs once, when the class is first initialized, so the library is loaded before any
        // native method is called. If the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError.
        System.loadLibrary("mp3recorder");
    }


    // mp3初始化，只初始化编码器
    public static native void init(int inChannel, int inSampleRate, int outChannel, int outSampleRate, int quality);

    // buffer_l 左声道数据，buffer_r 右声道数据，samples_per_channel 每个声道的采样数，mp3buf 编码
    // 后的mp3码流
    public static native int encode(short[] buffer_l, short[] buffer_r, int samples_per_channel, byte[] mp3buf);

    // 把缓冲区剩余的mp3码流写入mp3_buf
    public static native int flush(byte[] mp3_buf);

    // 关闭编码器
    public static native void close();

}
