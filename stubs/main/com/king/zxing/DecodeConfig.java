// Stand-in for zxing-lite 2.x's DecodeConfig (library not served): hints and the scan area; written from the app's calls.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    /**
     * The library defaults to its all-format hints. Here the default reads QR codes only, so an
     * instance left without setHints decodes nothing else.
     */
    Map<DecodeHintType, Object> hints = DecodeFormatManager.QR_CODE_HINTS;
    boolean fullAreaScan;
    float areaRectRatio = 0.8f;
    int verticalOffset, horizontalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) { this.hints = hints; return this; }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) { this.fullAreaScan = fullAreaScan; return this; }

    public DecodeConfig setAreaRectRatio(float ratio) { this.areaRectRatio = ratio; return this; }

    public DecodeConfig setAreaRectVerticalOffset(int offset) { this.verticalOffset = offset; return this; }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) { this.horizontalOffset = offset; return this; }

    public Map<DecodeHintType, Object> getHints() { return hints; }

    public boolean isFullAreaScan() { return fullAreaScan; }

    public float getAreaRectRatio() { return areaRectRatio; }

    public int getAreaRectVerticalOffset() { return verticalOffset; }

    public int getAreaRectHorizontalOffset() { return horizontalOffset; }
}
