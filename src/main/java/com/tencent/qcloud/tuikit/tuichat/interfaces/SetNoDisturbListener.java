/*
 * Callback that receives a boolean on/off value through onListener.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface SetNoDisturbListener {

    void onListener(boolean on);
}
