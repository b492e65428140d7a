/*
 * Receives conversation events relayed by V2TIMConversationManager; each method has an empty
 * default, so an implementer overrides only the events it needs.
 */
package com.im.imsdk.v1;

import java.util.List;

public interface V2TIMConversationListener {

    default void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    default void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    default void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
