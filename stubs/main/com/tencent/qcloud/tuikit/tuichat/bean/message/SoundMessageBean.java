// Missing part of the app's TUIKit fork: a voice message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.base.baselib.utils.JsonResUtil;
import com.im.imsdk.message.SoundElement;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import java.io.File;

public class SoundMessageBean extends TUIMessageBean {
    private SoundElement element;
    private String dataPath;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(JsonResUtil.INSTANCE.getString("audio_extra"));
        element = (SoundElement) v2TIMMessage.getMessage().getMessageBaseElements().get(0);
        dataPath = !TextUtils.isEmpty(element.getSoundFilePath()) && new File(element.getSoundFilePath()).exists()
                ? element.getSoundFilePath()
                : TUIConfig.getFileDownloadDir(v2TIMMessage.getGroupID()) + element.getSoundUUID();
    }

    /** Seconds. */
    public int getDuration() {
        return element.getSoundDuration();
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getUrl() {
        return element.getSoundDownloadUrl();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }
}
