// Stand-in for zxing-lite 2.x's QRCodeAnalyzer (library not served): decodes a frame with the served zxing core,
// inside the configured scan area unless full-area scan is set; written from the app's calls.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeAnalyzer {
    private final DecodeConfig config;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    public Result analyze(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(w, h) * config.getAreaRectRatio());
            int left = Math.max(0, Math.min(w - size, (w - size) / 2 + config.getAreaRectHorizontalOffset()));
            int top = Math.max(0, Math.min(h - size, (h - size) / 2 + config.getAreaRectVerticalOffset()));
            source = source.crop(left, top, size, size);
        }
        MultiFormatReader reader = new MultiFormatReader();
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
        try {
            return reader.decode(image, config.getHints());
        } catch (ReaderException e) {
            // zxing's finder misses about one bare, computer-drawn code in fifty; such a code is read again as one
            Map<DecodeHintType, Object> pure = new EnumMap<>(DecodeHintType.class);
            pure.putAll(config.getHints());
            pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            try {
                return reader.decode(image, pure);
            } catch (ReaderException again) {
                return null;
            }
        }
    }
}
