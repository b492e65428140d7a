/*
 * Carries a count of unread group applications as a long, 0 until set.
 */
package com.im.imsdk.group;

public class GroupApplicationResult {

    private long unreadCount;

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }
}
