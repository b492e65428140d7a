/*
 * Thin wrapper forwarding init, login and logout to the V2TIMManager singleton.
 */
package com.android.twines.app.util

import android.content.Context
import com.im.imsdk.manger.SDKConfig
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMSDKListener

//IM SDK 的初始化、登录和登出，经 V2TIMManager 交给 BaseManager
object TUIUtils {

    //config 为空时用 SDK 默认配置
    fun init(context: Context, sdkAppId: String, config: SDKConfig?, listener: V2TIMSDKListener?) {
        // Each call adds the given listener again before initSDK runs.
        listener?.let { V2TIMManager.getInstance().addIMSDKListener(it) }
        // A non-null sdkAppId in the config takes precedence over the sdkAppId argument.
        V2TIMManager.getInstance().initSDK(context, config?.sdkAppId ?: sdkAppId)
    }

    fun login(userId: String, appId: String, secretKey: String, registrationId: String?, hmsToken: String?, callback: V2TIMCallback) {
        // Arguments pass unchanged; registrationId and hmsToken may be null.
        V2TIMManager.getInstance().login(userId, appId, secretKey, registrationId, hmsToken, callback)
    }

    fun logout(callback: V2TIMCallback) {
        V2TIMManager.getInstance().logout(callback)
    }
}
