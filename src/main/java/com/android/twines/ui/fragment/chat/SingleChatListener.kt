/*
 * Callback for a single-chat lookup. When a group is returned and friendInfo.isBlackListByFriend
 * is false, it sends a custom add-friend application message into that group. A null group sends
 * nothing.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.manger.CustomContentManager
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

class SingleChatListener(
    private val friendInfo: FriendInfoBean,
) : ContactUtils.OnSingleChatListener {
    override fun onSingleChatListener(groupInfoBean: GroupInfoBean?) {
        groupInfoBean?.let {
            if (!friendInfo.isBlackListByFriend) {
                CustomContentManager.sendCustomContentMessage(
                    groupInfoBean.groupId,
                    null, FriendStatusType.APPLICATION_ADD_FRIEND.type
                )
            }
        }
    }

    /**
     * Errors are ignored, so no message is sent and nothing is reported.
     */
    override fun onError() {

    }

}
