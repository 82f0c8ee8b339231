/*
 * Static helpers that convert audio data between byte, short, int, long, float and double forms,
 * and that read or append files. The int, short and float converters use little-endian order,
 * while the long ones use big-endian order through ByteBuffer's default. WaveSmoother chains
 * bytesToShorts, shortsToDoubles and normalizeToBytes or doublesToBytes around its transform. The
 * normalize methods rely on maxValue for their scale.
 */
package app.audio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 *  byte格式数据，实用工具
 */
public class ByteArrays {
    public static final String TAG = "a";

    /**
     * Mode "rw" creates a missing file, and seeking to its length makes the write append; any
     * exception is caught and dropped, so the caller gets no signal.
     */
    public static void appendBytes(byte[] bytes, File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(file.length());
            raf.write(bytes);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the whole file, old content plus the new bytes, and reads the file even when the
     * write failed.
     */
    public static byte[] appendBytesAndRead(byte[] bytes, File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(file.length());
            raf.write(bytes);
        } catch (Exception ignored) {

        }
        return readFileBytes(file);
    }

    /**
     * With src {1,2} and length2 {3} the result is {1,2,3}; joinBytes builds the same layout.
     */
    public static byte[] concatBytes(byte[] src, byte[] length2) {
        byte[] ret = new byte[src.length + length2.length];
        System.arraycopy(src, 0, ret, 0, src.length);
        System.arraycopy(length2,
                0,
                ret,
                src.length,
                length2.length);
        return ret;
    }

    public static byte[] joinBytes(byte[] first, byte[] second) {
        byte[] ret = new byte[first.length + second.length];
        System.arraycopy(first, 0, ret, 0, first.length);
        System.arraycopy(second, 0, ret, first.length, second.length);
        return ret;
    }

    public static byte[] floatToBytes(float data) {
        //把float转换为byte[]
        int fbit = Float.floatToIntBits(data);

        byte[] bytes = new byte[4];
        for(int i = 0; i < 4; i++) {
            // Most significant byte first: 1.0f has bits 0x3F800000, giving {3F,80,00,00}.
            bytes[i] = (byte)(fbit >> (24 - i * 8));
        }

        //翻转数组
        int len = bytes.length;
        byte[] dest = new byte[len];
        System.arraycopy(bytes, 0, dest, 0, len);
        byte temp;
        // Reversal makes it little-endian, so 1.0f ends as {00,00,80,3F}, the same order
        // intToBytes uses.
        for (int i = 0; i < len / 2; ++i) {
            temp = dest[i];
            dest[i] = dest[len - i - 1];
            dest[len - i - 1] = temp;
        }
        return dest;
    }

    public static byte[] intToBytes(int n) {
        byte[] b = new byte[4];
        // Low byte first: 0x12345678 becomes {78,56,34,12}, and bytesToIntAt reverses it.
        b[0] = (byte) (n & 0xFF);
        b[1] = (byte) (n >> 8 & 0xFF);
        b[2] = (byte) (n >> 16 & 0xFF);
        b[3] = (byte) (n >> 24 & 0xFF);
        return b;
    }

