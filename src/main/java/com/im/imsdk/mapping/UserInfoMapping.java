/*
 * getTUserInfo returns a newly built UserInfo without reading anything from the given
 * ContactsBean; TAG holds the runtime simple class name.
 */
package com.im.imsdk.mapping;

import com.im.imsdk.entitys.ContactsBean;
import com.im.imsdk.relationship.UserInfo;

public class UserInfoMapping {
    private final String TAG = getClass().getSimpleName();

    /**
     * 将服务器对应的实体转为腾讯IM对应的实体
     *
     * @param contactsBean 服务器实体
     * @return 腾讯服务器实体
     */
    public UserInfo getTUserInfo(ContactsBean contactsBean) {
        UserInfo userInfo = new UserInfo();
        return userInfo;
    }

}
