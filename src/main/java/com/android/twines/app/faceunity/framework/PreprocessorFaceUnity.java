/*
 * Tracks whether a render surface counts as created and reports creation and destruction to one
 * listener. processBeauty marks it created on the first frame while rendering is enabled;
 * releaseFURender reports destruction only while it is marked created, then resets, so the next
 * enabled frame reports creation again.
 */
package com.android.twines.app.faceunity.framework;

import io.agora.base.VideoFrame;

/**
 * 采集到的视频帧交给 FaceUnity 美颜前的预处理：第一帧到来时通知渲染环境已建立，释放时通知销毁
 */
public class PreprocessorFaceUnity {
    private SurfaceViewListener surfaceListener;
    private boolean renderEnable = true;
    private boolean surfaceCreated = false;

    /**
     * Returns true on both paths and never touches the frame; with rendering disabled the created
     * flag is left as it is.
     */
    public boolean processBeauty(VideoFrame videoFrame) {
        if (!renderEnable) {
            return true;
        }
        if (!surfaceCreated) {
            surfaceCreated = true;
            if (surfaceListener != null) {
                surfaceListener.onSurfaceCreated();
            }
        }
        return true;
    }

    public void setRenderEnable(boolean enable) {
        renderEnable = enable;
    }

    public void releaseFURender() {
        if (surfaceCreated && surfaceListener != null) {
            surfaceListener.onSurfaceDestroyed();
        }
        surfaceCreated = false;
    }

    public void setSurfaceListener(SurfaceViewListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    public interface SurfaceViewListener {
        void onSurfaceCreated();

        void onSurfaceDestroyed();
    }
}
