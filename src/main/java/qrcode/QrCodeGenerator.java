/*
 * Builds QR bitmaps: zxing encodes the text into a bit matrix, each module becomes a black or
 * white pixel, and a logo can be drawn over the centre.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** Encodes a text as a square QR bitmap (zxing), with an optional logo in its middle. */
public final class QrCodeGenerator {
    private QrCodeGenerator() {
    }

    /**
     * Returns a size x size black-on-white QR of text. The logo, when given, covers a fifth of the
     * side in the centre; the highest error correction level keeps the code readable under it.
     */
    public static Bitmap generate(String text, int size, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Level H recovers about 30% of the codewords, well above the 4% of the area that a logo
        // one fifth of the side wide covers.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone, narrower than zxing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            // Text too long for the code, for example, fails here and reaches the caller as an
            // unchecked exception.
            throw new IllegalArgumentException("Cannot encode the text as a QR code", e);
        }
        // Taken from the matrix, not from size: zxing never draws the code smaller than its
        // modules need, so too small a size yields a larger bitmap.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // For a 500-pixel code the logo side is 100, placed from 200 to 300 on both axes, and
            // the logo is scaled to fill that square.
            int side = Math.min(width, height) / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }
}
