/*
 * Plays bundled raw-resource sounds through one shared MediaPlayer, drives the vibrator alongside
 * them, and decides from cached account settings whether a notification of a given push type may
 * be shown. playMusic stores a single player in mMediaPlayer together with the name it was started
 * for. Each call either leaves the current sound running or releases it before optionally starting
 * a new one. The completion listener releases the player once a non-looping sound ends.
 * isAllowNotification checks the master switch first, then the do-not-disturb window based on
 * server time, then the per-type toggle.
 */
package com.android.twines.app.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import com.android.twines.app.App
import com.android.twines.app.ext.getLongToString
import com.android.twines.app.ext.getStringToLong
import com.android.twines.data.model.enums.PushEnumType
import com.base.baselib.utils.LogUtil

object MediaPlayerUtil  {
    private var mMediaPlayer: MediaPlayer? = null

    private var vibrator: Vibrator? = null

    /**
     * Holds the name of the last sound started; it is not cleared when playback ends, so the
     * repeat check below only applies while a player still exists.
     */
    private var mFileName: String? = ""
    var loginBGType:Int=1
    /**
     * With the defaults, a call releases a player started for a different name and cancels any
     * vibration.
     */
    fun playMusic(
        play:Boolean=false,
        isLooping:Boolean=false,
        fileName:String="",
        isVibrator:Boolean=false,
        isRepeat:Boolean=false,
        stream: Int = 8,
        vibratorDelayedTime:Long= 100,
    ){
        try {
            mMediaPlayer?.let {
                // A second request for the sound already loaded returns early and skips the
                // vibration step as well; the message ringtone is exempt from this check.
                if (fileName==mFileName && fileName!="ringtone_msg_received.mp3"){
                    return
                }
                // While the message ringtone is still sounding, a new message ringtone is dropped
                // rather than restarted.
                if (fileName=="ringtone_msg_received.mp3"&&it.isPlaying){
                    return
                }
                // Every other request releases the old player first, so at most one MediaPlayer is
                // held.
                it.release()
                mMediaPlayer=null
            }
            if (play){
                mMediaPlayer = MediaPlayer()
                mFileName=fileName
                // The raw resource is looked up by name without the .mp3 suffix, e.g.
                // ringtone_msg_received.mp3 resolves to raw/ringtone_msg_received; an unknown name
                // gives id 0.
                val rid = App.instance.resources.getIdentifier(
                    mFileName!!.replace(".mp3",""), "raw", App.instance.packageName
                )
                val uri = android.net.Uri.parse("android.resource://" + App.instance.packageName + "/" + rid)
                mMediaPlayer?.let {
                    it.setDataSource(App.instance, uri)
                    // The stream value becomes the usage; the default 8 is tagged as sonification
                    // content and any other value as speech.
                    if(stream == 8){
                        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                            .setUsage(stream)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        it.setAudioAttributes(audioAttributes)
                    }else{
                        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                            .setUsage(stream)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        it.setAudioAttributes(audioAttributes)
                    }
                    // Releasing on completion lets the next call build a fresh player; with
                    // isLooping on, completion does not fire and the sound runs until a later call
                    // releases it.
                    it.setOnCompletionListener{
                        //播放完成
                        mMediaPlayer?.let {
                            it.release()
                            mMediaPlayer=null
                        }
                    }
                    it.prepare()
                    it.isLooping = isLooping
                    it.start()
                }
            }
            if(vibrator==null){
                vibrator = App.instance.applicationContext
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            }
            vibrator?.run {
                // Vibration runs only when it is requested and the ringer is not silent; otherwise
                // any ongoing vibration, including a repeating one, is cancelled.
                if(isVibrator && !isSilentMode()){
                    if(hasVibrator()){
                        if(isRepeat){
                            // The pattern loops until a later call reaches cancel().
                            vibrate(longArrayOf(
                                1000, 1500, // OFF/ON
                            ), 0 /* repeat from index 0 */)
                        }else{
                            // One shot: waits vibratorDelayedTime (100 ms by default), vibrates
                            // for 500 ms, and -1 means it does not repeat.
                            vibrate(longArrayOf(vibratorDelayedTime, 500), -1)
                        }
                    }
                }else{
                    cancel()
                }
            }
        }catch (e:Exception){
            LogUtil.e("MainActivity","receiver mMediaPlayer Exception:  "+e.message)
            e.printStackTrace()
        }
    }

