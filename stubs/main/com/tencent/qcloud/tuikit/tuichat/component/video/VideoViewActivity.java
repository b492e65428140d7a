// Missing part of the app's TUIKit fork: full-screen playback of the video the intent names; isOpened tells the previews one is on screen.
package com.tencent.qcloud.tuikit.tuichat.component.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.proxy.IPlayer;

public class VideoViewActivity extends AppCompatActivity {
    public static boolean isOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpened = true;
        setContentView(R.layout.activity_video_view);
        UIKitVideoView videoView = findViewById(R.id.video_play_view);
        videoView.setOnPreparedListener(IPlayer::start);
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        if (getIntent().getData() != null) {
            videoView.setVideoURI(getIntent().getData());
        }
    }

    @Override
    protected void onDestroy() {
        isOpened = false;
        super.onDestroy();
    }
}
