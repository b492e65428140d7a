/*
 * Turns a quoted message's elements into one preview string for a reply. onProcessReplyQuoteBean
 * walks the elements, gathers a localized label for each picture, video or file, and then appends
 * the text. getText returns the result, which is shown by the view class that
 * getReplyQuoteViewClass names.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.AttachmentTextReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

import java.util.List;

public class AttachmentTextReplyQuoteBean extends TUIReplyQuoteBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        StringBuilder stringBuilder = new StringBuilder();
        List<MessageBaseElement> elementList = messageBean.getV2TIMMessage().getMessage().getMessageBaseElements();
        // Each text or mention element overwrites this, so only the last one's content is kept. It
        // stays empty when the message has no text.
        String text = "";

        for(int i = 0; i < elementList.size(); i++) {
            MessageBaseElement element = elementList.get(i);
            // Element types: 1 text, 3 picture, 5 video, 6 file, 11/12 text with mentions
            switch(element.getElementType()){
                case 1:
                    TextElement textElement = (TextElement) element;
                    text = textElement.getTextContent();
                    break;
                // Types 11 and 12 are cast to TextAtElement and read through getAtTextContent
                // instead of getTextContent.
                case 11:
                case 12:
                    TextAtElement textAtElement = (TextAtElement) element;
                    text = textAtElement.getAtTextContent();
                    break;
                case 3:
                    stringBuilder.append(JsonResUtil.INSTANCE.getString("picture_extra"));
                    break;
                case 5:
                    stringBuilder.append(  JsonResUtil.INSTANCE.getString("video_extra"));
                    break;
                case 6:
                    stringBuilder.append(JsonResUtil.INSTANCE.getString("file_extra"));
                    break;
                default:
                    break;
            }
        }

        // The text goes after every label, wherever its element sat. For example, a picture
        // followed by the text 'hi' gives the picture label and then 'hi'.
        stringBuilder.append(text);
        this.text = stringBuilder.toString();
    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return AttachmentTextReplyQuoteView.class;
    }
}
