/*
 * Turns a stored chat message into a flat image record for search results. The constructor parses
 * the message's JSON body into an ImageMessageBean and copies its URLs, size and dimensions. It
 * then works out local file paths for the full image and its thumbnail. For the full image, the
 * message's own saved file wins, then a file in the group's image download directory, and
 * otherwise the generated path stays. The URL getters put BaseManager.fileDomain in front of any
 * stored URL that does not already contain it.
 */
package com.android.twines.data.model.bean.message;

import android.text.TextUtils;

import com.im.imsdk.bean.message.ImageMessageBean;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.utils.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;

import java.io.File;

public class SearchImageMessageBean {


    private String thumbUrl;

    private String Url;

    private String thumbPath;

    private String path;

    private String uuid;

    private String thumbUUID;

    private String groupId;

    private String msgId;

    private int height;

    private int width;

    private int size;

    private  int messageStatus;

   public SearchImageMessageBean(MessageBean data){

        ImageMessageBean imageMessageBean ;

        // Every image field below is read from this parsed body, so the message must carry image
        // JSON for the record to be filled.
        imageMessageBean = GsonUtil.jsonToBean(data.getMessage(), ImageMessageBean.class);

        thumbUrl=imageMessageBean.getThumbUrl();

        Url=imageMessageBean.getUrl();

        // Only the full-image path may be replaced by the file checks at the end of the
        // constructor; the thumbnail path is always the generated one.
        thumbPath = ImageUtil.generateImagePath(data.getGroupId(), FileUtil.getFileUUID(imageMessageBean.getThumbUrl()), 1);

        path = ImageUtil.generateImagePath(data.getGroupId(), FileUtil.getFileUUID(imageMessageBean.getUrl()), 0);

        // Both UUIDs come from the URLs through FileUtil.getFileUUID, the same value used to name
        // files in the download directory further down.
        uuid=FileUtil.getFileUUID(imageMessageBean.getUrl());

        thumbUUID=FileUtil.getFileUUID(imageMessageBean.getThumbUrl());

        groupId=data.getGroupId();

        // If getMessageId() returns null, toString throws a NullPointerException and no record is
        // built.
        msgId=data.getMessageId().toString();

        height=imageMessageBean.getHeight();

        width=imageMessageBean.getWidth();

        size=imageMessageBean.getSize();

        messageStatus=data.getMessageStatus();

       // The path recorded on the message counts only when it is non-empty and the file exists on
       // disk.
       if(!TextUtils.isEmpty(data.getPath())&&new File(data.getPath()).exists()){
           path=data.getPath();
       }else {
           //本地没有找到img文件，查找下载目录中的文件
           String imgDownloadPath=FileUtil.getImageDownloadDir(data.getGroupId())+FileUtil.getFileUUID(imageMessageBean.getUrl());

           // If this file does not exist either, path keeps the value from generateImagePath set
           // above.
           if(!TextUtils.isEmpty(imgDownloadPath)&&new File(imgDownloadPath).exists()){
               path=imgDownloadPath;
           }
       }
    }

    public String getThumbUrl() {
        // A stored value such as "img/1.jpg" comes back as fileDomain followed by "img/1.jpg". A
        // value that already contains the domain is returned unchanged.
        if(thumbUrl!=null&&!thumbUrl.contains(BaseManager.fileDomain)){
            return BaseManager.fileDomain+thumbUrl;
        }
        // A null thumbUrl is returned as an empty string, so callers never get null from this
        // getter.
        return thumbUrl==null?"":thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getUrl() {
        // Same rule as getThumbUrl: prefix the domain when it is missing, and turn null into an
        // empty string.
        if(Url!=null&&!Url.contains(BaseManager.fileDomain)){
            return BaseManager.fileDomain+Url;
        }
        return Url==null?"":Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getThumbUUID() {
        return thumbUUID;
    }

    public void setThumbUUID(String thumbUUID) {
        this.thumbUUID = thumbUUID;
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

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }
}
