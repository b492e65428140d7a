// Missing part of the app's TUIKit fork: the chat a push notification opens, sent as JSON in the push extension.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public int chatType;
    public String sender;
    public String nickname;
    public String faceUrl;
    public String content;
}
