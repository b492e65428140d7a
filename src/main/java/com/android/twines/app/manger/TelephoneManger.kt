/*
 * Runs one voice or video call at a time through a lazily created singleton. It sends call
 * signaling and call-record messages through the IM layer, fetches an RTC token and joins the RTC
 * channel, and tracks whether each side is connected. The first token response joins the channel
 * and later ones renew the token. Joining starts a one-second polling task that refreshes the
 * balance, reports call status to the server and settles the call when paid time runs out. A
 * disconnect arms a 30-second countdown that writes an error record and sets the shared call
 * status to ERROR. destroy() tears down the engine, beauty pipeline, sensor and floating windows
 * and resets the per-call fields. Call state is shared with the rest of the app through
 * eventViewModel.callPhoneStatus.
 */
package com.android.twines.app.manger

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.call.CallConfig
import com.android.twines.app.call.User
import com.android.twines.app.call.VideoViewFactory
import com.android.twines.app.config.AppConfig
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.event.TelephoneCallStatusEvent
import com.android.twines.app.ext.getDateWithServerTimeStamp
import com.android.twines.app.faceunity.framework.PreprocessorFaceUnity
import com.android.twines.app.network.apiService
import com.android.twines.app.service.ForegroundService
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.data.model.bean.CallCacheInfo
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.message.TelephoneIMMessage
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.GsonUtils
import com.faceunity.nama.FURenderer
import com.faceunity.nama.data.AnimojiDataFactory
import com.faceunity.nama.listener.FURendererListener
import com.im.imsdk.bean.message.ExtendValueBean
import com.im.imsdk.common.HttpClientUtils
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMCallback
import com.lzf.easyfloat.EasyFloat
import io.agora.base.VideoFrame
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.IVideoFrameObserver
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Used through the companion's instance, so every field here is state for the one current call.
 * The BaseViewModel base supplies request() and parseState(). The SensorEventListener side feeds
 * device orientation to the beauty renderer.
 */
class TelephoneManger : BaseViewModel(), SensorEventListener {

    private val TAG = "TelephoneManger"
    /**
     * Result targets for request(). Their observers are attached in init with observeForever, so
     * they fire without a lifecycle owner.
     */
    private val agoraReqResult = MutableLiveData<ResultState<String>>()
    private val getUserBalanceResult = MutableLiveData<ResultState<GetUserBalanceResp>>()
    private val createPrivateChatResult = MutableLiveData<ResultState<FriendInfoBean>>()

    /**
     * Filled in init from the logged-in user, if one is present when the singleton is first
     * created.
     */
    val selfUser: User by lazy { User() }
    val otherUser: User = User()
    /**
     * Set when the local join succeeds. A value of 0 means not yet joined, and
     * setEnableSpeakerphone uses this to pick between the default route and the live route.
     */
    var myUid = 0
    var otherUid = 0
    var otherUserId = 0L
    var channel = ""
    private var agoraToken = ""
    /**
     * endDisconnectCountDown cancels the pending error callback only when both this flag and
     * otherUidConnected are true.
     */
    var myUidConnected = false
    var otherUidConnected = false
    var enableCameraOther = false
    var enableCameraLocal = true
    var muteLocalAudioStream = false
    /**
     * Holds the last requested speaker state. onJoinChannelSuccess re-applies it when it is false,
     * and destroy forces it back to false.
     */
    var setEnableSpeakerphone = false
    var otherImUserId = ""
    /**
     * On the callee side, this gates the per-second usercallstatus report in the polling task.
     */
    var receiverIMAnswered = false
    var isInviter = true
    var businessID = ""
    /**
     * Taken from balance responses and kept only when non-empty. While it is still empty,
     * onUserJoined asks the server to create a random-match chat.
     */
    var callBatchNumber = ""
    /**
     * 30 000 ms between a disconnect and the ERROR status, unless both sides reconnect first.
     */
    private val disConnectedCountDownTime = 30 * 1000L

    /**
     * Created at most once per call by startCountDown, then cancelled and cleared by destroy.
     */
    var mConnectOutTimeCountDownTimer: CountDownTimer? = null

    /**
     * 连接断开倒计时
     */
    private var mDisConnectCountDownHandler = Handler(Looper.getMainLooper())
    /**
     * True while a delayed disconnect callback is pending, so that repeated disconnect events post
     * only one callback.
     */
    private var disConnected: Boolean = false

    private var mPollingTimer: Timer? = null
    private var mPollingTimerTask: TimerTask? = null
    /**
     * Counts polling ticks. stopPollingTimerTask resets it to 0.
     */
    private var mPollingTimes = 0


    /**
     * While this is true, destroy returns at once and tears nothing down.
     */
    var isMatching = false
    var isMatch = false
    var isAutoMatch = false
    var cleanScreen = false

    /**
     * In-memory copy of the record also persisted through CacheUtil. saveStopTelephoneMessage
     * reads the persisted copy.
     */
    var callCacheInfo: CallCacheInfo? = null

    var currentReverseRenderView = false

    var isFirstRenderViewReversed = false

    var mRtcEngine: RtcEngine? = null

    /**
     * destroy resets this to -1.
     */
    var selectedChangeSoundBundleId = -1

    private var agoraTokenObserver: Observer<ResultState<String>>? = null
    private var getUserBalanceObserver: Observer<ResultState<GetUserBalanceResp>>? = null
    private var createPrivateChatObserver: Observer<ResultState<FriendInfoBean>>? = null

