/*
 * Holds quick-reply emoji content either locally or in an attached QuickReplyEmojiElement. When
 * the V2TIMElem base holds no element, get and set use the local content field; once an element is
 * attached, both go to that element instead.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.QuickReplyEmojiElement;

public class V2TIMQuickReplyEmojiElem extends V2TIMElem{

    private String content;

    public V2TIMQuickReplyEmojiElem() {

    }

    public String getContent() {
        if (getElement() == null) {
            // With no element attached, this returns null until setContent has been called.
            return content;
        }
        QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement) getElement();
        return quickReplyEmojiElement.getContent();
    }

    public void setContent(String content) {
        if (getElement() == null) {
            this.content = content;
        } else {
            QuickReplyEmojiElement quickReplyEmojiElement = (QuickReplyEmojiElement) getElement();
            quickReplyEmojiElement.setContent(content);
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("V2TIMTextElem--->")
                .append("text:")
                .append(getContent());
        return stringBuilder.toString();
    }
}
