/*
 * Runs a repeating background job that calls MessageCenter's handleSyncMessageBeanSendList, first
 * at once and then every 5 seconds. startTimer and stopTimer share the timer, task and stop flag
 * on the single instance built by the holder class.
 */
package com.im.imsdk.service;

import com.im.imsdk.message.MessageCenter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 同步多设备消息Sdk
 */
public class SyncTimerUtil {
    private static final String TAG = "SyncTimerUtil";
    private Timer timer;
    private TimerTask task;
    private boolean isStopTimer = false;

    private static final class TimerUtilsHolder {
        static final SyncTimerUtil timerUtils = new SyncTimerUtil();
    }

    public static SyncTimerUtil getInstance() {
        return TimerUtilsHolder.timerUtils;
    }

    public void startTimer() {
        // Builds a new timer only when none is live, so repeated starts never stack jobs; a
        // cancelled Timer cannot be rescheduled, which is why stopTimer nulls both fields.
        if (timer == null || task == null) {
            isStopTimer = false;
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    if (!isStopTimer) {
                        MessageCenter.getInstance().handleSyncMessageBeanSendList();
                    }
                }
            };
            timer.schedule(task, 0, 5000);
        }
    }

    public void stopTimer() {
        isStopTimer = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

}
