/*
 * Converts contacts in both directions between the server's ContactsBean and the SDK's FriendInfo.
 * Both directions copy id, name and avatar and translate gender through GenderMapping's
 * letter-to-number table; both methods are static and keep no state.
 */
package com.im.imsdk.mapping;

import com.im.imsdk.entitys.ContactsBean;
import com.im.imsdk.relationship.FriendInfo;

public class ContactMapping {
    /**
     * 转为服务器联系人
     *
     * @param tFriendInfo 腾讯对应实体
     * @return 服务器对应实体
     */
    public static ContactsBean getSContacts(FriendInfo tFriendInfo) {
        ContactsBean contactsBean = new ContactsBean();
        // Every field is read through getUserInfo(), so a friend whose user info is null makes
        // this throw NullPointerException.
        contactsBean.setUserId(tFriendInfo.getUserInfo().getUserID());
        contactsBean.setName(tFriendInfo.getUserInfo().getNickname());
        contactsBean.setAvatar(tFriendInfo.getUserInfo().getFaceUrl());
        // A numeric gender with no entry in the table (anything but 0, 1 or 2) becomes "U".
        contactsBean.setGender(GenderMapping.getSGender(tFriendInfo.getUserInfo().getGender()));

        return contactsBean;
    }

    /**
     * 服务器联系人
     *
     * @param contactsBean 服务器对应实体
     * @return 腾讯对应实体
     */
    public static FriendInfo getTContacts(ContactsBean contactsBean) {
        FriendInfo friendInfo = new FriendInfo();
        friendInfo.getUserInfo().setUserID(contactsBean.getUserId());
        friendInfo.getUserInfo().setNickname(contactsBean.getName());
        friendInfo.getUserInfo().setGender(GenderMapping.getTGender(contactsBean.getGender()));
        friendInfo.getUserInfo().setFaceUrl(contactsBean.getAvatar());
        // Fields the server bean does not carry are set to empty strings instead of left unset,
        // and every contact built here gets relation type 6.
        friendInfo.getUserInfo().setSignature("");
        friendInfo.setRemark("");
        friendInfo.setAddSource("");
        friendInfo.setAddWording("");
        friendInfo.setRelationType(6);
        return friendInfo;
    }
}
