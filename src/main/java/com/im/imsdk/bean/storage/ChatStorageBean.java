/*
 * Chat storage entry whose natural order puts the largest size first.
 */
package com.im.imsdk.bean.storage;

public class ChatStorageBean implements Comparable<ChatStorageBean> {

    public Long size;

    public String groupId;
    public String c2cUserId;

    public int customGroupType;

    @Override
    public int compareTo(ChatStorageBean o) {
        if (this.size > o.size)
            return -1;
        else if (this.size.equals(o.size))
            return 0;
        else
            return 1;
    }

}
