/*
 * Groups a list of VoiceCallUserStatusBean entries under one groupId; data starts null, so readers
 * must check it before iterating.
 */
package com.im.imsdk.bean.resp;

import java.util.List;

public class VoiceCallUserStatusEvent {

    private String groupId;
    private List<VoiceCallUserStatusBean> data;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public List<VoiceCallUserStatusBean> getData() {
        return data;
    }

    public void setData(List<VoiceCallUserStatusBean> data) {
        this.data = data;
    }
}
