/*
 * Receives a result value on success, or an error code with a description.
 */
package com.im.imsdk.v1;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
