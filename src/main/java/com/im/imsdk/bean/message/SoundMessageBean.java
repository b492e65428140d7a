/*
 * Carries dataSize, duration, a url and a path for a sound message. The no-argument constructor
 * leaves both ints at 0 and both strings null, while the four-argument constructor sets all four
 * fields in one call.
 */
package com.im.imsdk.bean.message;

public class SoundMessageBean {

    private int dataSize;
    private int duration;
    private String url;
    private String path;

    public SoundMessageBean() {
    }

    /**
     * Arguments are assigned in field order with no checks, so null strings and negative numbers
     * are stored as given.
     */
    public SoundMessageBean(int dataSize, int duration, String url, String path) {
        this.dataSize = dataSize;
        this.duration = duration;
        this.url = url;
        this.path = path;
    }

    public int getDataSize() {
        return dataSize;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
