/*
 * Immutable holder of three strings: each is set once in the constructor and returned by its
 * getter, and none is checked for null.
 */
package com.android.twines.app.onesignal;

/**
 * 从通知栏接听的来电：动作、通话频道和来电人
 */
public class CallInAction {
    private final String action;
    private final String groupId;
    private final String fromId;

    public CallInAction(String action, String groupId, String fromId) {
        this.action = action;
        this.groupId = groupId;
        this.fromId = fromId;
    }

    public String getAction() {
        return action;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromId() {
        return fromId;
    }
}
