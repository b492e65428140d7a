/*
 * Returns the tips text of the wrapped element, cast to a tips element.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.TipsMsgElement;

public class V2TIMTipsElem extends V2TIMElem {

    public String getTips() {
        return ((TipsMsgElement) getElement()).getTips();
    }
}
