/*
 * Throttles taps by remembering the elapsed-realtime of the last accepted click, either as one
 * shared timestamp or as one timestamp per view id. A result of true means "too fast, ignore". A
 * result of false means the click is accepted and its time is stored, so callers should act only
 * on false.
 */
package com.android.twines.app.util

import android.os.SystemClock
import android.util.Log
import android.view.View

object ClickUtil {

    const val TAG = "ClickUtil"

    /**
     * Shared by every caller of the no-argument isFastClick, so a tap on one button can block a
     * different button within 300 ms.
     */
    private var lastClickTime: Long = 0

    private const val MIN_CLICK_DELAY_TIME: Int = 300  // 点击时间间隔

    // 单个按钮点击
    fun isFastClick(): Boolean {
        var flag = true
        val currentClickTime = SystemClock.elapsedRealtime()  // 当前点击时间
        // Example: last accepted at 1000, now 1200 gives 200 < 300, so it returns true. The stored
        // time is not changed, so the window is measured from the last accepted click.
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            flag = false
            lastClickTime = currentClickTime
        } else {
            Log.i(TAG, "点击太快了")
        }
        return flag
    }

    const val MIN_CLICK_DELAY_TIME_2000 = 2000  // 点击时间间隔
    /**
     * Keyed by view.id, so views with the same id share one entry.
     */
    private val clickViewMap: MutableMap<Int, Long> = HashMap()  // 存放点击item的id 和点击时间
    // 点击item, 根据点击item的id存放点击时间，来实现同一个item不能一直点的问题
    fun isFastClick(view: View, delayTime: Int): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()  // 当前点击时间
        // 判断第一次 或者 大于指定时间
        if ((!clickViewMap.containsKey(view.id)) || (clickViewMap[view.id] != null && (currentClickTime - clickViewMap[view.id]!!) >= delayTime)) {
            clickViewMap[view.id] = currentClickTime
            return false
        } else {
            Log.i(TAG, view.id.toString() + "点击太快了")
            return true
        }
    }


}
