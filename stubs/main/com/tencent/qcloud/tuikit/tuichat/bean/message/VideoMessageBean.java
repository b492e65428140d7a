// Missing part of the app's TUIKit fork: a video message with its snapshot.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.net.Uri;
import android.text.TextUtils;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.io.File;

public class VideoMessageBean extends TUIMessageBean {
    private VideoElement element;
    private String dataPath;
    private Uri dataUri;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(JsonResUtil.INSTANCE.getString("video_extra"));
        element = (VideoElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0);
        String snapshot = TUIConfig.getImageDownloadDir(v2TIMMessage.getGroupID()) + element.getSnapshotUUID();
        if (!TextUtils.isEmpty(element.getSnapshotFilePath()) && new File(element.getSnapshotFilePath()).exists()) {
            dataPath = element.getSnapshotFilePath();
        } else if (new File(snapshot).exists()) {
            dataPath = snapshot;
        }
        String video = TUIConfig.getVideoDownloadDir(v2TIMMessage.getGroupID()) + element.getVideoUUID();
        if (!TextUtils.isEmpty(element.getVideoFilePath()) && new File(element.getVideoFilePath()).exists()) {
            dataUri = FileUtil.getUriFromPath(element.getVideoFilePath());
        } else if (new File(video).exists()) {
            dataUri = FileUtil.getUriFromPath(video);
        }
    }

    /** The local snapshot file, null until it is on disk. */
    public String getDataPath() {
        return dataPath;
    }

    /** The local video, null until it is on disk. */
    public Uri getDataUriObj() {
        return dataUri;
    }

    public String getSnapshotUUID() {
        return element.getSnapshotUUID();
    }

    public String getVideoUUID() {
        return element.getVideoUUID();
    }

    public int getVideoSize() {
        return element.getVideoFileSize();
    }

    public int getImageSize() {
        return element.getSnapshotFileSize();
    }

    public int getImgWidth() {
        return element.getSnapshotWidth() == null ? 0 : element.getSnapshotWidth();
    }

    public int getImgHeight() {
        return element.getSnapshotHeight() == null ? 0 : element.getSnapshotHeight();
    }

    public int getDuration() {
        return element.getVideoDuration();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }
}
