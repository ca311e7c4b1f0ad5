/*
 * Renders a string as a barcode bitmap. ZXing encodes the string into a 900 by 900 bit matrix
 * using UTF-8 text, no margin and error correction level Q. Each set cell becomes contentColor and
 * each clear cell becomes backgroundColor.
 */
package com.zendetor.gui;

import android.graphics.Bitmap;

import kotlin.TuplesKt;
import com.google.zxing.MultiFormatWriter;
import kotlin.collections.MapsKt;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import kotlin.jvm.internal.Intrinsics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

public final class QrCodeEncoder {
    public static Bitmap encode(String contents, BarcodeFormat format, QrParams qrParams) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(qrParams, "qrParams");
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, 900, 900, MapsKt.mapOf(TuplesKt.to(EncodeHintType.CHARACTER_SET, "UTF-8"), TuplesKt.to(EncodeHintType.MARGIN, 0), TuplesKt.to(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q)));
        } catch (com.google.zxing.WriterException e) {
            // WriterException is checked in Java; it is passed on wrapped in an unchecked exception.
            throw new IllegalStateException(e);
        }
        // Pixels are stored row by row at index y * width + x. In a 900-wide matrix, cell x 5, y 2
        // lands at index 1805, and the whole array holds 810,000 ints.
        int[] pixels = new int[matrix.getHeight() * matrix.getWidth()];
        int j = matrix.getHeight();
        for (int i = 0; i < j; i++) {
            int n = matrix.getWidth() * i;
            int n2 = matrix.getWidth();
            for (int i2 = 0; i2 < n2; i2++) {
                pixels[n + i2] = matrix.get(i2, i) ? qrParams.contentColor : qrParams.backgroundColor;
            }
        }
        // The bitmap size is read back from the matrix rather than assumed to be 900.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
