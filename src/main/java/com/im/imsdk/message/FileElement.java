/*
 * Message element describing an attached file: display name, local path, uuid, download URL and
 * size. The size is an int, so it cannot exceed 2147483647, and every string stays null until it
 * is set.
 */
package com.im.imsdk.message;

public class FileElement extends MessageBaseElement {

    private String fileName;
    private String filePath;
    private String fileUUID;
    private String fileDownloadUrl;
    private int fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public void setFileUUID(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
