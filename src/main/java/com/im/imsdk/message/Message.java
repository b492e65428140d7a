/*
 * SDK-level chat message holding identifiers, sender details, type and status codes, timing,
 * forward, revoke and delete markers, and lists of content elements and at-mentions. Ordering uses
 * serverTime alone, so sorting a list of messages puts the earliest server time first.
 * setLocalCustomNumber can pass its value on to MessageCenter, and getMessageKey copies a few
 * fields into a new MessageKey.
 */
package com.im.imsdk.message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SDK 层消息，由 MessageMapping 与存库的 MessageBean 相互转换
 */
public class Message implements Serializable, Comparable<Message> {

    /**
     * Values for messageType: 1 for one-to-one chats and 2 for group chats; the setter accepts any
     * other int without complaint.
     */
    public static final int MESSAGE_TYPE_C2C = 1;
    public static final int MESSAGE_TYPE_GROUP = 2;

    /**
     * msgID and localMsgId are separate strings, and getMessageKey copies only msgID.
     */
    private String msgID;
    private String localMsgId;
    private String groupID;
    private String senderUserID;
    private String nickName;
    private String faceUrl;
    private String platform;
    private int messageType;
    private int messageStatus;
    /**
     * originalMessage and its integer type are stored as given and are not parsed here.
     */
    private String originalMessage;
    private int originalMessageType;
    /**
     * serverTime drives getTimestamp, compareTo and getMessageKey, while clientTime feeds none of
     * them.
     */
    private long serverTime;
    private long clientTime;
    private int readNum;
    private boolean forward;
    private String forwardFromGroupId;
    private boolean noShowMsg;
    private boolean noShowInConversationLastMsg;
    private boolean localDeleted;
    private boolean revokeSysMsg;
    /**
     * Revoke and delete details use a boxed Long and a Long array, so they read null when unset,
     * unlike the primitive flags, which read false.
     */
    private Long revokeMsgId;
    private Long revokeTime;
    private boolean deleteMsgSystem;
    private Long[] deleteMsgIds;
    private boolean groupMemberChanges;
    /**
     * The getter keeps the field name isMessageSender, while the setter is named
     * setIsMessageSender.
     */
    private boolean isMessageSender;
    private int localCustomNumber;
    /**
     * Both lists are created with the object and have no setter, so the getters never return null.
     * They return the live lists, so changes made through them alter this message.
     */
    private List<MessageBaseElement> messageBaseElements = new ArrayList<>();
    private List<MessageAtInfo> messageGroupAtInfoList = new ArrayList<>();

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getLocalMsgId() {
        return localMsgId;
    }

    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getOriginalMessage() {
        return originalMessage;
    }

    public void setOriginalMessage(String originalMessage) {
        this.originalMessage = originalMessage;
    }

    public int getOriginalMessageType() {
        return originalMessageType;
    }

    public void setOriginalMessageType(int originalMessageType) {
        this.originalMessageType = originalMessageType;
    }

    /**
     * Same value as getServerTime; clientTime is never used here.
     */
    public long getTimestamp() {
        return serverTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getClientTime() {
        return clientTime;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public boolean isForward() {
        return forward;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
    }

    public String getForwardFromGroupId() {
        return forwardFromGroupId;
    }

    public void setForwardFromGroupId(String forwardFromGroupId) {
        this.forwardFromGroupId = forwardFromGroupId;
    }

    public boolean isNoShowMsg() {
        return noShowMsg;
    }

    public void setNoShowMsg(boolean noShowMsg) {
        this.noShowMsg = noShowMsg;
    }

    public boolean isNoShowInConversationLastMsg() {
        return noShowInConversationLastMsg;
    }

    public void setNoShowInConversationLastMsg(boolean noShowInConversationLastMsg) {
        this.noShowInConversationLastMsg = noShowInConversationLastMsg;
    }

    public boolean isLocalDeleted() {
        return localDeleted;
    }

    public void setLocalDeleted(boolean localDeleted) {
        this.localDeleted = localDeleted;
    }

    public boolean isRevokeSysMsg() {
        return revokeSysMsg;
    }

    public void setRevokeSysMsg(boolean revokeSysMsg) {
        this.revokeSysMsg = revokeSysMsg;
    }

    public Long getRevokeMsgId() {
        return revokeMsgId;
    }

    public void setRevokeMsgId(Long revokeMsgId) {
        this.revokeMsgId = revokeMsgId;
    }

    public Long getRevokeTime() {
        return revokeTime;
    }

    public void setRevokeTime(Long revokeTime) {
        this.revokeTime = revokeTime;
    }

    public boolean isDeleteMsgSystem() {
        return deleteMsgSystem;
    }

    public void setDeleteMsgSystem(boolean deleteMsgSystem) {
        this.deleteMsgSystem = deleteMsgSystem;
    }

    public Long[] getDeleteMsgIds() {
        return deleteMsgIds;
    }

    /**
     * Stores the caller's array itself, so later writes to that array show through
     * getDeleteMsgIds.
     */
    public void setDeleteMsgIds(Long[] deleteMsgIds) {
        this.deleteMsgIds = deleteMsgIds;
    }

    public boolean isGroupMemberChanges() {
        return groupMemberChanges;
    }

    public void setGroupMemberChanges(boolean groupMemberChanges) {
        this.groupMemberChanges = groupMemberChanges;
    }

    public boolean isMessageSender() {
        return isMessageSender;
    }

    public void setIsMessageSender(boolean isMessageSender) {
        this.isMessageSender = isMessageSender;
    }

    public int getLocalCustomNumber() {
        return localCustomNumber;
    }

    /**
     * save 为 true 时同时写入本地消息库
     */
    public void setLocalCustomNumber(int localCustomNumber, boolean save) {
        // The field is updated first, so it holds the new value whether or not save is requested.
        this.localCustomNumber = localCustomNumber;
        if (save) {
            // Hands this message and the value to the MessageCenter singleton, which does the
            // storing.
            MessageCenter.getInstance().setLocalCustomNumber(this, localCustomNumber);
        }
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements;
    }

    public void addElement(MessageBaseElement element) {
        messageBaseElements.add(element);
    }

    public List<MessageAtInfo> getMessageGroupAtInfoList() {
        return messageGroupAtInfoList;
    }

    public MessageKey getMessageKey() {
        // A new MessageKey is built on each call from groupID, msgID, nickName, faceUrl and
        // serverTime; setNikeName is the key's own spelling.
        MessageKey messageKey = new MessageKey();
        messageKey.setGroupID(groupID);
        messageKey.setMessageID(msgID);
        messageKey.setNikeName(nickName);
        messageKey.setFaceUrl(faceUrl);
        messageKey.setServerTime(serverTime);
        return messageKey;
    }

    @Override
    public int compareTo(Message other) {
        // Long.compare avoids the wrap-around that subtraction can cause, as in Long.MIN_VALUE
        // minus 1. Two different messages with equal serverTime compare as 0, so this ordering
        // does not match equals.
        return Long.compare(serverTime, other.serverTime);
    }
}
