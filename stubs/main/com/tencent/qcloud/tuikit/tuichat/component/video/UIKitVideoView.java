// Missing part of the app's TUIKit fork: a video view over Android's MediaPlayer, with sound on and off.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.qcloud.tuikit.tuichat.component.video.proxy.IPlayer;

public class UIKitVideoView extends TextureView implements IPlayer, TextureView.SurfaceTextureListener {

    public interface OnPreparedListener {
        void onPrepared(IPlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(IPlayer player);
    }

    private MediaPlayer player;
    private Uri videoURI;
    private boolean prepared;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public Uri getVideoURI() {
        return videoURI;
    }

    public void setVideoURI(Uri uri) {
        videoURI = uri;
        release();
        prepared = false;
        player = new MediaPlayer();
        try {
            player.setDataSource(getContext(), uri);
        } catch (Exception e) {
            release();
            return;
        }
        if (isAvailable()) {
            player.setSurface(new Surface(getSurfaceTexture()));
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion(this);
        });
        player.prepareAsync();
    }

    @Override
    public void start() {
        if (player != null && prepared) player.start();
    }

    @Override
    public void pause() {
        if (player != null && prepared) player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    @Override
    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (player != null && prepared) player.seekTo(msec);
    }

    public void closeSound() {
        if (player != null) player.setVolume(0, 0);
    }

    public void openSound() {
        if (player != null) player.setVolume(1, 1);
    }

    public void stop() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (player != null) player.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
