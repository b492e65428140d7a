/*
 * Holds a group id and message id string pair under an auto-assigned Long key;
 * DeleteMessageBeanDao stores these in the DELETE_MESSAGE_BEAN table.
 */
package com.im.imsdk.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DeleteMessageBean {

    /**
     * Null until inserted, when the DAO writes back the SQLite row id; the table has no unique
     * constraint, so the same group and message pair can be stored twice.
     */
    @Id(autoincrement = true)
    private Long id;
    private String groupId;
    private String messageId;

    public DeleteMessageBean() {
    }

    public DeleteMessageBean(Long id, String groupId, String messageId) {
        this.id = id;
        this.groupId = groupId;
        this.messageId = messageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
