/*
 * Message element for one image in three variants (origin, thumb and large), each with a uuid,
 * URL, width, height and size; only the origin also has a local file path. Widths and heights are
 * Integer, so an unset dimension reads null, while the sizes are int and read 0 when unset.
 */
package com.im.imsdk.message;

public class ImageElement extends MessageBaseElement {

    private String originImageFilePath;
    private String originImageUUID;
    private String originImageUrl;
    /**
     * Unboxing a null dimension into an int throws NullPointerException, so check it before
     * arithmetic such as an aspect ratio like 1080/1920.
     */
    private Integer originImageWidth;
    private Integer originImageHeight;
    /**
     * The size is held in an int, so values above 2147483647 cannot be stored.
     */
    private int originImageFileSize;
    private String thumbImageUUID;
    private String thumbImageUrl;
    private Integer thumbImageWidth;
    private Integer thumbImageHeight;
    /**
     * The thumb size is named thumbImageSize, not with the FileSize suffix of the other two
     * variants, and its accessors follow that name.
     */
    private int thumbImageSize;
    private String largeImageUUID;
    private String largeImageUrl;
    private Integer largeImageWidth;
    private Integer largeImageHeight;
    private int largeImageFileSize;

    public String getOriginImageFilePath() {
        return originImageFilePath;
    }

    public void setOriginImageFilePath(String originImageFilePath) {
        this.originImageFilePath = originImageFilePath;
    }

    public String getOriginImageUUID() {
        return originImageUUID;
    }

    public void setOriginImageUUID(String originImageUUID) {
        this.originImageUUID = originImageUUID;
    }

    public String getOriginImageUrl() {
        return originImageUrl;
    }

    public void setOriginImageUrl(String originImageUrl) {
        this.originImageUrl = originImageUrl;
    }

    public Integer getOriginImageWidth() {
        return originImageWidth;
    }

    public void setOriginImageWidth(Integer originImageWidth) {
        this.originImageWidth = originImageWidth;
    }

    public Integer getOriginImageHeight() {
        return originImageHeight;
    }

    public void setOriginImageHeight(Integer originImageHeight) {
        this.originImageHeight = originImageHeight;
    }

    public int getOriginImageFileSize() {
        return originImageFileSize;
    }

    public void setOriginImageFileSize(int originImageFileSize) {
        this.originImageFileSize = originImageFileSize;
    }

    public String getThumbImageUUID() {
        return thumbImageUUID;
    }

    public void setThumbImageUUID(String thumbImageUUID) {
        this.thumbImageUUID = thumbImageUUID;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public Integer getThumbImageWidth() {
        return thumbImageWidth;
    }

    public void setThumbImageWidth(Integer thumbImageWidth) {
        this.thumbImageWidth = thumbImageWidth;
    }

    public Integer getThumbImageHeight() {
        return thumbImageHeight;
    }

    public void setThumbImageHeight(Integer thumbImageHeight) {
        this.thumbImageHeight = thumbImageHeight;
    }

    public int getThumbImageSize() {
        return thumbImageSize;
    }

    public void setThumbImageSize(int thumbImageSize) {
        this.thumbImageSize = thumbImageSize;
    }

    public String getLargeImageUUID() {
        return largeImageUUID;
    }

    public void setLargeImageUUID(String largeImageUUID) {
        this.largeImageUUID = largeImageUUID;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public Integer getLargeImageWidth() {
        return largeImageWidth;
    }

    public void setLargeImageWidth(Integer largeImageWidth) {
        this.largeImageWidth = largeImageWidth;
    }

    public Integer getLargeImageHeight() {
        return largeImageHeight;
    }

    public void setLargeImageHeight(Integer largeImageHeight) {
        this.largeImageHeight = largeImageHeight;
    }

    public int getLargeImageFileSize() {
        return largeImageFileSize;
    }

    public void setLargeImageFileSize(int largeImageFileSize) {
        this.largeImageFileSize = largeImageFileSize;
    }
}
