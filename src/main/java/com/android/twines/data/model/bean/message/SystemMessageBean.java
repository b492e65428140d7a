/*
 * Plain holder for one system message that SystemMessageBeanDao stores with systemMessageId as the
 * row key. Fields are set either through the six-argument constructor in column order or through
 * the setters.
 */
package com.android.twines.data.model.bean.message;

/**
 * 系统消息，由 SystemMessageBeanDao 按 systemMessageId 存取
 */
public class SystemMessageBean {

    //系统消息id
    private Long systemMessageId;
    //消息内容
    private String content;
    //消息图片
    private String picture;
    //创建时间
    private String creationDate;
    //跳转类型，见 SystemMessageJumpType
    private int jumpType;
    //跳转链接
    private String link;

    /**
     * Argument order matches the SystemMessageBeanDao columns, which readEntity relies on.
     */
    public SystemMessageBean(Long systemMessageId, String content, String picture, String creationDate, int jumpType,
            String link) {
        this.systemMessageId = systemMessageId;
        this.content = content;
        this.picture = picture;
        this.creationDate = creationDate;
        this.jumpType = jumpType;
        this.link = link;
    }

    /**
     * Leaves jumpType at 0 and every other field null, to be filled through the setters.
     */
    public SystemMessageBean() {
    }

    /**
     * Null until assigned; the DAO treats null as having no key and fills in the row id after
     * insert.
     */
    public Long getSystemMessageId() {
        return systemMessageId;
    }

    public void setSystemMessageId(Long systemMessageId) {
        this.systemMessageId = systemMessageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
