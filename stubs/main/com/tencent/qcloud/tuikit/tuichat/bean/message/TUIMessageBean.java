// Missing part of the app's TUIKit fork: the chat's view of one IM message, filled from the SDK's V2TIMMessage by each subclass.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.mapping.MessageTypeMapping;
import com.im.imsdk.message.Message;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = 6;

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;
    private boolean read;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** Takes the message and lets the subclass read its elements. */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        status = v2TIMMessage.getMessage().getMessageStatus();
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage.getMsgID();
    }

    public String getGroupId() {
        return v2TIMMessage.getGroupID();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    public String getUserId() {
        return v2TIMMessage.getSender();
    }

    public String getNickName() {
        return v2TIMMessage.getNickName();
    }

    public void setNickName(String nickName) {
        v2TIMMessage.getMessage().setNickName(nickName);
    }

    public String getFaceUrl() {
        return v2TIMMessage.getMessage().getFaceUrl();
    }

    public void setFaceUrl(String faceUrl) {
        v2TIMMessage.getMessage().setFaceUrl(faceUrl);
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** Milliseconds. */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return v2TIMMessage.getMessage().getMessageType() == Message.MESSAGE_TYPE_GROUP;
    }

    public boolean isNoShowMsg() {
        return v2TIMMessage.getMessage().isNoShowMsg();
    }

    public int getReadNum() {
        return v2TIMMessage.getMessage().getReadNum();
    }

    /** The business message type (0 text, 1 image, 2 file, 3 voice, 4 video, 7 reply, 8 @, ...). */
    public int getElemType() {
        return MessageTypeMapping.getSMessageType(v2TIMMessage.getElemType());
    }

    public String getContent() {
        return extra;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        v2TIMMessage.getMessage().setMessageStatus(status);
    }
}
