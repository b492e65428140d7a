package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;
import android.text.TextUtils;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.v1.V2TIMDownloadCallback;
import com.im.imsdk.v1.V2TIMElem;
import com.im.imsdk.v1.V2TIMFileElem;
import com.im.imsdk.v1.V2TIMImageElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.im.imsdk.v1.V2TIMTextElem;
import com.im.imsdk.v1.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.AttachmentTextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message made of several elements (text, image, video, file). Every map is keyed by the
 * element's index in the message's element list, so an index only appears in the maps for its
 * element type.
 */
public class AttachmentTextMessageBean extends TUIMessageBean {

    /**
     * Holds only non-empty texts, so a text element with empty content has no entry.
     */
    private Map<Integer, String> textMap = new HashMap();

    private Map<Integer, List<String>> atUserListMap = new HashMap();

    private Map<Integer, String> dataUriImageMap = new HashMap();

    private Map<Integer, String> dataImagePathMap = new HashMap();

    /**
     * Each value is {width, height}.
     */
    private Map<Integer, Integer[]> imageWHMap = new HashMap();

    /**
     * An index with no entry reads back as -1 through getImageCode.
     */
    private Map<Integer, Integer> imageCodeMap = new HashMap();

    /**
     * One image per index; when an element lists several images, the last one wins.
     */
    private Map<Integer, V2TIMImageElem.V2TIMImage> imageElemMap = new HashMap();

    private Map<Integer, List<ImageMessageBean.ImageBean>> imageBeanListMap = new HashMap();

    private Map<Integer, String> dataUriVideoMap = new HashMap();

    private Map<Integer, String> dataVideoPathMap = new HashMap();

    /**
     * Each value is {width, height}, taken from the snapshot.
     */
    private Map<Integer, Integer[]> videoWHMap = new HashMap();

    private Map<Integer, V2TIMVideoElem> videoElemMap = new HashMap();

    /**
     * An index with no entry reads back as -1 through getVideoCode.
     */
    private Map<Integer, Integer> videoCodeMap = new HashMap();

    private Map<Integer, String> dataFilePathMap = new HashMap();

    private Map<Integer, V2TIMFileElem> fileElemMap = new HashMap();

    private Map<Integer, Integer> downloadStatusMap = new HashMap();

    private String originMsgId;

    private String originMsgAbstract;

    private String originMsgSender;

    private int originMsgType;

    private int version;

    private TUIMessageBean originMessageBean;
    private TUIReplyQuoteBean replyQuoteBean;
    private TUIMessageBean contentMessageBean;


