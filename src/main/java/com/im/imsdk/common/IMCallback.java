package com.im.imsdk.common;

public interface IMCallback<T> {

    void success(T data);

    void fail(int code, String msg);

    default void fail(int code, String msg, T data) {
        fail(code, msg);
    }
}
