// Missing part of the app's TUIKit fork: chat settings; the app keeps the defaults (messages count as unread and as last message; the face is the signed-in user's).
package com.tencent.qcloud.tuikit.tuichat.config;

import com.im.imsdk.common.MyUserInfo;

public class TUIChatConfigs {
    private static final TUIChatConfigs configs = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        public String getUserFaceUrl() {
            return MyUserInfo.getInstance().getAvatar();
        }

        public boolean isExcludedFromUnreadCount() {
            return false;
        }

        public boolean isExcludedFromLastMessage() {
            return false;
        }
    }
}
