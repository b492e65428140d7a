package com.im.imsdk.v1;

import com.im.imsdk.message.MessageBaseElement;

import java.io.Serializable;

/**
 * V2TIM 风格的消息元素，包装 SDK 的 MessageBaseElement
 */
public class V2TIMElem implements Serializable {

    private MessageBaseElement element;

    MessageBaseElement getElement() {
        return element;
    }

    void setElement(MessageBaseElement element) {
        this.element = element;
    }

    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        public V2ProgressInfo(long currentSize, long totalSize) {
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
