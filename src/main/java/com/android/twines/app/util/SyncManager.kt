/*
 * Sends sync events through the IM SDK's MessageCenter. Each function builds a SyncMessageBean
 * with ChatMessageBuilder.buildSyncMessageBean from a numeric type code and a string payload, then
 * sends it at once with sendSyncMessage and returns nothing. The payload is empty, a bare id, a
 * JSONObject string or Gson JSON of a sync bean, so changing a code or payload shape changes what
 * receivers are given.
 */
package com.android.twines.app.util

import com.android.twines.data.model.bean.sync.SyncConversation
import com.android.twines.data.model.bean.sync.SyncVoiceCall
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.SyncMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.json.JSONObject

class SyncManager{

    /**
     * Everything lives in the companion, so callers use SyncManager.name() without an instance,
     * and no state is kept between calls.
     */
    companion object{
        /**
         * Sends code 3 with an empty payload.
         */
        fun syncMyUserInfoChangeMessage(){
            val info = ChatMessageBuilder.buildSyncMessageBean(3 ,"")
            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncDisturbChangeMessage(isUnDisturb: Boolean, groupId: String, imUserId: String? =null){
            val jsonObject = JSONObject()
            // imUserId is added only when it is non-null, while groupId is always present; code 8
            // is sent when isUnDisturb is true and 9 otherwise.
            if(imUserId!=null) jsonObject.put("imUserId" ,imUserId)
            jsonObject.put("groupId" ,groupId)

            // 8：开启免打扰，9：关闭免打扰
            val info =  if(isUnDisturb){
                ChatMessageBuilder.buildSyncMessageBean(8 ,jsonObject.toString())
            }else{
                ChatMessageBuilder.buildSyncMessageBean(9 ,jsonObject.toString()) }

            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncFriendInfoChangeMessage(userId: String){
            // Sends code 4 with the raw userId as payload.
            val info = ChatMessageBuilder.buildSyncMessageBean(4 ,userId)
            MessageCenter.getInstance().sendSyncMessage(info) }

        /***
         * 同步删除好友和拉黑好友
         */
        fun syncDeleteAndBlockFriendChangeMessage(userId: Long, type: Int, imUserId: String){
            val json = JSONObject()
            json.put("imUserId" ,imUserId)
            json.put("userId" ,userId)
            json.put("type" ,type)
            // Code 10, with type passed through unchanged beside both user ids.
            val info = ChatMessageBuilder.buildSyncMessageBean(10 ,json.toString())
            MessageCenter.getInstance().sendSyncMessage(info) }

        /***
         * 置顶/取消置顶通知
         */
        fun syncConversationTopMessage(conversationId: String, isTop: Boolean){
            // Code 1 when isTop is true, 2 otherwise, with the conversation id as payload.
            val info = ChatMessageBuilder.buildSyncMessageBean(if(isTop) 1 else 2 ,conversationId)
            MessageCenter.getInstance().sendSyncMessage(info) }

        /***
         * 通知消息已读
         */
        fun syncMessageRead(){
            // Code 7 with an empty payload.
            val info = ChatMessageBuilder.buildSyncMessageBean(7 ,"")
            MessageCenter.getInstance().sendSyncMessage(info) }

        /***
         * 新的好友申请通知
         */
        fun syncFriendApplicationInfoChangeMessage(type: Int, userId: Long){
            val json = JSONObject()
            json.put("userId" ,userId)
            json.put("type" ,type)
            // Code 6, with type passed through unchanged next to userId.
            val info = ChatMessageBuilder.buildSyncMessageBean(6 ,json.toString())
            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncConversation(conversationList: List<SyncConversation>){
            // An empty list sends nothing; otherwise code 11 carries the list as a Gson JSON
            // array.
            if(conversationList.isEmpty()) return
            val info = ChatMessageBuilder.buildSyncMessageBean(11 ,
                GsonUtil.toJsonString(conversationList))

            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncVoiceCall(groupId: String, type: Int){

            // Code 12, with the payload being SyncVoiceCall(groupId, type) as JSON.
            val info = ChatMessageBuilder.buildSyncMessageBean(12 ,
                GsonUtil.toJsonString(SyncVoiceCall(groupId ,type)))

            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncLogout(){
            // Code 13 with an empty payload.
            val info = ChatMessageBuilder.buildSyncMessageBean(13 ,"")
            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncConversationMarkRead(conversationId: String){
            // Code 14 with the conversation id; syncConversationMarkUnRead sends code 15 with the
            // same payload.
            val info = ChatMessageBuilder.buildSyncMessageBean(14 ,conversationId)
            MessageCenter.getInstance().sendSyncMessage(info) }

        fun syncConversationMarkUnRead(conversationId: String){
            val info = ChatMessageBuilder.buildSyncMessageBean(15 ,conversationId)
            MessageCenter.getInstance().sendSyncMessage(info) }

    }

}