    public static byte[] longToBytes(long x) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
        // Big-endian, so 1L becomes seven zero bytes followed by 1.
        buffer.putLong(0, x);
        return buffer.array();
    }

    public static byte[] stringToBytes(String src) {
        return src.getBytes();
    }

    public static byte[] shortToBytes(short src) {
        byte[] b = new byte[2];
        b[0] = (byte) (src & 0x00ff);
        // The cast keeps the low eight bits: (short)0x0102 gives {02,01}.
        b[1] = (byte) (src >> 8);
        return b;
    }

    public static byte[] shortsToBytes(short[] src) {
        byte[] x = new byte[src.length * 2];

        for (int i = 0; i < src.length; ++i) {
            x[2 * i] = (byte) (src[i] & 0x00ff);
            x[2 * i + 1] = (byte) (src[i] >> 8);
        }
        return x;
    }

    /**
     * Truncate double values above 127 to 127, then cast to bytes
     */
    public static byte[] doublesToBytes(double[] src) {
        byte[] x = new byte[src.length];

        for (int i = 0; i < src.length; ++i) {
            double d = src[i];
            if (src[i] > 127) {
                d = 127;
            }

            x[i] = (byte)d;
        }

        return x;
    }

    /**
     * Converts the first 512 shorts to doubles
     */
    public static double[] shortsToDoubles(short[] src) {
        // Fixed at 512, so src needs at least 512 elements or the loop throws; WaveSmoother meets
        // this by requiring 1024 bytes, which bytesToShorts turns into 512 shorts.
        double[] x = new double[512];

        for (int i = 0; i < x.length; ++i) {
            x[i] = src[i];
        }
        return x;
    }

    /**
     * limit double values above 32767 to 32767, then convert to shorts
     */
    public static short[] doublesToShorts(double[] src) {
        short[] x = new short[src.length];

        for (int i = 0; i < src.length; ++i) {
            double d = src[i];
            if (src[i] > 32767) {
                d = 32767;
            }

            x[i] = (short)d;
        }

        return x;
    }

    public static int bytesToInt(byte[] bytes) {
        return bytesToIntAt(bytes, 0);
    }

    public static int bytesToIntAt(byte[] bytes, int index) {
        // Masking after each shift stops a negative byte from sign-extending into higher bits, and
        // index+3 must be in range; {78,56,34,12} gives 0x12345678.
        int addr = bytes[index] & 0xFF;
        addr |= ((bytes[index+1] << 8) & 0xFF00);
        addr |= ((bytes[index+2] << 16) & 0xFF0000);
        addr |= ((bytes[index+3] << 24) & 0xFF000000);
        return addr;
    }

    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
        // Bytes fill the buffer from the front, so an array under eight bytes lands in the
        // high-order end ({1} reads as 1L << 56), and an array over eight bytes throws.
        buffer.put(bytes, 0, bytes.length);
        return buffer.getLong(0);
    }

    /**
     * 2 bytes to one short
     */
    public static short[] bytesToShorts(byte[] src) {
        // Rounded down, so an odd trailing byte is dropped.
        short[] x = new short[src.length >> 1];

        for (int i = 0; i < x.length; ++i) {
            // Masking keeps a byte like 0xFF at 255 instead of -1, so {02,01} gives 0x0102.
            x[i] = (short)(
                    ((src[2*i]) & 0x00FF) |
                            (((src[2*i + 1]) << 8) & 0xFF00));
        }
        return x;
    }

    public static byte[] readFileBytes(File file) {
        byte[] bytes = null;

        try (FileInputStream fis = new FileInputStream(file)) {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                byte[] buff = new byte[1024];
                int length = 0;
                // Copies the file in 1024-byte chunks until read returns -1.
                while ((length = fis.read(buff)) != -1) {
                    bos.write(buff, 0, length);
                }
                bytes = bos.toByteArray();
            }
        } catch (Exception e) {

        }

        // Null when the file is missing or any read fails.
        return bytes;
    }

    public static double maxValue(double[] doubles) {
        // Starting at 0 means an empty or all-negative array gives 0, which makes the normalize
        // scale 1.
        double max = 0;
        for (int i = 0; i < doubles.length; i++) {
            if (doubles[i] > max) {
                max = doubles[i];
            }
        }

        return max;
    }

    public static byte[] normalizeToBytes(double[] doubles) {
        double max = maxValue(doubles);

        //最大值超过127时按比例缩小，normalize到0~127
        double scale = max > 127 ? max / 128 : 1;

        byte[] bytes = new byte[doubles.length];
        for (int i = 0; i < doubles.length; ++i) {
            // Scale is max/128 when max exceeds 127, else 1: with max 256 the scale is 2, so 256
            // maps to 128 and is clamped to 127, while 100 maps to 50.
            double d = doubles[i] / scale;
            if (d > 127) {
                d = 127;
            }

            bytes[i] = (byte)d;
        }

        return bytes;
    }

    public static short[] normalizeToShorts(double[] doubles) {
        double max = maxValue(doubles);

        // Uses the same threshold and scale as normalizeToBytes, so with max 256 the largest
        // result is 128.
        double scale = max > 127 ? max / 128 : 1;

        short[] shorts = new short[doubles.length];
        for (int i = 0; i < doubles.length; ++i) {
            double d = doubles[i] / scale;
            if (d > 32767) {
                d = 32767;
            }

            shorts[i] = (short)d;
        }

        return shorts;
    }

    /** numbers to string like [11, 11, 11, 11, 11, 11, 11] */
    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