    @Override
    public String onGetDisplayString() {
        // This is the extra set from the last element in onProcessMessage; it reflects that call
        // only.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        List<MessageBaseElement> messageBaseElements = v2TIMMessage.getMessage().getMessageBaseElements();
        // Shared across all elements. It keeps the most recent text seen, so a media element that
        // comes last gets an earlier text appended. For [text "hi", image] the extra is the
        // picture prefix followed by "hi".
        String content = "";
        for (int i = 0; i < messageBaseElements.size(); i++) {
            MessageBaseElement messageBaseElement = messageBaseElements.get(i);
            // element types: 1 text, 3 image, 5 video, 6 file, 11/12 JSON text with "msg"/"users"
            if (messageBaseElement.getElementType() == 5) {
                V2TIMVideoElem videoEle = (V2TIMVideoElem) v2TIMMessage.getAttachmentTextElem(i);
                videoElemMap.put(i, videoEle);
                // For the sender's own message with a local snapshot, the size is measured from
                // that file and the URI points at the local video. Otherwise the download location
                // and the SDK's snapshot size are used.
                if (isSelf() && !TextUtils.isEmpty(videoEle.getSnapshotPath())) {
                    int[] size = ImageUtil.getImageSize(videoEle.getSnapshotPath());
                    videoWHMap.put(i, new Integer[]{size[0], size[1]});
                    dataVideoPathMap.put(i, videoEle.getSnapshotPath());
                    setDataUriVideo(i, FileUtil.getUriFromPath(videoEle.getVideoPath()));
                } else {
                    // Directory plus UUID. The URI is set whether or not the video has been
                    // downloaded yet.
                    String videoPath = TUIConfig.getVideoDownloadDir(v2TIMMessage.getGroupID()) + videoEle.getVideoUUID();
                    Uri uri = Uri.parse(videoPath);
                    setDataUriVideo(i, uri);

                    int imgWidth = videoEle.getSnapshotWidth();
                    int imgHeight = videoEle.getSnapshotHeight();
                    videoWHMap.put(i, new Integer[]{imgWidth, imgHeight});
                    String path = TUIConfig.getImageDownloadDir(v2TIMMessage.getGroupID()) + videoEle.getSnapshotUUID();
                    File file = new File(path);
                    // The snapshot path is recorded only if it is already on disk; otherwise
                    // getDataVideoPath returns "".
                    if (file.exists()) {
                        dataVideoPathMap.put(i, path);
                    }
                }
            } else if (messageBaseElement.getElementType() == 1) {
                V2TIMTextElem timTextElem = (V2TIMTextElem) v2TIMMessage.getAttachmentTextElem(i);
                content = timTextElem.getText();
                if (!TextUtils.isEmpty(content)) {
                    textMap.put(i, content);
                }
            } else if (messageBaseElement.getElementType() == 12 || messageBaseElement.getElementType() == 11) {
                V2TIMTextElem timTextElem = (V2TIMTextElem) v2TIMMessage.getAttachmentTextElem(i);
                try {
                    // Types 11 and 12 carry JSON. Without "msg" the raw JSON text is shown. On a
                    // parse failure the element is skipped and content keeps its previous value.
                    JSONObject jsonObject = new JSONObject(timTextElem.getText());
                    if (jsonObject.has("msg")) {
                        content = jsonObject.getString("msg");
                    } else {
                        content = timTextElem.getText();
                    }
                    if (!TextUtils.isEmpty(content)) {
                        textMap.put(i, content);
                    }
                    if (jsonObject.has("users")) {
                        List<String> atList = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                        // The mention list is stored only when non-empty, so getAtUserList returns
                        // null for an empty list.
                        if(atList.size() > 0)
                            atUserListMap.put(i, atList);
                    }
                } catch (JSONException e) {
                }
            } else if (messageBaseElement.getElementType() == 3) {
                V2TIMImageElem imageElem = (V2TIMImageElem) v2TIMMessage.getAttachmentTextElem(i);
                List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
                if (imageList != null) {
                    List<ImageMessageBean.ImageBean> imageBeans = new ArrayList();
                    for (V2TIMImageElem.V2TIMImage v2TIMImage : imageList) {
                        // Put inside the loop, so each later image overwrites the earlier one at
                        // this index.
                        imageElemMap.put(i, v2TIMImage);
                        ImageMessageBean.ImageBean imageBean = new ImageMessageBean.ImageBean();
                        v2TIMImage.groupId = v2TIMImage.getGroupId();
                        imageBean.setV2TIMImage(v2TIMImage);
                        imageBeans.add(imageBean);
                    }
                    imageBeanListMap.put(i, imageBeans);
                }
                String localPath = imageElem.getPath();
                // Dimensions are read from the local file only when the sender's own copy still
                // exists. Otherwise they come from the type-1 entry's metadata.
                if (isSelf() && !TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                    dataImagePathMap.put(i, localPath);
                    int[] size = ImageUtil.getImageSize(localPath);
                    imageWHMap.put(i, new Integer[]{size[0], size[1]});
                } else {
                    List<V2TIMImageElem.V2TIMImage> imgs = imageElem.getImageList();
                    for (int k = 0; k < imgs.size(); k++) {
                        V2TIMImageElem.V2TIMImage img = imgs.get(k);
                        // Only entries of type 1 are used for the path and dimensions. The size is
                        // recorded even when the file is not on disk.
                        if (img.getType() == 1) {
                            String path = ImageUtil.generateImagePath(v2TIMMessage.getGroupID(), img.getUUID(), 1);
                            imageWHMap.put(i, new Integer[]{img.getWidth(), img.getHeight()});
                            File file = new File(path);
                            if (file.exists()) {
                                dataImagePathMap.put(i, path);
                            }
                        }
                    }
                }
            } else if (messageBaseElement.getElementType() == 6) {
                V2TIMFileElem fileElem = (V2TIMFileElem) v2TIMMessage.getAttachmentTextElem(i);
                fileElemMap.put(i, fileElem);

                String filename = fileElem.getUUID();
                if (TextUtils.isEmpty(filename)) {
                    // The fallback name includes the current time, so it differs on every call.
                    filename = System.currentTimeMillis() + fileElem.getFileName();
                }
                String path = TUIConfig.getFileDownloadDir(v2TIMMessage.getGroupID()) + filename;
                String finalPath = path;

                // download status: 6 downloaded, 5 not downloaded
                File file = new File(path);
                // The download directory is checked first. For the sender's own message, the
                // original local path is then tried, and it becomes the stored path when it
                // exists.
                if (file.exists()) {
                    setDownloadStatusMap(i, 6);
                } else {
                    if (isSelf()) {
                        if (TextUtils.isEmpty(fileElem.getPath())) {
                            setDownloadStatusMap(i, 5);
                        } else {
                            file = new File(fileElem.getPath());
                            if (file.exists()) {
                                setDownloadStatusMap(i, 6);
                                finalPath = fileElem.getPath();
                            } else {
                                setDownloadStatusMap(i, 5);
                            }
                        }
                    } else {
                        setDownloadStatusMap(i, 5);
                    }
                }
                setDataFilePath(i, finalPath);
            }

            // Only the last element decides the extra. Its type picks the prefix, and text types
            // use content alone.
            if (i == messageBaseElements.size() - 1) {
                if (messageBaseElement.getElementType() == 6) {
                    setExtra(JsonResUtil.INSTANCE.getString("file_extra") + content);
                } else if (messageBaseElement.getElementType() == 5) {
                    setExtra(JsonResUtil.INSTANCE.getString("video_extra") + content);
                } else if (messageBaseElement.getElementType() == 3) {
                    setExtra(JsonResUtil.INSTANCE.getString("picture_extra") + content);
                } else {
                    setExtra(content);
                }
            }
        }
    }

