/*
 * Carries a friend-setting change for one user: the user ID, an integer type and an optional
 * alias. ID and type are final, and the two-argument constructor leaves the alias null; the
 * three-argument one delegates to it before setting the alias.
 */
package com.im.imsdk.message;

/**
 * 好友设置变更（type 的含义由发送方决定），通过 eventViewModel 在页面间传递
 */
public class SyncFriendSetBean {

    private final String imUserId;
    private final int type;
    private String userAlias;

    public SyncFriendSetBean(String imUserId, int type) {
        this.imUserId = imUserId;
        this.type = type;
    }

    public SyncFriendSetBean(String imUserId, int type, String userAlias) {
        this(imUserId, type);
        this.userAlias = userAlias;
    }

    public String getImUserId() {
        return imUserId;
    }

    public int getType() {
        return type;
    }

    public String getUserAlias() {
        return userAlias;
    }
}
