/*
 * Exposes the fields of a post-invitation message by reading the element stored in the base
 * V2TIMElem and casting it to InvitationElement. Each getter checks for a missing element first
 * and returns a fixed default in that case, so a caller never needs its own null check on the
 * element.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.InvitationElement;

public class V2TIMInvitationElem extends V2TIMElem{

    /**
     * 获取帖子详情。
     *
     * @return String
     */
    public String getContent() {
        // With no element attached there is nothing to read, so an empty string is returned
        // instead of null.
        if (getElement() == null) {
            return "";
        }
        // The cast assumes the base element is an InvitationElement; any other element type makes
        // this throw ClassCastException.
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getContent();
    }

    /**
     * 获取帖子id。
     *
     * @return Long
     */
    public Long getPostId() {
        // Numeric ids fall back to 0L when no element is attached, so callers can test for zero.
        if (getElement() == null) {
            return 0L;
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getPostId();
    }

    /**
     * 获取发帖人id。
     *
     * @return Long
     */
    public Long getAuthorUserId() {
        if (getElement() == null) {
            return 0L;
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getAuthorUserId();
    }

    /**
     * 获取发帖人IM id。
     *
     * @return String
     */
    public String getImUserId() {
        if (getElement() == null) {
            return "";
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getImUserId();
    }

    /**
     * 获取发帖人头像。
     *
     * @return String
     */
    public String getAvatar() {
        if (getElement() == null) {
            return "";
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getAvatar();
    }
    /**
     * 获取发帖人昵称。
     *
     * @return String
     */
    public String getNickName() {
        if (getElement() == null) {
            return "";
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getNickName();
    }
    /**
     * 获取帖子图片。
     *
     * @return String
     */
    public String getImage() {
        if (getElement() == null) {
            return "";
        }
        InvitationElement invitationElement = (InvitationElement) getElement();
        return invitationElement.getImage();
    }

    @Override
    public String toString() {
        // Only the content field is written out; the other fields are omitted.
        StringBuilder sb = new StringBuilder();
        sb.append("V2TIMCustomContentElem--->").append("content:").append(getContent());
        return sb.toString();
    }

}
