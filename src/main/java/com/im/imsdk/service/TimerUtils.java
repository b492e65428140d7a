/*
 * Runs a 2-second tick on a background timer that keeps the WebSocket link up. While
 * IMWebSocketClient reports it unavailable, every tick asks for a reconnect; while available,
 * every tenth tick sends a fixed frame and checks online status, telling MessageCenter only when
 * that status flips. The counter time and the stop flag are shared by startTimer, the task and
 * stopTimer.
 */
package com.im.imsdk.service;

import com.im.imsdk.common.IMLog;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.im.imsdk.socket.IMWebSocketClient;

import java.util.Timer;
import java.util.TimerTask;

/**
 * sdk定时工具类
 */
public class TimerUtils {
    private static final String TAG = "TimerUtils";
    private static TimerUtils timerUtils;
    private Timer timer;
    private TimerTask task;
    public int time = 0;
    private boolean isStopTimer = false;

    public static TimerUtils getInstance() {
        if (timerUtils == null) {
            synchronized (TimerUtils.class) {
                if (timerUtils == null) {
                    timerUtils = new TimerUtils();
                }
            }
        }
        return timerUtils;
    }


    public void startTimer() {
        // Only one timer runs at a time; stopTimer clears both fields so the next start builds a
        // fresh Timer.
        if (timer == null || task == null) {
            isStopTimer = false;
            IMLog.i("IMWebSocketClient", "定时任务已开启");
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    if (!isStopTimer) {
                        if (!IMWebSocketClient.isAvailable) {
                            // Resetting time makes the first available tick after a reconnect send
                            // the frame at once.
                            time = 0;
                            IMWebSocketClient.onReconnect(1);
                        } else {
                            if (time == 0) {
                                IMWebSocketClient.sendMsg("{cmd:1,data:\"00\"}");
                                // Online means isHideOnline is false and the last request is at
                                // most 300000 ms old by server time; a 310000 ms gap counts as
                                // offline.
                                boolean thisOnline = !IMWebSocketClient.isHideOnline && BaseManager.getInstance().getServerTime() - IMWebSocketClient.lastRequestTimestamp <= 5 * 60 * 1000;
                                if (IMWebSocketClient.lastSendOnlineStatus == 0 && thisOnline) {
                                    IMWebSocketClient.lastSendOnlineStatus = 1;
                                    MessageCenter.getInstance().sendShowOnlineMessage(1);
                                } else if (IMWebSocketClient.lastSendOnlineStatus == 1 && !thisOnline) {
                                    IMWebSocketClient.lastSendOnlineStatus = 0;
                                    MessageCenter.getInstance().sendShowOnlineMessage(0);
                                }
                            }
                            // time runs 0, 2, …, 18 and wraps at 20, so with a 2000 ms period the
                            // frame goes out every 10 ticks, i.e. every 20 seconds.
                            time += 2;
                            if (time >= 20) {
                                time = 0;
                            }
                        }
                    }
                }
            };
            timer.schedule(task, 0, 2000);
        }
    }

    public void stopTimer() {
        IMLog.i("IMWebSocketClient", "定时任务已关闭");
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
