// Stand-in for Agora RTC's ChannelMediaOptions, written from the app's calls.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public int channelProfile;
    public int clientRoleType;
    public boolean publishMicrophoneTrack;
    public boolean publishCameraTrack;
    public boolean autoSubscribeAudio;
    public boolean autoSubscribeVideo;
}
