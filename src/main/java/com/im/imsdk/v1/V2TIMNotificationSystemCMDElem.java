/*
 * Reads a system command notification from the element held by the V2TIMElem base, casting it to
 * NotificationSystemCMDElement in each getter. When no element is attached, the getters fall back
 * to 0, an empty string and a new empty list.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.NotificationSystemCMDElement;

import java.util.ArrayList;
import java.util.List;

public class V2TIMNotificationSystemCMDElem extends V2TIMElem {

    public int getCustomMessageType() {
        if (getElement() == null) {
            return 0;
        }
        // The cast requires the attached element to be a NotificationSystemCMDElement; any other
        // element type throws ClassCastException here.
        NotificationSystemCMDElement element = (NotificationSystemCMDElement) getElement();
        return element.getCustomMessageType();
    }

    public String getContent() {
        if (getElement() == null) {
            return "";
        }
        NotificationSystemCMDElement element = (NotificationSystemCMDElement) getElement();
        return element.getMessage();
    }

    public List<String> getReceiverList() {
        if (getElement() == null) {
            return new ArrayList<String>();
        }
        NotificationSystemCMDElement element = (NotificationSystemCMDElement) getElement();
        return element.getReceiverList();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("V2TIMCustomContentElem--->")
                .append("content:")
                .append(getContent());
        return stringBuilder.toString();
    }
}