    /**
     * Null only when the index was never set. A null stored through setDataUriImage is saved as ""
     * and parsed, not returned as null.
     */
    public Uri getDataUriImageObj(int dataIndex) {
        if(dataUriImageMap.containsKey(dataIndex)){
            return Uri.parse(dataUriImageMap.get(dataIndex));
        }
        return null;
    }
    public void setDataUriImage(int dataIndex, Uri dataUri) {
        if(dataUri == null){
            dataUriImageMap.put(dataIndex,"");
        }else{
            dataUriImageMap.put(dataIndex,dataUri.toString());
        }
    }


    /**
     * Returns "" when unset, never null.
     */
    public String getDataImagePath(int dataIndex) {
        if(dataImagePathMap.containsKey(dataIndex)){
            return dataImagePathMap.get(dataIndex);
        }
        return "";
    }

    public void setDataImagePath(int dataIndex, String dataPath) {
        dataImagePathMap.put(dataIndex, dataPath);
    }

    public void setImageWH(int dataIndex, int imgWidth,int imgHeight) {
        imageWHMap.put(dataIndex, new Integer[]{imgWidth,imgHeight});
    }

    /**
     * Returns null when unset; otherwise {width, height}.
     */
    public Integer[] getImageWH(int dataIndex) {
        if(imageWHMap.containsKey(dataIndex)){
            return imageWHMap.get(dataIndex);
        }
        return null;
    }

    public void setImageElem(int dataIndex, V2TIMImageElem.V2TIMImage imageElem) {
        imageElemMap.put(dataIndex, imageElem);
    }

    /**
     * Number of video elements registered, one per index.
     */
    public int getVideoElemMapSize() {
        return videoElemMap.size();
    }

    public int getFileElemMapSize() {
        return fileElemMap.size();
    }

    public void setImageBeanList(int dataIndex, List<ImageMessageBean.ImageBean> imageBeanList) {
        imageBeanListMap.put(dataIndex, imageBeanList);
    }
    /**
     * When absent, returns a new empty list; adding to it does not change this bean.
     */
    public List<ImageMessageBean.ImageBean> getImageBeanList(int dataIndex) {
        if(imageBeanListMap.containsKey(dataIndex)){
            return imageBeanListMap.get(dataIndex);
        }
        return new ArrayList<ImageMessageBean.ImageBean>();
    }

    /**
     * -1 means no code was set for the index.
     */
    public int getImageCode(int dataIndex) {
        if(imageCodeMap.containsKey(dataIndex)){
            return imageCodeMap.get(dataIndex);
        }
        return  -1;
    }

    public void setImageCode(int dataIndex, int code) {
        imageCodeMap.put(dataIndex, code);
    }


    public Uri getDataUriVideo(int dataIndex) {
        if(dataUriVideoMap.containsKey(dataIndex)){
            return Uri.parse(dataUriVideoMap.get(dataIndex));
        }
        return null;
    }
    public void setDataUriVideo(int dataIndex, Uri dataUri) {
        if(dataUri == null){
            dataUriVideoMap.put(dataIndex,"");
        }else{
            dataUriVideoMap.put(dataIndex, dataUri.toString());
        }
    }


