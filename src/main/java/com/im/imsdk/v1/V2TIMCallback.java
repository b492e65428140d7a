/*
 * Callback for an operation that returns no value: onSuccess on completion, or onError with a code
 * and description.
 */
package com.im.imsdk.v1;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
