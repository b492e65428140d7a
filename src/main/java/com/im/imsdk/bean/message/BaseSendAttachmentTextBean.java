/*
 * A holder of a text message together with lists of images, videos, files and integers. Each list
 * starts as an empty ArrayList, so getters return null only after a setter stores null. Getters
 * hand out the stored list itself, so adding to it changes this bean. Setters keep the passed
 * reference rather than copying it.
 */
package com.im.imsdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class BaseSendAttachmentTextBean {

    private String msg;
    private List<Integer> sorted = new ArrayList<>();
    private List<ImageMessageBean> images = new ArrayList<>();
    private List<VideoMessageBean> videos = new ArrayList<>();
    private List<FileMessageBean> files = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Integer> getSorted() {
        return sorted;
    }

    public void setSorted(List<Integer> sorted) {
        this.sorted = sorted;
    }

    public List<ImageMessageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageMessageBean> images) {
        this.images = images;
    }

    public List<VideoMessageBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoMessageBean> videos) {
        this.videos = videos;
    }

    public List<FileMessageBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileMessageBean> files) {
        this.files = files;
    }
}
