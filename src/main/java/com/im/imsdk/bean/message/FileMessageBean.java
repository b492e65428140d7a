/*
 * A mutable holder of a file's size, URL and name. The no-argument constructor leaves the size 0
 * and both strings null, while the other constructor sets all three at once. fileSize is an int,
 * so it cannot hold values above 2,147,483,647.
 */
package com.im.imsdk.bean.message;

public class FileMessageBean {

    private int fileSize;
    private String url;
    private String fileName;

    public FileMessageBean() {
    }

    public FileMessageBean(int fileSize, String url, String fileName) {
        this.fileSize = fileSize;
        this.url = url;
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
