/*
 * Carries a video message's url, snapshot url, dimensions, sizes and duration. Width and height
 * are boxed Integers that stay null when unknown. The two sizes and the duration are ints that
 * default to 0, so a missing dimension can be told apart from a zero one, but a missing size
 * cannot. The seven-argument constructor sets every field, while the empty one leaves all of them
 * at their defaults.
 */
package com.im.imsdk.bean.message;

public class VideoMessageBean {

    private String videoUrl;
    private String snapshotUrl;
    private Integer videoWidth;
    private Integer videoHeight;
    private int videoSize;
    private int snapshotSize;
    private int duration;

    public VideoMessageBean() {
    }

    /**
     * Arguments follow the field order; width and height may be passed as null.
     */
    public VideoMessageBean(String videoUrl, String snapshotUrl, Integer videoWidth, Integer videoHeight, int videoSize, int snapshotSize, int duration) {
        this.videoUrl = videoUrl;
        this.snapshotUrl = snapshotUrl;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.videoSize = videoSize;
        this.snapshotSize = snapshotSize;
        this.duration = duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public void setSnapshotSize(int snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
