/*
 * Holds the settings one recording uses: the file format, which also supplies the file extension,
 * and the channel, encoding and sample-rate values passed to AudioRecord. Defaults are WAV, mono,
 * 16-bit PCM at 16000 Hz. getChannelCount and getBitsPerSample turn the Android constants into the
 * plain numbers the WAV header and the MP3 encoder take.
 */
package com.alneza.huitun.utils.recorderlib.recorder;

/**
 * What the recorder writes: the file format and the AudioRecord channel, encoding and sample rate.
 */
public class RecorderConfig {

    public enum AudioFormat {
        WAV(".wav"),
        MP3(".mp3");

        private final String extension;

        AudioFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private AudioFormat format = AudioFormat.WAV;
    /** An android.media.AudioFormat CHANNEL_IN_* value. */
    private int channelConfig = android.media.AudioFormat.CHANNEL_IN_MONO;
    /** An android.media.AudioFormat ENCODING_PCM_* value. */
    private int encodingConfig = android.media.AudioFormat.ENCODING_PCM_16BIT;
    private int sampleRate = 16000;

    public RecorderConfig() {
    }

    public RecorderConfig(AudioFormat format, int channelConfig, int encodingConfig, int sampleRate) {
        this.format = format;
        this.channelConfig = channelConfig;
        this.encodingConfig = encodingConfig;
        this.sampleRate = sampleRate;
    }

    public AudioFormat getFormat() {
        return format;
    }

    public void setFormat(AudioFormat format) {
        this.format = format;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        // Any value other than CHANNEL_IN_STEREO counts as one channel.
        return channelConfig == android.media.AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    public int getBitsPerSample() {
        // Any encoding other than 8-bit PCM is reported as 16 bits.
        return encodingConfig == android.media.AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