    public String getDataVideoPath(int dataIndex) {
        if(dataVideoPathMap.containsKey(dataIndex)){
            return dataVideoPathMap.get(dataIndex);
        }
        return "";
    }

    /**
     * Snapshot size as reported by the SDK element; 0 when the index has no video.
     */
    public int getVideoImageSize(int dataIndex) {
        if(videoElemMap.containsKey(dataIndex)){
            return videoElemMap.get(dataIndex).getSnapshotSize();
        }
        return 0;
    }

    public void setDataVideoPath(int dataIndex, String dataPath) {
        dataVideoPathMap.put(dataIndex, dataPath);
    }

    public void setVideoWHMap(int dataIndex, int imgWidth,int imgHeight) {
        videoWHMap.put(dataIndex, new Integer[]{imgWidth,imgHeight});
    }

    public Integer[] getVideoWHMap(int dataIndex) {
        if(videoWHMap.containsKey(dataIndex)){
            return videoWHMap.get(dataIndex);
        }
        return null;
    }

    public void setVideoElem(int dataIndex, V2TIMVideoElem videoElem) {
        videoElemMap.put(dataIndex, videoElem);
    }
    public int getVideoCode(int dataIndex) {
        if(videoCodeMap.containsKey(dataIndex)){
            return videoCodeMap.get(dataIndex);
        }
        return -1;
    }

    public void setVideoCode(int dataIndex, int code) {
        videoCodeMap.put(dataIndex, code);
    }

    public String getSnapshotUUID(int dataIndex) {
        if(videoElemMap.containsKey(dataIndex)){
            return videoElemMap.get(dataIndex).getSnapshotUUID();
        }
        return "";
    }
    public String getVideoUUID(int dataIndex) {
        if(videoElemMap.containsKey(dataIndex)){
            return videoElemMap.get(dataIndex).getVideoUUID();
        }
        return "";
    }
    public int getDuration(int dataIndex) {
        if(videoElemMap.containsKey(dataIndex)){
            return videoElemMap.get(dataIndex).getDuration();
        }
        return 0;
    }

    public int getVideoSize(int dataIndex) {
        if(videoElemMap.containsKey(dataIndex)){
            return videoElemMap.get(dataIndex).getVideoSize();
        }
        return 0;
    }

