/*
 * Tips message element: the constructor fixes type code 10000 and the tips text is kept unchanged.
 */
package com.im.imsdk.message;

/**
 * 提示消息体
 */
public class TipsMsgElement extends MessageBaseElement {
    private String tips;

    public TipsMsgElement() {
        setElementType(10000);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
