// Stand-in for zxing-lite 2.x's CameraScan (library not served): the scan settings the app chains; written from the app's calls.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;

public abstract class CameraScan {
    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract CameraScan setCameraConfig(AspectRatioCameraConfig config);

    public abstract CameraScan setNeedAutoZoom(boolean autoZoom);

    public abstract CameraScan setAnalyzer(QRCodeAnalyzer analyzer);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract void startCamera();

    public abstract void release();
}
