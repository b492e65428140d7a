/*
 * Base wrapper that holds one MessageBaseElement. V2TIMMessage assigns the element through the
 * package-private setter before handing the wrapper out, and subclasses cast it to their own
 * element type. The static download helper adapts the two callbacks of
 * HttpClientUtils.downloadFile into one V2TIMDownloadCallback. V2ProgressInfo carries the current
 * and total sizes to that callback.
 */
package com.im.imsdk.v1;

import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.common.IMCallback;
import com.im.imsdk.message.DownloadProgressInfo;
import com.im.imsdk.message.MessageBaseElement;

import java.io.Serializable;

/**
 * V2TIM 风格的消息元素，包装 SDK 的 MessageBaseElement
 */
public class V2TIMElem implements Serializable {

    /**
     * Refers to the same element object that the owning Message holds, so changes made through a
     * subclass reach the message.
     */
    private MessageBaseElement element;

    MessageBaseElement getElement() {
        return element;
    }

    void setElement(MessageBaseElement element) {
        this.element = element;
    }

    static void download(String url, String path, V2TIMDownloadCallback callback) {
        // The first IMCallback carries progress: each DownloadProgressInfo it receives becomes a
        // V2ProgressInfo passed to onProgress. Only the second IMCallback forwards onSuccess and
        // onError to the caller's callback.
        HttpClientUtils.downloadFile(url, path, new IMCallback<>(new V2TIMValueCallback<DownloadProgressInfo>() {
            @Override
            public void onSuccess(DownloadProgressInfo info) {
                callback.onProgress(new V2ProgressInfo(info.getCurrentSize(), info.getTotalSize()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        }), new IMCallback<>(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }), false);
    }

    /**
     * Immutable pair of current and total size; the constructor's int arguments widen into the
     * long fields.
     */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(int currentSize, int totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }
}
