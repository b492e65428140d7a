/*
 * Builds the form parameters for attachment uploads and passes them with a file list to
 * HttpClientUtils, choosing one of three endpoints: generic files, images or videos. The result
 * reaches the caller only through the OnRequestCallBack.
 */
package com.im.imsdk.utils;

import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.message.Message;
import com.im.imsdk.message.MessageUploadProgressCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息附件上传，成功时返回 UploadFileBean 的 JSON
 */
public class UploadFileUtils {

    public static void uploadFile(File file, Message message, MessageUploadProgressCallback progressCallback, HttpClientUtils.OnRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", message.getGroupID());
        // Only this method passes the extra true flag and a progress callback; the message
        // contributes just its group ID.
        HttpClientUtils.uploadFile(Collections.singletonList(file), "file/uploadfile", params, true, progressCallback, callBack);
    }

    public static void uploadImageFile(File file, Integer width, Integer height, HttpClientUtils.OnRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf on a null Integer gives the text "null", which is then sent as the field
        // value.
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        HttpClientUtils.uploadFile(Collections.singletonList(file), "file/uploadimage", params, callBack);
    }

    /**
     * sourcePath 不为空时视频已上传，只上传封面
     */
    public static void uploadVideo(File snapshotFile, File videoFile, String sourcePath, Integer width, Integer height, HttpClientUtils.OnRequestCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        List<File> files = new ArrayList<>();
        // The snapshot is always the first file, and the video follows it only when sourcePath is
        // null.
        files.add(snapshotFile);
        // Only null counts as absent: an empty sourcePath still skips the video and is sent as the
        // sourcePath field.
        if (sourcePath == null) {
            files.add(videoFile);
        } else {
            params.put("sourcePath", sourcePath);
        }
        HttpClientUtils.uploadFile(files, "file/uploadvideo", params, callBack);
    }
}
