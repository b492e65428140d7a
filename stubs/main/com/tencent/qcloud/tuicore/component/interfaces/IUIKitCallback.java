// Stand-in for TUICore's IUIKitCallback (not served here): result callback of the kit's calls.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    default void onSuccess(T data) {
    }

    default void onError(String module, int errCode, String errMsg) {
    }
}
