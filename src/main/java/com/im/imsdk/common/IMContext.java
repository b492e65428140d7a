/*
 * Process-wide singleton holding the application Context and a Handler bound to the main Looper.
 * init must run before getApplicationContext is used, because the context stays null until then.
 * runOnMainThread queues the runnable on the main thread and returns without waiting for it.
 */
package com.im.imsdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IMContext {

    private Context applicationContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class IMContextHolder {
        private static final IMContext instance = new IMContext();
    }

    public static IMContext getInstance() {
        return IMContextHolder.instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the passed one, so an Activity given here is
        // not held by the singleton.
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
