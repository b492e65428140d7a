/*
 * Returns the custom content string of the wrapped element, which it casts to
 * CustomContentElement.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.CustomContentElement;

public class V2TIMCustomContentElem extends V2TIMElem {

    public String getContent() {
        return ((CustomContentElement) getElement()).getCustomContent();
    }
}
