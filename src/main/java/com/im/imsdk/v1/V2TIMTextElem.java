/*
 * Reads a message element's text, taking it from the at-element type when the element is one and
 * otherwise casting the element to a plain text element.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;

public class V2TIMTextElem extends V2TIMElem {

    /**
     * 普通文本为文字本身，@ 与回复文本为 {msg, users} 的 JSON
     */
    public String getText() {
        if (getElement() instanceof TextAtElement) {
            return ((TextAtElement) getElement()).getTextContent();
        }
        return ((TextElement) getElement()).getTextContent();
    }
}
