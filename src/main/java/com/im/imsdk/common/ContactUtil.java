/*
 * Caches groups in a map keyed by group id, filled either from the database or from a list that
 * the caller supplies. A lazily created singleton owns the map. The contacts update timestamp is
 * stored in shared preferences as a string.
 */
package com.im.imsdk.common;

import com.im.imsdk.entitys.GroupsBean;
import com.im.imsdk.greendao.GroupsDbController;
import com.im.imsdk.utils.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactUtil {
    private static ContactUtil contactUtil = null;

    public static String UPDATE_TIME_STAMP = "updated_Time_Stamp";

    public static String getUpdateTimeStamp() {
        return SPUtil.getString(IMContext.getInstance().getApplicationContext(), UPDATE_TIME_STAMP);
    }

    /**
     * The long is turned into its decimal string, so 42 is stored as "42", and getUpdateTimeStamp
     * returns that string unparsed.
     */
    public static void setUpdateTimeStamp(long updatedTimeStamp) {
        SPUtil.put(IMContext.getInstance().getApplicationContext(), UPDATE_TIME_STAMP, "" + updatedTimeStamp);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ContactUtil getInstance() {
        if (contactUtil == null) {
            contactUtil = new ContactUtil();
        }
        return contactUtil;
    }

    /**
     * The same map instance is cleared and refilled on each rebuild, so references from
     * getGroupContactsMap see later rebuilds.
     */
    private final Map<String, GroupsBean> groupContactsMap = new HashMap<>();


    /**
     * Each rebuild replaces all entries. When two groups share an id, the one that comes later in
     * the list wins. A null list throws NullPointerException in the loop, after the map has been
     * cleared.
     */
    public void setContactsMap() {
        List<GroupsBean> groupList = GroupsDbController.getInstance().searchAll();
        groupContactsMap.clear();
        for (GroupsBean groupsBean : groupList) {
            groupContactsMap.put(groupsBean.getGroupId(), groupsBean);
        }
    }

    public void setContactsMap(List<GroupsBean> list) {
        groupContactsMap.clear();
        for (GroupsBean groupsBean : list) {
            groupContactsMap.put(groupsBean.getGroupId(), groupsBean);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers alter the cache.
     */
    public Map<String, GroupsBean> getGroupContactsMap() {
        return groupContactsMap;
    }

}
