// Stand-in for zxing-lite 2.x's CodeUtils (library not served): QR codes made and read with the served zxing core;
// written from the app's calls.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.QRCodeAnalyzer;

import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    private CodeUtils() {}

    public static Bitmap createQRCode(String content, int heightPix) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
            int w = m.getWidth(), h = m.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++)
                for (int x = 0; x < w; x++) pixels[y * w + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static String parseCode(Bitmap bitmap) {
        // The library's parseCode(Bitmap) tries every supported barcode format. This DecodeConfig
        // keeps its QR-only default hints, so any other barcode gives null.
        Result r = new QRCodeAnalyzer(new DecodeConfig().setFullAreaScan(true)).analyze(bitmap);
        return r == null ? null : r.getText();
    }
}
