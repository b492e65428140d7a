// Missing part of the app's TUIKit fork: search helpers: chat kinds and null-safe callbacks.
package com.tencent.qcloud.tuikit.tuisearch.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public class TUISearchUtils {

    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }

    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, String module, int code, String desc) {
        if (callback != null) callback.onError(module, code, desc);
    }

    public static <T> void callbackOnError(IUIKitCallback<T> callback, int code, String desc) {
        callbackOnError(callback, "TUISearch", code, desc);
    }
}
