// Missing part of the app's TUIKit fork: a text reply that quotes an earlier message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.bean.message.ReplyMessage;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class ReplyMessageBean extends TUIMessageBean {
    private ReplyMessage replyMessage;
    private TUIMessageBean contentMessageBean;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        TextAtElement element = (TextAtElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0);
        String text = element.getAtTextContent();
        setExtra(text);
        com.im.imsdk.bean.message.ReplyMessageBean reply = GsonUtil.jsonToBean(element.getTextContent(), com.im.imsdk.bean.message.ReplyMessageBean.class);
        replyMessage = reply == null ? null : reply.getReplyMessage();
        contentMessageBean = ChatMessageBuilder.buildTextMessage(text);
    }

    /** The quoted message as the server sent it: id, sender, type and text. */
    public ReplyMessage getReplyMessage() {
        return replyMessage;
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
