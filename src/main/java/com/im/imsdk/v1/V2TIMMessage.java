/*
 * Wraps an SDK Message and reads its ID, group, sender, time and elements, wrapping each kind of
 * element in the matching V2TIMElem subclass. The typed getters share one lookup that returns the
 * first element of the wanted class. getAttachmentTextElem instead picks an element by position,
 * for mixed content. Two exclusion flags live on the wrapper, and only the last-message flag is
 * also written into the Message.
 */
package com.im.imsdk.v1;

import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.message.CustomContentElement;
import com.im.imsdk.message.GroupTipsElement;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.InvitationElement;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.NotificationSystemCMDElement;
import com.im.imsdk.message.NotificationSystemElement;
import com.im.imsdk.message.QuickReplyEmojiElement;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.TipsMsgElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.message.FileElement;

import java.io.Serializable;

/**
 * V2TIM 风格的消息，包装 SDK 的 Message
 */
public class V2TIMMessage implements Serializable {

    /**
     * Not final: V2TIMMessageManager.sendMessage swaps in the Message returned after a successful
     * send.
     */
    private Message message;
    /**
     * Kept on the wrapper only; nothing here copies it into the Message.
     */
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    public V2TIMMessage() {
        // The no-argument form starts from an empty Message.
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

    /**
     * Returns the same value as getSender, the sender's user ID.
     */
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
        // False when the sender ID is null; otherwise compared with the user ID that MyUserInfo
        // holds at call time.
        return message.getSenderUserID() != null && message.getSenderUserID().equals(MyUserInfo.getInstance().getUserId());
    }

    public int getElemType() {
        // Reports the type of the first element only, and 0 for a message with no elements. For
        // elements [text, image], it returns the text element's type.
        return message.getMessageBaseElements().isEmpty() ? 0 : message.getMessageBaseElements().get(0).getElementType();
    }

    public void setLocalCustomInt(int localCustomInt, boolean save) {
        // The save flag is passed straight through to Message.setLocalCustomNumber.
        message.setLocalCustomNumber(localCustomInt, save);
    }

    /**
     * Scans the elements in order and binds the first one that is an instance of elementClass to
     * the given wrapper. With no match it returns null, so each typed getter below may return
     * null. Subclass instances count as matches because of isInstance.
     */
    private <T extends V2TIMElem> T elem(Class<? extends MessageBaseElement> elementClass, T v2Elem) {
        for (MessageBaseElement element : message.getMessageBaseElements()) {
            if (elementClass.isInstance(element)) {
                v2Elem.setElement(element);
                return v2Elem;
            }
        }
        return null;
    }

    public V2TIMFileElem getFileElem() {
        return elem(FileElement.class, new V2TIMFileElem());
    }

    public V2TIMVideoElem getVideoElem() {
        return elem(VideoElement.class, new V2TIMVideoElem());
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return elem(GroupTipsElement.class, new V2TIMGroupTipsElem());
    }

    public V2TIMCustomContentElem getCustomContentElem() {
        return elem(CustomContentElement.class, new V2TIMCustomContentElem());
    }

    public V2TIMTipsElem getTipsElem() {
        return elem(TipsMsgElement.class, new V2TIMTipsElem());
    }

    /**
     * 图文混合消息的第 index 个元素
     */
    public V2TIMElem getAttachmentTextElem(int index) {
        // Picks by position: for elements [text, image], index 1 gives a V2TIMImageElem and index
        // 0 a V2TIMTextElem. The index must lie within the element list.
        MessageBaseElement element = message.getMessageBaseElements().get(index);
        V2TIMElem v2Elem;
        if (element instanceof ImageElement) {
            v2Elem = new V2TIMImageElem();
        } else if (element instanceof VideoElement) {
            v2Elem = new V2TIMVideoElem();
        } else if (element instanceof FileElement) {
            v2Elem = new V2TIMFileElem();
        } else if (element instanceof TextElement || element instanceof TextAtElement) {
            v2Elem = new V2TIMTextElem();
        } else {
            v2Elem = new V2TIMElem();
        }
        // The wrapper holds the same element object as the Message, so changes through it, such as
        // V2TIMFileElem.setFileSize, reach the message.
        v2Elem.setElement(element);
        return v2Elem;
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

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
        // Also stored on the Message through setNoShowInConversationLastMsg, so the Message
        // carries the flag as well.
        message.setNoShowInConversationLastMsg(excludedFromLastMessage);
    }
}
