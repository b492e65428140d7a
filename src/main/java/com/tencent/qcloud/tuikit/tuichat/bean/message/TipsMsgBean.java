/*
 * Wraps a tips message. onProcessMessage reads the tips text from the tips element and stores it
 * as the extra that onGetDisplayString returns, and quoting uses the text quote bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class TipsMsgBean extends TUIMessageBean {
    private String tips;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTipsElem() != null){
            tips = v2TIMMessage.getTipsElem().getTips();
        }
        // Without a tips element, tips keeps its prior value (null on a new bean) and is still
        // written to the extra.
        setExtra(tips);
    }

    //获取显示内容
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
