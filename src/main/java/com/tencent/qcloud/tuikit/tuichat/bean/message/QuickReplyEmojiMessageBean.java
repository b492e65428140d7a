/*
 * Wraps a quick-reply emoji message. onProcessMessage copies the emoji element's content and
 * mirrors it into the extra that onGetDisplayString returns, and quoting the message uses the text
 * quote bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class QuickReplyEmojiMessageBean extends TUIMessageBean {
    private String content;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getQuickReplyEmojiElement() != null) {
            content = v2TIMMessage.getQuickReplyEmojiElement().getContent();
        }
        // Without a quick-reply element, content keeps its previous value (null on a fresh bean),
        // and that value is still copied to the extra.
        setExtra(this.content);
    }


    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
