/*
 * Plain text message element: the constructor fixes type code 1, and the text is stored and
 * returned unchanged.
 */
package com.im.imsdk.message;

/**
 * 文本消息体
 */
public class TextElement extends MessageBaseElement {
    private String textContent;

    public TextElement() {
        setElementType(1);
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }
}
