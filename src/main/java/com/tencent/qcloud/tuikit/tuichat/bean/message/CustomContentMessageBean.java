/*
 * Turns a custom-content IM message into a one-line preview string stored as the bean's extra,
 * which onGetDisplayString returns. onProcessMessage must run first. It copies the raw content and
 * parses it as JSON whose "customContent" field holds a second JSON text. The inner "businessID"
 * then picks the preview.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.android.twines.app.util.CacheUtil;
import com.android.twines.app.util.EmojiUtil;
import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContentMessageBean extends TUIMessageBean {
    /**
     * Raw JSON text from the custom content element. When the element is absent it is not
     * reassigned, so it keeps whatever value it held before.
     */
    private String content;

    @Override
    public String onGetDisplayString() {
        // Returns the preview chosen in onProcessMessage rather than content, so callers see a
        // label instead of raw JSON.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getCustomContentElem() != null) {
            content = v2TIMMessage.getCustomContentElem().getContent();
        }
        try {
            // Two-level parse: the outer object's "customContent" is a string that is parsed
            // again. A missing field or bad JSON at either level jumps to the catch and leaves the
            // extra unchanged.
            JSONObject object = new JSONObject(content);
            String customContent = object.getString("customContent");
            JSONObject object1 = new JSONObject(customContent);
            String businessID = object1.getString("businessID");
            switch (businessID) {
                case "steady_message_emoji":
                    int index = object1.getInt("index");
                    FaceBean faceBean = null;
                    // Bounds check on the face list: an index of -1 or one past the end gives no
                    // face, and the code falls back to the generic emoji label.
                    if (index >= 0 && index < EmojiUtil.INSTANCE.getFaceList().size()) {
                        faceBean = EmojiUtil.INSTANCE.getFaceList().get(index);
                    }
                    // Example: index 2 with language "zh-Hans" yields "[" + cnName + "]". Any
                    // language other than the two Chinese tags uses the English name.
                    if (faceBean != null) {
                        // Show the emoji name in the current app language
                        switch (CacheUtil.INSTANCE.getLanguage()) {
                            case "zh-Hant":
                                setExtra("[" + faceBean.getTcName() + "]");
                                break;
                            case "zh-Hans":
                                setExtra("[" + faceBean.getCnName() + "]");
                                break;
                            default:
                                setExtra("[" + faceBean.getEnName() + "]");
                                break;
                        }
                    } else {
                        setExtra(JsonResUtil.INSTANCE.getString("custom_emoji"));
                    }
                    break;
                case "steady_message_voicecall":
                    setExtra(JsonResUtil.INSTANCE.getString("custom_call_voice"));
                    break;
                case "message_videocall":
                    setExtra(JsonResUtil.INSTANCE.getString("custom_call_video"));
                    break;
                case "steady_message_friend_list_changed":
                    setExtra(JsonResUtil.INSTANCE.getString("already_a_friend"));
                    break;
                case "Twinse_CustomMessage_Gift":
                    setExtra(JsonResUtil.INSTANCE.getString("custom_gift"));
                    break;
                default:
                    // Unknown business IDs show the whole raw JSON content as the preview.
                    setExtra(content);
                    break;
            }
        } catch (JSONException e) {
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
        // Quoted replies to this message are rendered with the text quote bean.
        return TextReplyQuoteBean.class;
    }
}
