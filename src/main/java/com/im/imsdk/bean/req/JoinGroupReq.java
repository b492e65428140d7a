/*
 * Request body for adding a list of member ids to one group.
 */
package com.im.imsdk.bean.req;

import java.util.List;

public class JoinGroupReq {
    private String groupId;
    private List<String> memberIds;

    public JoinGroupReq(String groupId, List<String> memberIds){
        this.groupId = groupId;
        this.memberIds = memberIds;
    }
}
