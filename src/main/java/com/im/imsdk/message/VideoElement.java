/*
 * Video message element with two parallel sets of fields: the video's local path, server UUID,
 * download URL, size and duration, and the snapshot image's path, UUID, URL, width, height and
 * size. It takes its element type from MessageBaseElement. FileUtil.getFileUUID can derive either
 * UUID from its download URL, and FileUtil.getVideoDownloadDir gives the per-group folder for a
 * local copy.
 */
package com.im.imsdk.message;

public class VideoElement extends MessageBaseElement {

    /**
     * Local paths and remote UUIDs and URLs are separate fields; nothing in this class keeps them
     * in step.
     */
    private String videoFilePath;
    private String videoUUID;
    private String videoDownloadUrl;
    /**
     * Sizes are int, so the largest value they can hold is 2147483647.
     */
    private int videoFileSize;
    private int videoDuration;
    private String snapshotFilePath;
    private String snapshotUUID;
    private String snapshotDownloadUrl;
    /**
     * Boxed, so snapshot width and height may be null where the int fields default to 0; unboxing
     * a null one throws NullPointerException, so callers check before using it as an int.
     */
    private Integer snapshotWidth;
    private Integer snapshotHeight;
    private int snapshotFileSize;

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public String getVideoDownloadUrl() {
        return videoDownloadUrl;
    }

    public void setVideoDownloadUrl(String videoDownloadUrl) {
        this.videoDownloadUrl = videoDownloadUrl;
    }

    public int getVideoFileSize() {
        return videoFileSize;
    }

    public void setVideoFileSize(int videoFileSize) {
        this.videoFileSize = videoFileSize;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getSnapshotFilePath() {
        return snapshotFilePath;
    }

    public void setSnapshotFilePath(String snapshotFilePath) {
        this.snapshotFilePath = snapshotFilePath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public String getSnapshotDownloadUrl() {
        return snapshotDownloadUrl;
    }

    public void setSnapshotDownloadUrl(String snapshotDownloadUrl) {
        this.snapshotDownloadUrl = snapshotDownloadUrl;
    }

    public Integer getSnapshotWidth() {
        return snapshotWidth;
    }

    public void setSnapshotWidth(Integer snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public Integer getSnapshotHeight() {
        return snapshotHeight;
    }

    public void setSnapshotHeight(Integer snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }

    public int getSnapshotFileSize() {
        return snapshotFileSize;
    }

    public void setSnapshotFileSize(int snapshotFileSize) {
        this.snapshotFileSize = snapshotFileSize;
    }
}
