/*
 * Extends BaseSendAttachmentTextBean with a list of user ids that starts as an empty ArrayList
 * rather than null, so callers can add to it at once.
 */
package com.im.imsdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class SendAtAttachmentTextBean extends BaseSendAttachmentTextBean {

    private List<String> users = new ArrayList<>();

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
