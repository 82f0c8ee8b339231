package app.audio;

import com.blankj.utilcode.util.LogUtils;

/**
 * 给出一些接口进行平滑处理
 */
public class WaveSmoother {
    public static final String TAG = "d";

    public SmoothMode mode = SmoothMode.Original;

    /**
     * The values are listed in declaration order, the same order that values() returns.
     */
    public enum SmoothMode {
        Original,
        Music,
        People,
        Maximal;

        public static SmoothMode[] all() {
            return new SmoothMode[] {
                    Original,
                    Music,
                    People,
                    Maximal,
            };
        }
    }

    /**
     * The mode argument is stored in the mode field.
     */
    public WaveSmoother(SmoothMode mode) {
        this.mode = mode;
    }


    public final byte[] smooth(double[] doubles) {
        byte[] bytes = ByteArrays.normalizeToBytes(doubles);

        byte[] smoothedData = new byte[bytes.length];

        // Local extremes keep their value. Any other sample takes half of each neighbour's input
        // value, written to its own slot only, so no slot overwrites another.
        for (int i = 0; i < bytes.length; i++) {
            if (isLocalExtreme(bytes, i)) {
                smoothedData[i] = bytes[i];
            } else {
                smoothedData[i] = (byte) (bytes[Math.max(i - 1, 0)] / 2 + bytes[Math.min(i + 1, smoothedData.length - 1)] / 2);
            }
        }

        return smoothedData;
    }

    public final boolean isLocalExtreme(byte[] bytes, int pos) {
        byte min = 127;
        byte max = -128;

        int left = Math.max(0, pos - 5);
        // The window covers pos-5 through pos+4. The byte min and max start at 127 and -128, so
        // any value can become the min or the max.
        int right = Math.min(bytes.length, pos + 5);

        for (int i = left; i < right; i++) {
            if (bytes[i] > max) {
                max = bytes[i];
            }
            if (bytes[i] < min) {
                min = bytes[i];
            }
        }

        return (bytes[pos] == min) || (bytes[pos] == max);
    }

    /**
     * 输入的byte，转短整型格式
     */
    public byte[] toFftBytes(byte[] rawBytes) {
        // Fewer than 1024 bytes would yield under 512 shorts, which shortsToDoubles would overrun,
        // so null is returned instead.
        if (rawBytes.length < 1024) {
            LogUtils.d(TAG, "makeFftData");
            return null;
        }

        short[] shorts = ByteArrays.bytesToShorts(rawBytes);

        double[] doubles = ByteArrays.shortsToDoubles(shorts);

        doubles = Fft.transform(doubles, 0);

        switch (mode) {
            case Original:
                // Only Original normalizes the output; the other modes just clamp at 127.
                return ByteArrays.normalizeToBytes(doubles);
            case Music:
                return ByteArrays.doublesToBytes(doubles);
            case People:
                return ByteArrays.doublesToBytes(doubles);
            default:
                return ByteArrays.doublesToBytes(doubles);
        }
    }
}
