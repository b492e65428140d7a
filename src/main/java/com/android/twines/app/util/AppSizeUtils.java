/*
 * Shared singleton that asks StorageStatsManager about this app's uid on the default storage
 * volume and hands cache, data and app byte counts to the registered listener. setDataListener
 * returns the instance so it can be chained before init. init runs synchronously on the caller's
 * thread.
 */
package com.android.twines.app.util;

import android.app.Activity;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

/**
 * 读取本应用的缓存、数据和安装包大小
 */
public class AppSizeUtils {
    private static final AppSizeUtils INSTANCE = new AppSizeUtils();
    private OnBackListener listener;

    public static AppSizeUtils getInstance() {
        return INSTANCE;
    }

    public AppSizeUtils setDataListener(OnBackListener listener) {
        this.listener = listener;
        return this;
    }

    public void init(Activity activity) {
        long cache = 0, data = 0, code = 0;
        try {
            // StorageStatsManager and queryStatsForUid need API 26; any exception from the service
            // or the query is caught, and then the listener receives zero for all three sizes.
            StorageStatsManager manager = (StorageStatsManager) activity.getSystemService(Context.STORAGE_STATS_SERVICE);
            StorageStats stats = manager.queryStatsForUid(StorageManager.UUID_DEFAULT, Process.myUid());
            cache = stats.getCacheBytes();
            data = stats.getDataBytes();
            code = stats.getAppBytes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no listener set the result is dropped; a listener stays on the shared instance
        // until it is replaced.
        if (listener != null) {
            listener.backData(cache, data, code);
        }
    }

    public interface OnBackListener {
        void backData(long cacheSize, long dataSize, long codeSize);
    }
}
