// Missing part of the app's TUIKit fork: a file message and where its file is kept on this device.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.message.FileElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.io.File;

public class FileMessageBean extends TUIMessageBean {
    private FileElement element;
    private String dataPath;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        element = (FileElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0);
        setExtra(JsonResUtil.INSTANCE.getString("file_extra") + element.getFileName());
        String name = String.valueOf(element.getFileName());
        String download = TUIConfig.getFileDownloadDir(v2TIMMessage.getGroupID()) + element.getFileUUID()
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        if (!TextUtils.isEmpty(element.getFilePath()) && new File(element.getFilePath()).exists()) {
            dataPath = element.getFilePath();
        } else {
            dataPath = download;
        }
    }

    public String getFileName() {
        return element.getFileName();
    }

    public int getFileSize() {
        return element.getFileSize();
    }

    public String getFileUrl() {
        return element.getFileDownloadUrl();
    }

    public String getFileUUID() {
        return element.getFileUUID();
    }

    /** Where the file is or will be after download. */
    public String getDataPath() {
        return dataPath;
    }

    public boolean isDownloaded() {
        return new File(dataPath).exists();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
