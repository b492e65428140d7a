/*
 * Callback contract for RTC engine events: joining a channel, remote users joining or going
 * offline, and remote video state changes.
 */
package com.android.twines.app.faceunity.rtcwithfu;

public interface RtcEngineEventHandler {
    void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
