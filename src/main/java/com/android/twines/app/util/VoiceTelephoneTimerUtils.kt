/*
 * Counts call duration once a second on a java.util.Timer thread and stores it in the cached call
 * info. On each tick, if the cached info has a nonzero startTime, it adds one second to time,
 * sends mm:ss text to the listener and writes the duration back to the cache. startTimer resets
 * time to zero, so setStartTime has to run after it for the seeded value to stay.
 */
package com.android.twines.app.util

import com.android.twines.app.App
import com.base.baselib.utils.LogUtil
import java.util.Timer
import java.util.TimerTask

object VoiceTelephoneTimerUtils {



    private var timer: Timer? = null
    private var task: TimerTask? = null
    var time: Long = 0L
    internal var mListener: ((time: String) -> Unit)? = null

    /**
     * 开始计时
     */
    fun startTimer() {
        // A second call while the timer is running does nothing, so the count is not reset.
        if (timer == null || task == null) {
            time = 0L
            timer = Timer()
            task = object : TimerTask() {
                override fun run() {
                    // Locks the object, as setStartTime does, so their updates to the cache and to
                    // time do not interleave.
                    synchronized(VoiceTelephoneTimerUtils) {
                    // With no cached info, or before startTime is set, the tick neither advances
                    // time nor notifies the listener.
                    CacheUtil.getCallCacheInfo()?.let { callCacheInfo ->
                        if (callCacheInfo.startTime != 0L) {
                            time += 1000
                            if (callCacheInfo.startTime != 0L) {
                                // The listener runs on the timer thread, not the main thread.
                                mListener?.invoke(timeConversion(time / 1000))
                                // Stored in whole seconds with a minimum of 1. For example, time
                                // seeded at -3000 becomes -2000 after one tick and is stored as 1.
                                callCacheInfo.duration =
                                    ((time / 1000).toInt()).coerceAtLeast(1)
                            }
                            CacheUtil.setCallCacheInfo(callCacheInfo)
                        }
                    }
                    }
                }
            }
            // A delay of 0 makes the first tick run at once, so time reaches one second right
            // after start.
            timer!!.schedule(task, 0, 1000)
        }
    }

    /**
     * 结束计时
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
        task?.cancel()
        task = null
    }

    fun setListener(listener: (String) -> Unit) {
        mListener = listener
    }

    fun removeListener() {
        if (mListener != null) {
            mListener = null
        }
    }

    /**
     * Takes seconds and pads each part to two digits. Minutes are not folded into hours, so 65
     * gives 01:05 and 3725 gives 62:05.
     */
    fun timeConversion(time: Long): String {
        val newTime = time / 60
        val newSecond = if (time % 60 != 0L) {
            time % 60
        } else {
            0
        }
        return "${if (newTime < 10) {
            "0${newTime}"
        } else {
            newTime
        }}:${
            if (newSecond < 10) {
                "0${newSecond}"
            } else {
                newSecond
            }
        }"
    }

    fun setStartTime(startTime: Long) {
        LogUtil.d("====","setStartTime  $startTime")
        synchronized(this) {
        val callCacheInfo = CacheUtil.getCallCacheInfo()?.apply {
            this.startTime = startTime
        }
        CacheUtil.setCallCacheInfo(callCacheInfo)
        // Seeds the counter in the same millisecond steps the tick adds. For example, startTime
        // 10000 below serverTime sets time to 10000, and the next tick makes it 11000 and shows
        // 00:11.
        time = App.serverTime -startTime
        }
    }
}
