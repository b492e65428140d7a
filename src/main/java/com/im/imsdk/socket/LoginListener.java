package com.im.imsdk.socket;

public interface LoginListener {

    void onSuccess();
}
