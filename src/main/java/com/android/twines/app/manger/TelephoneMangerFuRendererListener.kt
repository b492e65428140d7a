/*
 * Receives FaceUnity renderer callbacks and writes the tracking status and frame rate to the debug
 * log. Nothing else is done with them.
 */
package com.android.twines.app.manger

import com.base.baselib.utils.LogUtil
import com.faceunity.core.enumeration.FUAIProcessorEnum
import com.faceunity.nama.listener.FURendererListener

class TelephoneMangerFuRendererListener : FURendererListener {
    override fun onTrackStatusChanged(type: FUAIProcessorEnum, status: Int) {
        LogUtil.d("FaceUnity","onTrackStatusChanged status:${status}")
    }

    override fun onFpsChanged(fps: Double, callTime: Double) {
        LogUtil.d("FaceUnity","onFpsChanged status:${fps}")
    }
}
