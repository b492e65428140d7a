// Missing part of the app's TUIKit fork: gives the chat code the application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import me.hgj.jetpackmvvm.base.BaseAppKt;

public class TUIChatService {

    public static Context getAppContext() {
        return BaseAppKt.getAppContext();
    }
}
