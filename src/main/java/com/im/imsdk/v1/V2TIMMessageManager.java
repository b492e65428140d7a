/*
 * Sends messages, searches local messages and clears group history. It translates V2TIM types into
 * MessageCenter calls and wraps the results back. Results reach the caller through the given
 * callbacks. sendMessage also returns MessageCenter's String result directly.
 */
package com.im.imsdk.v1;

import com.im.imsdk.common.IMCallback;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.message.MessageSearchParam;
import com.im.imsdk.message.MessageSearchResult;

/**
 * V2TIM 风格的消息管理，转给 MessageCenter
 */
public class V2TIMMessageManager {

    private static class V2TIMMessageManagerHolder {
        private static final V2TIMMessageManager instance = new V2TIMMessageManager();
    }

    /**
     * Package-private; the instance is created by the holder class on first use and reached
     * through V2TIMManager.getMessageManager.
     */
    static V2TIMMessageManager getInstance() {
        return V2TIMMessageManagerHolder.instance;
    }

    /**
     * 消息都按 groupID 发送；receiver、priority、onlineUserOnly 与离线推送信息不使用
     */
    public String sendMessage(V2TIMMessage v2TIMMessage, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              boolean limitSend, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        Message message = v2TIMMessage.getMessage();
        // The group ID is written into the caller's own Message before sending, so the wrapper
        // passed in carries it afterwards too.
        message.setGroupID(groupID);
        // Progress becomes a percentage and the index is ignored: currentSize 512 of totalSize
        // 2048 gives 512*100/2048 = 25. A total of 0 or less reports 0 instead of dividing by
        // zero. The 100L multiplier keeps the product in long, so a size such as 30,000,000 × 100
        // doesn't overflow int.
        return MessageCenter.getInstance().sendMessage(message, limitSend,
                (index, currentSize, totalSize) -> callback.onProgress(totalSize <= 0 ? 0 : (int) (currentSize * 100L / totalSize)),
                new IMCallback<>(new V2TIMValueCallback<Message>() {
                    @Override
                    public void onSuccess(Message data) {
                        // The same V2TIMMessage object is returned, now holding the Message that
                        // MessageCenter passed back.
                        v2TIMMessage.setMessage(data);
                        callback.onSuccess(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                }));
    }

    public void searchLocalMessages(V2TIMMessageSearchParam param, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        MessageSearchParam searchParam = new MessageSearchParam();
        searchParam.setKeywordList(param.getKeywordList());
        searchParam.setMessageTypeList(param.getMessageTypeList());
        // Without a conversation ID, no ConversationKey is set on the search.
        if (param.getConversationID() != null) {
            searchParam.setConversationKey(new MessageSearchParam.ConversationKey(param.getConversationID()));
        }
        MessageCenter.getInstance().findMessageBySearchKey(searchParam, new IMCallback<>(new V2TIMValueCallback<MessageSearchResult>() {
            @Override
            public void onSuccess(MessageSearchResult data) {
                V2TIMMessageSearchResult result = new V2TIMMessageSearchResult();
                // The raw MessageSearchResult is wrapped in a new V2TIMMessageSearchResult before
                // it reaches the caller.
                result.setMessageSearchResult(data);
                callback.onSuccess(result);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }));
    }

    public void clearGroupHistoryMessage(String groupID, boolean deleteAll, String operatorNickName, V2TIMCallback callback) {
        MessageCenter.getInstance().clearGroupHistoryMessage(groupID, deleteAll, operatorNickName, new IMCallback<>(callback));
    }
}
