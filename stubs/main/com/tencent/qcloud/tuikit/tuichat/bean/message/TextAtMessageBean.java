// Missing part of the app's TUIKit fork: a text message that mentions group members.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class TextAtMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = ((TextAtElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0)).getAtTextContent();
        setExtra(text);
    }

    public String getText() {
        return text;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
