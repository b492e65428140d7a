/*
 * Wraps the OneSignal push SDK. init sets logging and the app id, clears shown notifications,
 * pauses in-app messages, turns off location sharing and sets the push language from the app's
 * applied locale. Most other methods forward one call to OneSignal. submitPushId checks the push
 * id from getUserId and the app token, and while either is missing it retries every ten seconds on
 * the main thread, guarded by the shared isSubmitPushId flag.
 */
package com.android.twines.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.twines.BuildConfig
import com.android.twines.app.App
import com.android.twines.app.config.AppConfig
import com.android.twines.data.model.enums.LanguageEnum
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.JsonObject
import com.onesignal.OneSignal
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/**
 * 消息推送工具类
 */
object OneSignalManager {
    private val TAG = "OneSignalManager"
    /**
     * Gate for submitPushId. It is cleared on entry and set again only by the delayed retry, so
     * calls made while a retry is pending, or after a passing check, do nothing.
     */
    private var isSubmitPushId = true
    private val mMainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context){
        OneSignal.setLogLevel(if (BuildConfig.DEBUG) OneSignal.LOG_LEVEL.VERBOSE else OneSignal.LOG_LEVEL.NONE,
            OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(context)
        OneSignal.setAppId(AppConfig.ONESIGNAL_APP_ID)
        //清除所有通知
        OneSignal.clearOneSignalNotifications()
        OneSignal.pauseInAppMessages(true)
        OneSignal.setLocationShared(false)
        // Only these three exact locales map to their own type. Any other applied language, such
        // as Locale.JAPANESE, falls back to the simplified Chinese type.
        val language = when(LanguageUtils.getAppliedLanguage()){
            Locale.ENGLISH->{
                LanguageEnum.ENGLISH.type
            }
            Locale.TRADITIONAL_CHINESE->{
                LanguageEnum.TRADITIONAL_CHINESE.type
            }
            Locale.SIMPLIFIED_CHINESE->{
                LanguageEnum.SIMPLIFIED_CHINESE.type
            }
            else->{
                LanguageEnum.SIMPLIFIED_CHINESE.type
            }
        }
        setLanguage(language)
        getUserId()
    }

    fun setLanguage(language:String){
        OneSignal.setLanguage(language)
    }

    /**删除当期的所有通知**/
    fun clearOneSignalNotifications(){
        OneSignal.clearOneSignalNotifications()
    }

    /**删除用户ID**/
    fun removeExternalUserId(){
        OneSignal.removeExternalUserId()
    }

    /**设置用户别名**/
    fun setExternalUserId(userId:String?){
        // The caller must pass a non-null id, since !! throws NullPointerException otherwise.
        OneSignal.setExternalUserId(userId!!, object : OneSignal.OSExternalUserIdUpdateCompletionHandler {
            override fun onSuccess(results: JSONObject) {
            }

            override fun onFailure(error: OneSignal.ExternalIdError) {
            }
        })
    }

    /**监听点击手机通知回调**/
    fun setNotificationOpenedHandler(openedHandler:OneSignal.OSNotificationOpenedHandler?){
        OneSignal.setNotificationOpenedHandler(openedHandler)
    }

    /**监听接收到通知回调**/
    fun setNotificationWillShowInForegroundHandler(notificationWillShowInForegroundHandler:OneSignal.OSNotificationWillShowInForegroundHandler?){
        OneSignal.setNotificationWillShowInForegroundHandler(notificationWillShowInForegroundHandler)
    }

    /**获取手机推送id**/
    fun getUserId():String?{
        // Starts as an empty string and is replaced only by a non-null userId. A missing device
        // state, a missing id or any exception all yield "" rather than null.
        var pushId: String? = ""
        try {
            val osDeviceState = OneSignal.getDeviceState()
            if (osDeviceState != null) {
                osDeviceState.userId?.let {
                    pushId = it
                }
            }
        } catch (e: Exception) {
        }
        return pushId
    }

    /**提交手机推送id**/
    fun submitPushId() {
        if (isSubmitPushId) {
            isSubmitPushId = false
            val pushId = getUserId()
            LogUtil.i(TAG,"获取到的userId:$pushId")
            val uuid = UUID.randomUUID().toString() //生成唯一标识uuid
            val pushResult = JsonObject()
            pushResult.addProperty("uuidPush", uuid)
            pushResult.addProperty("RegistrationId", pushId)
            // Retries when the push id is still empty or the app has no token yet. For example, an
            // empty id right after init leads to another check 10,000 ms later, after the delayed
            // task sets the flag back.
            if (pushId.isNullOrEmpty() || App.appViewModelInstance.token==null){
                submitPushIdAgain()
            }
        }
    }

    /**获取推送id有误，等待十秒后再次上传**/
    private fun submitPushIdAgain() {
        mMainHandler.postDelayed({
            isSubmitPushId = true
            submitPushId()
        }, 1000 * 10)
    }

    fun disablePush(isDisablePush:Boolean){
        OneSignal.disablePush(isDisablePush)
    }
}