    /**
     * 是否开启了静音模式，已在手机设置中修改的
     */
    private fun isSilentMode():Boolean{
        val am =  App.instance.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentRingerMode = am.ringerMode
        return currentRingerMode == AudioManager.RINGER_MODE_SILENT
    }

    /**
     * 获取当前铃声模式，已在手机设置中修改的
     * 0 静音
     * 1 震动
     * 2 响铃
     */
    private fun getRingerMode():Int{
        val am =  App.instance.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentRingerMode = am.ringerMode
        return currentRingerMode
    }

    /**
     * 通知开关配置
     */
    fun isAllowNotification(pushType:Int= PushEnumType.ChatMessage.type): Boolean {
        // accountSetting must be loaded before this is called, because the !! throws when it is
        // null.
        var accountSettingData = CacheUtil.accountSetting!!
        if(!accountSettingData.allowNotification){//通知总开关
            return false
        }
        if(accountSettingData.isNoDisturbPush){//是否开启免打扰
            var startTime=accountSettingData.noDisturbStartTime
            var stopTime=accountSettingData.noDisturbEndTime
            var currentTimeLong=App.serverTime
            // Today's date from server time is joined to each HH:mm setting to get absolute
            // timestamps, e.g. a 22:00 start becomes 22:00 on the server's current day.
            val data = currentTimeLong.getLongToString()
            var startTimeStamp=0L
            var stopTimeStamp=0L
            val startTimePointStamp= ("$data $startTime").getStringToLong("yyyy-MM-dd HH:mm")
            val stopTimePointStamp= ("$data "+stopTime).getStringToLong("yyyy-MM-dd HH:mm")

            startTime?.let {
                // The HH:mm-only values serve just to compare start with end, which shows whether
                // the window crosses midnight.
                startTimeStamp= startTime!!.getStringToLong("HH:mm")
            }
            stopTime?.let {
                stopTimeStamp= stopTime!!.getStringToLong("HH:mm")
            }
            // For 22:00 to 07:00 the start parses larger, so notifications are blocked at or after
            // 22:00 today or at or before 07:00 today.
            if(startTimeStamp>stopTimeStamp){//跨天免打扰
                if(currentTimeLong>=startTimePointStamp||currentTimeLong<=stopTimePointStamp){//在免打扰时间内
                    return false
                }
            }else if(startTimeStamp<stopTimeStamp){//当天免打扰
                // For 12:00 to 14:00 only that span of the current day is blocked, both ends
                // included.
                if(currentTimeLong>=startTimePointStamp && currentTimeLong<=stopTimePointStamp){//在免打扰时间内
                    return false
                }
            }else{
                //免打扰时间为0
                val startTimeStamp2= if (startTime != null) {
                    startTime.getStringToLong("HH:mm")
                } else {
                    0L
                }
                val endTimeStamp= if (stopTime != null) {
                    stopTime.getStringToLong("HH:mm")
                } else {
                    0
                }
                // Equal start and end times, such as both 08:00 or both unset, block notifications
                // at any time of day.
                if (startTimeStamp2 == endTimeStamp) {
                    return false
                }
            }
        }
        // Once past the do-not-disturb checks, the per-type toggle decides; a push type not listed
        // here is allowed.
        if (pushType == PushEnumType.SystemMessage.type) {
            return accountSettingData.isSystemMsgOn
        }else if(pushType == PushEnumType.ChatMessage.type) {
            return accountSettingData.isChatMsgOn
        }else if(pushType == PushEnumType.FriendRequestMessage.type) {
            return accountSettingData.isFriendApplyOn
        }else if(pushType == PushEnumType.VoiceCallMessage.type) {
            return accountSettingData.isVoiceCallOn
        }else if(pushType == PushEnumType.VideoCallMessage.type) {
            return accountSettingData.isVideoCallOn
        }else{
            return true
        }
    }

    /**
     * 是否连接了有线或蓝牙耳机(输出设备)
     */
    private fun checkIsWired(): Boolean {
        val audioM = App.instance.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val audioDevices = audioM.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        // Returns true at the first output that is wired headphones, a wired headset, or a
        // Bluetooth SCO or A2DP device.
        for (deviceInfo in audioDevices) {
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true
            }
        }
        return false

    }
}
