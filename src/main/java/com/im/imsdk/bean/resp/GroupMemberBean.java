/*
 * Wraps a single memberId string, which stays null until set.
 */
package com.im.imsdk.bean.resp;

public class GroupMemberBean {

    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
