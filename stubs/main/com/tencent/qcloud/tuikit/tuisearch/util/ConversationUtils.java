// Missing part of the app's TUIKit fork: the SDK's conversations as search results show them.
package com.tencent.qcloud.tuikit.tuisearch.util;

import android.text.TextUtils;

import com.android.twines.app.AppKt;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.v1.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuisearch.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {

    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        if (conversations == null) {
            return infos;
        }
        for (V2TIMConversation v2 : conversations) {
            Conversation conversation = v2.getConversation();
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(conversation.getGroupID());
            info.setCustomGroupType(conversation.getCustomGroupType());
            FriendInfoBean friend = conversation.getCustomGroupType() == 0 && conversation.getLeadId() != null
                    ? AppKt.getAppViewModel().getFriendMap().get(conversation.getLeadId()) : null;
            if (friend != null) {
                info.setTitle(TextUtils.isEmpty(friend.getUserAlias()) ? friend.getNickName() : friend.getUserAlias());
                info.setIconPath(friend.getAvatar());
            } else {
                info.setTitle(conversation.getGroupName());
                info.setIconPath(conversation.getGroupFaceUrl());
            }
            infos.add(info);
        }
        return infos;
    }
}
