/*
 * Reads a system notification the same way: each getter casts the base class's element to
 * NotificationSystemElement and forwards to it, returning 0, an empty string or a new empty list
 * when no element is attached.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.NotificationSystemElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMNotificationSystemElem  extends V2TIMElem{


    //notification subtype
    public int getCustomMessageType() {
        if (getElement() == null) {
            return 0;
        }
        NotificationSystemElement element = (NotificationSystemElement) getElement();
        return element.getCustomMessageType();
    }

    //notification msg
    public String getContent() {
        if (getElement() == null) {
            return "";
        }
        NotificationSystemElement element = (NotificationSystemElement) getElement();
        return element.getMessage();
    }

    //notification receiver list
    public List<String> getReceiverList() {
        if (getElement() == null) {
            // A new list is built on each call, so a caller can modify it without touching any
            // shared state.
            return new ArrayList<String>();
        }
        NotificationSystemElement element = (NotificationSystemElement) getElement();
        return element.getReceiverList();
    }




    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text carries only the content, not the subtype or the receiver list.
        stringBuilder.append("V2TIMNotificationSystemElem--->")
                .append("content:")
                .append(getContent());

        return stringBuilder.toString();

    }
}
