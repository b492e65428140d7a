// Missing part of the app's TUIKit fork: an image message, with its original, thumbnail and large copies.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.v1.V2TIMDownloadCallback;
import com.im.imsdk.v1.V2TIMElem;
import com.im.imsdk.v1.V2TIMImageElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private final List<ImageBean> imageBeanList = new ArrayList<>();
    private String dataPath;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(JsonResUtil.INSTANCE.getString("picture_extra"));
        ImageElement element = (ImageElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0);
        V2TIMImageElem imageElem = (V2TIMImageElem) v2TIMMessage.getAttachmentTextElem(0);
        imageBeanList.clear();
        if (imageElem != null && imageElem.getImageList() != null) {
            for (V2TIMImageElem.V2TIMImage image : imageElem.getImageList()) {
                ImageBean bean = new ImageBean();
                bean.setV2TIMImage(image);
                imageBeanList.add(bean);
            }
        }
        String local = element.getOriginImageFilePath();
        String thumb = ImageUtil.generateImagePath(v2TIMMessage.getGroupID(), element.getThumbImageUUID(), 1);
        if (!TextUtils.isEmpty(local) && new File(local).exists()) {
            dataPath = local;
        } else if (new File(thumb).exists()) {
            dataPath = thumb;
        }
    }

    public List<ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    /** The local file shown in the chat: the sender's original or the downloaded thumbnail. */
    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    public static class ImageBean implements Serializable {
        private V2TIMImageElem.V2TIMImage v2TIMImage;

        public V2TIMImageElem.V2TIMImage getV2TIMImage() {
            return v2TIMImage;
        }

        public void setV2TIMImage(V2TIMImageElem.V2TIMImage v2TIMImage) {
            this.v2TIMImage = v2TIMImage;
        }

        /** 0 original, 1 thumbnail, 2 large. */
        public int getType() {
            return v2TIMImage.getType();
        }

        public String getUrl() {
            return v2TIMImage.getUrl();
        }

        public int getSize() {
            return v2TIMImage.getSize();
        }

        public void downloadImage(String path, ImageDownloadCallback callback) {
            v2TIMImage.downloadImage(path, new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    callback.onProgress(progressInfo.getCurrentSize(), progressInfo.getTotalSize());
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String desc) {
                    callback.onError(code, desc);
                }
            });
        }

        public interface ImageDownloadCallback {
            void onProgress(long currentSize, long totalSize);

            void onSuccess();

            void onError(int code, String desc);
        }
    }
}
