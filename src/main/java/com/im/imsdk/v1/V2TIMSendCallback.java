/*
 * A value callback that also receives integer progress updates while a send runs.
 */
package com.im.imsdk.v1;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
