/*
 * Told of socket connect success or failure, with the same methods as ConnectCallback.
 */
package com.im.imsdk.socket;

public interface ConnectListener {

    void onSocketConnectSuccess();

    void onSocketConnectFail();
}
