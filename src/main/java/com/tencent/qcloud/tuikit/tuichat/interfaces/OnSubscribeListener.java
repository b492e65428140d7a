/*
 * Callback with a single no-argument method, onListener.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface OnSubscribeListener {
    void onListener();
}