    /**
     * Seeds selfUser from the current user and attaches the three result observers. The
     * hasObservers checks keep a second registration off the same LiveData.
     */
    init {
        appViewModel.userInfo.value?.let {
            selfUser.init(it.imUserId, it.nickName, it.avatar)
        }
        if (!agoraReqResult.hasObservers()) {
            agoraTokenObserver = Observer { resultState ->
                parseState(resultState, {
                    // An empty token response is ignored, so neither a join nor a renewal happens.
                    if (it.isNotEmpty()) {
                        // A token already held means this response answers
                        // onTokenPrivilegeWillExpire during a live call, so the engine renews its
                        // token instead of joining again. destroy clears agoraToken so that the
                        // next call joins afresh.
                        if (agoraToken.isNotEmpty()) {
                            agoraToken = it
                            mRtcEngine?.renewToken(it)
                        } else {
                            agoraToken = it
                            initializeAndJoinChannel()
                        }
                    }
                })
            }
            agoraReqResult.observeForever(agoraTokenObserver!!)
        }
        if (!getUserBalanceResult.hasObservers()) {
            getUserBalanceObserver = Observer { resultState ->
                parseState(resultState, { getUserBalanceResp ->
                    getUserBalanceResp.callBatchNumber?.let {
                        if (it.isNotEmpty()) {
                            instance.callBatchNumber = it
                        }
                    }
                    // During CALLING, once handlerCallEndNoTime reports the time as used up (and
                    // has scheduled the hang-up), the response is dropped instead of being
                    // published.
                    if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type && handlerCallEndNoTime(
                            getUserBalanceResp
                        )
                    ) {
                        return@parseState
                    }

                    // A non-null countdown already on the published value overwrites the one in
                    // the new response. The figure computed locally each second by the polling
                    // task therefore survives every server refresh.
                    eventViewModel.getUserBalanceResultEvent.value?.let {
                        it.callDeadCountDown?.let { callDeadCountDown ->
                            getUserBalanceResp.callDeadCountDown = callDeadCountDown
                        }
                    }

                    // The merged response is published synchronously. The polling task later reads
                    // and decrements this same object.
                    eventViewModel.getUserBalanceResultEvent.value = getUserBalanceResp
                })
            }
            getUserBalanceResult.observeForever(getUserBalanceObserver!!)
        }
        if (!createPrivateChatResult.hasObservers()) {
            // The created chat's friend record is stored under both its IM id and its user id, so
            // both lookups find it.
            createPrivateChatObserver = Observer { resultState ->
                parseState(resultState, { friendInfoBean ->
                    appViewModel.friendMap[friendInfoBean.imUserId] = friendInfoBean
                    appViewModel.friendSteadyMap[friendInfoBean.userId] = friendInfoBean
                })
            }
            createPrivateChatResult.observeForever(createPrivateChatObserver!!)
        }
    }

    //FaceUnity

    private val mFURenderer: FURenderer = FURenderer.getInstance()

    /**
     * Bound to the renderer each time the preprocessor's surface is created.
     */
    private val mFURendererListener: FURendererListener = TelephoneMangerFuRendererListener()

    /**
     * Set by initFUModule and read by the capture-frame observer and by destroy. Until destroy
     * resets it, initFUModule does nothing on repeat calls.
     */
    private var isFURendererOpened: Boolean = false

    /**
     * destroy stops the preview and clears VideoViewFactory only when this is true.
     */
    private var isPreviewing = false

    //END FaceUnity

    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        // Records the SDK-assigned local uid, marks the local side connected, tries to cancel the
        // disconnect countdown and starts per-second polling for this channel.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            LogUtil.i(TAG, "onJoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed")
            myUid = uid
            myUidConnected = true
            endDisconnectCountDown()
            // With myUid now set, this call goes down the live-route branch of
            // setEnableSpeakerphone.
            if (!setEnableSpeakerphone) {
                setEnableSpeakerphone(false)
            }
            // The waiting ringtone plays only for an outgoing, non-match call in which the callee
            // has not yet appeared in the channel.
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type && otherUid == 0 && !isMatch) {
                MediaPlayerUtil.playMusic(
                    true, true, "ringtone_call_waiting.mp3", false, false, 1
                )
            }
            startPollingTimerTask(channel!!)
            eventViewModel.userJoinChannelSuccess.postValue(uid)
        }


        override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
            LogUtil.i(TAG, "onRejoinChannelSuccess channel$channel  uid$uid  elapsed$elapsed")
            myUidConnected = true
            endDisconnectCountDown()
        }

        // The remote user's arrival is what moves the inviter side to CALLING. It also caches the
        // call record and may create a chat for strangers.
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            LogUtil.i(TAG, "onUserJoined   uid$uid  elapsed$elapsed")
            otherUid = uid
            otherUidConnected = true
            endDisconnectCountDown()
            if (isInviter) {
                if (uid != myUid) {
                    // For auto-match calls, call() fetched the token without sending an invite, so
                    // the invite is sent only now that the peer is actually in the channel.
                    if (isAutoMatch) {
                        val inviteImMessage = createIMSignalingMessage(
                            channel, businessID, 0, isMatch, isAutoMatch
                        )
                        val extendValueBean = ExtendValueBean()
                        appViewModel.userInfo.value?.let {
                            extendValueBean.faceUrl = it.avatar
                            extendValueBean.nickName = it.nickName
                        }
                        BaseManager.getInstance().sendTelephoneMessage(
                            channel,
                            appViewModel.userInfo.value?.imUserId,
                            inviteImMessage,
                            extendValueBean,
                            0,
                            0L,
                            object : V2TIMCallback {
                                override fun onSuccess() {
                                }

                                override fun onError(code: Int, desc: String) {
                                }
                            })
                    }
                    // Caches a record of the connected call so that a later disconnect timeout can
                    // turn it into an error record.
                    callCacheInfo = CallCacheInfo(
                        channel,
                        businessID,
                        if (isInviter) appViewModel.userInfo.value?.imUserId else otherImUserId,
                        if (isInviter) otherImUserId else appViewModel.userInfo.value?.imUserId,
                        0L,
                        0,
                        CallStatusType.CALLING.type
                    )
                    CacheUtil.setCallCacheInfo(callCacheInfo)
                    eventViewModel.callPhoneStatus.postValue(CallStatusType.CALLING.type)
                    eventViewModel.userJoinChannelSuccess.postValue(uid)
                    // A chat is created only when no batch number has arrived yet.
                    if (instance.callBatchNumber.isEmpty()) {
                        if (appViewModel.friendMap.containsKey(otherImUserId)) {
                            val friendInfoBean = appViewModel.friendMap[otherImUserId]
                            // Only strangers need a private chat to be created
                            if (friendInfoBean == null || friendInfoBean.isFriend) {
                                return
                            }
                        }
                        request(
                            { this@TelephoneManger.createRandomMatchChat() },
                            createPrivateChatResult,
                            false,
                            ""
                        )
                    }
                }
            }
        }

        // Only a reconnect that sets otherUidConnected back to true can cancel the countdown
        // started here.
        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            LogUtil.i(TAG, " onUserOffline  uid$uid reason$reason")
            otherUidConnected = false
            beginDisconnectCountDown()
        }


        // Leaving the channel, including the leave done by destroy, also arms the countdown.
        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            LogUtil.i(TAG, " onLeaveChannel   stats:" + GsonUtil.toJsonString(stats))
            myUidConnected = false
            beginDisconnectCountDown()
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            LogUtil.i(TAG, " onConnectionLost")

        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            LogUtil.i(TAG, " onConnectionStateChanged  state$state  reason$reason")
            // Changes with reason 5 are skipped entirely, so they neither arm nor cancel the
            // disconnect countdown.
            if (reason == 5) {
                return
            }
            when (state) {
                Constants.CONNECTION_STATE_CONNECTING -> {
                    LogUtil.i(TAG, "onConnectionStateChanged: 连接中")
                }
                // Reconnection counts only when the remote side is also marked connected, because
                // endDisconnectCountDown checks both flags.
                Constants.CONNECTION_STATE_CONNECTED -> {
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

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
        }

        override fun onError(err: Int) {
            super.onError(err)
            LogUtil.e(TAG, " onError$err")
        }

        // A new token is requested. Because agoraToken is already non-empty, the token observer
        // calls renewToken instead of joining again.
        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            LogUtil.i(TAG, " onTokenPrivilegeWillExpire")
            getAgoraToken()
        }

        override fun onAudioPublishStateChanged(
            channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
            super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState)
            LogUtil.i(
                TAG,
                " onAudioPublishStateChanged  channel$channel oldState$oldState newState$newState  elapseSinceLastState$elapseSinceLastState "
            )
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            LogUtil.i(TAG, " onLocalAudioStateChanged   state$state error$error ")
        }

        override fun onRemoteVideoStateChanged(
            uid: Int, state: Int, reason: Int, elapsed: Int
        ) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            LogUtil.i(
                TAG,
                " onRemoteVideoStateChanged   uid  $uid  state   $state reason  $reason elapsed  $elapsed "
            )
            // Only the tracked remote uid is handled. The camera event is posted only when the
            // state really flips, so repeated mute or unmute reasons do not re-notify.
            if (uid == otherUid) {
                when (reason) {
                    Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED -> {
                        if (enableCameraOther) {
                            enableCameraOther = false
                            eventViewModel.otherUserEnableCamera.postValue(false)
                        }
                    }
                    Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED -> {
                        if (!enableCameraOther) {
                            enableCameraOther = true
                            eventViewModel.otherUserEnableCamera.postValue(true)
                        }
                        // The starting signal is posted only on the unmuted path and only when the
                        // stream is in its starting state.
                        if (state == Constants.REMOTE_VIDEO_STATE_STARTING) {
                            eventViewModel.otherUserVideoStarting.postValue(true)
                        }
                    }
                    else -> {

                    }
                }

            }
        }
    }


    /**
     * When the preprocessor's surface is created, the renderer listener and the current animoji
     * processor are bound. When it is destroyed, the renderer is released.
     */
    private val surfaceViewListener = object : PreprocessorFaceUnity.SurfaceViewListener {
        override fun onSurfaceCreated() {
            LogUtil.d(TAG, "onSurfaceCreated")
            mFURenderer.bindListener(mFURendererListener)
            animojiDataFactory?.bindCurrentRenderer()
        }

        override fun onSurfaceDestroyed() {
            LogUtil.d(TAG, "onSurfaceDestroyed")
            mFURenderer.release()
        }
    }

    var animojiDataFactory: AnimojiDataFactory? = null

    /**
     * Builds the beauty preprocessor and animoji factory once per call. The capture observer uses
     * them only after this sets isFURendererOpened.
     */
    fun initFUModule() {
        if (!isFURendererOpened) {
            isFURendererOpened = true
            animojiDataFactory = AnimojiDataFactory(-1, -1)
            preprocessor = PreprocessorFaceUnity()
            preprocessor?.let {
                it.setSurfaceListener(surfaceViewListener)
            }
        }

    }

    companion object {
        /**
         * Action codes dispatched by handlerVoice. A value outside 1 to 6 does nothing there.
         */
        const val TYPE_ANSWER = 1

        const val TYPE_HANGUP = 2

        const val TYPE_REJECT = 3

        const val TYPE_CANCEL = 4

        const val TYPE_NO_ANSWER = 5

        const val TYPE_ANSWER_BY_OTHER = 6

        /**
         * Channel whose out-of-time settlement is currently posted. This stops the balance
         * observer and the polling task from settling the same call twice.
         */
        var isSettlingGroupId = ""

        /**
         * The shared call manager, created on first access under a lock.
         */
        val instance: TelephoneManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TelephoneManger()
        }


        /**
         * Falls back to the current call's businessID when none is given. RECORD_AUDIO is always
         * required, CAMERA only for "message_videocall", and BLUETOOTH_CONNECT only on Android 12
         * and above. For example, a video call on API 31 needs three permissions, while a voice
         * call on API 30 needs one.
         */
        fun getRequiredPermissions(businessID: String? = null): List<String> {
            val businessId: String = businessID ?: instance.businessID
            val list: MutableList<String> = ArrayList()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                list.add(Manifest.permission.RECORD_AUDIO)
                if (businessId == "message_videocall") {
                    list.add(Manifest.permission.CAMERA)
                }
                list.add(Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                list.add(Manifest.permission.RECORD_AUDIO)
                if (businessId == "message_videocall") {
                    list.add(Manifest.permission.CAMERA)
                }
            }
            return list
        }

    }

    //Preprocessor
    var preprocessor: PreprocessorFaceUnity? = null

    /**
     * Counts as busy only when the status is not NOTHING and a channel is set. A null status with
     * a non-empty channel therefore also counts as busy.
     */
    fun checkIsCalling(showToast: Boolean = true): Boolean {
        if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type && !TextUtils.isEmpty(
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
     * Treats a missing status as NOTHING.
     */
    fun getCallPhoneStatus(): Int {
        return eventViewModel.callPhoneStatus.value ?: CallStatusType.NOTHING.type
    }


    /**
     * The token request is asynchronous, so the join happens later in the token observer. Clearing
     * disConnected before arming means a countdown starts for this answer even if an earlier one
     * had set the flag. The countdown is cancelled only once both sides have joined.
     */
    fun answer() {
        joinAgora()
        callCacheInfo = CallCacheInfo(
            channel,
            businessID,
            if (isInviter) appViewModel.userInfo.value?.imUserId else otherImUserId,
            if (isInviter) otherImUserId else appViewModel.userInfo.value?.imUserId,
            0L,
            1,
            CallStatusType.CALLING.type
        )
        CacheUtil.setCallCacheInfo(callCacheInfo)
        disConnected = false
        beginDisconnectCountDown()
    }


    fun joinAgora() {
        getAgoraToken()
    }

    fun setBusinessId(businessId: String) {
        businessID = businessId
    }

    /**
     * For auto-match calls the token is fetched directly and the invite waits for onUserJoined.
     * For other calls the token is fetched only after the invite has been sent successfully.
     */
    fun call() {
        if (instance.isAutoMatch) {
            getAgoraToken()
        } else {
            val inviteImMessage = createIMSignalingMessage(
                channel, businessID, 0, isMatch, isAutoMatch
            )
            val extendValueBean = ExtendValueBean()
            appViewModel.userInfo.value?.let {
                extendValueBean.faceUrl = it.avatar
                extendValueBean.nickName = it.nickName
            }
            BaseManager.getInstance().sendTelephoneMessage(
                channel,
                appViewModel.userInfo.value?.imUserId,
                inviteImMessage,
                extendValueBean,
                0,
                0,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        getAgoraToken()
                    }

                    override fun onError(code: Int, desc: String) {
                        // Codes 35 and 33 reset the status, broadcast NOTHING and tear the call
                        // down. Code 44 sets BUSY and code 50 sets NOTHING, but neither calls
                        // destroy. The toasts are suppressed for match calls, and any other code
                        // is ignored.
                        when (code) {
                            35 -> {
                                if (!isMatch) {
                                    MediaPlayerUtil.playMusic()
                                    ToastUtil.showToast(JsonResUtil.getString("E35"))
                                }
                                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                                EventBus.getDefault()
                                    .post(TelephoneCallStatusEvent(CallStatusType.NOTHING.type))
                                destroy()
                            }
                            33 -> {
                                if (!isMatch) {
                                    MediaPlayerUtil.playMusic()
                                    ToastUtil.showToast(JsonResUtil.getString("E87"))
                                }
                                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                                EventBus.getDefault()
                                    .post(TelephoneCallStatusEvent(CallStatusType.NOTHING.type))
                                destroy()
                            }
                            44 -> {
                                if (!isMatch) {
                                    ToastUtil.showToast(JsonResUtil.getString("message_telephone_be_busy"))
                                }
                                eventViewModel.callPhoneStatus.postValue(CallStatusType.BUSY.type)
                            }
                            50 -> {
                                if (!isMatch) {
                                    ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
                                }
                                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                            }
                            else -> {
                            }
                        }

                    }
                })
        }

    }

    /**
     * The response is handled by the agoraReqResult observer in init, which either joins or
     * renews.
     */
    fun getAgoraToken() {
        request({ apiService.agora(channel) }, agoraReqResult, false, "")
    }

    /**
     * Timeout is 60 s for a normal call and 10 s for a match call. A running timer is never
     * replaced, because destroy is what clears the field.
     */
    fun startCountDown() {
        if (mConnectOutTimeCountDownTimer == null) {
            var connectOutTimeCountDownTime = 60 * 1000L
            if (isMatch) {
                connectOutTimeCountDownTime = 10 * 1000L
            }
            mConnectOutTimeCountDownTimer = TelephoneMangerCountDownTimer(connectOutTimeCountDownTime, this)
            mConnectOutTimeCountDownTimer?.start()
        }
    }

    fun handlerVoice(type: Int) {

        when (type) {
            TYPE_ANSWER -> {
                answer()
            }
            TYPE_HANGUP -> {
                hangup()
            }
            TYPE_REJECT -> {
                reject()
            }
            TYPE_CANCEL -> {
                cancel()
            }
            TYPE_NO_ANSWER -> {
                noAnswer()
            }
            TYPE_ANSWER_BY_OTHER -> {
                answerByOther()
            }
        }

    }

    //主动
    private fun cancel() {
        // Caller hanging up before an answer: a signaling message with mode 1 is followed by a
        // record with mode 100, and then the call is torn down.
        sendIMSignalingMessage(channel, businessID, 1, isMatch, false, null)
        sendIMNormalMessage(channel, businessID, 100, isMatch, 0)
        destroy()
    }

    //被叫
    private fun reject() {
        // An inviter only records 101. A callee also sends the mode-1 signaling message, and its
        // record carries otherImUserId as the sender id.
        if (isInviter) {
            sendIMNormalMessage(channel, businessID, 101, isMatch, 0)
        } else {
            sendIMSignalingMessage(channel, businessID, 1, isMatch, false, null)
            sendIMNormalMessage(channel, businessID, otherImUserId, 101, isMatch, 0, 0L, null)
        }
        destroy()
    }

    //主动和被叫
    private fun hangup() {
        // Mode 1 signaling is not dropped by the match filter, which only skips modes of 100 and
        // above.
        sendIMSignalingMessage(channel, businessID, 1, isMatch)
        destroy()
    }

    //主动
    private fun noAnswer() {
        // Records mode 104 using the same inviter and callee split as reject.
        Log.e("=====", "noAnswer")
        if (isInviter) {
            sendIMNormalMessage(channel, businessID, 104, isMatch, 0)
        } else {
            sendIMNormalMessage(
                channel, businessID, otherImUserId, 104, isMatch, 0, 0L, null
            )
        }
        destroy()
    }

    /**
     * Records mode 106 with otherImUserId as the sender, then tears the call down.
     */
    private fun answerByOther() {
        sendIMNormalMessage(channel, businessID, otherImUserId, 106, isMatch, 0, 0L, null)
        destroy()
    }

    //客户端异常
    private fun noAnswerException() {
        if (isInviter) {
            sendIMNormalMessage(channel, businessID, 104, isMatch, 0)
        } else {
            sendIMNormalMessage(
                channel, businessID, otherImUserId, 104, isMatch, 0, 0L, null
            )
        }
        destroy()
    }

    /**
     * The content object is serialized to JSON and stored as a string inside the message, which is
     * then serialized again. Receivers therefore need to parse twice.
     */
    private fun createIMSignalingMessage(
        channel: String, businessID: String, callMode: Int, isMatch: Boolean, isAutoMatch: Boolean = false,
    ): String {
        val inviteImMessage = TelephoneIMMessage()
        inviteImMessage.customContent = GsonUtils.toJson(
            TelephoneIMMessage.CustomSignalingContent(
                if (TextUtils.isEmpty(channel)) "" else channel,
                businessID,
                callMode,
                otherImUserId,
                isMatch,
                isAutoMatch
            )
        )
        return GsonUtils.toJson(inviteImMessage)
    }

    /**
     * Only businessID, callMode and duration go into the content.
     */
    private fun createIMNormalMessage(
        channel: String,
        businessID: String,
        callMode: Int,
        duration: Int,
    ): String {
        val message = TelephoneIMMessage()
        message.customContent = GsonUtils.toJson(
            TelephoneIMMessage.CustomNormalContent(businessID, callMode, duration)
        )
        return GsonUtils.toJson(message)
    }

    /**
     * Unlike the normal record, this content carries the channel, the sender id and the start
     * time.
     */
    private fun createIMErrorMessage(
        channel: String,
        businessID: String,
        fromId: String,
        callMode: Int,
        startTime: Long,
        duration: Int,
    ): String {
        val message = TelephoneIMMessage()
        message.customContent = GsonUtils.toJson(
            TelephoneIMMessage.CustomErrorContent(
                channel, businessID, fromId, callMode, startTime, duration
            )
        )
        return GsonUtils.toJson(message)
    }

    /**
     * @param isMatch 非主动挂断，匹配拨打的时候不发信令消息
     */
    fun sendIMSignalingMessage(
        channel: String,
        businessID: String,
        callMode: Int,
        isMatch: Boolean,
        isAutoMatch: Boolean = false,
        v2TIMCallback: V2TIMCallback? = null,
    ) {
        // In match calls, modes of 100 and above are dropped except 102 and 103. For example, with
        // isMatch true, mode 101 sends nothing while mode 1 or 103 goes out. No message is sent at
        // all when no user is logged in.
        if (isMatch && callMode >= 100 && callMode !in listOf(102, 103)) return
        appViewModel.userInfo.value?.let {
            val message = createIMSignalingMessage(
                channel, businessID, callMode, isMatch, isAutoMatch
            )
            val extendValueBean = ExtendValueBean()
            extendValueBean.faceUrl = it.avatar
            extendValueBean.nickName = it.nickName
            extendValueBean.platform = "1"

            BaseManager.getInstance().sendTelephoneMessage(
                channel,
                message,
                extendValueBean,
                callMode,
                0,
                v2TIMCallback
            )
        }
    }

    /**
     * isMatch主动挂断，匹配拨打的时候不发非信令消息
     */
    private fun sendIMNormalMessage(
        channel: String,
        businessID: String,
        callMode: Int,
        isMatch: Boolean,
        duration: Int,
    ) {
        // Applies the same match filter as the signaling sender. Without a logged-in user the
        // message still goes out, with face and nickname left unset.
        if (isMatch && callMode >= 100 && callMode !in listOf(102, 103)) return
        val message = createIMNormalMessage(channel, businessID, callMode, duration)
        val extendValueBean = ExtendValueBean()
        appViewModel.userInfo.value?.let {
            extendValueBean.faceUrl = it.avatar
            extendValueBean.nickName = it.nickName
        }
        extendValueBean.platform = "1"

        BaseManager.getInstance().sendTelephoneMessage(
            channel, message, extendValueBean, callMode, 0, null
        )
    }

    /**
     * Same as the overload above, but takes an explicit sender id, timestamp and callback.
     */
    fun sendIMNormalMessage(
        channel: String,
        businessID: String,
        fromId: String,
        callMode: Int,
        isMatch: Boolean,
        duration: Int,
        timeStamp: Long,
        v2TIMCallback: V2TIMCallback? = null,
    ) {
        if (isMatch && callMode >= 100 && callMode !in listOf(102, 103)) return
        val message = createIMNormalMessage(channel, businessID, callMode, duration)
        val extendValueBean = ExtendValueBean()
        appViewModel.userInfo.value?.let {
            extendValueBean.faceUrl = it.avatar
            extendValueBean.nickName = it.nickName
        }
        extendValueBean.platform = "1"

        BaseManager.getInstance().sendTelephoneMessage(
            channel, fromId, message, extendValueBean, callMode, timeStamp, v2TIMCallback
        )
    }

    /**
     * 根据群
     */
    fun sendCallDeclineMessage(channel: String, businessID: String, fromId: String, isMatch: Boolean) {
        val extendValueBean = ExtendValueBean()
        appViewModel.userInfo.value?.let {
            extendValueBean.faceUrl = it.avatar
            extendValueBean.nickName = it.nickName
        }
        extendValueBean.platform = "1"

        val signalingMessage = createIMSignalingMessage(channel, businessID, 1, isMatch)
        BaseManager.getInstance().sendTelephoneMessage(
            channel, signalingMessage, extendValueBean, 1, null
        )

        val saveMessage = createIMNormalMessage(channel, businessID, 101, 0)

        BaseManager.getInstance().sendTelephoneMessage(
            channel, fromId, saveMessage, extendValueBean, 101, 0, null
        )
    }

    /**
     * 根据群
     */
    fun sendCallNoAnswerMessage(channel: String, businessID: String, fromId: String) {

        val saveMessage = createIMNormalMessage(channel, businessID, 104, 0)

        val extendValueBean = ExtendValueBean()
        appViewModel.userInfo.value?.let {
            extendValueBean.faceUrl = it.avatar
            extendValueBean.nickName = it.nickName
        }
        extendValueBean.platform = "1"
        BaseManager.getInstance().sendTelephoneMessage(
            channel, fromId, saveMessage, extendValueBean, 104, 0, null
        )
    }

    /**
     * Sends only when the conversation exists, has customGroupType 0 and its leader is found in
     * the local friend database. The 106 record is then sent under the leader's IM id, avatar and
     * nickname.
     */
    fun sendIMAnswerByOtherMessage(groupId: String) {
        val saveMessage = createIMNormalMessage(groupId, businessID, 106, 0)

        val extendValueBean = ExtendValueBean()
        ConversationManager.getInstance().getConversation(groupId)
            .let { conversation: Conversation? ->
                if (conversation != null && conversation.customGroupType == 0) {
                    val data: FriendInfoBean? = FriendDbController.get().searchByImUserId(conversation.leadId)
                    data?.let {
                        extendValueBean.faceUrl = data.avatar
                        extendValueBean.nickName = data.nickName
                        extendValueBean.platform = "1"
                        BaseManager.getInstance().sendTelephoneMessage(
                            groupId, data.imUserId, saveMessage, extendValueBean, 106, 0, null
                        )
                    }
                }
            }
    }

    /**
     * Allows at most one pending callback. After 30 s it writes the cached call as an error record
     * and sets status ERROR, unless endDisconnectCountDown cancels it first.
     */
    fun beginDisconnectCountDown() {
        if (disConnected) {
            return
        } else {
            disConnected = true
            mDisConnectCountDownHandler.postDelayed({
                saveStopTelephoneMessage()
                eventViewModel.callPhoneStatus.postValue(CallStatusType.ERROR.type)
            }, disConnectedCountDownTime)
        }


    }

    /**
     * Cancels the pending callback only when both sides are connected.
     * removeCallbacksAndMessages(null) clears everything posted to this handler.
     */
    fun endDisconnectCountDown() {
        if (otherUidConnected && myUidConnected) {
            disConnected = false
            mDisConnectCountDownHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Before the join (myUid 0) this sets the default audio route. After the join it switches the
     * live route.
     */
    fun setEnableSpeakerphone(enableSpeakerphone: Boolean) {
        setEnableSpeakerphone = enableSpeakerphone
        if (myUid == 0) {
            mRtcEngine?.setDefaultAudioRoutetoSpeakerphone(enableSpeakerphone)
        } else {
            mRtcEngine?.setEnableSpeakerphone(enableSpeakerphone)
        }
    }

    fun muteLocalAudioStream(mute: Boolean) {
        muteLocalAudioStream = mute
        mRtcEngine?.muteLocalAudioStream(mute)
    }


    /**
     * Turns the persisted call record into a mode-103 error record. A record where the current
     * user is neither sender nor invitee is just dropped. The message is saved only when
     * otherImUserId is in friendMap, and the cache is cleared in every path. An exception, such as
     * a null fromId hitting !!, is logged and also clears the cache.
     */
    fun saveStopTelephoneMessage() {
        try {
            val callCacheInfo = CacheUtil.getCallCacheInfo()
            if (callCacheInfo != null) {
                val callInfo = callCacheInfo
                appViewModel.userInfo.value?.let {
                    val selfImUserId = it.imUserId
                    if (selfImUserId != null) {
                        if (selfImUserId != callInfo.fromId && selfImUserId != callInfo.inviteId) {
                            CacheUtil.setCallCacheInfo(null)
                            return
                        }
                    }
                }
                val saveMessage = createIMErrorMessage(
                    callInfo.groupId,
                    callInfo.businessID,
                    callInfo.fromId!!,
                    103,
                    callInfo.startTime,
                    callInfo.duration
                )

                if (appViewModel.friendMap.containsKey(otherImUserId)) {
                    BaseManager.getInstance().saveTelephoneMessage(
                        callInfo.groupId, callInfo.fromId!!, callInfo.startTime, saveMessage, 0
                    )
                }

                CacheUtil.setCallCacheInfo(null)
            }
        } catch (e: Exception) {
            LogUtil.e("StopTelephoneMessage", e.toString())
            CacheUtil.setCallCacheInfo(null)
        }
    }

    /**
     * initialize runs first so that mRtcEngine exists before joining. A missing user id falls back
     * to uid 0.
     */
    private fun initializeAndJoinChannel() {
        initialize()
        val options = ChannelMediaOptions()
        // 设置频道场景为直播。
        // Set channel profile to live broadcast.
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        // 设置用户角色为主播。
        // Set user role to broadcaster.
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        // The client publishes both microphone and camera and auto-subscribes to both remote
        // tracks, whether the call is voice or video.
        options.publishMicrophoneTrack = true
        options.publishCameraTrack = true
        options.autoSubscribeAudio = true
        options.autoSubscribeVideo = true

        mRtcEngine?.setAudioEffectPreset(Constants.AUDIO_EFFECT_OFF)

        // 使用 Token 和频道名、UID，调用 `joinChannel` 方法加入 RTC 频道。
        // Use the token, the channel name and the UID to call the `joinChannel` method to join the RTC channel.
        mRtcEngine?.joinChannel(
            agoraToken, channel, appViewModel.userInfo.value?.userId?.toInt() ?: 0, options
        )
    }

    /**
     * Does nothing once an engine exists, which also skips re-registering the sensor. Otherwise it
     * registers the accelerometer, creates the engine with the event handler above and disables
     * SDK logging.
     */
    fun initialize() {
        if (mRtcEngine != null) {
            return
        }
        mSensorManager = App.instance.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorManager?.let {
            val sensor = it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            it.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }

        val config = RtcEngineConfig()
        config.mContext = App.instance
        config.mAppId = AppConfig.AGORA_APP_ID
        config.mEventHandler = mRtcEventHandler
        config.logConfig.level = Constants.LogLevel.LOG_LEVEL_NONE.ordinal
        config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.GAME_STREAMING)
        mRtcEngine = RtcEngine.create(config)
        LogUtil.i(TAG, "initialize  RtcEngine.create()  $mRtcEngine")
        /**
         * 开启视频增强
         */
        mRtcEngine?.enableExtension("agora_video_filters_clear_vision", "clear_vision", true)
        //添加视频采集回调
        mRtcEngine?.registerVideoFrameObserver(object : IVideoFrameObserver {
            // Frames go through the beauty processor only after initFUModule. Otherwise they pass
            // on unchanged.
            override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame): Boolean {
                //视频采集回调，应用层对图像进行美颜处理
                return if (isFURendererOpened && preprocessor != null) {
                    preprocessor!!.processBeauty(videoFrame)
                } else true
            }

            override fun getObservedFramePosition(): Int {
                // Observes frames right after capture, before encoding, so the beauty edits reach
                // the outgoing stream.
                return IVideoFrameObserver.POSITION_POST_CAPTURER
            }

            override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame): Boolean {
                return false
            }

            override fun onMediaPlayerVideoFrame(
                videoFrame: VideoFrame, mediaPlayerId: Int
            ): Boolean {
                return false
            }

            override fun onRenderVideoFrame(
                channelId: String, uid: Int, videoFrame: VideoFrame
            ): Boolean {
                return false
            }

            override fun getVideoFrameProcessMode(): Int {
                // Read-write mode lets the edits made in onCaptureVideoFrame replace the captured
                // frame.
                return IVideoFrameObserver.PROCESS_MODE_READ_WRITE
            }

            override fun getVideoFormatPreference(): Int {
                return IVideoFrameObserver.VIDEO_PIXEL_DEFAULT
            }

            override fun getRotationApplied(): Boolean {
                return false
            }

            override fun getMirrorApplied(): Boolean {
                return false
            }

        })

        // The camera captures at 1280x720 at 30 fps, while the encoder sends 640x360 at 24 fps
        // fixed in portrait.
        mRtcEngine?.setCameraCapturerConfiguration(
            CameraCapturerConfiguration(
                CameraCapturerConfiguration.CaptureFormat(
                    1280, 720, 30
                )
            )
        )

        mRtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }


    /**
     * This and the toggles below do nothing while no engine exists.
     */
    fun enableVideo() {
        mRtcEngine?.enableVideo()
    }

    fun disableVideo() {
        mRtcEngine?.disableVideo()
    }

    fun enableAudio() {
        mRtcEngine?.enableAudio()
    }

    fun disableAudio() {
        mRtcEngine?.disableAudio()
    }

    /** 启动本地视频采集并在画面上显示渲染的视频流。 */
    /** Start local video capture and display the rendered video stream on the screen.  */
    fun startPreview() {
        LogUtil.d(TAG, "startPreview")
        // Recorded so that destroy knows whether to stop the preview and clear the video views.
        isPreviewing = true
        mRtcEngine?.startPreview()
    }

    /** 停止本地视频采集。 */
    /** Stop local video capture.  */
    fun stopPreview() {
        LogUtil.d(TAG, "stopPreview")
        isPreviewing = false
        mRtcEngine?.stopPreview()
    }

    fun switchCamera() {
        LogUtil.d(TAG, "switchCamera")
        mRtcEngine?.switchCamera()
    }

    fun enableLocalVideo(enable: Boolean) {
        LogUtil.d(TAG, "enableLocalVideo  $enable")
        // Stored even when no engine exists yet.
        enableCameraLocal = enable
        mRtcEngine?.enableLocalVideo(enable)
    }

    /**
     * Hidden mode fills the view and crops the overflow. Auto mirroring lets the SDK choose
     * whether to mirror the local view.
     */
    fun setupLocalVideo(uid: Int, surfaceView: TextureView) {
        LogUtil.d(TAG, "setupLocalVideo")
        val local = VideoCanvas(
            surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid
        )
        local.mirrorMode = Constants.VIDEO_MIRROR_MODE_AUTO
        mRtcEngine?.setupLocalVideo(local)
    }

    /**
     * The remote view also uses the fill-and-crop hidden mode.
     */
    fun setupRemoteVideo(uid: Int, surfaceView: TextureView) {
        LogUtil.d(TAG, "setupRemoteVideo")
        mRtcEngine?.setupRemoteVideo(
            VideoCanvas(
                surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid
            )
        )
    }


    //true: timeOut
    fun handlerCallEndNoTime(getUserBalanceResp: GetUserBalanceResp): Boolean {

        val callDeadlineTimeStamp: Long = getUserBalanceResp.callDeadline.getDateWithServerTimeStamp(
        ) ?: 0L

        if (getUserBalanceResp.givenSeconds == 0 && App.serverTime >= callDeadlineTimeStamp) {
            // A settlement already posted for this channel makes later calls report true without
            // posting again.
            if (isSettlingGroupId == instance.channel) {
                return true
            }
            isSettlingGroupId = instance.channel
            Handler(android.os.Looper.getMainLooper()).post {
                App.instance.getCurrentActivity()?.let { fragmentActivity ->
                    val bundle = Bundle().apply {
                        // The remote RTC uid is what goes into the userId extra.
                        putLong("userId", instance.otherUid.toLong())
                        putString("businessID", instance.businessID)
                        putBoolean("isInviter", instance.isInviter)
                        putString(
                            "duration",
                            VoiceTelephoneTimerUtils.timeConversion(
                                VoiceTelephoneTimerUtils.time / 1000
                            )
                        )
                        putString("callBatchNumber", instance.callBatchNumber)
                    }

                    val intent = Intent(fragmentActivity, ContainerActivity::class.java)
                    intent.putExtra(
                        "fragment",
                        CallFinishFragment::class.java.canonicalName
                    )
                    intent.putExtra("bundle", bundle)
                    fragmentActivity.startActivity(intent)
                }
                // Hangs up by sending mode-1 signaling and destroying. Only after that is the
                // status set and the guard cleared.
                instance.handlerVoice(TYPE_HANGUP)
                eventViewModel.callPhoneStatus.value = CallStatusType.NOTHING.type
                isSettlingGroupId = ""
            }
            return true
        }
        return false
    }


    /**
     * Tears down in a fixed order. Beauty rendering is disabled, then the channel is left and the
     * preview stopped, then the beauty resources are released and finally the engine is destroyed.
     * After that the per-call fields are reset. While isMatching is true nothing is torn down.
     */
    fun destroy() {
        if (isMatching) {
            return
        }
        mSensorManager?.unregisterListener(this)
        mSensorManager = null
        if (EasyFloat.getFloatView("call_in") != null) {
            EasyFloat.dismiss("call_in")
        }
        if (EasyFloat.getFloatView("call") != null) {
            EasyFloat.dismiss("call")
        }
        //取消计时
        stopPollingTimerTask()
        (App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        App.instance.applicationContext.stopService(
            Intent(
                App.instance.applicationContext, ForegroundService::class.java
            )
        )

        // Rendering is only switched off here. The renderer is released below, after the channel
        // has been left.
        if (isFURendererOpened) {
            // 销毁
            preprocessor?.setRenderEnable(false)
        }

        // The run block only guards against a null engine. The calls inside still go through the
        // field.
        mRtcEngine?.run {
            mRtcEngine?.leaveChannel()

            if (isPreviewing) {
                stopPreview()
                VideoViewFactory.instance.clear()
            }

        }

        // Releases the renderer and animoji processor and detaches the surface listener, so that a
        // later initFUModule builds them fresh.
        if (isFURendererOpened) {
            // 销毁
            preprocessor?.releaseFURender()
            preprocessor?.setSurfaceListener(null)
            animojiDataFactory?.releaseAIProcessor()
            preprocessor = null
            animojiDataFactory = null
            FURenderer.getInstance().release()
        }

        mRtcEngine?.let {
            // Runs before the engine is nulled, so that the SDK calls still reach it. myUid is
            // still set here, so the speaker call uses the live route.
            setEnableSpeakerphone(false)
            muteLocalAudioStream(false)
            Log.e(TAG, "destroy  RtcEngine.destroy() $mRtcEngine")
            RtcEngine.destroy()
            mRtcEngine = null
        }



        // Cancels the connect timeout and any pending disconnect callback before the call ids are
        // cleared.
        mConnectOutTimeCountDownTimer?.cancel()
        mConnectOutTimeCountDownTimer = null
        disConnected = false
        mDisConnectCountDownHandler.removeCallbacksAndMessages(null)
        channel = ""
        otherImUserId = ""
        agoraToken = ""
        callBatchNumber = ""
        myUid = 0
        myUidConnected = false
        enableCameraLocal = true
        otherUid = 0
        otherUidConnected = false
        enableCameraOther = false
        receiverIMAnswered = false
        businessID = ""
        isMatch = false
        isAutoMatch = false
        cleanScreen = false
        currentReverseRenderView = false
        isFirstRenderViewReversed = false

        isFURendererOpened = false
        selectedChangeSoundBundleId = -1
        // Clearing these events stops the next call from inheriting this call's countdown through
        // the carry-over in the balance observer.
        eventViewModel.getUserBalanceResultEvent.clear()
        eventViewModel.otherUserEnableCamera.clear()
        CacheUtil.setCallCacheInfo(null)
    }

    /**
     * Ends the call according to its current status. A connected call writes an error record and
     * is destroyed. An outgoing call is cancelled and an incoming one recorded as unanswered. Each
     * of these paths sets the status to NOTHING, and any other status is left alone.
     */
    fun handlerExceptionLogout() {
        if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
            saveStopTelephoneMessage()
            destroy()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)

        } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
            MediaPlayerUtil.playMusic()
            handlerVoice(TYPE_CANCEL)
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)

        } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type) {
            MediaPlayerUtil.playMusic()
            noAnswerException()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)

        }
    }

    /**
     * Replaces any earlier timer. The task runs immediately and then every 1000 ms on the Timer's
     * own thread, which is why it publishes with postValue.
     */
    fun startPollingTimerTask(channelName: String) {
        mPollingTimer?.cancel()
        mPollingTimerTask?.cancel()
        mPollingTimer = Timer()
        mPollingTimerTask = object : TimerTask() {
            override fun run() {

                // Ticks do nothing while the status is NOTHING. The timer itself keeps running
                // until stopPollingTimerTask cancels it.
                if (eventViewModel.callPhoneStatus.value == CallStatusType.NOTHING.type) {
                    return
                } else {

                    eventViewModel.getUserBalanceResultEvent.value?.let {
                        if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                            if (handlerCallEndNoTime(it)) {
                                return
                            }
                        }
                        //by LocalTimer


                        it.givenSeconds = it.givenSeconds - 1

                        val callDeadTimeStamp: Long? = it.callDeadline.getDateWithServerTimeStamp()

                        if (callDeadTimeStamp != null) {
                            if (callDeadTimeStamp.minus(App.serverTime) > 0) {
                                // The countdown is set only while the deadline is ahead and within
                                // CallConfig.callCountdownSecond. For example, a deadline 25 000
                                // ms ahead with a limit of 30 gives 25.
                                if (((callDeadTimeStamp.minus(App.serverTime))) / 1000 <= CallConfig.callCountdownSecond) {
                                    it.callDeadCountDown =
                                        ((callDeadTimeStamp.minus(App.serverTime)) / 1000).toInt()

                                }

                            }
                        }


                        eventViewModel.getUserBalanceResultEvent.postValue(it)
                    }

                    // The status report is sent by a callee once it has answered, or by an inviter
                    // once the call is CALLING.
                    if ((!isInviter && receiverIMAnswered) || (isInviter && eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type)) {
                        val status = 2
                        val params: MutableMap<String, Any> = HashMap()
                        params["channelName"] = channelName
                        params["status"] = status
                        HttpClientUtils.post(
                            "usercallstatus",
                            params,
                            PollingCallStatusCallback()
                        )
                    }
                    // The balance is refreshed on every tick, and its response goes through the
                    // getUserBalanceResult observer in init.
                    request({ this@TelephoneManger.getUserBalance() }, getUserBalanceResult, false, "")
                    mPollingTimes++
                }


            }
        }
        mPollingTimer?.schedule(mPollingTimerTask, Date(), 1000)

    }

    /**
     * Cancels both the timer and its task, so no further ticks run.
     */
    private fun stopPollingTimerTask() {
        mPollingTimer?.cancel()
        mPollingTimerTask?.cancel()
        mPollingTimes = 0
    }

    /**
     * SensorEvent 触发事件
     *
     * @param event
     */
    override fun onSensorChanged(event: SensorEvent) {
        // The axis whose magnitude exceeds 3 and is the larger of x and y sets the orientation.
        // For example, x -8 and y 2 give 180, and x 1 and y 9 give 90. When neither axis exceeds
        // 3, the previous orientation stays.
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                if (abs(x) > 3 || abs(y) > 3) {
                    if (abs(x) > abs(y)) {
                        if (x > 0) {
                            mFURenderer.setDeviceOrientation(0)
                        } else {
                            mFURenderer.setDeviceOrientation(180)
                        }
                    } else {
                        if (y > 0) {
                            mFURenderer.setDeviceOrientation(90)
                        } else {
                            mFURenderer.setDeviceOrientation(270)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Set by initialize and unregistered and cleared by destroy.
     */
    private var mSensorManager: SensorManager? = null

    /**
     * 传感器精度变化时的回调
     *
     * @param sensor Sensor 对象
     * @param accuracy 精度
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
