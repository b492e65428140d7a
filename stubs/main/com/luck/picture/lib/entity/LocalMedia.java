// Stand-in for PictureSelector's LocalMedia (not served here): one picked image or video, written from the app's calls.
package com.luck.picture.lib.entity;

import android.text.TextUtils;
import com.luck.picture.lib.config.PictureMimeType;

public class LocalMedia {
    private String path, realPath, compressPath, cutPath, sandboxPath, mimeType;
    private boolean compressed;
    private int width, height;
    private long duration;

    /** A media item that is only a URL (for the preview). */
    public static LocalMedia generateHttpAsLocalMedia(String url) {
        LocalMedia media = new LocalMedia();
        media.path = url;
        String lower = url == null ? "" : url.toLowerCase();
        boolean video = lower.matches(".*\\.(mp4|3gp|mov|mkv|webm)$") || lower.contains("video");
        media.mimeType = video ? "video/mp4" : PictureMimeType.isUrlHasImage(url) ? "image/" + lower.substring(lower.lastIndexOf('.') + 1) : "image/jpeg";
        return media;
    }

    /** The file to use: the cropped one, else the sandbox copy, else the real path, else the original path. */
    public String getAvailablePath() {
        for (String p : new String[]{cutPath, sandboxPath, realPath}) if (!TextUtils.isEmpty(p)) return p;
        return path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
}
