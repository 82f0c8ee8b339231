/*
 * Records the microphone into a new timestamped file and hands that file to a result listener.
 * start() checks the state, creates the file, sets RECORDING and runs record() on a new thread.
 * stop() sets a volatile flag that ends the read loop, after which the WAV header or MP3 tail is
 * written and finish() runs on the main thread, moving the state to FINISH and then IDLE. Any
 * failure deletes the file, reports the error and returns to IDLE. The state field is shared
 * between threads and written at once, while state listeners hear of each change on the main
 * thread. init() must be called before start() when no record folder is set.
 */
package com.alneza.huitun.utils.recorderlib.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordDataListener;
import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordResultListener;
import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.alneza.huitun.utils.recorderlib.recorder.listener.RecordingListener;
import com.alneza.huitun.utils.recorderlib.recorder.mp3.Mp3Encoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The process-wide voice recorder. It reads the microphone through AudioRecord on its own thread and
 * writes a WAV file (PCM with a RIFF header) or an MP3 file (PCM through Mp3Encoder), as the
 * RecorderConfig says. Listeners are called on the main thread, except the raw data listener.
 */
public class AudioRecorder {

    private static final String TAG = "AudioRecorder";

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built recorder.
     */
    private static volatile AudioRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private boolean showLog;
    private String recordDir;
    private RecorderConfig config = new RecorderConfig();
    /**
     * Volatile because notifyError writes it on the recording thread while callers read it on
     * other threads.
     */
    private volatile RecorderStates.RecorderState state = RecorderStates.RecorderState.IDLE;
    /** Set by stop(); the recording thread ends its loop when it sees it. */
    private volatile boolean stopRequested;

    private RecordingListener recordStateListener;
    private RecordSoundSizeListener recordSoundSizeListener;
    private RecordResultListener recordResultListener;
    private RecordDataListener recordDataListener;

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void init(Context context, boolean showLog) {
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold on to the caller's context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.showLog = showLog;
    }

    /** The folder new recordings are written to; without one the app's cache folder is used. */
    public void setRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setConfig(RecorderConfig config) {
        this.config = config;
    }

    public RecorderConfig getConfig() {
        return config;
    }

    public void changeFormat(RecorderConfig.AudioFormat format) {
        config.setFormat(format);
    }

    public RecorderStates.RecorderState getState() {
        return state;
    }

