/*
 * Downloads each URL on an RxJava io thread and writes the body into the download folder of the
 * app cache, named after the URL's last path segment. Each running OkHttp call is kept in a
 * concurrent map by URL, so pauseDownload can cancel it and getDownloadUrl can report it. A
 * DownloadObserver wraps the caller's listener, and the emitter sends the DownloadInfo after the
 * headers and again after the body, then completes or errors.
 */
package com.yz.filedownload;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用 OkHttp 下载文件到缓存目录的 download 文件夹，进度和结果经 DownloadObserver 回调给 IDownloadListener
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * Keyed by URL, so a second download of the same URL replaces the earlier call in the map, and
     * pausing then cancels only the newer call.
     */
    private final Map<String, Call> downCalls = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private static File folder() {
        return new File(Utils.getApp().getCacheDir(), "download");
    }

    //删除下载文件夹
    public static void deleteFolder() {
        FileUtils.delete(folder());
    }

    public void download(String url, IDownloadListener listener) {
        Observable.<DownloadInfo>create(emitter -> {
            DownloadInfo info = new DownloadInfo(url);
            // The name is the URL path's last segment, so a path /files/report.pdf gives
            // report.pdf.
            info.setFileName(Uri.parse(url).getLastPathSegment());
            File dir = folder();
            dir.mkdirs();
            File file = new File(dir, info.getFileName());
            // This field is static and shared, so each new call overwrites it and it holds only
            // the newest target path.
            Constant.FILE_PATH = file.getPath();
            Call call = Http.client().newCall(new Request.Builder().url(url).build());
            downCalls.put(url, call);
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the server sends no length. max turns that into 0, and
                // the check after the copy then replaces it with the file size.
                info.setTotal(Math.max(0, response.body().contentLength()));
                emitter.onNext(info);
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                if (info.getTotal() <= 0) {
                    info.setTotal(file.length());
                }
                emitter.onNext(info);
                downCalls.remove(url);
                emitter.onComplete();
            } catch (Throwable e) {
                // DownloadObserver.onError reads downCalls to tell an error from a pause, so the
                // url is dropped only after it has run; an error before the first onNext is only
                // logged there and would otherwise leave the url behind.
                emitter.onError(e);
                // The entry is removed only if the map still holds this call, so a newer download
                // of the same URL that replaced it keeps its entry.
                if (downCalls.get(url) == call) {
                    downCalls.remove(url);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new DownloadObserver(listener));
    }

    //该地址是否正在下载
    public boolean getDownloadUrl(String url) {
        // Returns true from the moment the call is registered until it completes, is paused, or
        // its error has been handled.
        return downCalls.containsKey(url);
    }

    public void pauseDownload(String url) {
        // The entry is removed before the cancel, so when the cancelled execute fails, its guarded
        // remove in download finds nothing to remove.
        Call call = downCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    public interface IDownloadListener {
        void onNext(DownloadInfo downloadInfo);

        void onUpdate(DownloadInfo downloadInfo);

        void onComplete(DownloadInfo downloadInfo);

        void onError(DownloadInfo downloadInfo);

        void onProgress(float progress);
    }
}
