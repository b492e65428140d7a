/*
 * Renders the quoted text of a reply to an attachment text message, but first checks local stores
 * so that a withdrawn or removed original shows a status string instead of its old text. A
 * revocation recorded for the group id and message id takes priority. Next comes deletion,
 * detected when the stored copy's custom int flag equals 1. Otherwise the quote bean's own text is
 * shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.TextView;

import com.android.twines.R;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.greendao.RevokeMessageDbController;
import com.im.imsdk.mapping.MessageMapping;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.AttachmentTextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

/**
 * 带附件的文本引用消息视图
 */
public class AttachmentTextReplyQuoteView extends TUIReplyQuoteView {
    protected TextView textView;

    public AttachmentTextReplyQuoteView(Context context) {
        super(context);
        // The parent constructor inflates the layout from getLayoutResourceId, which is why the
        // text view can be found right after super.
        textView = findViewById(R.id.text_quote_tv);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.chat_reply_quote_text_layout;
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean data) {
        // Other bean types are ignored, and the view keeps whatever text it had before.
        if (data instanceof AttachmentTextReplyQuoteBean) {
            AttachmentTextReplyQuoteBean quoteTextData = (AttachmentTextReplyQuoteBean) data;
            String text;
            boolean isRevoke = RevokeMessageDbController.getInstance().isRevokeMessage(data.getMessageBean().getGroupId(), data.getMessageBean().getId());
            if (isRevoke) {
                text = JsonResUtil.INSTANCE.getString("message_revoked");
            } else {
                // When this mapping yields null, the deletion check is skipped and the quoted text
                // is shown as is.
                MessageBean sMessage = MessageMapping.getSMessage(data.getMessageBean().getV2TIMMessage().getMessage());
                if (sMessage != null) {
                    MessageBean searchRevokeMessageBy = GroupMessageDbController.getInstance().searchMessageById(sMessage.getGroupId(), sMessage.getMessageId());
                    // A missing stored copy, or one whose custom int is anything other than 1,
                    // counts as not deleted.
                    if (searchRevokeMessageBy != null && searchRevokeMessageBy.getCustomInt1() == 1) {
                        text = JsonResUtil.INSTANCE.getString("message_delete");
                    } else {
                        text = quoteTextData.getText();
                    }
                } else {
                    text = quoteTextData.getText();
                }
            }
            textView.setText(text);
        }
    }
}
