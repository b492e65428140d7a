/*
 * DownloadManager builds one of these for each download call, with only the URL fixed. The manager
 * sets the file name and the total size, then emits the same object twice: once after the headers
 * arrive and once after the body is written.
 */
package com.yz.filedownload;

/**
 * 一个下载任务的状态：地址、文件名、本地路径、状态（download/pause/error/over）、总字节数和已下载字节数
 */
public class DownloadInfo {
    /**
     * Final because the URL is the key DownloadManager uses to track, pause and report the
     * download.
     */
    private final String url;
    private String fileName;
    private String downloadPath;
    private String downloadStatus;
    /**
     * DownloadManager sets this from Content-Length, clamped to 0 when unknown, and after writing
     * the file replaces a 0 with the file's length.
     */
    private long total;
    private long progressFile;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgressFile() {
        return progressFile;
    }

    public void setProgressFile(long progressFile) {
        this.progressFile = progressFile;
    }
}
