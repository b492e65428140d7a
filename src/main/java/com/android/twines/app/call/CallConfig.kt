package com.android.twines.app.call

/**
 * 音视频通话配置项
 *
 */
object CallConfig {
    /**
     * 拨打等待时长
     * @return Int
     */
    var callCountdownSecond = 5
}
