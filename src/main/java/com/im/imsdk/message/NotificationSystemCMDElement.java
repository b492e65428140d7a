/*
 * Message element for a system command notification: a custom integer type, a text payload and a
 * list of receiver IDs. It inherits the element type from MessageBaseElement and, unlike
 * NotificationSystemElement, has no flag for hiding the message.
 */
package com.im.imsdk.message;

import java.util.List;

public class NotificationSystemCMDElement extends MessageBaseElement {

    private int customMessageType;
    private String message;
    private List<String> receiverList;

    public int getCustomMessageType() {
        return customMessageType;
    }

    public void setCustomMessageType(int customMessageType) {
        this.customMessageType = customMessageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getReceiverList() {
        return receiverList;
    }

    public void setReceiverList(List<String> receiverList) {
        this.receiverList = receiverList;
    }
}
