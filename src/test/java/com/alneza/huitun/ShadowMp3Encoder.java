package com.alneza.huitun;

import com.alneza.huitun.utils.recorderlib.recorder.mp3.Mp3Encoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the native MP3 encoder (libmp3recorder, LAME), which cannot load on the JVM. It writes
 * constant-bitrate MPEG Layer III frames (128 kbit/s, mono) for the samples it is given: one frame per
 * 1152 samples (MPEG-1 rates) or 576 (MPEG-2 rates), so the file is as long as the recording (16,000 bytes a
 * second); the frames carry no coded sound (their side information is zero, which decodes as silence).
 * VideoCreationTest names it in its Config, with its package among the instrumented ones.
 */
@Implements(Mp3Encoder.class)
public class ShadowMp3Encoder {
    /**
     * Stays 16000 until init sets the output rate.
     */
    private static int sampleRate = 16000;
    private static int pending;

    /** The class's own initializer loads the native library; there is none here. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void init(int inChannel, int inSampleRate, int outChannel, int outSampleRate, int quality) {
        sampleRate = outSampleRate;
        // Samples left over from an earlier recording are dropped.
        pending = 0;
    }

    @Implementation
    protected static int encode(short[] left, short[] right, int samplesPerChannel, byte[] mp3buf) {
        // Sample values are never read. Only their count matters, and it carries over between
        // calls until whole frames use it up.
        pending += samplesPerChannel;
        return frames(mp3buf, false);
    }

    @Implementation
    protected static int flush(byte[] mp3buf) {
        return frames(mp3buf, true);
    }

    @Implementation
    protected static void close() {
        pending = 0;
    }

    private static int frames(byte[] out, boolean all) {
        // Rates of 32000 and up use MPEG-1 frames. Lower rates use MPEG-2, with half the samples
        // per frame.
        boolean mpeg1 = sampleRate >= 32000;
        int perFrame = mpeg1 ? 1152 : 576;
        // Frame bytes at 128 kbit/s. At 16000 Hz: 72 * 128000 / 16000 = 576 bytes for 576 samples,
        // which is 16,000 bytes a second. At 44100 Hz, integer division gives 417.
        int size = (mpeg1 ? 144 : 72) * 128000 / sampleRate;
        int rateIndex = sampleRate == 44100 || sampleRate == 22050 ? 0 : sampleRate == 48000 || sampleRate == 24000 ? 1 : 2;
        int n = 0;
        // Only whole frames are written, except on flush, which also writes the last partial
        // frame. Writing stops when the buffer cannot hold one more frame, and the rest stays
        // pending for the next call.
        while ((pending >= perFrame || (all && pending > 0)) && n + size <= out.length) {
            java.util.Arrays.fill(out, n, n + size, (byte) 0);
            out[n] = (byte) 0xFF;
            out[n + 1] = (byte) (mpeg1 ? 0xFB : 0xF3); // sync, version, layer III, no CRC
            out[n + 2] = (byte) (((mpeg1 ? 9 : 12) << 4) | (rateIndex << 2)); // 128 kbit/s, the sample rate
            out[n + 3] = (byte) 0xC4; // mono, original
            n += size;
            // A flushed partial frame would take pending below zero, so it is clamped.
            pending = Math.max(0, pending - perFrame);
        }
        // Returns the bytes written, or 0 when no full frame is pending yet.
        return n;
    }
}
