/*
 * Describes a file to upload by name, source path, thumbnail path and int size. All fields start
 * null or 0 and change only through the setters, which do no validation.
 */
package com.im.imsdk.bean.message;

public class UploadFileBean {

    private String fileName;
    private String sourcePath;
    private String thumbnailPath;
    private int size;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
