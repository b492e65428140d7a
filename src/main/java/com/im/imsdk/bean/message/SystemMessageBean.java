/*
 * Public-field body of a system notice whose kind is carried in noticeType; there are getters but
 * no setters, so values are filled by assigning the public fields.
 */
package com.im.imsdk.bean.message;

import java.util.List;

/**
 * 系统消息（messageType 6）的消息体
 */
public class SystemMessageBean {

    public int noticeType;
    public String groupId;
    public String fromId;
    public long timeStamp;
    public Long messageId;
    public Long[] messageIds;
    public String leadId;
    public List<String> managerIds;
    public List<UserInfoBean> userInfos;
    public ExtendValue extendValue;

    public int getNoticeType() {
        return noticeType;
    }

    public Long getMessageId() {
        return messageId;
    }

    public Long[] getMessageIds() {
        return messageIds;
    }

    public String getLeadId() {
        return leadId;
    }

    public List<String> getManagerIds() {
        return managerIds;
    }

    public List<UserInfoBean> getUserInfos() {
        return userInfos;
    }

    public ExtendValue getExtendValue() {
        return extendValue;
    }

    /**
     * Only noticeType 12 is treated as a revoke notice here.
     */
    public boolean isRevokeSysMsg() {
        return noticeType == 12;
    }

    /**
     * Gives messageId for a revoke notice and 0 otherwise: noticeType 12 with messageId 500
     * returns 500, noticeType 3 returns 0. A revoke notice whose messageId was never set returns
     * null.
     */
    public Long getRevokeMsgId() {
        return isRevokeSysMsg() ? messageId : Long.valueOf(0L);
    }

    public static class UserInfoBean {
        public String userId;
        public String nickName;
        public String userAlias;
    }

    public static class ExtendValue {
        public String nikeName;
        public String faceUrl;
        public String operatorNickName;
        public String groupName;
        public String groupAvatar;
        public String groupAnnouncement;
    }
}
