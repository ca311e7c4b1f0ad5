package com.zendetor.gui;

import android.graphics.Bitmap;

import com.walletconnect.a35;
import com.walletconnect.gz2;
import com.walletconnect.kq2;
import com.walletconnect.pq;
import com.walletconnect.sx0;
import com.walletconnect.sx1;
import com.walletconnect.tl;
import com.walletconnect.tv0;

public final class QrCodeEncoder {
    /**
     * Renders contents as a QR bitmap, targeted at 900x900, UTF-8, no margin, error correction
     * level Q.
     */
    public static Bitmap encode(String contents, tl format, QrParams qrParams) {
        sx1.g(contents, "contents");
        sx1.g(format, "format");
        sx1.g(qrParams, "qrParams");
        pq matrix = new gz2().a(contents, format, 900, 900, kq2.k(a35.a(tv0.CHARACTER_SET, "UTF-8"), a35.a(tv0.MARGIN, 0), a35.a(tv0.ERROR_CORRECTION, sx0.Q)));
        // Row-major buffer: height j times width n, with index = y*n + x.
        int[] pixels = new int[matrix.j() * matrix.n()];
        int j = matrix.j();
        for (int i = 0; i < j; i++) {
            int n = matrix.n() * i;
            int n2 = matrix.n();
            for (int i2 = 0; i2 < n2; i2++) {
                // Note that f takes (x, y); set modules get the content color and the rest the
                // background color.
                pixels[n + i2] = matrix.f(i2, i) ? qrParams.contentColor : qrParams.backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrix.n(), matrix.j(), Bitmap.Config.ARGB_8888);
        // Stride equals width, so rows are packed with no gaps.
        bitmap.setPixels(pixels, 0, matrix.n(), 0, 0, matrix.n(), matrix.j());
        sx1.f(bitmap, "bitmap");
        return bitmap;
    }
}
