/*
 * Encodes text as a QR code with ZXing and draws it as a black-on-white ARGB_8888 bitmap sized
 * from SIZE, or returns null when encoding fails.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code of a text (the referral URL) as a black-on-white bitmap.
 */
public final class QrCodeGenerator {
    private static final int SIZE = 400;

    private QrCodeGenerator() {
    }

    public static Bitmap createQrCode(String content) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // A null content is replaced by an empty string before encoding; a WriterException or
            // IllegalArgumentException from the encoder makes the method return null instead of
            // throwing.
            matrix = new QRCodeWriter().encode(content == null ? "" : content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each set module becomes a black pixel and each unset one a white pixel, row by
                // row, in the order createBitmap reads the array.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
