/*
 * Callback interface invoked with the Conversation that was added locally.
 */
package com.im.imsdk.interfaces;

import com.im.imsdk.conversation.Conversation;

public interface AddLocalConversationListener {

    void onAdd(Conversation conversation);
}
