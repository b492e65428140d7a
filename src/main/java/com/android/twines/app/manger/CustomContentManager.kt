/*
 * Builds and posts messages to the groupchatmessage/sendmsg endpoint: custom JSON content,
 * invitations carrying a post's details, and plain leave texts. Each request attaches an
 * ExtendValueBean filled from the current user's info when that info is loaded. On success, the
 * server's response string serves as the message ID, first to acknowledge the message in
 * MessageCenter. Invitation and leave messages then go through updateLastMessageAndConversation,
 * which stores the message locally, may pass it to the live listener and refreshes the
 * conversation. A type 2 custom message instead stores itself and then triggers AddFriendManager's
 * first text message.
 */
package com.android.twines.app.manger

import com.android.twines.app.appViewModel
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.Message
import com.im.imsdk.message.MessageCenter
import org.json.JSONException
import org.json.JSONObject

object CustomContentManager {
    /**
     * The payload nests JSON as a string: customContent holds the serialized inner object, so the
     * message field looks like {"customContent":"{\"type\":2,...}"} rather than a nested object.
     * With isNeedUserInfo, uid, nickName, userId and avatar are added to the inner object, but
     * only when user info is loaded.
     */
    fun sendCustomContentMessage(
        groupId: String, groupInfo: GroupInfoBean?, type: Int, isNeedUserInfo: Boolean = false
    ) {
        val jsonObjectAll = JSONObject()
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("businessID", "steady_message_friend_list_changed")
        val extendValueBean = ExtendValueBean()
        val userInfo = appViewModel.userInfo.value
        if (null != userInfo) {
            if (isNeedUserInfo) {
                jsonObject.put("uid", userInfo.uid)
                jsonObject.put("nickName", userInfo.nickName)
                jsonObject.put("userId", userInfo.userId)
                jsonObject.put("avatar", userInfo.avatar)
            }
            extendValueBean.faceUrl = userInfo.avatar
            extendValueBean.nickName = userInfo.nickName
        }
        extendValueBean.platform = "1"
        jsonObjectAll.put("customContent", jsonObject.toString())
        val map = HashMap<String, Any>()
        // The same messageType 99 and the same outer JSON string are used when the message is
        // stored locally in the success callback.
        map["messageType"] = 99
        map["groupId"] = groupId
        map["message"] = jsonObjectAll.toString()
        map["extendValue"] = extendValueBean

        HttpClientUtils.post(
            "groupchatmessage/sendmsg",
            map,
            object : HttpClientUtils.OnRequestCallBack {
                override fun onSuccess(response: String) {
                    // A "0" response skips the ack and the type 2 handling below.
                    if (response != "0") {
                        MessageCenter.getInstance().ackMessage(
                            response, groupId, true, 0,
                            BaseManager.getInstance().serverTime, false
                        )
                    }

                    // A null groupInfo means nothing is stored and no first message is sent, even
                    // for type 2. The stored message parses response as its Long ID, so a response
                    // that isn't a decimal number makes toLong throw here.
                    if (type == 2 && response != "0") {
                        if (groupInfo != null) {
                            val messageBean = MessageBean()
                            messageBean.fromId = MyUserInfo.getInstance().userId
                            messageBean.groupId = groupInfo.groupId
                            messageBean.message = jsonObjectAll.toString()
                            messageBean.messageId = response.toLong()
                            messageBean.messageType = 99
                            messageBean.timeStamp = BaseManager.getInstance().serverTime
                            GroupMessageDbController.getInstance().insertOrReplace(messageBean)
                            // This runs only after the custom message has been acknowledged and
                            // stored, so the follow-up text message is posted second.
                            AddFriendManager.sendFirstMessageToFriend(groupInfo)
                        }
                    }
                }

                override fun onError(errCode: Int, msg: String) {
                }
            })
    }


