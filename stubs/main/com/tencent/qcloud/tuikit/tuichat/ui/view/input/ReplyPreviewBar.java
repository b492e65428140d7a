// Missing part of the app's TUIKit fork: the bar above the input that shows the message being replied to.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ReplyPreviewBar extends FrameLayout {
    private final TextView senderText;
    private final TextView abstractText;

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.reply_preview_layout, this);
        senderText = findViewById(R.id.tv_reply_sender_nickname);
        abstractText = findViewById(R.id.reply_text);
    }

    public void setReplyPreview(ReplyPreviewBean bean) {
        senderText.setText(bean.getOriginalMessageBean() == null ? bean.getMessageSender()
                : TUIChatUtils.getGroupDisplayName(bean.getOriginalMessageBean().getGroupId(), bean.getMessageSender(), bean.getOriginalMessageBean().getNickName()));
        abstractText.setText(bean.getMessageAbstract());
    }

    public void setOnCloseListener(OnClickListener listener) {
        findViewById(R.id.reply_close_btn).setOnClickListener(listener);
    }
}
