// Missing part of the app's TUIKit fork: the push extension's JSON root.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
