/*
 * Base bean for message elements; every element subclass shown here extends it and inherits its
 * one integer element type, next to a shared video constant.
 */
package com.im.imsdk.message;

/**
 * 消息体基类，elementType 见 MessageElemTypeMapping
 */
public class MessageBaseElement {

    public static final int UUID_TYPE_VIDEO = 3;

    private int elementType;

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }
}
