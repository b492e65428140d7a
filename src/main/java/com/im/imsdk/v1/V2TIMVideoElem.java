/*
 * Reads video and snapshot details from the wrapped element, which every getter casts to a video
 * element through one private helper. Snapshot width and height come back as 0 when the element
 * holds null for them. Downloading the snapshot passes its download URL and the target path to the
 * inherited download method, which reports through the callback.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.VideoElement;

public class V2TIMVideoElem extends V2TIMElem {

    private VideoElement element() {
        return (VideoElement) getElement();
    }

    public String getVideoPath() {
        return element().getVideoFilePath();
    }

    public String getVideoUUID() {
        return element().getVideoUUID();
    }

    public String getVideoDownloadUrl() {
        return element().getVideoDownloadUrl();
    }

    public String getSnapshotPath() {
        return element().getSnapshotFilePath();
    }

    public String getSnapshotUUID() {
        return element().getSnapshotUUID();
    }

    public String getSnapshotDownloadUrl() {
        return element().getSnapshotDownloadUrl();
    }

    public int getSnapshotWidth() {
        // The Integer is checked first because unboxing null would throw, so a null width returns
        // 0. The height getter below works the same way.
        return element().getSnapshotWidth() == null ? 0 : element().getSnapshotWidth();
    }

    public int getSnapshotHeight() {
        return element().getSnapshotHeight() == null ? 0 : element().getSnapshotHeight();
    }

    public int getDuration() {
        return element().getVideoDuration();
    }

    public int getVideoSize() {
        return element().getVideoFileSize();
    }

    public int getSnapshotSize() {
        return element().getSnapshotFileSize();
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        download(element().getSnapshotDownloadUrl(), path, callback);
    }
}
