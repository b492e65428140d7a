/*
 * A mutable holder of an image's URL, thumbnail URL, dimensions and size. Width and height are
 * boxed Integers and stay null until set, so callers unboxing them must check first. size is a
 * primitive int and reads 0 when never set.
 */
package com.im.imsdk.bean.message;

public class ImageMessageBean {

    private String url;
    private String thumbUrl;
    private Integer width;
    private Integer height;
    private int size;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
