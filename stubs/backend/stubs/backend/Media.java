// Backend stand-in: stands for the remote AI/media farm. Computes plain media from the input text or
// image: PNG pictures, captcha images, WAV tones, Motion-JPEG MP4 clips and a tiny zip "APK".
package stubs.backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {
    static { System.setProperty("java.awt.headless", "true"); }

    private Media() {}

    static int hash(String s) {
        int h = 0x811C9DC5;
        for (byte b : (s == null ? "" : s).getBytes(StandardCharsets.UTF_8)) { h ^= b; h *= 0x01000193; }
        h ^= h >>> 16; h *= 0x85EBCA6B; h ^= h >>> 13; h *= 0xC2B2AE35; // spread the bits
        return h ^ (h >>> 16);
    }

    /** A picture computed from the seed text: gradient and shapes from its hash, the label on top. */
    static BufferedImage picture(String seed, int w, int h, String label) {
        int x = hash(seed);
        BufferedImage img = new BufferedImage(Math.max(8, w), Math.max(8, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color c1 = Color.getHSBColor(((x >>> 8) & 0xFF) / 255f, 0.55f, 0.9f);
        Color c2 = Color.getHSBColor(((x >>> 16) & 0xFF) / 255f, 0.7f, 0.45f);
        g.setPaint(new GradientPaint(0, 0, c1, w, h, c2));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 5; i++) {
            int v = hash(seed + "#" + i);
            g.setColor(new Color(v & 0xFF, (v >>> 8) & 0xFF, (v >>> 16) & 0xFF, 110));
            int r = Math.max(4, Math.min(w, h) / 8 + ((v >>> 24) % Math.max(1, Math.min(w, h) / 4)));
            g.fillOval(Math.floorMod(v, Math.max(1, w)) - r / 2, Math.floorMod(v >>> 7, Math.max(1, h)) - r / 2, r, r);
        }
        if (label != null && !label.isEmpty()) {
            try { // text needs fonts; a headless box without them still gets the picture
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(w, h) / 12)));
                String t = label.length() > 40 ? label.substring(0, 40) + "…" : label;
                g.setColor(new Color(0, 0, 0, 120));
                g.fillRect(0, h - h / 6, w, h / 6);
                g.setColor(Color.WHITE);
                g.drawString(t, 8, h - h / 18);
            } catch (Throwable ignored) { }
        }
        g.dispose();
        return img;
    }

    /** The picture behind gen/png/LABEL.png: tall for avatars, backgrounds and cases, square otherwise. */
    static BufferedImage generated(String label) {
        boolean tall = label.startsWith("avatar-") || label.startsWith("bg-") || label.startsWith("case-");
        return picture(label, tall ? 270 : 320, tall ? 480 : 320, label);
    }

    static byte[] png(BufferedImage img) { return encode(img, "png"); }

    static byte[] png(String seed, int w, int h, String label) { return png(picture(seed, w, h, label)); }

    static byte[] encode(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static BufferedImage decode(byte[] data) {
        try { return data == null ? null : ImageIO.read(new ByteArrayInputStream(data)); }
        catch (IOException | RuntimeException e) { return null; }
    }

    static BufferedImage scaled(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    // Seven-segment masks for 0-9 (bits: a b c d e f g), drawn with rectangles so no font is needed.
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    /** A captcha image showing the digits of code, with noise lines. */
    static byte[] captcha(String code) {
        int w = 30 * code.length() + 20, h = 50;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, w, h);
        int v = hash(code + System.nanoTime());
        for (int i = 0; i < 6; i++) {
            v = v * 1103515245 + 12345;
            g.setColor(new Color(150 + (v >>> 24 & 63), 150 + (v >>> 16 & 63), 150 + (v >>> 8 & 63)));
            g.drawLine(Math.floorMod(v, w), Math.floorMod(v >>> 5, h), Math.floorMod(v >>> 11, w), Math.floorMod(v >>> 17, h));
        }
        g.setColor(new Color(30, 60, 120));
        for (int i = 0; i < code.length(); i++) {
            int m = SEGMENTS[Math.max(0, Character.digit(code.charAt(i), 10))], x = 12 + i * 30, y = 8, s = 3, l = 14;
            int[][] seg = {{x + s, y, l, s}, {x + l + s, y + s, s, l}, {x + l + s, y + 2 * s + l, s, l}, {x + s, y + 2 * l + 2 * s, l, s},
                    {x, y + 2 * s + l, s, l}, {x, y + s, s, l}, {x + s, y + l + s, l, s}};
            for (int b = 0; b < 7; b++) if ((m >> b & 1) != 0) g.fillRect(seg[b][0], seg[b][1], seg[b][2], seg[b][3]);
        }
        g.dispose();
        return png(img);
    }

    /** A mono 16-bit 8 kHz WAV: a voice-like tone whose pitch comes from the seed, for the given length. */
    static byte[] wav(String seed, double seconds) {
        int rate = 8000, n = (int) Math.max(rate / 2, Math.min(120, seconds) * rate);
        double f = 160 + Math.floorMod(hash(seed), 200);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            double t = (double) i / rate, syllable = Math.max(0, Math.sin(Math.PI * 4 * t));
            double fade = Math.min(1, Math.min(i, n - i) / (rate * 0.02));
            b.putShort((short) (9000 * syllable * fade * (Math.sin(2 * Math.PI * f * t) + 0.3 * Math.sin(4 * Math.PI * f * t))));
        }
        return b.array();
    }

    /** Seconds of audio in a PCM WAV, or -1 when the bytes are not one. */
    static double wavSeconds(byte[] d) {
        if (d == null || d.length < 44 || d[0] != 'R' || d[1] != 'I' || d[8] != 'W') return -1;
        ByteBuffer b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = 0;
        for (int p = 12; p + 8 <= d.length; ) {
            String id = new String(d, p, 4, StandardCharsets.US_ASCII);
            int size = b.getInt(p + 4);
            if (id.equals("fmt ")) byteRate = b.getInt(p + 16);
            if (id.equals("data")) return byteRate > 0 ? (double) Math.min(size, d.length - p - 8) / byteRate : -1;
            if (size < 0) return -1;
            p += 8 + size + (size & 1);
        }
        return -1;
    }

    /** An MP4 (ISO BMFF, one Motion-JPEG track, sample entry 'jpeg') showing base with a moving progress bar. */
    static byte[] mp4(BufferedImage base, double seconds) {
        int w = base.getWidth() >= base.getHeight() ? 320 : 180, h = base.getWidth() >= base.getHeight() ? 180 : 320;
        int n = (int) Math.max(1, Math.min(24, Math.ceil(seconds * 2)));
        int delta = (int) Math.max(1, Math.round(Math.max(0.5, seconds) * 1000 / n)), dur = delta * n;
        List<byte[]> frames = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            BufferedImage f = scaled(base, w, h);
            Graphics2D g = f.createGraphics();
            g.setColor(new Color(255, 255, 255, 200));
            g.fillRect(0, h - 6, w * (i + 1) / n, 6);
            g.fillOval(w / 2 - 8 + (int) (20 * Math.sin(i)), h / 2 - 8, 16, 16);
            g.dispose();
            frames.add(encode(f, "jpg"));
        }
        byte[] ftyp = box("ftyp", ascii("isom"), ints(512), ascii("isomiso2mp41"));
        ByteArrayOutputStream mdat = new ByteArrayOutputStream();
        int[] sizes = new int[n + 2];
        sizes[0] = 0; sizes[1] = n;
        for (int i = 0; i < n; i++) { mdat.writeBytes(frames.get(i)); sizes[i + 2] = frames.get(i).length; }
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] name = new byte[32];
        byte[] entry = box("jpeg", new byte[6], shorts(1, 0, 0), ints(0, 0, 0), shorts(w, h), ints(0x480000, 0x480000, 0),
                shorts(1), name, shorts(0x18, 0xFFFF));
        byte[] stbl = box("stbl", full("stsd", 0, ints(1), entry), full("stts", 0, ints(1, n, delta)),
                full("stsc", 0, ints(1, 1, n, 1)), full("stsz", 0, ints(sizes)), full("stco", 0, ints(1, ftyp.length + 8)));
        byte[] minf = box("minf", full("vmhd", 1, shorts(0, 0, 0, 0)), box("dinf", full("dref", 0, ints(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, ints(0, 0, 1000, dur), shorts(0x55C4, 0)),
                full("hdlr", 0, ints(0), ascii("vide"), ints(0, 0, 0), ascii("VideoHandler\0")), minf);
        byte[] trak = box("trak", full("tkhd", 3, ints(0, 0, 1, 0, dur, 0, 0), shorts(0, 0, 0, 0), matrix, ints(w << 16, h << 16)), mdia);
        byte[] moov = box("moov", full("mvhd", 0, ints(0, 0, 1000, dur, 0x10000), shorts(0x100, 0), ints(0, 0), matrix,
                ints(0, 0, 0, 0, 0, 0, 2)), trak);
        return concat(ftyp, box("mdat", mdat.toByteArray()), moov);
    }

    /** A small zip (the shape of an APK) holding a text entry; stands for an app package download. */
    static byte[] zip(String entryName, String text) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                z.putNextEntry(new ZipEntry(entryName));
                z.write(text.getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(ints(8 + body.length), ascii(type), body);
    }

    private static byte[] full(String type, int flags, byte[]... parts) { return box(type, ints(flags), concat(parts)); }

    private static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(4 * v.length);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    private static byte[] shorts(int... v) {
        ByteBuffer b = ByteBuffer.allocate(2 * v.length);
        for (int x : v) b.putShort((short) x);
        return b.array();
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.ISO_8859_1); }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
