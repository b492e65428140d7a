package com.android.twines.data.model.enums

//这里的字段用于【消息推送】
enum class PushEnumType(val type: Int) {
    /**
     * Type equals the ordinal, 0 through 4.
     */
    SystemMessage(0),          //系统推送消息；
    ChatMessage(1),            //聊天消息
    VoiceCallMessage(2),       //语音请求
    VideoCallMessage(3),       //视频请求
    FriendRequestMessage(4),   //好友请求消息
}
