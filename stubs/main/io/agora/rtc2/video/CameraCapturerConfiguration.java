// Stand-in for Agora RTC's CameraCapturerConfiguration, written from the app's calls.
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public static class CaptureFormat {
        public int width;
        public int height;
        public int fps;

        public CaptureFormat(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    /**
     * Only the capture format is held, while Agora's class also has a camera direction.
     */
    public CaptureFormat captureFormat;

    public CameraCapturerConfiguration(CaptureFormat captureFormat) {
        this.captureFormat = captureFormat;
    }
}
