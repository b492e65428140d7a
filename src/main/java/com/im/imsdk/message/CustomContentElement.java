/*
 * Message element holding one free-form custom content string, which is null until set.
 */
package com.im.imsdk.message;

public class CustomContentElement extends MessageBaseElement {

    private String customContent;

    public String getCustomContent() {
        return customContent;
    }

    public void setCustomContent(String customContent) {
        this.customContent = customContent;
    }
}
