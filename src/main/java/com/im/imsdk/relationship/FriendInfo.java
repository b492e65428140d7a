/*
 * Friend record: an embedded UserInfo plus remark, add source, add wording and relation type. The
 * UserInfo is created with the object and held in a final field, so callers edit it in place
 * through getUserInfo() rather than replacing it.
 */
package com.im.imsdk.relationship;

public class FriendInfo {

    private final UserInfo userInfo = new UserInfo();
    private String remark;
    private String addSource;
    private String addWording;
    private int relationType;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }
}
