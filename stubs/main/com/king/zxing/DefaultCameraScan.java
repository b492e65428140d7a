// Stand-in for zxing-lite 2.x's DefaultCameraScan (library not served; no camera under Robolectric): once the
// camera is "started" and analysis is on, the frame the PreviewView shows is decoded by the analyzer every 100 ms
// as a camera's frames come, and a hit goes to the callback; written from the app's calls.
package com.king.zxing;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.config.AspectRatioCameraConfig;
import com.king.zxing.util.PermissionUtils;

public class DefaultCameraScan extends CameraScan {
    private final FragmentActivity activity;
    private final PreviewView previewView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScanResultCallback callback;
    private QRCodeAnalyzer analyzer;
    private boolean vibrate, started, analyze = true, pending;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    @Override public CameraScan setOnScanResultCallback(OnScanResultCallback callback) { this.callback = callback; return this; }

    @Override public CameraScan setVibrate(boolean vibrate) { this.vibrate = vibrate; return this; }

    /**
     * Both the camera config and the auto-zoom flag are accepted and dropped. The library uses
     * them to choose the preview size and to zoom in on small or distant codes.
     */
    @Override public CameraScan setCameraConfig(AspectRatioCameraConfig config) { return this; }

    @Override public CameraScan setNeedAutoZoom(boolean autoZoom) { return this; }

    @Override public CameraScan setAnalyzer(QRCodeAnalyzer analyzer) { this.analyzer = analyzer; return this; }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyze = analyze;
        scheduleFrame();
        return this;
    }

    @Override
    public void startCamera() {
        started = PermissionUtils.checkPermission(activity, Manifest.permission.CAMERA);
        scheduleFrame();
    }

    @Override
    public void release() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleFrame() {
        if (pending || !started || !analyze) return;
        pending = true;
        handler.post(() -> {
            pending = false;
            if (!started || !analyze || analyzer == null || callback == null) return;
            Bitmap frame = previewView.getBitmap();
            Result result = frame == null ? null : analyzer.analyze(frame);
            if (result == null) { handler.postDelayed(this::scheduleFrame, 100); return; }
            if (vibrate) {
                Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null) v.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            // The callback's return value is ignored. In the library a false return makes it put
            // the scanned text in the activity's result and finish the activity; here the activity
            // stays open either way.
            callback.onScanResultCallback(result);
        });
    }
}
