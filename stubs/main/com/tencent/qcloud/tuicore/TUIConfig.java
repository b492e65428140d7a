// Stand-in for TUICore's TUIConfig (not served here): per-conversation download folders under the app's files dir.
package com.tencent.qcloud.tuicore;

import java.io.File;

import me.hgj.jetpackmvvm.base.BaseAppKt;

public class TUIConfig {

    private static String dir(String kind, String groupId) {
        File dir = new File(BaseAppKt.getAppContext().getFilesDir(), "tuikit/" + kind + "/" + (groupId == null ? "" : groupId));
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getImageDownloadDir(String groupId) {
        return dir("image", groupId);
    }

    public static String getVideoDownloadDir(String groupId) {
        return dir("video", groupId);
    }

    public static String getFileDownloadDir(String groupId) {
        return dir("file", groupId);
    }
}
