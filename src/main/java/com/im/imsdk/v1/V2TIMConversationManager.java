/*
 * Looks up, removes and deletes conversations and their stored messages through
 * ConversationManager and GroupMessageDbController. It also relays conversation events to
 * listeners the app registers. The first addConversationListener call installs one bridge
 * ConversationListener on BaseManager if none is set there. The bridge wraps each SDK Conversation
 * in a V2TIMConversation and calls every registered listener. The delete and clear methods run
 * synchronously and call onSuccess as soon as both local calls return; none of them reaches
 * onError.
 */
package com.im.imsdk.v1;

import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationListener;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.manger.BaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * V2TIM 风格的会话管理，转给 ConversationManager；会话变化通过 BaseManager 的 ConversationListener 分发
 */
public class V2TIMConversationManager {

    /**
     * Copy-on-write so listeners can be added or removed while an event is being dispatched; each
     * loop walks a snapshot of the list.
     */
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    private static class V2TIMConversationManagerHolder {
        private static final V2TIMConversationManager instance = new V2TIMConversationManager();
    }

    /**
     * Package-private; apps reach the manager through V2TIMManager.getConversationManager. The
     * holder class creates the instance on first use, and class initialization makes that
     * thread-safe.
     */
    static V2TIMConversationManager getInstance() {
        return V2TIMConversationManagerHolder.instance;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
        // Installs the bridge only while BaseManager holds no listener, so repeated adds don't
        // reinstall it, and a listener set there by other code is left in place. Removing
        // listeners later leaves the bridge installed; its loops then simply find no one to call.
        if (BaseManager.getInstance().getConversationListener() == null) {
            BaseManager.getInstance().setConversationListener(conversationListener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Looks the ID up exactly as given and answers synchronously; a null lookup becomes onError
     * with code -1.
     */
    public void getConversation(String conversationID, V2TIMValueCallback<Conversation> callback) {
        Conversation conversation = ConversationManager.getInstance().getConversation(conversationID);
        if (conversation != null) {
            callback.onSuccess(conversation);
        } else {
            callback.onError(-1, "conversation not found");
        }
    }

    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        List<V2TIMConversation> list = new ArrayList<>();
        if (conversationIDList != null) {
            for (String conversationID : conversationIDList) {
                // Every "group_" in the ID is removed before the lookup, so "group_123" looks up
                // "123". IDs with no match are skipped, and a null list gives an empty result.
                Conversation conversation = ConversationManager.getInstance().getConversation(conversationID.replace("group_", ""));
                if (conversation != null) {
                    list.add(new V2TIMConversation(conversation));
                }
            }
        }
        // onSuccess fires on every call, possibly with an empty list.
        callback.onSuccess(list);
    }

    public void removeConversation(String conversationID) {
        ConversationManager.getInstance().removeConversation(conversationID);
    }

    public void deleteConversationAndMessages(String conversationID, V2TIMCallback callback) {
        // Stored messages are deleted before the conversation itself.
        GroupMessageDbController.getInstance().delete(conversationID);
        ConversationManager.getInstance().deleteConversation(conversationID);
        callback.onSuccess();
    }

    public void deleteMessagesAndUpdateConversation(String conversationID, Long[] messageIds, String userId, V2TIMCallback callback) {
        // The given message IDs are deleted first, so updateConversationLastMessages runs after
        // they have been removed from storage.
        GroupMessageDbController.getInstance().deleteCloudMessages(conversationID, messageIds);
        ConversationManager.getInstance().updateConversationLastMessages(conversationID);
        callback.onSuccess();
    }

    public void clearMessages(String conversationID, V2TIMCallback callback) {
        // Performs the same storage delete as deleteConversationAndMessages, but keeps the
        // conversation and only refreshes its last message.
        GroupMessageDbController.getInstance().delete(conversationID);
        ConversationManager.getInstance().updateConversationLastMessages(conversationID);
        callback.onSuccess();
    }

    /**
     * Builds a new list of new wrappers on each call; the bridge calls it once per listener, so no
     * two listeners share a list object.
     */
    private static List<V2TIMConversation> wrap(List<Conversation> conversations) {
        List<V2TIMConversation> list = new ArrayList<>();
        for (Conversation conversation : conversations) {
            list.add(new V2TIMConversation(conversation));
        }
        return list;
    }

    /**
     * Handed to BaseManager by addConversationListener. It calls the app's listeners directly on
     * whatever thread BaseManager uses, with no switch to the main thread.
     */
    private final ConversationListener conversationListener = new ConversationListener() {
        @Override
        public void onNewConversation(List<Conversation> newConversations) {
            for (V2TIMConversationListener listener : listeners) listener.onNewConversation(wrap(newConversations));
        }

        @Override
        public void onConversationChanged(List<Conversation> changedConversations) {
            for (V2TIMConversationListener listener : listeners) listener.onConversationChanged(wrap(changedConversations));
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadMessageCount) {
            for (V2TIMConversationListener listener : listeners) listener.onTotalUnreadMessageCountChanged(totalUnreadMessageCount);
        }
    };
}
