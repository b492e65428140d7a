/*
 * RxJava observer that turns a stream of DownloadInfo into status strings and progress calls on an
 * optional DownloadManager listener. onNext marks the item download, reads the size of the file
 * already on disk and reports the fraction done. onError sets error or pause depending on
 * DownloadManager, and onComplete sets over. Each of these three then also reports through
 * onUpdate.
 */
package com.yz.filedownload;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownloadObserver implements Observer<DownloadInfo> {

    public DownloadInfo downloadInfo;//下载
    /**
     * Kept public so callers can dispose the subscription later.
     */
    public Disposable d;
    private DownloadManager.IDownloadListener iDownloadListener;

    public DownloadObserver() {

    }

    public DownloadObserver(DownloadManager.IDownloadListener iDownloadListener) {
        this.iDownloadListener = iDownloadListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
    }

    @Override
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        downloadInfo.setDownloadPath(Constant.FILE_PATH); //设置文件路径
        downloadInfo.setDownloadStatus("download");
        File file = new File(downloadInfo.getDownloadPath());
        // File.length returns 0 when the file is missing, so a fresh download reports 0 progress.
        long fileLength = file.length();
        downloadInfo.setProgressFile(fileLength);
        getProgress(fileLength);

        if (null != iDownloadListener) {
            iDownloadListener.onNext(downloadInfo);
            iDownloadListener.onUpdate(downloadInfo);
        }

    }

    @Override
    public void onError(Throwable e) {
        Log.d("My_Log", "onError->" + e.toString());

        // An error before the first onNext leaves downloadInfo null and reaches no listener.
        if ((downloadInfo != null)) {
            // While DownloadManager still reports the url, the download is paused and marked
            // error; otherwise it is treated as already paused.
            if (DownloadManager.getInstance().getDownloadUrl(downloadInfo.getUrl())) {
                DownloadManager.getInstance().pauseDownload(downloadInfo.getUrl());
                downloadInfo.setDownloadStatus("error");
            } else {
                downloadInfo.setDownloadStatus("pause");
            }

            if (null != iDownloadListener) {
                iDownloadListener.onError(downloadInfo);
                iDownloadListener.onUpdate(downloadInfo);
            }
        }
    }

    @Override
    public void onComplete() {
        Log.d("My_Log", "onComplete");
        if (downloadInfo != null) {
            downloadInfo.setDownloadStatus("over");
            downloadInfo.setDownloadPath(Constant.FILE_PATH); //设置文件路径
            getProgress(downloadInfo.getTotal());

            if (null != iDownloadListener) {
                iDownloadListener.onComplete(downloadInfo);
                iDownloadListener.onUpdate(downloadInfo);
            }

        }
    }

    private void getProgress(long progressFile) {
        // Reports only while the status is download; a total of -1 goes to onError and a total of
        // 0 reports 0.
        if ("download".equals(downloadInfo.getDownloadStatus())) {
            if (downloadInfo.getTotal() == -1) {
                if (null != iDownloadListener) {
                    iDownloadListener.onError(downloadInfo);
                }
            } else if (downloadInfo.getTotal() == 0) {
                if (null != iDownloadListener) {
                    iDownloadListener.onProgress(0); //从0开始
                }
            } else {
                // Fraction of bytes on disk over the total, capped at 1, e.g. 500 of 2000 gives
                // 0.25 and 2500 of 2000 gives 1.
                float v = (float) progressFile / downloadInfo.getTotal();
                if (v > 1) {
                    v = 1;
                }
                if (null != iDownloadListener) {
                    iDownloadListener.onProgress(v);
                }
            }
        }
    }
}
