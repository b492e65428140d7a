/*
 * greenDAO entity for one conversation row, keyed by an auto-increment id and with at most one row
 * per groupID. lastMessage and conversationAtInfoList are stored in String columns through
 * ConversationConvert and ConversationAtConvert, so they persist as JSON text. ConversationManager
 * builds, updates and saves these objects. compareTo sets the list order: pinned first, then by
 * descending orderKey.
 */
package com.im.imsdk.conversation;

import com.im.imsdk.message.Message;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

import java.util.ArrayList;
import java.util.List;

@Entity
public class Conversation implements Comparable<Conversation> {

    /**
     * Null until the first insert, when greenDAO assigns the row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private int conversationType;
    /**
     * The unique index keeps at most one row per groupID, which matches the groupId-keyed cache in
     * ConversationManager.
     */
    @Index(unique = true)
    private String groupID;
    private String groupName;
    private String leadId;
    private String groupFaceUrl;
    private long groupReadSequence;
    /**
     * Sort key for compareTo. ConversationManager sets it once when creating a conversation, from
     * the last message time or the server time, and afterwards only raises it.
     */
    private long orderKey;
    /**
     * Added to ConversationManager.getTotalUnreadCount only for conversations with status 0 and
     * noDisturb off.
     */
    private int unreadMessageCount;
    private long currentReadMaxMessageId;
    /**
     * Persisted as one JSON string in which each message element carries its class name.
     */
    @Convert(converter = ConversationConvert.class, columnType = String.class)
    private Message lastMessage;
    /**
     * Starts as an empty list so @ entries can be appended directly; ConversationManager only
     * appends to it.
     */
    @Convert(converter = ConversationAtConvert.class, columnType = String.class)
    private List<ConversationAtInfo> conversationAtInfoList = new ArrayList<>();
    /**
     * A pinned conversation sorts ahead of every unpinned one, whatever its orderKey.
     */
    private boolean pinned;
    private long ackMsgId;
    private long ackTimeStamp;
    private int customGroupType;
    private int expressionReplyCount;
    /**
     * When true, this conversation's unread count is left out of the total unread count.
     */
    private boolean noDisturb;
    private int markReadNumber;
    private int markUnReadNumber;
    /**
     * ConversationManager sets 0 when a conversation is created or gets a shown message, and 1
     * when it is hidden; only status 0 counts towards the total unread.
     */
    private int status;
    private int groupStatus;
    /**
     * updateLocalConversation overwrites this only with a non-zero id.
     */
    private long inviteJoinMessageId;

    public Conversation() {
    }

    /**
     * Sets every field from its arguments in declaration order; unlike the field initializer, it
     * keeps conversationAtInfoList as passed, which may be null.
     */
    public Conversation(Long id, int conversationType, String groupID, String groupName, String leadId, String groupFaceUrl, long groupReadSequence, long orderKey, int unreadMessageCount, long currentReadMaxMessageId, Message lastMessage, List<ConversationAtInfo> conversationAtInfoList, boolean pinned, long ackMsgId, long ackTimeStamp, int customGroupType, int expressionReplyCount, boolean noDisturb, int markReadNumber, int markUnReadNumber, int status, int groupStatus, long inviteJoinMessageId) {
        this.id = id;
        this.conversationType = conversationType;
        this.groupID = groupID;
        this.groupName = groupName;
        this.leadId = leadId;
        this.groupFaceUrl = groupFaceUrl;
        this.groupReadSequence = groupReadSequence;
        this.orderKey = orderKey;
        this.unreadMessageCount = unreadMessageCount;
        this.currentReadMaxMessageId = currentReadMaxMessageId;
        this.lastMessage = lastMessage;
        this.conversationAtInfoList = conversationAtInfoList;
        this.pinned = pinned;
        this.ackMsgId = ackMsgId;
        this.ackTimeStamp = ackTimeStamp;
        this.customGroupType = customGroupType;
        this.expressionReplyCount = expressionReplyCount;
        this.noDisturb = noDisturb;
        this.markReadNumber = markReadNumber;
        this.markUnReadNumber = markUnReadNumber;
        this.status = status;
        this.groupStatus = groupStatus;
        this.inviteJoinMessageId = inviteJoinMessageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getConversationType() {
        return conversationType;
    }

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public long getGroupReadSequence() {
        return groupReadSequence;
    }

    public void setGroupReadSequence(long groupReadSequence) {
        this.groupReadSequence = groupReadSequence;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public long getCurrentReadMaxMessageId() {
        return currentReadMaxMessageId;
    }

    public void setCurrentReadMaxMessageId(long currentReadMaxMessageId) {
        this.currentReadMaxMessageId = currentReadMaxMessageId;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    public List<ConversationAtInfo> getConversationAtInfoList() {
        return conversationAtInfoList;
    }

    public void setConversationAtInfoList(List<ConversationAtInfo> conversationAtInfoList) {
        this.conversationAtInfoList = conversationAtInfoList;
    }

    public boolean getPinned() {
        return pinned;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long getAckMsgId() {
        return ackMsgId;
    }

    public void setAckMsgId(long ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    public long getAckTimeStamp() {
        return ackTimeStamp;
    }

    public void setAckTimeStamp(long ackTimeStamp) {
        this.ackTimeStamp = ackTimeStamp;
    }

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }

    public int getExpressionReplyCount() {
        return expressionReplyCount;
    }

    public void setExpressionReplyCount(int expressionReplyCount) {
        this.expressionReplyCount = expressionReplyCount;
    }

    public boolean getNoDisturb() {
        return noDisturb;
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public int getMarkReadNumber() {
        return markReadNumber;
    }

    public void setMarkReadNumber(int markReadNumber) {
        this.markReadNumber = markReadNumber;
    }

    public int getMarkUnReadNumber() {
        return markUnReadNumber;
    }

    public void setMarkUnReadNumber(int markUnReadNumber) {
        this.markUnReadNumber = markUnReadNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public long getInviteJoinMessageId() {
        return inviteJoinMessageId;
    }

    public void setInviteJoinMessageId(long inviteJoinMessageId) {
        this.inviteJoinMessageId = inviteJoinMessageId;
    }

    /** Pinned conversations first, then the newest (highest order key) first. */
    @Override
    public int compareTo(Conversation other) {
        // A pinned this against an unpinned other returns -1, so the pinned one comes first even
        // with a smaller orderKey.
        if (pinned != other.pinned) return pinned ? -1 : 1;
        // Arguments are swapped so larger keys come first: this 200 and other 100 gives
        // Long.compare(100, 200) = -1. Long.compare also avoids the overflow that subtracting two
        // longs could cause.
        return Long.compare(other.orderKey, orderKey);
    }
}
