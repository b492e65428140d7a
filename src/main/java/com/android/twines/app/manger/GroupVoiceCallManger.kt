/*
 * Runs one process-wide group voice call on the Agora RTC engine and drives the shared call status
 * in eventViewModel.callPhoneStatus. callVoice for outgoing calls, or answer for incoming ones,
 * registers a forever-observer on agoraReqResult and requests a token for the current channel. The
 * first token creates the engine and joins; later tokens only renew it. Engine callbacks then move
 * the status toward CALLING, track muted and speaking uids, and start or stop a 30-second
 * disconnect countdown, while a once-per-second timer reports this device's status to the server.
 * Callers must set channel before callVoice or answer, and hangup, the countdown and the status
 * poll all end through destroy.
 */
package com.android.twines.app.manger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.collection.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.config.AppConfig
import com.android.twines.app.eventViewModel
import com.android.twines.app.network.apiService
import com.android.twines.app.service.ForegroundService
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.enums.CallStatusType
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.gson.GsonUtil
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Reached through the companion instance, so every field below belongs to the one active call and
 * is reset only by destroy.
 */
class GroupVoiceCallManger : BaseViewModel() {

    /**
     * True while a disconnect countdown is pending; beginDisconnectCountDown checks it so only one
     * countdown is posted at a time.
     */
    var disConnected: Boolean = false
    /**
     * Set on join, rejoin and connection state 3, and cleared on other connection states;
     * endDisconnectCountDown cancels the countdown only while it is true.
     */
    var myUidConnected: Boolean = false

    private val TAG = "GroupVoiceCallManger"
    private var mRtcEngine: RtcEngine? = null

    private var agoraTokenObserver: Observer<ResultState<String>>? = null

    /**
     * Token results from getAgoraToken land here; the observer is attached with observeForever
     * rather than to a lifecycle, so destroy has to remove it explicitly.
     */
    private val agoraReqResult: MutableLiveData<ResultState<String>> by lazy {
        MutableLiveData<ResultState<String>>()
    }

    /**
     * Uid reported by onJoinChannelSuccess; 0 means not joined yet, which decides which speaker
     * call setEnableSpeakerphone makes.
     */
    var myUid = 0

    /**
     * Empty means no call; checkIsCalling tests it, the status poll compares against it, and
     * destroy resets it.
     */
    var channel = ""
    var fromImUserId = ""
    var fromNickName = ""
    var businessID = "steady_message_groupvoicecall"

    var startTime = 0L

    /**
     * Last requested speaker state, kept so that join success can reapply the earpiece route when
     * it is false.
     */
    var setEnableSpeakerphone = false

    var muteLocalAudioStream = false

    /**
     * Empty until the first token arrives; the observer uses that emptiness to tell a first join
     * from a renewal, so destroy must clear it for the next call to join again.
     */
    private var agoraToken = ""

    //连接组语音呼出超时计时
    private val connectedOutTimeCountDownTime = 60000L

    //断开计时
    private val disConnectedCountDownTime = 30000L
    /**
     * Used only for the disconnect countdown, which lets removeCallbacksAndMessages(null) cancel
     * it without a stored Runnable.
     */
    private val mDisConnectCountDownHandler = Handler(Looper.getMainLooper())

    private var mUploadStatusTimer: Timer? = null
    private var mUploadStatusTimerTask: TimerTask? = null

    private var mConnectOutTimeCountDownTimer: CountDownTimer? = null

    /**
     * Uids whose audio is not being published, filled from the local publish state and from remote
     * mute reasons.
     */
    var mutedUidList = ArraySet<Int>()

    /**
     * Uids whose last reported volume was above 20, rebuilt from every volume indication.
     */
    var speakingUidList = ArraySet<Int>()

