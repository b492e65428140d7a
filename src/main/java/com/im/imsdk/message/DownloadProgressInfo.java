/*
 * Reports download progress as a current and a total size, both int and both set together by the
 * constructor. A caller gets a fraction by dividing; for example, 512 of 2048 gives 25%. A
 * totalSize of 0 has to be checked before such a division.
 */
package com.im.imsdk.message;

public class DownloadProgressInfo {

    private int currentSize;
    private int totalSize;

    public DownloadProgressInfo(int currentSize, int totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
