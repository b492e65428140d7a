// Stand-in for Agora RTC's RtcEngineConfig, written from the app's calls.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public static class LogConfig {
        public int level;
    }

    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mAudioScenario;
    public LogConfig logConfig = new LogConfig();
}