    /**
     * When the index has no video element, nothing is downloaded and the callback is never
     * invoked. A null callback is allowed.
     */
    public void downloadSnapshot(int dataIndex, String path, VideoMessageBean.VideoDownloadCallback callback) {
        if(videoElemMap.containsKey(dataIndex)){
            videoElemMap.get(dataIndex).downloadSnapshot(path, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    if (callback != null) {
                        callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }
            });
        }

    }

    /**
     * Downloads the image kept for the index, which is the last entry of that element's image
     * list. The callback is never invoked when the index has none.
     */
    public void downloadImage(int dataIndex, String path, ImageMessageBean.ImageBean.ImageDownloadCallback callback) {
        if(imageElemMap.containsKey(dataIndex)){
            imageElemMap.get(dataIndex).downloadImage(path, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progress) {
                    if (callback != null) {
                        callback.onProgress(progress.getCurrentSize(), progress.getTotalSize());
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String desc) {
                    if (callback != null) {
                        callback.onError(code, desc);
                    }
                }
            });
        }
    }



    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return AttachmentTextReplyQuoteBean.class;
    }

    /**
     * Returns null when absent, unlike most getters here, which return "".
     */
    public String getText(int dataIndex) {
        return textMap.get(dataIndex);
    }
    public void setText(int dataIndex, String content) {
        textMap.put(dataIndex,content);
    }

    public List<String> getAtUserList(int dataIndex) {
        return atUserListMap.get(dataIndex);
    }
    public void setAtUserList(int dataIndex, List<String> atUserList) {
        atUserListMap.put(dataIndex,atUserList);
    }
    public int getTextMapSize() {
        return textMap.size();
    }
    /**
     * Returns the live map, so changes write through to this bean.
     */
    public Map<Integer, String> getTextMap() {
        return textMap;
    }

    /**
     * Returns null when unset.
     */
    public String getDataFilePath(int dataIndex) {
        return dataFilePathMap.get(dataIndex);
    }

    public void setDataFilePath(int dataIndex, String dataPath) {
        dataFilePathMap.put(dataIndex, dataPath);
    }

    public String getFileUUID(int dataIndex) {
        if(fileElemMap.containsKey(dataIndex)){
            return fileElemMap.get(dataIndex).getUUID();
        }
        return "";
    }

    public String getFileName(int dataIndex) {
        if(fileElemMap.containsKey(dataIndex)){
            return fileElemMap.get(dataIndex).getFileName();
        }
        return "";
    }

    public int getFileSize(int dataIndex) {
        if(fileElemMap.containsKey(dataIndex)){
            return fileElemMap.get(dataIndex).getFileSize();
        }
        return 0;
    }

    /**
     * Does nothing when the index has no file element.
     */
    public void setFileSize(int dataIndex, int fileSize) {
        if(fileElemMap.containsKey(dataIndex)){
            fileElemMap.get(dataIndex).setFileSize(fileSize);
        }
    }

    public String getFilePath(int dataIndex) {
        if(fileElemMap.containsKey(dataIndex)){
            return fileElemMap.get(dataIndex).getPath();
        }
        return "";
    }

    public String getFileUrl(int dataIndex) {
        if(fileElemMap.containsKey(dataIndex)){
            return fileElemMap.get(dataIndex).getFileUrl();
        }
        return "";
    }

    public void setDownloadStatusMap(int dataIndex, int downloadStatus) {
        downloadStatusMap.put(dataIndex, downloadStatus);
    }

    /**
     * Copies the reply fields only and does not rebuild replyQuoteBean. That happens in
     * setOriginMessageBean and setContentMessageBean.
     */
    public void setReplyMessageBean(ReplyPreviewBean replyPreviewBean) {
        originMsgId = replyPreviewBean.getMessageID();
        originMsgAbstract = replyPreviewBean.getMessageAbstract();
        originMsgSender = replyPreviewBean.getMessageSender();
        originMsgType = replyPreviewBean.getMessageType();
        version = replyPreviewBean.getVersion();
        originMessageBean = replyPreviewBean.getOriginalMessageBean();
    }


    /**
     * Always starts from the default text quote, so a quote exists even without an origin message.
     * If the origin's class cannot be instantiated, the default stays and is still filled from the
     * origin.
     */
    private void generateReplyQuoteBean() {
        generateDefaultReplyQuoteBean();
        if (originMessageBean == null) {
            return;
        }
        Class<? extends TUIReplyQuoteBean> quoteReplyBeanClass = originMessageBean.getReplyQuoteBeanClass();
        if (quoteReplyBeanClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor.
                replyQuoteBean = quoteReplyBeanClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (replyQuoteBean != null) {
            replyQuoteBean.onProcessReplyQuoteBean(originMessageBean);
            replyQuoteBean.setMessageBean(originMessageBean);
            replyQuoteBean.setMessageType(originMsgType);
            replyQuoteBean.setDefaultAbstract(originMsgAbstract);
        }
    }

    private void generateDefaultReplyQuoteBean() {
        replyQuoteBean = new TextReplyQuoteBean();
        replyQuoteBean.setDefaultAbstract(originMsgAbstract);
        replyQuoteBean.setMessageType(originMsgType);
    }

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }

    /**
     * Rebuilds the quote, which replaces anything set through setReplyQuoteBean.
     */
    public void setContentMessageBean(TUIMessageBean contentMessageBean) {
        this.contentMessageBean = contentMessageBean;
        generateReplyQuoteBean();
    }

    /**
     * Rebuilds the quote from the new origin. Passing null leaves the default text quote.
     */
    public void setOriginMessageBean(TUIMessageBean originMessageBean) {
        this.originMessageBean = originMessageBean;
        generateReplyQuoteBean();
    }

    /**
     * The next setOriginMessageBean or setContentMessageBean call overwrites this.
     */
    public void setReplyQuoteBean(TUIReplyQuoteBean replyQuoteBean) {
        this.replyQuoteBean = replyQuoteBean;
    }

    public TUIMessageBean getOriginMessageBean() {
        return originMessageBean;
    }

    public String getOriginMsgId() {
        return originMsgId;
    }

    public String getOriginMsgAbstract() {
        return originMsgAbstract;
    }

    public String getOriginMsgSender() {
        return originMsgSender;
    }

    public int getOriginMsgType() {
        return originMsgType;
    }

    public int getVersion() {
        return version;
    }

    public TUIReplyQuoteBean getReplyQuoteBean() {
        return replyQuoteBean;
    }

}
