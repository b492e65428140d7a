/*
 * Adapts a plain function into a lifecycle Observer, passing each changed value straight to it.
 */
package com.android.twines.ui.activity

import com.im.imsdk.manger.BaseManager
import com.im.imsdk.socket.ConnectCallback
import com.im.imsdk.socket.IMWebSocketClient

class ImConnectCallback :
    ConnectCallback {
    override fun onSocketConnectSuccess() {
        IMWebSocketClient.removeConnectCallback()
    }

    override fun onSocketConnectFail() {
        IMWebSocketClient.removeConnectCallback()
        IMWebSocketClient.destroyClient(1)
        BaseManager.getInstance().startTimerService()
    }
}
