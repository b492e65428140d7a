/*
 * Holds a text message with user ids, an integer list named sorted, and lists of image, video and
 * file elements. The four lists other than users start as empty ArrayLists, so callers can append
 * without a null check unless a setter has put null in their place. users starts null and must be
 * set before it is read. Setters store the passed list itself, so later edits to that list show
 * through the getters.
 */
package com.im.imsdk.bean.message;

import com.im.imsdk.message.FileElement;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.VideoElement;
import java.util.ArrayList;
import java.util.List;

public class SendFailAtAttachmentTextBean {

    private String msg;
    private List<String> users;
    private List<Integer> sorted = new ArrayList<>();
    private List<ImageElement> images = new ArrayList<>();
    private List<VideoElement> videos = new ArrayList<>();
    private List<FileElement> files = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public List<Integer> getSorted() {
        return sorted;
    }

    public void setSorted(List<Integer> sorted) {
        this.sorted = sorted;
    }

    public List<ImageElement> getImages() {
        return images;
    }

    public void setImages(List<ImageElement> images) {
        this.images = images;
    }

    public List<VideoElement> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoElement> videos) {
        this.videos = videos;
    }

    public List<FileElement> getFiles() {
        return files;
    }

    public void setFiles(List<FileElement> files) {
        this.files = files;
    }
}
