/*
 * Serializable friend group: a name, a stored member count and a user ID list. getUserIDList hands
 * out the live list, and addUserID does not touch userCount.
 */
package com.im.imsdk.relationship;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 好友分组
 */
public class FriendGroup implements Serializable {
    /**
     * 分组名
     */
    private String groupName;
    /**
     * 分组成员数量
     */
    private int userCount;
    /**
     * 分组的用户 id 列表
     */
    private List<String> userIDList = new ArrayList<>();

    public String getGroupName() {
        return groupName;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<String> getUserIDList() {
        return userIDList;
    }

    /**
     * Null or empty IDs are skipped; duplicates are kept.
     */
    protected void addUserID(String userID) {
        if (!TextUtils.isEmpty(userID)) {
            userIDList.add(userID);
        }
    }
}
