// Missing part of the app's TUIKit fork: the row of a reply: the quoted sender and text above the reply's text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.android.twines.R;
import com.im.imsdk.bean.message.ReplyMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ReplyMessageHolder extends MessageContentHolder {
    private final TextView replyContentText;
    private final TextView senderText;
    private final TextView quoteText;

    public ReplyMessageHolder(View itemView) {
        super(itemView);
        replyContentText = itemView.findViewById(R.id.reply_content_tv);
        senderText = itemView.findViewById(R.id.tv_source_nike_name);
        quoteText = new TextView(itemView.getContext());
        ((android.view.ViewGroup) itemView.findViewById(R.id.quote_frame_layout)).addView(quoteText);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_reply;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        replyContentText.setText(msg.getExtra());
        ReplyMessage quoted = msg instanceof ReplyMessageBean ? ((ReplyMessageBean) msg).getReplyMessage() : null;
        senderText.setText(quoted == null ? "" : quoted.getNickName());
        quoteText.setText(quoted == null ? "" : quoted.getMessage());
    }
}
