// Missing part of the app's TUIKit fork: the row of a voice message; a tap plays it.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.android.twines.R;
import com.im.imsdk.manger.BaseManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.io.File;

public class SoundMessageHolder extends MessageContentHolder {
    private final TextView durationText;

    public SoundMessageHolder(View itemView) {
        super(itemView);
        durationText = new TextView(itemView.getContext());
        ((android.view.ViewGroup) itemView.findViewById(R.id.llSound)).addView(durationText);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof SoundMessageBean)) {
            return;
        }
        SoundMessageBean sound = (SoundMessageBean) msg;
        durationText.setText(sound.getDuration() + "''");
        msgContentFrame.setOnClickListener(v -> {
            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                return;
            }
            // a received voice plays from the IM server's file address unless it was downloaded
            String url = sound.getUrl() == null || sound.getUrl().startsWith("http") ? sound.getUrl() : BaseManager.fileDomain + sound.getUrl();
            String source = new File(sound.getDataPath()).exists() ? sound.getDataPath() : url;
            AudioPlayer.getInstance().startPlay(source, null);
        });
    }
}
