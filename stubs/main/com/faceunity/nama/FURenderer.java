// Stand-in for FaceUnity's renderer (no FaceUnity engine or camera here), written from the app's
// calls: frames pass through unchanged; it keeps its listener and the device orientation.
package com.faceunity.nama;

import android.content.Context;

import com.faceunity.nama.listener.FURendererListener;

public class FURenderer {
    private static final FURenderer INSTANCE = new FURenderer();
    private FURendererListener listener;
    private int deviceOrientation;

    public static FURenderer getInstance() {
        return INSTANCE;
    }

    public void setup(Context context) {
    }

    public void bindListener(FURendererListener listener) {
        this.listener = listener;
    }

    public void setDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
    }

    public void release() {
        listener = null;
    }
}
