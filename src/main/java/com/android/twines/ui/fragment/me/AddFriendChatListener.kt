/*
 * Reacts to a single-chat lookup by sending a friend-application custom message into the returned
 * chat group.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.app.manger.CustomContentManager
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.im.imsdk.entitys.GroupInfoBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils

public class AddFriendChatListener(private val friend: FriendInfoBean) : ContactUtils.OnSingleChatListener {
    override fun onSingleChatListener(bean: GroupInfoBean?) {
        //给对方发送一个申请加好友的自定义消息
        //如果被对方拉黑，那么不发送
        bean?.let {
            // A null bean skips everything, and this return exits onSingleChatListener itself, not
            // just the let block.
            if (friend.isBlackListByFriend)
                return
            CustomContentManager.sendCustomContentMessage(
                it.groupId, null, FriendStatusType.APPLICATION_ADD_FRIEND.type
            )
        }
    }

    /**
     * Failures are ignored: nothing is sent and nothing is reported.
     */
    override fun onError() = Unit
}
