// Stand-in for Agora RTC's engine (no media here), written from the app's calls: engines join
// channels of this process only, and each hears the others in its channel join and leave (so a
// test's own engine can be the other side of a call). The device calls only keep their state.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final Deque<RtcEngine> ENGINES = new ArrayDeque<>();
    private static int lastUid = 100000;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private String token;
    private int audioEffect, voiceBeautifier;
    private boolean speakerphone, muted, audio = true, video, localVideo = true, previewing;
    private VideoCanvas localCanvas, remoteCanvas;
    private IVideoFrameObserver frameObserver;
    private CameraCapturerConfiguration cameraConfig;
    private VideoEncoderConfiguration encoderConfig;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        RtcEngine engine = new RtcEngine(config.mEventHandler);
        ENGINES.push(engine);
        return engine;
    }

    /**
     * Context and app id are ignored, so any app id gives an engine here, while Agora's create
     * fails on an invalid one.
     */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mEventHandler = handler;
        return create(config);
    }

    /** Destroys the engine created last. */
    public static synchronized void destroy() {
        RtcEngine engine = ENGINES.poll();
        if (engine != null) engine.leaveChannel();
    }

    /**
     * Every event is posted to the main thread here, while Agora calls the event handler on a
     * thread of its own.
     */
    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        synchronized (RtcEngine.class) {
            if (channel != null) return -1;
            this.token = token;
            this.channel = channelId;
            this.uid = uid != 0 ? uid : ++lastUid;
            List<RtcEngine> members = CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>());
            int me = this.uid;
            post(() -> handler.onJoinChannelSuccess(channelId, me, 0));
            for (RtcEngine other : members) {
                int them = other.uid;
                post(() -> other.handler.onUserJoined(me, 0));
                post(() -> handler.onUserJoined(them, 0));
            }
            members.add(this);
        }
        return 0;
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) CHANNELS.remove(channel);
            int me = uid;
            for (RtcEngine other : members) post(() -> other.handler.onUserOffline(me, 0));
            post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
            channel = null;
        }
        return 0;
    }

    /**
     * Tokens are kept but never checked, so no join fails on one and onTokenPrivilegeWillExpire is
     * never sent, unlike Agora.
     */
    public void renewToken(String token) {
        this.token = token;
    }

    public void setDefaultAudioRoutetoSpeakerphone(boolean on) {
        speakerphone = on;
    }

    public void setEnableSpeakerphone(boolean on) {
        speakerphone = on;
    }

    public void muteLocalAudioStream(boolean mute) {
        muted = mute;
    }

    public void setAudioEffectPreset(int preset) {
        audioEffect = preset;
    }

    public void setVoiceBeautifierPreset(int preset) {
        voiceBeautifier = preset;
    }

    /**
     * No volume reports ever follow here, while Agora sends onAudioVolumeIndication at the given
     * interval.
     */
    public void enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
    }

    public void enableExtension(String provider, String extension, boolean enable) {
    }

    public void registerVideoFrameObserver(IVideoFrameObserver observer) {
        frameObserver = observer;
    }

    public void setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        cameraConfig = config;
    }

    public void setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfig = config;
    }

    public void enableVideo() {
        video = true;
    }

    public void disableVideo() {
        video = false;
    }

    public void enableAudio() {
        audio = true;
    }

    public void disableAudio() {
        audio = false;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void switchCamera() {
    }

    public void enableLocalVideo(boolean enable) {
        localVideo = enable;
    }

    public void setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
    }

    public void setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvas = canvas;
    }
}
