// Missing part of the app's TUIKit fork: chat kinds, membership and the names and avatars the chat shows for a sender.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.text.TextUtils;

import com.android.twines.app.AppKt;
import com.android.twines.app.db.SGroupUserDbController;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.bean.type.GroupType;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;

public class TUIChatUtils {

    /** Every conversation but a friend's 1:1 chat is a real group ("steady" group). */
    public static boolean isGroupChatSteady(int customGroupType) {
        return customGroupType != GroupType.SINGLE;
    }

    /** The signed-in user is still a member of the group (member status 3 means left or removed). */
    public static boolean isInGroup(String groupId) {
        SGroupInfoBean group = AppKt.getAppViewModel().getGroupListMap().get(groupId);
        return group != null && group.getMemberStatus() != 3;
    }

    /** The other user of this 1:1 chat is still a friend who has not deleted the signed-in user. */
    public static boolean isFriend(String groupId) {
        Conversation conversation = ConversationManager.getInstance().getConversation(groupId);
        if (conversation == null || conversation.getLeadId() == null) {
            return false;
        }
        FriendInfoBean friend = AppKt.getAppViewModel().getFriendMap().get(conversation.getLeadId());
        return friend != null && !friend.getIsDeleteByFriend();
    }

    /** A friend's alias or nickname, else the member's group nickname, else the name on the message. */
    public static String getGroupDisplayName(String groupId, String imUserId, String nickName) {
        FriendInfoBean friend = imUserId == null ? null : AppKt.getAppViewModel().getFriendMap().get(imUserId);
        if (friend != null) {
            return TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias();
        }
        SGroupUserInfoBean member = groupId == null || imUserId == null ? null : SGroupUserDbController.Companion.get().searchByGroupIdAndImUserId(groupId, imUserId);
        if (member != null && !TextUtils.isEmpty(member.getNickName())) {
            return member.getNickName();
        }
        return nickName;
    }

    public static String getGroupDisplayAvatar(String groupId, String imUserId, String faceUrl) {
        FriendInfoBean friend = imUserId == null ? null : AppKt.getAppViewModel().getFriendMap().get(imUserId);
        if (friend != null && !TextUtils.isEmpty(friend.getAvatar())) {
            return friend.getAvatar();
        }
        SGroupUserInfoBean member = groupId == null || imUserId == null ? null : SGroupUserDbController.Companion.get().searchByGroupIdAndImUserId(groupId, imUserId);
        if (member != null && !TextUtils.isEmpty(member.getAvatar())) {
            return member.getAvatar();
        }
        return faceUrl;
    }
}
