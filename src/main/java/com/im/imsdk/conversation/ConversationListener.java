/*
 * Abstract base for conversation event callbacks in which every method has an empty body, so a
 * subclass overrides only the events it needs. The events cover the start, finish and failure of a
 * server sync, lists of new or changed conversations, the total unread count, and forced refresh
 * or reload.
 */
package com.im.imsdk.conversation;

import java.util.List;

public abstract class ConversationListener {

    /**
     * 同步服务器开始
     */
    public void onSyncServerStart() {

    }

    /**
     * 同步服务器结束
     */
    public void onSyncServerFinish() {

    }

    /**
     * 同步服务器失败
     */
    public void onSyncServerFailed() {

    }

    /**
     * 发生了新会话
     */
    public void onNewConversation(List<Conversation> newConversations) {

    }

    /**
     * 会话有变更
     */
    public void onConversationChanged(List<Conversation> changedConversations) {

    }

    /**
     * 未读消息数量修改
     */
    public void onTotalUnreadMessageCountChanged(long totalUnreadMessageCount) {

    }

    /**
     * 强制刷新
     */
    public void onForceRefresh() {

    }

    /**
     * 强制重新加载
     */
    public void onForceReload() {

    }

}
