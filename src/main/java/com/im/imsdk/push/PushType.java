package com.im.imsdk.push;

/**
 * 服务器推送的类型
 */
public class PushType {
    /**
     * 	系统消息
     */
    public final static int SystemMessage = 0;
    /**
     * 聊天消息
     */
    public final static int ChatMessage = 1;
    /**
     * 语音通话开始
     */
    public final static int VoiceStartCallMessage = 2;
    /**
     * 视频通话
     */
    public final static int VideoCallMessage = 3;
    /**
     * 请求添加好友
     */
    public final static int FriendRequestMessage = 4;
    /**
     * 语音通话结束
     */
    public final static int VoiceEndCallMessage = 5;
    /**
     * 多人语音通话
     */
    public final static int GroupVoiceStartCallMessage = 6;
    /**
     * 多人语音结束
     */
    public final static int GroupVoiceEndCallMessage = 7;


}
