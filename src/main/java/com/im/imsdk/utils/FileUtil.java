/*
 * Manages chat files stored under the app's private files directory: per-user, per-group folders
 * made on demand, a shared cut-file folder, and helpers that turn URLs, names and sizes into
 * strings. The user ID is read from MyUserInfo on every call, so paths follow whichever user is
 * current. The delete and size helpers walk folders recursively and call their callback before
 * returning.
 */
package com.im.imsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.im.imsdk.common.IMContext;
import com.im.imsdk.common.MyUserInfo;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMValueCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

/**
 * 聊天文件的本地目录：files/im/<userId>/<groupId>/<image|video|record|file>/
 */
public class FileUtil {

    /**
     * Needs IMContext to hold an application context before any path is built.
     */
    private static File getRootDir() {
        return new File(IMContext.getInstance().getApplicationContext().getFilesDir(), "im");
    }

    private static String getGroupDir(String groupId, String type) {
        // The path is userId/groupId/type; a null groupId becomes the text "null" through string
        // concatenation.
        File dir = new File(getRootDir(), MyUserInfo.getInstance().getUserId() + "/" + groupId + "/" + type);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the path is returned even if the folder
            // could not be made.
            dir.mkdirs();
        }
        // The trailing slash lets callers append a file name directly.
        return dir.getAbsolutePath() + "/";
    }

    public static String getImageDownloadDir(String groupId) {
        return getGroupDir(groupId, "image");
    }

    public static String getVideoDownloadDir(String groupId) {
        return getGroupDir(groupId, "video");
    }

    public static String getRecordDownloadDir(String groupId) {
        return getGroupDir(groupId, "record");
    }

    public static String getFileDownloadDir(String groupId) {
        return getGroupDir(groupId, "file");
    }

    /**
     * Shared by all users and groups, unlike the per-group folders.
     */
    public static String getFileCutDir() {
        File dir = new File(getRootDir(), "filecut");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 文件在服务器上的标识：URL 的 fileid 参数，没有时取最后一段路径
     */
    public static String getFileUUID(String url) {
        // A null or empty URL gives an empty ID.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int index = url.indexOf("fileid=");
        String uuid = index >= 0 ? url.substring(index + 7) : url.substring(url.lastIndexOf('/') + 1);
        // The first '&' is used if there is one, otherwise the first '?', so the examples end as
        // "ab12" and "ab12.jpg"; with neither, the whole remainder is kept.
        int end = uuid.indexOf('&') >= 0 ? uuid.indexOf('&') : uuid.indexOf('?');
        return end >= 0 ? uuid.substring(0, end) : uuid;
    }

    /**
     * 分片上传时文件的表单名称
     */
    public static String getFileKey(String fileName) {
        // Chooses the form field from the MIME type guessed from the name's extension, e.g.
        // "photo.png" gives image/png and so "image"; an unknown extension falls back to
        // application/octet-stream and so to "file".
        String mimeType = MimeTypeUtil.getMimeType(new File(fileName));
        if (mimeType.startsWith("image/")) {
            return "image";
        } else if (mimeType.startsWith("video/")) {
            return "video";
        } else if (mimeType.startsWith("audio/")) {
            return "audio";
        }
        return "file";
    }

    /**
     * 文件类型图标在资源包中的文件名
     */
    public static String getFileTypeRes(String fileName) {
        // The extension is the text after the last dot, lower-cased with Locale.ROOT so the device
        // language can't change it, e.g. "Report.PDF" gives "pdf"; a name without a dot uses the
        // whole name, so "README" becomes "readme" and hits the default, as does null.
        String ext = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "pdf":
                return "file_pdf.png";
            case "doc":
            case "docx":
                return "file_word.png";
            case "xls":
            case "xlsx":
                return "file_excel.png";
            case "ppt":
            case "pptx":
                return "file_ppt.png";
            case "zip":
            case "rar":
            case "7z":
                return "file_zip.png";
            case "txt":
                return "file_txt.png";
            default:
                return "file_other.png";
        }
    }

    public static String getPercent(int currentSize, int totalSize) {
        // currentSize * 100L is computed as a long so large sizes don't overflow int, and integer
        // division truncates: 1 of 3 gives 100 / 3 = 33, so "33%". A total of 0 or less gives
        // "0%".
        return (totalSize <= 0 ? 0 : currentSize * 100L / totalSize) + "%";
    }

    public static boolean copyFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        // Returns false when the source is missing or is a directory.
        if (!oldFile.isFile()) {
            return false;
        }
        // newPath must name a parent directory, because getParentFile() returns null for a bare
        // file name.
        new File(newPath).getParentFile().mkdirs();
        // try-with-resources closes both streams; any I/O error returns false and may leave a
        // partly written target.
        try (InputStream in = new FileInputStream(oldFile); OutputStream out = new FileOutputStream(newPath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean deleteFile(String path) {
        // False for a null or empty path, or when File.delete fails, as it does for a missing file
        // or a non-empty directory.
        return !TextUtils.isEmpty(path) && new File(path).delete();
    }

    /**
     * Depth-first: children go before the folder itself, since File.delete can't remove a
     * non-empty directory; listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }

    /**
     * An unreadable or missing folder has null from listFiles and adds 0.
     */
    private static long getDirSize(File dir) {
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /**
     * 删除消息在本地保存的文件
     */
    public static void deleteFile(String groupId, Long[] messageIds, V2TIMCallback callback) {
        // Finds the messages in the local database and deletes each stored path; a file that fails
        // to delete is skipped, and onSuccess still fires.
        for (MessageBean messageBean : GroupMessageDbController.getInstance().searchMessagesById(groupId, messageIds)) {
            deleteFile(messageBean.getPath());
        }
        callback.onSuccess();
    }

    public static void deleteChatStorage(List<String> groupIds, V2TIMCallback callback) {
        // Removes each group's whole folder for the current user, every media type at once.
        for (String groupId : groupIds) {
            deleteDir(new File(getRootDir(), MyUserInfo.getInstance().getUserId() + "/" + groupId));
        }
        callback.onSuccess();
    }

    public static void getAllChatStorage(V2TIMValueCallback<Long> callback) {
        // Total bytes, as File.length reports them, of everything stored for the current user.
        callback.onSuccess(getDirSize(new File(getRootDir(), String.valueOf(MyUserInfo.getInstance().getUserId()))));
    }

    /**
     * Recursively deletes whichever folder is passed as dir.
     */
    public static void deleteFieCutDirWihtFileCut(Context context, File dir) {
        deleteDir(dir);
    }
}
