/*
 * Message element holding one string of quick-reply emoji content.
 */
package com.im.imsdk.message;

public class QuickReplyEmojiElement extends MessageBaseElement {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
