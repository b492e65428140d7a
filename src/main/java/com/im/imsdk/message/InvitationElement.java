/*
 * Reads invitation fields from the stored JSON string on demand. Every getter parses the string
 * again and picks out one key, so nothing is cached and a new invitationMessage takes effect at
 * once.
 */
package com.im.imsdk.message;

import org.json.JSONObject;

/**
 * 邀请消息体，invitationMessage 为服务器下发的 JSON
 */
public class InvitationElement extends MessageBaseElement {

    private String invitationMessage;

    public String getInvitationMessage() {
        return invitationMessage;
    }

    public void setInvitationMessage(String invitationMessage) {
        this.invitationMessage = invitationMessage;
    }

    /**
     * Unparseable or null text produces an empty object instead of an exception, so the getters
     * then return "" or 0.
     */
    private JSONObject json() {
        try {
            return new JSONObject(invitationMessage);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * optString returns "" when the key is absent, never null.
     */
    public String getContent() {
        return json().optString("content");
    }

    /**
     * optLong returns 0 for a missing or non-numeric key, and the result is boxed into a Long that
     * is never null; for {"postId":12} this returns 12.
     */
    public Long getPostId() {
        return json().optLong("postId");
    }

    public Long getAuthorUserId() {
        return json().optLong("authorUserId");
    }

    public String getImUserId() {
        return json().optString("imUserId");
    }

    public String getAvatar() {
        return json().optString("avatar");
    }

    public String getNickName() {
        return json().optString("nickName");
    }

    public String getImage() {
        return json().optString("image");
    }
}
