/*
 * Extends BaseSendAttachmentTextBean with user ids and a ReplyMessage; unlike
 * SendAtAttachmentTextBean, its users list starts null, so it must be set before it is read.
 */
package com.im.imsdk.bean.message;

import java.util.List;

public class SendReplyAttachmentTextBean extends BaseSendAttachmentTextBean {

    private List<String> users;
    private ReplyMessage replyMessage;

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public ReplyMessage getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(ReplyMessage replyMessage) {
        this.replyMessage = replyMessage;
    }
}
