package com.im.imsdk.v1;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.NotificationSystemCMDElement;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.QuickReplyEmojiElement;

import java.io.Serializable;

/**
 * V2TIM 风格的消息，包装 SDK 的 Message
 */
public class V2TIMMessage implements Serializable {

    private Message message;

    public V2TIMMessage() {
        this(new Message());
    }

    public V2TIMMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getMsgID() {
        return message.getMsgID();
    }

    public String getGroupID() {
        return message.getGroupID();
    }

    public String getSender() {
        return message.getSenderUserID();
    }

    public String getUserID() {
        return message.getSenderUserID();
    }

    public String getNickName() {
        return message.getNickName();
    }

    public long getTimestamp() {
        return message.getTimestamp();
    }

    public boolean isSelf() {
        return message.getSenderUserID() != null && message.getSenderUserID().equals(MyUserInfo.getInstance().getUserId());
    }

    public int getElemType() {
        return message.getMessageBaseElements().isEmpty() ? 0 : message.getMessageBaseElements().get(0).getElementType();
    }

    public void setLocalCustomInt(int localCustomInt, boolean save) {
        message.setLocalCustomNumber(localCustomInt, save);
    }

    private <T extends V2TIMElem> T elem(Class<? extends MessageBaseElement> elementClass, T v2Elem) {
        for (MessageBaseElement element : message.getMessageBaseElements()) {
            if (elementClass.isInstance(element)) {
                v2Elem.setElement(element);
                return v2Elem;
            }
        }
        return null;
    }

    public V2TIMInvitationElem getInvitationElem() {
        return elem(InvitationElement.class, new V2TIMInvitationElem());
    }

    public V2TIMQuickReplyEmojiElem getQuickReplyEmojiElement() {
        return elem(QuickReplyEmojiElement.class, new V2TIMQuickReplyEmojiElem());
    }

    public V2TIMNotificationSystemElem getNotificationSystemElem() {
        return elem(NotificationSystemElement.class, new V2TIMNotificationSystemElem());
    }

    public V2TIMNotificationSystemCMDElem getNotificationSystemCMDElem() {
        return elem(NotificationSystemCMDElement.class, new V2TIMNotificationSystemCMDElem());
    }
}
