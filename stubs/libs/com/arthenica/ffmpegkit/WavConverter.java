// Part of the FFmpegKit stand-in (com.arthenica.ffmpegkit): reads a WAV (PCM or float) and writes it as 16-bit PCM at a rate and channel count.
package com.arthenica.ffmpegkit;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class WavConverter {

    private WavConverter() {
    }

    /** Carries out "-i in [-acodec pcm_s16le] [-ar rate] [-ac channels] out [-y]". */
    static void run(String[] args, FFmpegSession session) throws IOException {
        String input = null;
        String output = null;
        int rate = -1;
        int channels = -1;
        boolean overwrite = false;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            switch (a) {
                case "-i":
                    input = args[++i];
                    break;
                case "-acodec":
                case "-c:a":
                    String codec = args[++i];
                    // Only pcm_s16le is accepted, and the input must be a RIFF WAV, whereas ffmpeg
                    // takes many codecs and input formats.
                    if (!"pcm_s16le".equals(codec)) {
                        throw new IOException("Unsupported audio codec: " + codec);
                    }
                    break;
                case "-ar":
                    rate = Integer.parseInt(args[++i]);
                    break;
                case "-ac":
                    channels = Integer.parseInt(args[++i]);
                    break;
                case "-y":
                    overwrite = true;
                    break;
                default:
                    // Any other option fails here, though ffmpeg accepts it. A bare argument is
                    // taken as the output, which is always written as a 16-bit PCM WAV whatever
                    // its extension, whereas ffmpeg picks the container from the extension.
                    if (a.startsWith("-")) {
                        throw new IOException("Unsupported option: " + a);
                    }
                    output = a;
            }
        }
        if (input == null || output == null) {
            throw new IOException("An input (-i) and an output are needed");
        }
        File out = new File(output);
        if (out.exists() && !overwrite) {
            throw new IOException("Output exists: " + output);
        }
        Audio audio;
        try (InputStream in = new FileInputStream(input)) {
            audio = read(in);
        }
        session.log("Input: " + input + ", " + audio.rate + " Hz, " + audio.samples.length + " channel(s)");
        if (channels > 0) audio = remix(audio, channels);
        if (rate > 0) audio = resample(audio, rate);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(out))) {
            write(audio, os);
        }
        session.log("Output: " + output + ", " + audio.rate + " Hz, " + audio.samples.length + " channel(s), pcm_s16le");
    }

    /** Samples per channel, in -1..1. */
    static final class Audio {
        final int rate;
        final float[][] samples;

        Audio(int rate, float[][] samples) {
            this.rate = rate;
            this.samples = samples;
        }
    }

    static Audio read(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] header = new byte[12];
        in.readFully(header);
        if (!"RIFF".equals(new String(header, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(header, 8, 4, "US-ASCII"))) {
            throw new IOException("Not a WAV file");
        }
        int format = -1, channels = 0, rate = 0, bits = 0;
        while (true) {
            byte[] chunkHeader = new byte[8];
            try {
                in.readFully(chunkHeader);
            } catch (IOException e) {
                throw new IOException("WAV file has no data chunk");
            }
            String id = new String(chunkHeader, 0, 4, "US-ASCII");
            long size = ByteBuffer.wrap(chunkHeader, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
            if ("fmt ".equals(id)) {
                byte[] fmt = new byte[(int) size];
                in.readFully(fmt);
                ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                format = b.getShort(0) & 0xFFFF;
                channels = b.getShort(2) & 0xFFFF;
                rate = b.getInt(4);
                bits = b.getShort(14) & 0xFFFF;
                if (format == 0xFFFE && size >= 26) {
                    format = b.getShort(24) & 0xFFFF; // the sub-format's first two bytes
                }
                if ((size & 1) == 1) in.skipBytes(1);
            } else if ("data".equals(id)) {
                if (format != 1 && format != 3) {
                    throw new IOException("Unsupported WAV format: " + format);
                }
                if (channels <= 0 || bits <= 0 || bits % 8 != 0) {
                    throw new IOException("Bad WAV format chunk");
                }
                int frameSize = channels * bits / 8;
                byte[] data;
                if (size == 0 || size == 0xFFFFFFFFL) {
                    data = in.readAllBytes();
                } else {
                    data = new byte[(int) size];
                    int read = in.readNBytes(data, 0, data.length);
                    if (read < data.length) {
                        byte[] partial = new byte[read];
                        System.arraycopy(data, 0, partial, 0, read);
                        data = partial;
                    }
                }
                int frames = data.length / frameSize;
                float[][] samples = new float[channels][frames];
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                for (int f = 0; f < frames; f++) {
                    for (int c = 0; c < channels; c++) {
                        int pos = f * frameSize + c * bits / 8;
                        samples[c][f] = sample(b, pos, bits, format == 3);
                    }
                }
                return new Audio(rate, samples);
            } else {
                in.skipBytes((int) (size + (size & 1)));
            }
        }
    }

    private static float sample(ByteBuffer b, int pos, int bits, boolean isFloat) throws IOException {
        if (isFloat) {
            if (bits == 32) return b.getFloat(pos);
            if (bits == 64) return (float) b.getDouble(pos);
            throw new IOException("Unsupported float WAV of " + bits + " bits");
        }
        switch (bits) {
            case 8:
                return ((b.get(pos) & 0xFF) - 128) / 128f;
            case 16:
                return b.getShort(pos) / 32768f;
            case 24:
                int v = (b.get(pos) & 0xFF) | ((b.get(pos + 1) & 0xFF) << 8) | (b.get(pos + 2) << 16);
                return v / 8388608f;
            case 32:
                return b.getInt(pos) / 2147483648f;
            default:
                throw new IOException("Unsupported PCM WAV of " + bits + " bits");
        }
    }

    /** To [channels] channels: mono is copied to each, more are averaged down to mono, or the first are kept. */
    static Audio remix(Audio audio, int channels) {
        int from = audio.samples.length;
        if (from == channels) return audio;
        int frames = from == 0 ? 0 : audio.samples[0].length;
        float[][] out = new float[channels][frames];
        for (int c = 0; c < channels; c++) {
            if (from == 1) {
                System.arraycopy(audio.samples[0], 0, out[c], 0, frames);
            } else if (channels == 1) {
                for (int f = 0; f < frames; f++) {
                    float sum = 0;
                    for (float[] channel : audio.samples) sum += channel[f];
                    out[0][f] = sum / from;
                }
            } else {
                // Between two multichannel layouts the first channels are copied and the rest
                // dropped, so 5.1 to stereo keeps only front left and right, unlike ffmpeg, which
                // mixes the other channels into the two.
                System.arraycopy(audio.samples[Math.min(c, from - 1)], 0, out[c], 0, frames);
            }
        }
        return new Audio(audio.rate, out);
    }

    /** To [rate] Hz by linear interpolation. */
    static Audio resample(Audio audio, int rate) {
        // Plain linear interpolation between neighbouring samples, unlike ffmpeg's resampler,
        // which filters the signal as it changes the rate.
        if (audio.rate == rate || audio.samples.length == 0) return new Audio(rate, audio.samples);
        int frames = audio.samples[0].length;
        int outFrames = (int) ((long) frames * rate / audio.rate);
        float[][] out = new float[audio.samples.length][outFrames];
        double step = audio.rate / (double) rate;
        for (int c = 0; c < audio.samples.length; c++) {
            float[] src = audio.samples[c];
            for (int f = 0; f < outFrames; f++) {
                double pos = f * step;
                int i = (int) pos;
                double frac = pos - i;
                float a = src[Math.min(i, frames - 1)];
                float b = src[Math.min(i + 1, frames - 1)];
                out[c][f] = (float) (a + (b - a) * frac);
            }
        }
        return new Audio(rate, out);
    }

    static void write(Audio audio, OutputStream out) throws IOException {
        int channels = audio.samples.length;
        int frames = channels == 0 ? 0 : audio.samples[0].length;
        int dataSize = frames * channels * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVE".getBytes("US-ASCII"));
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(audio.rate).putInt(audio.rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put("data".getBytes("US-ASCII")).putInt(dataSize);
        out.write(header.array());
        ByteBuffer frame = ByteBuffer.allocate(channels * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int f = 0; f < frames; f++) {
            frame.clear();
            for (int c = 0; c < channels; c++) {
                float s = Math.max(-1f, Math.min(1f, audio.samples[c][f]));
                frame.putShort((short) Math.round(s * 32767f));
            }
            out.write(frame.array());
        }
    }
}
