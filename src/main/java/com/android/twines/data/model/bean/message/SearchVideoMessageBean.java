/*
 * Builds a flat video record for search results from a stored chat message. The constructor parses
 * the JSON body into a VideoMessageBean and copies the video and snapshot URLs, duration,
 * dimensions and sizes. Local paths are built by appending each file's UUID, taken from its URL,
 * to the group's video or image download directory from TUIConfig. No check is made that those
 * files exist. Unlike the image bean, the URL getters return null rather than an empty string when
 * no URL is stored.
 */
package com.android.twines.data.model.bean.message;

import com.im.imsdk.bean.message.VideoMessageBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.utils.FileUtil;
import com.tencent.qcloud.tuicore.TUIConfig;

public class SearchVideoMessageBean {


    private String imageUrl;

    private String videoUrl;

    private int duration;

    private String videoUUID;

    private String videoPath;

    private String imageUUID;

    private String imagePath;

    private int imageSize;

    private int width;

    private int height;

    private int size;

    private  int status;

    private String groupId;

    private String msgId;

    private int messageStatus;

    public SearchVideoMessageBean(MessageBean data){
        VideoMessageBean videoMessageBean ;

        videoMessageBean = GsonUtil.jsonToBean(data.getMessage(), VideoMessageBean.class);

        imageUrl=videoMessageBean.getSnapshotUrl();

        videoUrl=videoMessageBean.getVideoUrl();

        duration=videoMessageBean.getDuration();

        videoUUID= FileUtil.getFileUUID(videoMessageBean.getVideoUrl());

        // Relies on videoUUID from the line above, so these two steps must stay in this order.
        videoPath =TUIConfig.getVideoDownloadDir(data.getGroupId())+videoUUID;

        imageUUID=FileUtil.getFileUUID(videoMessageBean.getSnapshotUrl());

        // Built the same way as videoPath, from imageUUID set just before, but in the image
        // download directory rather than the video one.
        imagePath=TUIConfig.getImageDownloadDir(data.getGroupId())+imageUUID;

        imageSize=videoMessageBean.getSnapshotSize();

        width=videoMessageBean.getVideoWidth();

        height=videoMessageBean.getVideoHeight();

        size=videoMessageBean.getVideoSize();

        groupId=data.getGroupId();

        // If getMessageId() returns null, toString throws a NullPointerException and the record is
        // not built.
        msgId=data.getMessageId().toString();

        // status and messageStatus both start from the same message status value. Each has its own
        // setter, so changing one later leaves the other untouched.
        status=data.getMessageStatus();

        messageStatus=data.getMessageStatus();

    }

    public String getVideoUrl() {
        // A URL without fileDomain gets it prepended; one that already contains it, or a null, is
        // returned as it is.
        if(videoUrl!=null&&!videoUrl.contains(BaseManager.fileDomain)){
            return BaseManager.fileDomain+videoUrl;
        }
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImageUrl() {
        // The snapshot URL follows the same prefixing rule as getVideoUrl, including passing null
        // through.
        if(imageUrl!=null&&!imageUrl.contains(BaseManager.fileDomain)){
            return BaseManager.fileDomain+imageUrl;
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The returned path points at where the snapshot would be in the download directory, whether
     * or not the file is actually there.
     */
    public String getImagePath() {
        return imagePath;
    }

    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public String getImageUUID() {
        return imageUUID;
    }

    public void setImageUUID(String imageUUID) {
        this.imageUUID = imageUUID;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

}
