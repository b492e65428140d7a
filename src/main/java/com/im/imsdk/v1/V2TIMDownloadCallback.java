/*
 * Receives download progress updates and the success or error result of a download.
 */
package com.im.imsdk.v1;

public interface V2TIMDownloadCallback {

    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
