/*
 * Serializable holder of a member's user id and shutUpTime. The class offers getters but no
 * setters.
 */
package com.im.imsdk.group;

import java.io.Serializable;

public class GroupMemberInfoChangeItem implements Serializable {
    private String userID;
    private long shutUpTime;

    public GroupMemberInfoChangeItem() {

    }

    public String getUserID() {
        return userID;
    }

    public long getShutUpTime() {
        return shutUpTime;
    }
}
