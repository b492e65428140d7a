/*
 * Builds the preview string for custom-content messages shown as tips, using the same two-level
 * JSON parse as the regular custom content bean but with coarser labels. onProcessMessage stores
 * the raw content and sets the extra, which onGetDisplayString returns.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContentTipBean extends TUIMessageBean {
    private String content;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomContentElem() != null) {
            content = v2TIMMessage.getCustomContentElem().getContent();
        }
        try {
            JSONObject object = new JSONObject(content);
            String customContent = object.getString("customContent");
            JSONObject object1 = new JSONObject(customContent);
            String businessID = object1.getString("businessID");
            switch (businessID) {
                case "steady_message_emoji":
                    // Emoji tips always get the generic label; the face index is not read here.
                    setExtra(JsonResUtil.INSTANCE.getString("custom_emoji"));

                    break;
                case "steady_message_voicecall":
                    setExtra(JsonResUtil.INSTANCE.getString("custom_call_voice"));
                    break;
                case "message_videocall":
                    setExtra(JsonResUtil.INSTANCE.getString("custom_call_video"));
                    break;
                case "steady_message_friend_list_changed":
                    // Friend-list changes show the generic system-message label here.
                    setExtra(JsonResUtil.INSTANCE.getString("system_msg"));
                    break;
                default:
                    // Any other business ID shows the raw JSON content, and that includes gift
                    // messages, since this switch has no gift case.
                    setExtra(content);
                    break;
            }
        } catch (JSONException e) {
            // A parse failure only logs, so the extra keeps its earlier value.
            e.printStackTrace();
        }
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
