package com.im.imsdk.socket;

public interface LoginListener {

    void onSuccess();

    /**
     * The login failed, so a request waiting to be sent again reports the failure instead.
     */
    default void onError(int code, String msg) {
    }
}
