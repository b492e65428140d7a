// Missing part of the app's TUIKit fork: the controls of the chat's video player.
package com.tencent.qcloud.tuikit.tuichat.component.video.proxy;

public interface IPlayer {
    void start();

    void pause();

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    void seekTo(int msec);
}
