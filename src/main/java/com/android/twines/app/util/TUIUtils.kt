package com.android.twines.app.util

import android.content.Context
import com.im.imsdk.common.IMCallback
import com.im.imsdk.entitys.LoginBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.manger.SDKConfig
import com.im.imsdk.manger.SDKListener
import com.im.imsdk.v1.V2TIMCallback

//IM SDK 的初始化、登录和登出
object TUIUtils {

    fun init(context: Context, sdkAppId: String, config: SDKConfig?, listener: SDKListener?) {
        val sdkConfig = config ?: SDKConfig()
        sdkConfig.sdkAppId = sdkAppId
        BaseManager.getInstance().initSDK(context, sdkConfig, false, listener)
    }

    fun login(userId: String, appId: String, secretKey: String, registrationId: String?, hmsToken: String?, callback: V2TIMCallback) {
        BaseManager.getInstance().login(userId, appId, secretKey, registrationId, hmsToken, object : IMCallback<LoginBean> {
            override fun success(data: LoginBean?) = callback.onSuccess()
            override fun fail(code: Int, msg: String?) = callback.onError(code, msg ?: "")
        })
    }

    fun logout(callback: V2TIMCallback) {
        BaseManager.getInstance().logout(object : IMCallback<Any> {
            override fun success(data: Any?) = callback.onSuccess()
            override fun fail(code: Int, msg: String?) = callback.onError(code, msg ?: "")
        })
    }
}
