// Stand-in for Agora RTC's Constants, written from the app's calls (the values are the stand-in's own).
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int AUDIO_EFFECT_OFF = 0;
    public static final int VIDEO_MIRROR_MODE_AUTO = 0;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int REMOTE_VIDEO_STATE_STARTING = 1;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED = 6;

    public enum LogLevel { LOG_LEVEL_NONE }

    public enum AudioScenario {
        GAME_STREAMING;

        /**
         * Gives the ordinal, 0; Agora's getValue gives the SDK's scenario number, 3 for
         * GAME_STREAMING.
         */
        public static int getValue(AudioScenario scenario) {
            return scenario.ordinal();
        }
    }
}
