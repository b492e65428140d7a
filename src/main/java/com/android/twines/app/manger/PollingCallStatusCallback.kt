/*
 * Handles the response of a call status poll: it parses the body as a JSON list of call status
 * entries and sets the call timer's start time from the first reported server timestamp it can
 * use. Failed requests are ignored.
 */
package com.android.twines.app.manger

import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.data.model.bean.call.UserCallStatusResp
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.gson.GsonUtil

class PollingCallStatusCallback : HttpClientUtils.OnRequestCallBack {
    override fun onSuccess(response: String) {
        // Json解析，并将通话开始时间存储下来
        val listResponse = GsonUtil.jsonToList(
            response, UserCallStatusResp::class.java
        )
        for (item in listResponse){
            // Entries without a start time are skipped, so an empty list or a list with no start
            // times leaves the timer untouched.
            if (item.startTime!=null){
                //如果获取到开始时间,则赋值
                if (CacheUtil.getCallCacheInfo()?.startTime==null||CacheUtil.getCallCacheInfo()?.startTime==0L) {
                    // If the timestamp does not match the seven-digit-fraction pattern, the parse
                    // gives null and 0 is passed instead.
                    VoiceTelephoneTimerUtils.setStartTime(item.startTime.getDateWithServerTimeStamp(
                        "yyyy-MM-dd\'T\'HH:mm:ss.SSSSSSSZ")?:0L)
                }
            }
        }
    }

    override fun onError(code: Int, errorMsg: String) {

    }
}