    companion object {
        // Created once under a lock, so every caller shares the same call state.
        val instance: GroupVoiceCallManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GroupVoiceCallManger()
        }
    }

    /**
     * Both conditions must hold: status CALL_IN with an empty channel returns false, while CALL_IN
     * with channel "g1" returns true and shows the toast unless showToast is false.
     */
    fun checkIsCalling(showToast: Boolean = true): Boolean {
        if ((eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) && !TextUtils.isEmpty(
                channel
            )
        ) {
            if (showToast) {
                ToastUtil.showToast(JsonResUtil.getString("is_calling"))
            }
            return true
        }
        return false
    }

    /**
     * Returns NOTHING while the LiveData has never been set, so callers always get an Int.
     */
    fun getCallPhoneStatus(): Int {
        return if (eventViewModel.callPhoneStatus.value != null) {
            eventViewModel.callPhoneStatus.value as Int
        } else {
            CallStatusType.NOTHING.type
        }
    }

    /**
     * Registers the token observer only when none is attached, so a repeated call does not add a
     * second observer; the token request and the 60-second timeout then start together.
     */
    fun callVoice() {
        if (!agoraReqResult.hasObservers()) {
            agoraTokenObserver = Observer { resp ->
                parseState(resp, {
                    // The empty token marks a first join; any later result, such as one requested
                    // on expiry, only renews the running engine.
                    if (agoraToken.isEmpty()) {
                        //第一次加入
                        agoraToken = it
                        initializeAndJoinChannel()
                    } else {
                        agoraToken = it
                        mRtcEngine?.renewToken(it)
                    }
                })
            }
            // observeForever must run on the main thread, so callVoice and answer have to be
            // called there.
            agoraReqResult.observeForever(agoraTokenObserver!!)
        }
        getAgoraToken()
        startCountDown()
    }

    /**
     * Success and failure are both delivered through agoraReqResult to the observer set up in
     * callVoice or joinAgora; the token expiry callback calls this too.
     */
    private fun getAgoraToken() {
        request(
            { apiService.agora(channel) },
            agoraReqResult,
            false,
            ""
        )
    }

    /**
     * Replaces any earlier timer so that only one timeout runs; ticks are ignored, and after 60000
     * ms a call still not CALLING, for example one left in CALL_OUT, is switched to TIME_OUT.
     */
    private fun startCountDown() {
        if (mConnectOutTimeCountDownTimer != null) {
            mConnectOutTimeCountDownTimer?.cancel()
            mConnectOutTimeCountDownTimer = null
        }
        mConnectOutTimeCountDownTimer =
            object : CountDownTimer(connectedOutTimeCountDownTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (eventViewModel.callPhoneStatus.value != CallStatusType.CALLING.type) {
                        eventViewModel.callPhoneStatus.value = CallStatusType.TIME_OUT.type
                    }
                }
            }
        mConnectOutTimeCountDownTimer!!.start()
    }

    /**
     * Same token flow as callVoice but without the answer timeout; answer uses it for incoming
     * calls.
     */
    private fun joinAgora() {
        if (!agoraReqResult.hasObservers()) {
            agoraTokenObserver = Observer { resp ->
                parseState(resp, {
                    if (agoraToken.isEmpty()) {
                        //第一次加入
                        agoraToken = it
                        initializeAndJoinChannel()
                    } else {
                        agoraToken = it
                        mRtcEngine?.renewToken(it)
                    }
                })
            }
            agoraReqResult.observeForever(agoraTokenObserver!!)
        }
        getAgoraToken()
    }

    fun answer() {
        joinAgora()
    }

    /**
     * The exit request is fire-and-forget: destroy runs at once without waiting, and both
     * callbacks ignore the result.
     */
    fun hangup() {
        val map = hashMapOf<String, Any>()
        map["channelName"] = channel
        HttpClientUtils.post("groupchatmessage/exitgroupvoice", map, object : HttpClientUtils.OnRequestCallBack{
            override fun onSuccess(response: String) {

            }
            override fun onError(code: Int, errorMsg: String) {

            }

        })
        destroy()
    }

    /**
     * After 30000 ms without a reconnect, ERROR is posted and the call is torn down; the
     * disConnected guard keeps repeated drop states from restarting the clock.
     */
    fun beginDisconnectCountDown() {
        if (!disConnected) {
            disConnected = true
            mDisConnectCountDownHandler.postDelayed({
                eventViewModel.callPhoneStatus.postValue(CallStatusType.ERROR.type)
                destroy()
            }, disConnectedCountDownTime)
        }
    }

    /**
     * Does nothing unless myUidConnected is true, so a reconnect must be seen before the pending
     * teardown is cancelled.
     */
    fun endDisconnectCountDown() {
        if (myUidConnected) {
            disConnected = false
            mDisConnectCountDownHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Before join (myUid 0) only the default route for the coming join can be set; after join the
     * live route is switched.
     */
    fun setEnableSpeakerphone(enable: Boolean) {
        setEnableSpeakerphone = enable
        if (myUid == 0) {
            mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(enable)
        } else {
            mRtcEngine?.setEnableSpeakerphone(enable)
        }
    }

    /**
     * Remembers the choice so destroy can reset it and the UI can read it back.
     */
    fun muteLocalAudioStream(muted: Boolean) {
        muteLocalAudioStream = muted
        mRtcEngine?.muteLocalAudioStream(muted)
    }

    /**
     * The engine is created only once per call; if create throws, mRtcEngine stays null and the
     * null-checked join and volume calls below are skipped.
     */
    private fun initializeAndJoinChannel() {
        try {
            if (mRtcEngine == null) {

                mRtcEngine =
                    RtcEngine.create(App.instance, AppConfig.AGORA_APP_ID, mRtcEventHandler)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 创建一个加入频道的选项对象
        val options = ChannelMediaOptions()
        // 设置频道场景为直播
        // 选项: CHANNEL_PROFILE_COMMUNICATION（通信模式，适用于也是两者都需要说话交流的场景）
//                    CHANNEL_PROFILE_LIVE_BROADCASTING（直播模式，适用于一方直播，一方观看的场景）
        options.channelProfile = io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING

        // 设置用户角色为主播
        // 选项：CLIENT_ROLE_BROADCASTER(主播) CLIENT_ROLE_AUDIENCE(观众)
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // 使用当前用户 ID 加入频道，无用户信息时为 0
        mRtcEngine?.joinChannel(
            agoraToken,
            channel,
            appViewModel.userInfo.value?.userId?.toInt() ?: 0,
            options
        )

        // Volume reports every 500 ms with smoothing 3, including the local user, feed
        // onAudioVolumeIndication and so speakingUidList.
        mRtcEngine?.enableAudioVolumeIndication(500, 3, true)

    }


    /**
     * Agora calls these from its own thread, which is why status changes here go through a
     * main-looper post or postValue.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogUtil.i(
                TAG,
                "onJoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed"
            )
            myUid = uid
            myUidConnected = true
            // Reapplies the earpiece route now that myUid is set, so setEnableSpeakerphone takes
            // the live-route branch.
            if (!setEnableSpeakerphone) {
                setEnableSpeakerphone(false)
            }

            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type
                || eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type
                || eventViewModel.callPhoneStatus.value == CallStatusType.JOIN_GROUP_VOICE.type
                || eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type
            ) {
                // The caller hears the waiting ringtone and stays in CALL_OUT until onUserJoined;
                // CALL_IN and JOIN_GROUP_VOICE go straight to CALLING.
                if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
                    MediaPlayerUtil.playMusic(
                        true,
                        true,
                        "ringtone_call_waiting.mp3",
                        false,
                        false,
                        1
                    )
                } else {
                    Handler(Looper.getMainLooper()).post {
                        eventViewModel.callPhoneStatus.value = CallStatusType.CALLING.type
                    }
                }
            }
        }

        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            LogUtil.i(
                TAG,
                "onRejoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed"
            )
            myUidConnected = true
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            LogUtil.i(TAG, "onUserJoined uid$uid elapsed$elapsed$myUid")
            // The first remote user to join turns an outgoing call into CALLING; in other states a
            // join changes nothing.
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
                Handler(Looper.getMainLooper()).post {
                    eventViewModel.callPhoneStatus.value = CallStatusType.CALLING.type
                }

            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            LogUtil.i(TAG, " onUserOffline  uid$uid  reason$reason")
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            LogUtil.i(TAG, " onLeaveChannel  state$stats")
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            LogUtil.i(TAG, " onConnectionLost")
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            LogUtil.i(TAG, " onConnectionStateChanged  state$state  reason$reason")
            // 5: 离开频道引起的状态变化，不处理
            when (reason) {
                5 -> {
                    return
                }
            }
            when (state) {
                // 2: 连接中
                2 -> {
                    LogUtil.i(TAG, "onConnectionStateChanged: 连接中")
                }
                // 3: 已连接
                3 -> {
                    LogUtil.i(TAG, "onConnectionStateChanged: 连接成功")
                    myUidConnected = true
                    endDisconnectCountDown()
                }
                else -> {
                    myUidConnected = false
                    beginDisconnectCountDown()
                }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            LogUtil.i(TAG, " onLocalAudioStateChanged  state$state error$error")

        }

        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            LogUtil.i(TAG, " onAudioRouteChanged  routing$routing")
        }

        override fun onError(err: Int) {
            super.onError(err)
            LogUtil.e(TAG, " onError$err")
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            LogUtil.i(TAG, " onTokenPrivilegeWillExpire")
            // The new token reaches the observer's renewal branch, because agoraToken is non-empty
            // by this point.
            getAgoraToken()
        }

        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(
                channel,
                oldState,
                newState,
                elapseSinceLastState
            )
            LogUtil.i(
                TAG,
                " onAudioPublishStateChanged  ￥  channel$channel oldState$oldState newState$newState  elapseSinceLastState$elapseSinceLastState "
            )

            // The local user is stored by app user id, so own and remote entries in mutedUidList
            // use the same ids.
            when (newState) {
                // 1: 未发布
                1 -> {
                    appViewModel.userInfo.value?.let {
                        mutedUidList.add(it.userId.toInt())
                    }
                }
                // 3: 已发布
                3 -> {
                    appViewModel.userInfo.value?.let {
                        mutedUidList.remove(it.userId.toInt())
                    }
                }

            }
        }

        override fun onRemoteAudioStateChanged(
            uid: Int,
            state: Int,
            reason: Int,
            elapsed: Int
        ) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            LogUtil.i(
                TAG,
                " onRemoteAudioStateChanged  uid$uid  state$state reason$reason  elapsed$elapsed"
            )
            // Only reasons 5 and 6 change the list; other remote state changes leave the mute
            // status as it was.
            when (reason) {
                // 5: 远端用户静音
                5 -> {
                    mutedUidList.add(uid)
                }
                // 6: 远端用户取消静音
                6 -> {
                    mutedUidList.remove(uid)
                }
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)

            // Uid 0 in a volume report stands for the local user and is mapped to the app user id;
            // for example volume 35 on uid 0 adds the own id, and volume 10 removes it.
            speakers?.forEach {
                if (it.volume > 20) {
                    if (it.uid != 0) {
                        speakingUidList.add(it.uid)
                    } else {
                        appViewModel.userInfo.value?.let { info ->
                            speakingUidList.add(info.userId.toInt())
                        }
                    }
                } else {
                    if (it.uid != 0) {
                        speakingUidList.remove(it.uid)
                    } else {
                        appViewModel.userInfo.value?.let { info ->
                            speakingUidList.remove(info.userId.toInt())
                        }
                    }
                }
            }

        }
    }

    /**
     * Stops polling first so the timer cannot act on half-cleared state; each release step is
     * guarded, so a second call only resets the fields again.
     */
    fun destroy() {
        stopUploadVoiceCallStatusTimerTask()
        val notificationManager =
            App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
        notificationManager.cancelAll()
        App.instance.applicationContext.stopService(
            Intent(
                App.instance.applicationContext,
                ForegroundService::class.java
            )
        )
        if (mRtcEngine != null) {
            // These go through the setters, which also clear the remembered speaker and mute
            // fields so the next call starts unmuted on the earpiece.
            setEnableSpeakerphone(false)
            muteLocalAudioStream(false)
            mRtcEngine?.leaveChannel()
            RtcEngine.destroy()
            mRtcEngine = null
        }

        // Removing the observer leaves hasObservers false, so the next callVoice or answer
        // registers a new one.
        if (agoraTokenObserver != null && agoraReqResult.hasObservers()) {
            agoraReqResult.removeObserver(agoraTokenObserver!!)
        }

        if (mConnectOutTimeCountDownTimer != null) {
            mConnectOutTimeCountDownTimer?.cancel()
            mConnectOutTimeCountDownTimer = null
        }

        disConnected = false
        mDisConnectCountDownHandler.removeCallbacksAndMessages(null)
        channel = ""
        agoraToken = ""
        myUid = 0

        myUidConnected = false
        startTime = 0L
        CacheUtil.setCallCacheInfo(null)
        speakingUidList.clear()
        mutedUidList.clear()
    }


    /**
     * Polls every 1000 ms on the Timer thread, starting at once. It reports 2 when channel still
     * matches and the status is CALLING or CALL_OUT, 1 for any other status on the same channel,
     * and 0 once channel differs, for example after destroy has emptied it.
     */
    fun startUploadVoiceCallStatusTimerTask(channelName: String) {
        mUploadStatusTimer?.cancel()
        mUploadStatusTimerTask?.cancel()
        mUploadStatusTimer = Timer()
        mUploadStatusTimerTask = object : TimerTask() {
            override fun run() {
                val status = if (channel == channelName) {
                    if (GroupVoiceCallManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type
                        || GroupVoiceCallManger.instance.getCallPhoneStatus() == CallStatusType.CALL_OUT.type
                    ) {
                        2
                    } else {
                        1
                    }
                } else {
                    0
                }
                // Taken when the request is sent; the reply is judged against this snapshot, not
                // against the status at the time it arrives.
                val callPhoneStatus = eventViewModel.callPhoneStatus.value
                val map = hashMapOf<String,Any>()
                map["channelName"] = channelName
                map["status"] = status
                HttpClientUtils.post("usercallstatus", map, object : HttpClientUtils.OnRequestCallBack{
                    override fun onSuccess(response: String) {
                        // An entry with status 3 for this user ends the call unless it was joined
                        // as JOIN_GROUP_VOICE, and return skips the list update.
                        val userList = GsonUtil.jsonToList(response, VoiceCallUserStatusBean::class.java)!!
                        userList.forEach {
                            if (callPhoneStatus != CallStatusType.JOIN_GROUP_VOICE.type) {
                                if (it.status == 3 && (it.userId == MyUserInfo.getInstance().userId)) {
                                    stopUploadVoiceCallStatusTimerTask()
                                    MediaPlayerUtil.playMusic()
                                    eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                                    destroy()
                                    return
                                }
                            }

                        }
                        if (userList.size > 0) {
                            eventViewModel.groupVoiceCallStatusList.value = userList
                        } else {
                            eventViewModel.groupVoiceCallStatusList.value = arrayListOf()
                        }
                    }

                    override fun onError(code: Int, errorMsg: String) {
                        when (code) {
                            // Error code 47 ends the call the same way as a status 3 entry; other
                            // errors are ignored and polling continues.
                            47 -> {
                                stopUploadVoiceCallStatusTimerTask()
                                MediaPlayerUtil.playMusic()
                                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                                destroy()
                            }
                        }
                    }

                })
            }
        }
        mUploadStatusTimer?.schedule(mUploadStatusTimerTask, Date(), 1000)
    }

    /**
     * A cancelled Timer cannot be reused, so startUploadVoiceCallStatusTimerTask always creates a
     * new one.
     */
    private fun stopUploadVoiceCallStatusTimerTask() {
        mUploadStatusTimer?.cancel()
        mUploadStatusTimerTask?.cancel()
    }

    /**
     * Acts only in CALLING, CALL_OUT or CALL_IN, hangs up, and then resets the status to NOTHING;
     * the two ringing states also call MediaPlayerUtil.playMusic() with no arguments first.
     */
    fun handlerExceptionLogout() {
        if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
            hangup()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
        } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
            hangup()
            MediaPlayerUtil.playMusic()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
        } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type) {
            hangup()
            MediaPlayerUtil.playMusic()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
        }
    }
}