    public void setRecordStateListener(RecordingListener listener) {
        this.recordStateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.recordSoundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public void setRecordDataListener(RecordDataListener listener) {
        this.recordDataListener = listener;
    }

    /** Starts a new recording; does nothing unless the recorder is IDLE. */
    public void start() {
        if (state != RecorderStates.RecorderState.IDLE) {
            log("start ignored in state " + state);
            return;
        }
        // The file name and its extension come from the current config, before the thread starts.
        File file = newRecordFile();
        if (file == null) {
            notifyError("cannot create the record folder");
            return;
        }
        // Cleared before the thread starts, so a flag left from the last stop() does not end the
        // new loop at once.
        stopRequested = false;
        setState(RecorderStates.RecorderState.RECORDING);
        // The thread gets this reference, so a later setConfig does not change the recording under
        // way.
        final RecorderConfig recordConfig = config;
        Thread thread = new Thread(() -> record(file, recordConfig), "AudioRecorder");
        thread.start();
    }

    /** Ends the recording; the finished file goes to the result listener. */
    public void stop() {
        // Only a recording or paused recorder can be stopped; in STOP, FINISH or IDLE the call
        // does nothing, so a second stop() is ignored.
        if (state != RecorderStates.RecorderState.RECORDING && state != RecorderStates.RecorderState.PAUSE) {
            return;
        }
        stopRequested = true;
        // The state becomes STOP at once; FINISH and IDLE follow only when the thread has
        // completed the file and finish() has run, so start() is refused until then.
        setState(RecorderStates.RecorderState.STOP);
    }

    private File newRecordFile() {
        String dir = recordDir;
        if (dir == null || dir.isEmpty()) {
            // Needs init() first, since the default folder lies under the context's cache
            // directory.
            dir = new File(context.getCacheDir(), "Record").getAbsolutePath();
        }
        File folder = new File(dir);
        // Null tells start() to report an error; a folder that already exists is used as it is.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date())
                + config.getFormat().getExtension();
        return new File(folder, name);
    }

    @SuppressLint("MissingPermission")
    private void record(File file, RecorderConfig recordConfig) {
        AudioRecord audioRecord = null;
        try {
            int bufferSize = AudioRecord.getMinBufferSize(recordConfig.getSampleRate(),
                    recordConfig.getChannelConfig(), recordConfig.getEncodingConfig());
            // getMinBufferSize returns a negative error code for settings the device does not
            // support; that, like zero, ends the recording as a failure.
            if (bufferSize <= 0) {
                throw new IOException("unsupported audio settings");
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, recordConfig.getSampleRate(),
                    recordConfig.getChannelConfig(), recordConfig.getEncodingConfig(), bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("the microphone could not be opened");
            }
            // The chosen writer loops until stop(), so the lines after it run only once the file
            // is complete.
            audioRecord.startRecording();
            if (recordConfig.getFormat() == RecorderConfig.AudioFormat.MP3) {
                recordMp3(audioRecord, file, recordConfig, bufferSize);
            } else {
                recordWav(audioRecord, file, recordConfig, bufferSize);
            }
            audioRecord.stop();
            // finish is posted to the main thread so the result listener and the state changes run
            // there.
            mainHandler.post(() -> finish(file));
        } catch (Throwable e) {
            // Mp3Encoder's native library missing surfaces here as an Error; it is reported like
            // any other failure and the recorder returns to IDLE.
            Log.e(TAG, "recording failed", e);
            // The partial file is removed so no broken recording is left in the folder.
            file.delete();
            notifyError(e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    private void recordWav(AudioRecord audioRecord, File file, RecorderConfig recordConfig, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long dataLength = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            // Reserves the 44 header bytes with zeros, since the RIFF and data sizes are known
            // only when recording stops; they are overwritten once the loop ends.
            out.write(new byte[44]); // the header is written once the length is known
            while (!stopRequested) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                // A read of zero, or a negative error code, writes nothing and the loop checks the
                // stop flag again.
                if (read <= 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                dataLength += read;
                onBlock(buffer, read);
            }
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(wavHeader(dataLength, recordConfig));
        }
    }

    private void recordMp3(AudioRecord audioRecord, File file, RecorderConfig recordConfig, int bufferSize) throws IOException {
        // The minimum buffer size is in bytes and each 16-bit sample takes two, so 1280 bytes give
        // 640 samples.
        short[] buffer = new short[bufferSize / 2];
        // Room for the encoded output: 7200 bytes plus 1.25 times the buffer's size in bytes; for
        // 640 samples that is 7200 + 1280 × 1.25 = 8800 bytes.
        byte[] mp3Buffer = new byte[(int) (7200 + buffer.length * 2 * 1.25)];
        Mp3Encoder.init(recordConfig.getChannelCount(), recordConfig.getSampleRate(),
                recordConfig.getChannelCount(), recordConfig.getSampleRate(), 7);
        try (OutputStream out = new FileOutputStream(file)) {
            while (!stopRequested) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    continue;
                }
                int encoded = Mp3Encoder.encode(buffer, buffer, read, mp3Buffer);
                if (encoded > 0) {
                    out.write(mp3Buffer, 0, encoded);
                }
                // The samples are also turned into little-endian bytes, low byte first, so the
                // data and size listeners get the same layout as on the WAV path.
                byte[] bytes = new byte[read * 2];
                for (int i = 0; i < read; i++) {
                    bytes[i * 2] = (byte) (buffer[i] & 0xff);
                    bytes[i * 2 + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                }
                onBlock(bytes, bytes.length);
            }
            // After the loop the encoder's last buffered output is flushed, so the end of the
            // recording is kept.
            int flushed = Mp3Encoder.flush(mp3Buffer);
            if (flushed > 0) {
                out.write(mp3Buffer, 0, flushed);
            }
        } finally {
            // In finally, so the encoder is closed even when writing fails.
            Mp3Encoder.close();
        }
    }

    /** Hands one block of 16-bit little-endian PCM to the data listener and its loudness to the size listener. */
    private void onBlock(byte[] pcm, int length) {
        // Each listener field is read once into a local, so a setter called on another thread
        // cannot change it between the null check and the call.
        RecordDataListener dataListener = recordDataListener;
        if (dataListener != null) {
            // The buffer is reused by the next read, so the listener gets its own copy.
            byte[] copy = new byte[length];
            System.arraycopy(pcm, 0, copy, 0, length);
            dataListener.onData(copy);
        }
        RecordSoundSizeListener sizeListener = recordSoundSizeListener;
        if (sizeListener != null) {
            double sum = 0;
            int samples = length / 2;
            for (int i = 0; i + 1 < length; i += 2) {
                // Rebuilds each signed 16-bit sample from its low and high byte.
                short sample = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
                sum += (double) sample * sample;
            }
            double rms = samples > 0 ? Math.sqrt(sum / samples) : 0;
            // Loudness as 20 × log10 of the RMS: samples all at ±1000 give an RMS of 1000 and 60
            // dB; an RMS of 1 or less gives 0.
            int db = rms > 1 ? (int) (20 * Math.log10(rms)) : 0;
            mainHandler.post(() -> sizeListener.onSoundSize(db));
        }
    }

    private static byte[] wavHeader(long dataLength, RecorderConfig recordConfig) {
        int channels = recordConfig.getChannelCount();
        int bits = recordConfig.getBitsPerSample();
        long sampleRate = recordConfig.getSampleRate();
        // Bytes per second: 16000 Hz, one channel and 16 bits give 16000 × 1 × 16 / 8 = 32000.
        long byteRate = sampleRate * channels * bits / 8;
        // The RIFF size counts the whole file except the 8 bytes of "RIFF" and the size field, so
        // 44 header bytes minus 8 gives the 36 added here.
        long riffLength = dataLength + 36;
        byte[] header = new byte[44];
        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        writeInt(header, 4, riffLength);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        writeInt(header, 16, 16);
        header[20] = 1; // PCM
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        // Bytes per sample frame, channels times bytes per sample: 2 for mono 16-bit.
        header[32] = (byte) (channels * bits / 8);
        header[33] = 0;
        header[34] = (byte) bits;
        header[35] = 0;
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * Stores the low 32 bits of value little-endian, least significant byte first.
     */
    private static void writeInt(byte[] target, int offset, long value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
        target[offset + 2] = (byte) ((value >> 16) & 0xff);
        target[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    private void finish(File file) {
        log("recorded " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
        RecordResultListener resultListener = recordResultListener;
        if (resultListener != null) {
            resultListener.onResult(file);
        }
        // Both states are set back to back, so the listener sees FINISH and then IDLE, and start()
        // is accepted again.
        setState(RecorderStates.RecorderState.FINISH);
        setState(RecorderStates.RecorderState.IDLE);
    }

    private void setState(RecorderStates.RecorderState newState) {
        state = newState;
        runOnMain(() -> {
            RecordingListener listener = recordStateListener;
            if (listener != null) {
                listener.onStateChange(newState);
            }
        });
    }

    private void notifyError(String error) {
        // The state is reset at once so start() works again; the listener then gets the error
        // followed by IDLE.
        state = RecorderStates.RecorderState.IDLE;
        runOnMain(() -> {
            RecordingListener listener = recordStateListener;
            if (listener != null) {
                listener.onError(error);
                listener.onStateChange(RecorderStates.RecorderState.IDLE);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs at once when already on the main thread, so calls made from there are delivered in
        // order without a post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void log(String message) {
        if (showLog) {
            Log.d(TAG, message);
        }
    }
}
