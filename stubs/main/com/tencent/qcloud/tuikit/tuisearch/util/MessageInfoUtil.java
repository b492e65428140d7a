// Missing part of the app's TUIKit fork: a found message with its sender's names and display text.
package com.tencent.qcloud.tuikit.tuisearch.util;

import com.android.twines.app.AppKt;
import com.android.twines.app.db.SGroupUserDbController;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo;

public class MessageInfoUtil {

    public static MessageInfo convertTIMMessage2MessageInfo(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setFromUser(message.getSender());
        info.setGroupId(message.getGroupID());
        info.setNickName(message.getNickName());
        info.setFaceUrl(message.getMessage().getFaceUrl());
        TUIMessageBean bean = ChatMessageBuilder.buildMessage(message);
        info.setExtra(bean == null ? "" : bean.onGetDisplayString());
        FriendInfoBean friend = message.getSender() == null ? null : AppKt.getAppViewModel().getFriendMap().get(message.getSender());
        if (friend != null) {
            info.setFriendRemark(friend.getUserAlias());
        }
        SGroupUserInfoBean member = message.getGroupID() == null || message.getSender() == null ? null
                : SGroupUserDbController.Companion.get().searchByGroupIdAndImUserId(message.getGroupID(), message.getSender());
        if (member != null) {
            info.setNameCard(member.getNickName());
        }
        return info;
    }
}
