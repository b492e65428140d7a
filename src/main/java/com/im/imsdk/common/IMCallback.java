/*
 * Adapter that passes success and failure on to whichever V2TIM callback it was built with. Each
 * constructor fills exactly one of the two fields and leaves the other null. success therefore
 * reaches onSuccess() or onSuccess(data), and fail reaches the matching onError with the same code
 * and text.
 */
package com.im.imsdk.common;

import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMSendCallback;
import com.im.imsdk.v1.V2TIMValueCallback;

/**
 * SDK 内部回调，转发给 V2TIM 风格的回调
 */
public class IMCallback<T> {

    private V2TIMCallback callback;
    private V2TIMValueCallback<T> valueCallback;

    public IMCallback(V2TIMCallback callback) {
        this.callback = callback;
    }

    public IMCallback(V2TIMValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * With a plain V2TIMCallback the data is not delivered, because onSuccess there takes no
     * argument.
     */
    public void success(T data) {
        if (callback != null) {
            callback.onSuccess();
        }
        if (valueCallback != null) {
            valueCallback.onSuccess(data);
        }
    }

    public void fail(int code, String errorMessage) {
        if (callback != null) {
            callback.onError(code, errorMessage);
        }
        if (valueCallback != null) {
            valueCallback.onError(code, errorMessage);
        }
    }

    /**
     * 发送失败时带回消息本身
     */
    public void fail(int code, String errorMessage, T data) {
        fail(code, errorMessage);
    }
}