    /**
     * Here the whole build and post sits in a try that catches JSONException from JSONObject.put;
     * if a put throws, the stack trace is printed and nothing is posted. A null content, avatar or
     * nickname leaves that key out of the JSON, because org.json's put removes a key given a null
     * value.
     */
    fun sendInvitationMessage(
        groupId: String,
        authorUserId: Long,
        postId: Long,
        content: String?,
        image: String,
        avatar: String?,
        nickname: String?,
        imUserId: String,
        source: Int
    ) {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("postId", postId)
            jsonObj.put("content", content)
            jsonObj.put("avatar", avatar)
            jsonObj.put("nickName", nickname)
            jsonObj.put("image", image)
            jsonObj.put("authorUserId", authorUserId)
            jsonObj.put("imUserId", imUserId)
            val extendValueBean = ExtendValueBean()
            val userInfo = appViewModel.userInfo.value
            if (null != userInfo) {
                // faceUrl takes the current user's avatar, and only when user info is loaded.
                extendValueBean.faceUrl = userInfo.avatar
                extendValueBean.nickName = userInfo.nickName
            }
            extendValueBean.platform = "1"
            val map = HashMap<String, Any>()
            map["messageType"] = 10
            map["groupId"] = groupId
            map["message"] = jsonObj.toString()
            map["extendValue"] = extendValueBean
            HttpClientUtils.post(
                "groupchatmessage/sendmsg",
                map,
                object : HttpClientUtils.OnRequestCallBack {
                    override fun onSuccess(response: String) {
                        MessageCenter.getInstance().ackMessage(
                            response, groupId, true, 0,
                            BaseManager.getInstance().serverTime, false
                        )
                        // jsonObj is not changed after posting, so calling toString again stores
                        // the same text that was sent.
                        updateLastMessageAndConversation(
                            10,
                            groupId,
                            jsonObj.toString(),
                            response,
                            source
                        )
                    }

                    override fun onError(errCode: Int, msg: String) {

                    }

                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends leave as a type 0 text message. On success it acknowledges the message and records it
     * locally the same way an invitation is recorded.
     */
    fun sendLeaveMessage(groupId: String, leave: String, source: Int) {
        val extendValueBean = ExtendValueBean()
        val userInfo = appViewModel.userInfo.value
        if (null != userInfo) {
            extendValueBean.faceUrl = userInfo.avatar
            extendValueBean.nickName = userInfo.nickName
        }
        extendValueBean.platform = "1"
        val map = HashMap<String, Any>()
        map["messageType"] = 0
        map["groupId"] = groupId
        map["message"] = leave
        map["extendValue"] = extendValueBean
        HttpClientUtils.post(
            "groupchatmessage/sendmsg",
            map,
            object : HttpClientUtils.OnRequestCallBack {
                override fun onSuccess(response: String) {
                    MessageCenter.getInstance().ackMessage(
                        response, groupId, true, 0,
                        BaseManager.getInstance().serverTime, false
                    )
                    updateLastMessageAndConversation(
                        0,
                        groupId,
                        leave,
                        response,
                        source
                    )
                }

                override fun onError(errCode: Int, msg: String) {
                }
            })
    }

    /**
     * Turns a successfully posted message into local state. For example, a response of "1234"
     * becomes messageId 1234L. The sender is the current IM user and the timestamp is the server
     * time. Every caller runs this after ackMessage, inside the success callback.
     */
    private fun updateLastMessageAndConversation(
        messageType: Int,
        groupId: String,
        message: String,
        response: String,
        source: Int
    ) {
        val messageBean = MessageBean()
        messageBean.fromId = MyUserInfo.getInstance().userId
        messageBean.groupId = groupId
        messageBean.message = message
        messageBean.messageId = response.toLong()
        messageBean.messageType = messageType
        messageBean.timeStamp = BaseManager
            .getInstance().serverTime
        GroupMessageDbController.getInstance().insertOrReplace(messageBean)

        // Only these sources hand the sent message to the live message listener
        if (BaseManager.getInstance().getMessageListener() != null &&
            (source == 4 ||
                    source == 6)
        ) {
            // The listener expects a list, so the single mapped message is wrapped in a
            // one-element list.
            val chatMessages: MutableList<Message> = ArrayList()
            val updateMessage = MessageMapping.getTMessage(messageBean)
            chatMessages.add(updateMessage)
            BaseManager.getInstance().getMessageListener().onReceiveNewMessage(chatMessages)
        }

        // An existing conversation keeps its unread count, expression reply count and invite
        // message ID, and only gets a new orderKey and last message. When mapConversation has no
        // entry for groupId, null is passed with zero counts and a 0L invite ID.
        val conversation =
            ConversationManager.getInstance().mapConversation[groupId]
        if (conversation != null) {
            // orderKey takes the current server time, the same clock used for the message
            // timestamp above.
            conversation.orderKey = BaseManager.getInstance().serverTime
            ConversationManager.getInstance().updateLocalConversation(
                conversation,
                MessageMapping.getTMessage(messageBean),
                conversation.unreadMessageCount,
                conversation.expressionReplyCount,
                conversation.inviteJoinMessageId
            )
        } else {
            ConversationManager.getInstance().updateLocalConversation(
                null,
                MessageMapping.getTMessage(messageBean),
                0, 0, 0L
            )
        }
    }
}
