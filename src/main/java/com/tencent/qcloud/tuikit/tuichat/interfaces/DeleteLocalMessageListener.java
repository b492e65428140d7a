/*
 * Callback pair reporting whether deleting a local message succeeded or failed.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface DeleteLocalMessageListener {
    void onSuccerr();

    void onError();
}
