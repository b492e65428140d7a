// Missing part of the app's TUIKit fork: the chat's look overrides; the app sets none, so the holders keep their layouts' values.
package com.tencent.qcloud.tuikit.tuichat.bean;

import android.graphics.drawable.Drawable;

public class MessageProperties {
    private static final MessageProperties instance = new MessageProperties();

    public static MessageProperties getInstance() {
        return instance;
    }

    public Drawable getChatTimeBubble() {
        return null;
    }

    public int getChatTimeFontColor() {
        return 0;
    }

    public int getChatTimeFontSize() {
        return 0;
    }
}
