// Missing part of the app's TUIKit fork: chat kinds and the 1:1 chat (a two-member group on this IM) with a user.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.os.Handler;
import android.os.Looper;

import com.im.imsdk.common.Api;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.entitys.GroupInfoBean;
import com.im.imsdk.gson.GsonUtil;

public class ContactUtils {
    public static final int C2C = 1;
    public static final int GROUP = 2;

    public interface OnSingleChatListener {
        void onSingleChatListener(GroupInfoBean bean);

        default void onError() {
            onSingleChatListener(null);
        }
    }

    public static boolean isC2CChat(int chatType) {
        return chatType == C2C;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == GROUP;
    }

    /** Asks the IM server for the 1:1 chat with the user and adds it to the conversation list; onError (by default a null chat) on failure. */
    public static void getSingleChat(String imUserId, OnSingleChatListener listener) {
        request(imUserId, true, listener);
    }

    public static void getSingleChatNoCreateConversation(String imUserId, OnSingleChatListener listener) {
        request(imUserId, false, listener);
    }

    private static void request(String imUserId, boolean createConversation, OnSingleChatListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpClientUtils.get(Api.GET_SINGLE_CHAT.replace("$", imUserId), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String data) {
                GroupInfoBean bean = GsonUtil.jsonToBean(data, GroupInfoBean.class);
                if (bean != null && createConversation) {
                    ConversationManager.getInstance().createConversation(bean.getGroupId(), bean.getGroupName(),
                            bean.getGroupAvatar(), bean.getGroupType(), bean.getLeadId(), null, null);
                }
                main.post(() -> listener.onSingleChatListener(bean));
            }

            @Override
            public void onError(int code, String errorInfo) {
                main.post(listener::onError);
            }
        });
    }
}
