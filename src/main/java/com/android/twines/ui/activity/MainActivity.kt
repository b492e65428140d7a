/*
 * Hosts the app's main screen and ties together cached data, server requests, the IM socket, and
 * one-to-one and group voice or video calls. At start it fills the shared appViewModel maps from
 * the local database, requests settings, friends and the blacklist, and registers listeners on
 * BaseManager and the conversation manager; onDestroy removes them and every observer stored in a
 * field. Call signals arrive through telephoneListener or getUserCallStatus, pass through
 * handlerC2CCallIn to showCallInView, and drive eventViewModel.callPhoneStatus, whose observer
 * plays sounds, runs the timer and tears a call down on NOTHING. The call-status sync runs only
 * when the socket is connected, the app is in front and both the friend and blacklist results have
 * arrived, whichever comes last. Each return to the foreground checks the config for maintenance
 * or an update before restarting the socket timer and repeating that sync.
 */
package com.android.twines.ui.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.consumePurchase
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.App.Companion.mainHandler
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.config.AppConfig
import com.android.twines.app.db.BlacklistDbController
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.event.TelephoneCallFloatWindowTextEvent
import com.android.twines.app.event.TelephoneCallStatusEvent
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.onesignal.CallInAction
import com.android.twines.app.onesignal.Constant
import com.android.twines.app.receiver.NetworkStateReceiver
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.CountryUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.OneSignalManager
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.call.CallFinishBean
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.push.PushBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.CallTypeEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.ActivityMainBinding
import com.android.twines.ui.fragment.MainFragment
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.home.MatchingFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestConfigViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestMyStatusViewModel
import com.android.twines.viewmodel.request.RequestRechargeViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.MainViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.bean.message.TelephoneMessage
import com.im.imsdk.bean.resp.UserCallStatusBean
import com.im.imsdk.common.MyUserInfo
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.TelephoneListener
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMConversationListener
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMValueCallback
import com.lzf.easyfloat.EasyFloat

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.util.notificationManager
import me.hgj.jetpackmvvm.state.ResultState

import org.greenrobot.eventbus.EventBus

/**
 * Most of the state this activity reads and writes lives outside it. appViewModel and
 * eventViewModel hold the shared maps and the call status, TelephoneManger and
 * GroupVoiceCallManger hold the active call, and App holds callInAction and the foreground flag,
 * so these values survive a recreate() of this screen.
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always differs from it by more than 2000 ms and only shows the toast.
     */
    var exitTime: Long = 0L
    private val requestConfigViewModel by viewModels<RequestConfigViewModel>()
    private val requestLoginRegisterViewModel by viewModels<RequestLoginRegisterViewModel>()
    private val requestCallViewModel by viewModels<RequestCallViewModel>()
    private val requestFriendsViewModel by viewModels<RequestFriendsViewModel>()
    private val requestUserViewModel by viewModels<RequestUserViewModel>()
    private val requestAddFriendViewModel by viewModels<RequestAddFriendViewModel>()
    private val requestGroupViewModel by viewModels<RequestGroupViewModel>()
    private val requestRechargeViewModel by viewModels<RequestRechargeViewModel>()
    private val requestMyStatusViewModel by viewModels<RequestMyStatusViewModel>()
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives exactly as
     * long as this activity.
     */
    private var mNetworkStateReceive: NetworkStateReceiver? = null
    private lateinit var billingClient: BillingClient

    /**
     * Each observer kept in a field is removed one by one in onDestroy. Most are registered with
     * observeForever, which ties them to no lifecycle, so without that removal they would keep
     * calling into a destroyed activity.
     */
    private var imWebSocketConnectStatusObserver: Observer<Boolean>? = null
    private var callFloatWindowTextObserver: Observer<String>? = null
    private var callPhoneStatusObserver: Observer<Int>? = null
    private var getBatchGroupResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null
    private var getBatchGroupAndToChatResultObserver: Observer<ResultState<List<SGroupInfoBean>>>? =
        null
    private var friendBlackListRequestSuccessNumberObserver: Observer<Int>? = null
    private var loginSuccessObserver: Observer<Boolean>? = null
    private var tokenObserver: Observer<String?>? = null
    private var userInfoObserver: Observer<UserInfo?>? = null
    private var isCurrentRunningForegroundedObserver: Observer<Boolean>? = null
    private var openPageBySchemeObserver: Observer<Uri>? = null
    private var getGroupUserResultObserver: Observer<ResultState<List<SGroupUserInfoBean>>>? = null
    private var getConfigResultObserver: Observer<ResultState<ConfigResponse>>? = null
    private var searchUserInfoResultObserver: Observer<ResultState<FriendInfoBean>>? = null


    /*
     * IM 会话监听
     */
    private val v2TIMConversationListener = object : V2TIMConversationListener {

        // Only the first conversation of the list is read. A group id not yet in groupListMap
        // triggers a fetch: custom group types 1, 7 and 5 go through getBatchGroup, whose result
        // observer stores the group and refreshes its conversation. Any other type raises
        // getFriendInfoEvent instead. A group already in the map just has its conversation updated
        // from the cached info, with no request.
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>) {
            val v2TIMConversation = conversationList[0]
            if (!appViewModel.groupListMap.containsKey(v2TIMConversation.groupID)) {
                if (v2TIMConversation.customGroupType == 1 || v2TIMConversation.customGroupType == 7 || v2TIMConversation.customGroupType == 5) {
                    requestGroupViewModel.getBatchGroup(mutableListOf(v2TIMConversation.groupID), false)
                } else {
                    eventViewModel.getFriendInfoEvent.value = true
                }
            } else {
                val sGroupInfoBean = appViewModel.groupListMap[v2TIMConversation.groupID]
                sGroupInfoBean?.let {
                    updateConversationByGroupInfo(it)
                }
            }
        }
    }
    /**
     * Tab used when the screen is rebuilt. It is 2 unless a new intent carries defaultTabBarIndex,
     * and an intent without that extra keeps the current value.
     */
    private var defaultTabBarIndex = 2
    /**
     * Two kinds of intent are acted on. isRecreate hands the tab index to MainFragment before
     * recreate() so the rebuilt screen opens on that tab. action_accept cancels the incoming-call
     * notification and stores a CallInAction: for the one-to-one call if TelephoneManger has a
     * channel, otherwise for the group call. getUserCallStatus later reads that action to
     * auto-answer the matching call and decline others, then clears it. Any other intent changes
     * only the tab index.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
            defaultTabBarIndex = it.getIntExtra("defaultTabBarIndex", defaultTabBarIndex)
            if (it.getBooleanExtra("isRecreate", false)) {
                MainFragment.setDefaultSelectedPosition(defaultTabBarIndex)
                recreate()
            } else if (it.action == "action_accept") {
                notificationManager?.cancel(Constant.call_in_channel_id)
                if (!TextUtils.isEmpty(TelephoneManger.instance.channel)) {
                    App.callInAction =
                        CallInAction(
                            it.action,
                            TelephoneManger.instance.channel,
                            TelephoneManger.instance.otherImUserId
                        )
                } else if (!TextUtils.isEmpty(GroupVoiceCallManger.instance.channel)) {
                    App.callInAction =
                        CallInAction(
                            it.action,
                            GroupVoiceCallManger.instance.channel,
                            GroupVoiceCallManger.instance.fromImUserId
                        )
                }
            }
        }
    }

    /**
     * setTranslucent runs before super.onCreate, and so before anything the base class does there.
     * The network receiver is registered after the base setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        super.onCreate(savedInstanceState)
        registerNetWorkChangeReceiver()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The database fills the shared maps only when they are empty, so maps already filled in
        // this process, for example after recreate(), are not overwritten by older rows. friendMap
        // is keyed by IM user id and friendSteadyMap by user id, both over the same friend
        // objects.
        val friendList = FriendDbController.get().searchAll()
        if (appViewModel.friendMap.size == 0) {
            appViewModel.friendMap.putAll(friendList.associateBy { it.imUserId })
            appViewModel.friendSteadyMap.putAll(friendList.associateBy { it.userId })
        }
        // Groups follow the same empty-only rule, keyed by groupId.
        val groupList = SGroupsDbController.get().searchAll()
        if (appViewModel.groupListMap.size == 0) {
            appViewModel.groupListMap.putAll(groupList.associateBy { it.groupId })
        }
        // Reset to 0 on every start. The friend-list and blacklist result observers raise it by
        // one each, up to 2, and call-status sync waits for 2.
        eventViewModel.friendBlackListRequestSuccessNumber.value = 0
        // Back is swallowed during a one-to-one call. Outside a call, two presses within 2000 ms
        // exit: the first shows a toast and records the time. Added once, without a lifecycle
        // owner, so the callbacks the fragments add at each start (the drawer's) are asked first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //判断是否通话中
                if (TelephoneManger.instance.checkIsCalling(false)) {
                    return
                }

                // 判断上次点击的时间和这次点击的时间间隔是否大于两秒，大于则不退出程序反之退出程序
                if (System.currentTimeMillis() - exitTime > 2000) {
                    showToast(JsonResUtil.getString("app_press_exit_alert"))
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                    mainHandler.postDelayed({ AppUtils.exitApp() }, 500)
                }
            }
        })
        // 获取设置
        requestLoginRegisterViewModel.getMyAccountSetting()
        // The country list is requested once per process. The result observer rebuilds it from the
        // codes CountryUtil recognizes and drops the rest.
        if (appViewModel.countryList.isEmpty()) {
            requestLoginRegisterViewModel.getCountryList()
        }
        //从缓存获取心情状态列表
        val statusList = CacheUtil.statusList
        // Cached mood statuses are keyed by their id as a string, the same key the
        // moodStatusResult observer uses when fresh data arrives. A null cached list leaves the
        // map untouched.
        for (item in statusList.orEmpty()) {
            appViewModel.statusMap[item.moodStatusId.toString()] = item
        }
        // The blacklist map starts from the local table. The getBlacklist result then replaces
        // both the table and the map as a whole.
        val blacklist = BlacklistDbController.get().searchAll()
        for (item in blacklist) {
            appViewModel.blacklistMap[item.userId] = item
        }
        requestFriendsViewModel.getBlacklist()
        // Only friends changed since the stored timestamp are requested. The result observer
        // merges them in and stores the new time for the next start.
        requestFriendsViewModel.getFriends(CacheUtil.getFriendLastTimeStamp())
        // These listeners on BaseManager and VoiceTelephoneTimerUtils are process-wide. onDestroy
        // sets each back to null or removes it, so only the live activity receives call signals,
        // messages and timer ticks.
        BaseManager.getInstance().setTelephoneListener(telephoneListener)
        // The text is set inside runOnUiThread because LiveData.setValue must be called on the
        // main thread. Each tick then reaches callFloatWindowTextObserver.
        VoiceTelephoneTimerUtils.setListener { text ->
            runOnUiThread { eventViewModel.callFloatWindowText.value = text }
        }
        BaseManager.getInstance().setRecivedMessageListener(ReceivedMessageNotifier())
        BaseManager.getInstance().setSyncMessageListener(SyncMessageHandler())
        setOneSignalManager()
        initIMListener()
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        requestLoginRegisterViewModel.getMyAccountSettingResult.observe(this) {
            parseState(it, { myAccountSetting ->
                CacheUtil.accountSetting = myAccountSetting
            })
        }

        // Handles deep links whose host, ignoring case, is card. A positive id query parameter
        // starts searchByUserId, and the searchUserInfoResult observer then opens a chat or a
        // profile. For example, id=42 searches user 42, while id=0 is ignored. A non-numeric id
        // makes toLong throw NumberFormatException, which the catch logs. lazyLoadData runs the
        // same steps on any Uri still pending in the event.
        openPageBySchemeObserver = Observer {
            eventViewModel.openPageBySchemeEvent.value = null
            LogUtil.i("openPageBySchemeObserver", "host:" + it.host)
            try {
                when (it.host?.lowercase()) {
                    "card" -> {
                        val id = it.getQueryParameter("id")?.toLong()
                        if (id != null && id > 0) {
                            requestAddFriendViewModel.searchByUserId(id, false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        eventViewModel.openPageBySchemeEvent.observeForever(openPageBySchemeObserver!!)
        // The country list is cleared and rebuilt from each successful result. Codes that
        // CountryUtil.getCountry cannot resolve are skipped, and a failure is only logged and
        // leaves the list as it was.
        requestLoginRegisterViewModel.getCountryListResult.observe(this) {
            parseState(it, { countryList ->
                appViewModel.countryList.clear()
                countryList.forEach { item ->
                    val country = CountryUtil.getCountry(item.countryCode)
                    country?.let { country1 -> appViewModel.countryList.add(country1) }
                }
            }, {
                LogUtil.e(TAG, "获取国家信息失败")
            })
        }
        // Every user info change is cached and pushes isHideOnline to the IM client. A null user
        // or a null flag counts as not hidden.
        userInfoObserver = Observer {
            CacheUtil.user = it
            IMWebSocketClient.isHideOnline = if (it != null && it.isHideOnline != null) {
                it.isHideOnline!!
            } else {
                false
            }
        }
        appViewModel.userInfo.observe(this, userInfoObserver!!)

        // Every token change, including null, is written straight to the cache.
        tokenObserver = Observer {
            CacheUtil.token = it
        }
        appViewModel.token.observe(this, tokenObserver!!)

        // Fresh mood statuses replace the cached list, and entries in statusMap are overwritten by
        // id. Ids that vanished from the list stay in the map.
        eventViewModel.moodStatusResult.observe(this) {
            parseState(it, { list ->
                CacheUtil.statusList = list
                for (item in list) {
                    appViewModel.statusMap[item.moodStatusId.toString()] = item
                }
            })
        }

        // The friends changed since the stored time fill the database and the maps that chats, the forward
        // screen and the conversation list read; the result counts toward the call-status sync as the blacklist does.
        requestFriendsViewModel.friendResult.observe(this) {
            parseStateHasTime(it, { friends, time ->
                countFriendBlackListResult()
                FriendDbController.get().insertOrReplaceInTx(friends)
                for (item in friends) {
                    appViewModel.friendMap[item.imUserId] = item
                    appViewModel.friendSteadyMap[item.userId] = item
                }
                CacheUtil.setFriendLastTimeStamp(time)
            })
        }

        requestFriendsViewModel.blacklistBeanResult.observe(this) {
            parseState(it, {
                countFriendBlackListResult()
                // The server sends the whole blacklist, so users no longer on it leave the table and the map.
                BlacklistDbController.get().removeAll()
                BlacklistDbController.get().insertOrReplaceInTx(it)
                appViewModel.blacklistMap.clear()
                for (item in it) {
                    appViewModel.blacklistMap[item.userId] = item
                }
            })
        }
        // Any false value of loginSuccess closes the main screen. A true value does nothing here.
        loginSuccessObserver = Observer {
            if (!it) {
                finish()
            }
        }
        // Results arriving after destroy are ignored. The disclaimer text comes from the entry
        // whose languageCode matches the cached language. If none matches, the en entry is used,
        // and if neither exists the stored text stays as it was. For example, a cached fr with
        // entries en and de sets the en text. Several entries with the same code leave the last
        // one set.
        requestConfigViewModel.disclaimerStatus.observe(this) {
            if (this.isDestroyed) return@observe
            parseState(it, { list ->
                var haveLanguage = false
                for (item in list) {
                    if (item.languageCode == CacheUtil.getLanguage()) {
                        haveLanguage = true
                        AppConfig.setMianzeText(item.content)
                    }
                }
                if (!haveLanguage) {
                    for (item in list) {
                        if (item.languageCode == "en") {
                            AppConfig.setMianzeText(item.content)
                        }
                    }
                }
            }, {
                showToast(it)
            })
        }
        appViewModel.loginSuccess.observeForever(loginSuccessObserver!!)

        // On each return to the foreground, a call that ended in the background (stored by the
        // reject branch of telephoneListener) now gets its CallFinishFragment with the saved
        // fields. The event is then cleared so the screen shows once. checkUpdate then starts the
        // config request, whose observer leads to handleBackForegrounded.
        isCurrentRunningForegroundedObserver = Observer {//app运行状态
            if (it) {
                val callFinishBean = eventViewModel.callFinishedInBackgroundEvent.value
                if (callFinishBean != null) {
                    val bundle = Bundle()
                    bundle.putLong("userId", callFinishBean.userId)
                    bundle.putString("businessID", callFinishBean.businessID)
                    bundle.putBoolean("isInviter", callFinishBean.isInviter)
                    bundle.putString("callBatchNumber", callFinishBean.callBatchNumber)
                    bundle.putLong("timestamp", callFinishBean.timestamp)
                    startContainerActivity(
                        CallFinishFragment::class.java.canonicalName,
                        bundle
                    )
                    eventViewModel.callFinishedInBackgroundEvent.value = null
                }
                checkUpdate()
            }
        }
        appViewModel.isCurrentRunningForegrounded.observeForever(isCurrentRunningForegroundedObserver!!)

        // A socket connect is one of three triggers for getUserCallStatus. It acts only when the
        // app is in front and the friend and blacklist counter has reached 2. A false value,
        // meaning a disconnect, does nothing.
        imWebSocketConnectStatusObserver = Observer {//Socket连接成功
            val value = eventViewModel.friendBlackListRequestSuccessNumber.value
            if (it && appViewModel.isCurrentRunningForegrounded.value == true && value != null && value >= 2) {
                getUserCallStatus()
            }
        }
        appViewModel.imWebSocketConnectStatus
            .observeForever(imWebSocketConnectStatusObserver!!)

        // Fetched groups are saved to the database and to groupListMap, and each group's
        // conversation is refreshed. Errors are ignored.
        getBatchGroupResultObserver = Observer<ResultState<List<SGroupInfoBean>>> {
            parseState(it, { list ->
                SGroupsDbController.get().insertOrReplaceInTx(list)
                for (item in list) {
                    appViewModel.groupListMap[item.groupId] = item
                    updateConversationByGroupInfo(item)
                }
            }, {})
        }
        requestGroupViewModel.getBatchGroupResult.observeForever(
            getBatchGroupResultObserver!!
        )

        // Stores groups the same way as getBatchGroupResult. In addition, the first group gets its
        // conversation created and is opened with openChat once creation completes. An empty list
        // skips only the chat step.
        getBatchGroupAndToChatResultObserver = Observer<ResultState<List<SGroupInfoBean>>> {
            parseState(it, { list ->
                SGroupsDbController.get().insertOrReplaceInTx(list)
                if (list.size > 0) {
                    val sGroupInfoBean = list[0]
                    ConversationManager.getInstance()
                        .createConversation(
                            sGroupInfoBean.groupId,
                            sGroupInfoBean.groupName,
                            sGroupInfoBean.groupAvatar,
                            sGroupInfoBean.groupType,
                            sGroupInfoBean.imUserId, null
                        ) {
                            openChat(it, sGroupInfoBean.groupId)
                        }
                }
                for (item in list) {
                    appViewModel.groupListMap[item.groupId] = item
                    updateConversationByGroupInfo(item)
                }
            }, {})
        }
        requestGroupViewModel.getBatchGroupAndToChatResult.observeForever(
            getBatchGroupAndToChatResultObserver!!
        )

        // This is the counter side of the same three-way check: when the counter reaches 2 while
        // the socket is connected and the app is in front, the sync runs. The counter stops at 2
        // and is reset only in initView, so this path fires at most once per start. Later syncs
        // come from the socket and foreground paths.
        friendBlackListRequestSuccessNumberObserver = Observer {
            val value = appViewModel.imWebSocketConnectStatus.value
            if (it >= 2 && appViewModel.isCurrentRunningForegrounded.value == true && value != null && value) {
                getUserCallStatus()
            }
        }
        eventViewModel.friendBlackListRequestSuccessNumber
            .observeForever(friendBlackListRequestSuccessNumberObserver!!)

        // isFirstCallPhoneStatus skips the first delivery, which observeForever makes at once when
        // a value is already stored, so an old status does not replay sounds or teardown. BUSY,
        // TIME_OUT, REJECT_OTHER and ERROR all post NOTHING. That later delivery then runs the
        // teardown branch, so each of these ends a call the same way.
        callPhoneStatusObserver = Observer { callPhoneStatus ->
            if (isFirstCallPhoneStatus) {
                isFirstCallPhoneStatus = false
                return@Observer
            }
            // A connected call calls playMusic() with no arguments, starts the call timer whose
            // ticks feed callFloatWindowText, and posts the status to EventBus subscribers.
            if (callPhoneStatus == CallStatusType.CALLING.type) {
                MediaPlayerUtil.playMusic()
                VoiceTelephoneTimerUtils.startTimer()
                EventBus.getDefault().post(TelephoneCallStatusEvent(callPhoneStatus))
            } else if (callPhoneStatus == CallStatusType.NOTHING.type) {//挂断
                EasyFloat.dismiss("call")
                EasyFloat.dismiss("call_in")

                MediaPlayerUtil.playMusic()
                VoiceTelephoneTimerUtils.stopTimer()
                TelephoneManger.instance.destroy()
                eventViewModel.callRemoteUser.postValue(null)
                eventViewModel.callRemoteUserId.postValue("")
                eventViewModel.callChannel.postValue("")
                eventViewModel.callFloatWindowText.value = JsonResUtil.getString("waiting")
                EventBus.getDefault().post(TelephoneCallStatusEvent(callPhoneStatus))
                // When the app is not in front, the timer service and socket stop as soon as the
                // call ends. handleBackForegrounded restarts the timer service on the next return.
                if (!App.isCurrentRunningForegrounded) {
                    //没在前台，断开socket和定时器
                    BaseManager.getInstance().stopTimerService()
                    BaseManager.getInstance().closeWebSocket()
                }
            } else if (callPhoneStatus == CallStatusType.BUSY.type) { //用户忙
                MediaPlayerUtil.playMusic()
                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callPhoneStatus == CallStatusType.TIME_OUT.type) {//无人接听
                MediaPlayerUtil.playMusic()
                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callPhoneStatus == CallStatusType.REJECT_OTHER.type) {//接听方拒绝
                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            } else if (callPhoneStatus == CallStatusType.ERROR.type) {
                MediaPlayerUtil.playMusic()
                eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            }
        }
        eventViewModel.callPhoneStatus.observeForever(callPhoneStatusObserver!!)

        // Updates the time label in the call float window only during CALLING, CALL_IN or
        // CALL_OUT. CALLING shows the timer text, and the other two show waiting. With no call
        // float window, the text goes to EventBus subscribers instead.
        callFloatWindowTextObserver = Observer {
            val floatView = EasyFloat.getFloatView("call")
            if (floatView != null) {
                val callPhoneStatus = eventViewModel.callPhoneStatus.value
                if (callPhoneStatus != CallStatusType.CALLING.type && callPhoneStatus != CallStatusType.CALL_IN.type && callPhoneStatus != CallStatusType.CALL_OUT.type) {
                    return@Observer
                }

                EasyFloat.getFloatView("call")?.rootView?.let { view ->
                    if (callPhoneStatus == CallStatusType.CALLING.type && EasyFloat.getFloatView(
                            "call"
                        ) != null
                    ) {
                        EasyFloat.getFloatView("call")?.rootView?.let { rootView ->
                            rootView.findViewById<TextView>(R.id.tv_time)?.text = it
                        }
                    } else {
                        view.findViewById<TextView>(R.id.tv_time)?.text =
                            JsonResUtil.getString("waiting")
                    }
                }
            } else {
                //发送event
                EventBus.getDefault().post(TelephoneCallFloatWindowTextEvent(it))
            }
        }
        eventViewModel.callFloatWindowText.observeForever(callFloatWindowTextObserver!!)


        // Members are saved under the group id of the first item. When the request carried the
        // SystemMessageBean from onGroupCallIn, the caller is now known locally. The ringtone
        // therefore plays and GroupVoiceCallActivity opens as an incoming call, just as
        // onGroupCallIn does when the data was already stored.
        getGroupUserResultObserver = Observer<ResultState<List<SGroupUserInfoBean>>> {
            parseStateAndRequestAttachedParameters(
                it,
                successAndAttachedParameters = { list, attachedParameters ->
                    SGroupUserDbController.get()
                        .insertOrReplaceInTx(list[0].groupId, false, list)

                    if (attachedParameters is SystemMessageBean) {
                        MediaPlayerUtil.playMusic(
                            MediaPlayerUtil.isAllowNotification(PushEnumType.VoiceCallMessage.type),
                            true,
                            "ringtone_call_calling.mp3",
                            MediaPlayerUtil.isAllowNotification(PushEnumType.VoiceCallMessage.type),
                            true
                        )
                        val intent = Intent(this, GroupVoiceCallActivity::class.java)
                        intent.putExtra("groupId", attachedParameters.groupId)
                        intent.putExtra("fromImUserId", attachedParameters.fromId)
                        intent.putExtra(
                            "fromNickName",
                            attachedParameters.extendValue.operatorNickName
                        )
                        intent.putExtra("type", CallStatusType.CALL_IN.type)
                        startActivity(intent)
                    }
                })
        }
        requestGroupViewModel.getGroupUserResult.observeForever(getGroupUserResultObserver!!)

        // Ignored when the app is known to be in the background; a null foreground value still
        // passes. A maintenance flag replaces this screen with MaintainActivity. An update flag
        // other than 0 raises the update dialog event, which also makes checkUpdate skip later
        // requests while it is set. Otherwise, and on request failure, handleBackForegrounded
        // runs.
        getConfigResultObserver = Observer<ResultState<ConfigResponse>> {
            parseState(it, {
                if (appViewModel.isCurrentRunningForegrounded.value == false) {
                    return@parseState
                }
                //检测是否维护
                if (it.maintenance != null && it.maintenance!!.isMaintenance) {
                    val intent = Intent(this, MaintainActivity::class.java)
                    intent.putExtra("data", it.maintenance as Serializable?)
                    startActivity(intent)
                    finish()
                    return@parseState
                }
                //检测版本更新
                if (it.isUpdate != 0) {
                    eventViewModel.showAppUpdateDialogEvent.postValue(it)
                } else {
                    handleBackForegrounded()
                }
            }, {
                if (appViewModel.isCurrentRunningForegrounded.value == false) {
                    return@parseState
                }
                handleBackForegrounded()
            })
        }
        requestConfigViewModel.getConfigResult.observeForever(getConfigResultObserver!!)

        // Reached from a card deep link. After 1000 ms, a friend's chat opens; for anyone else,
        // their profile page opens with the chat source type.
        requestAddFriendViewModel.searchUserInfoResult.observe(this) {
            parseState(it, { friendInfoBean ->
                mainHandler.postDelayed({
                    if (friendInfoBean.isFriend) {
                        openC2CChatActivity(friendInfoBean)
                    } else {
                        PersonalHomepageFragment.openActivity(
                            this,
                            friendInfoBean.userId!!,
                            FriendSourceType.CHAT.type
                        )
                    }
                }, 1000)
            })
        }

        // Receives the user looked up for an unknown caller in handlerC2CCallIn, and adds them to
        // both friend maps. When the request carried a CallPrepareBean, that bean gets the real
        // user id (it was sent as 0), and the user gets the call's channel as imGroupId before
        // showCallInView rings.
        searchUserInfoResultObserver = Observer {
            LogUtil.d("=============", "searchUserInfoResultObserver")
            parseStateAndRequestAttachedParameters(
                it,
                successAndAttachedParameters = { callUserInfo, attachedParameters ->
                    appViewModel.friendMap[callUserInfo.imUserId] = callUserInfo
                    appViewModel.friendSteadyMap[callUserInfo.userId] = callUserInfo

                    if (attachedParameters is CallPrepareBean) {
                        attachedParameters.userId = callUserInfo.userId
                        callUserInfo.imGroupId = attachedParameters.groupId
                        showCallInView(callUserInfo, attachedParameters)
                    }
                })
        }
        requestUserViewModel.searchUserInfoResult.observeForever(searchUserInfoResultObserver!!)

        requestRechargeViewModel.updateRechargeOrderGoogleResult.observe(this) {
            parseState(it, {}, {}, null, {})
        }
    }

    // app切换到前台
    private fun handleBackForegrounded() {
        if (!TextUtils.isEmpty(BaseManager.connectorDomain) && appViewModel.loginSuccess.value == true) {
            //切换到前台重连socket
            LogUtil.e("TAG", "切到前台重连Socket")
            BaseManager.getInstance().startTimerService()
        }
        //好友黑名单及IM相关初始化完成
        val value = appViewModel.imWebSocketConnectStatus.value
        if (value != null && value) {
            eventViewModel.friendBlackListRequestSuccessNumber.value.let {
                if (it != null && it >= 2) {
                    getUserCallStatus()
                }
            }
        }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        lifecycleScope.launch(Dispatchers.IO) {
            lazyLoadDataTask()
        }

        try {
            TelephoneManger.instance.saveStopTelephoneMessage()
            eventViewModel.openPageBySchemeEvent.value?.let { uri ->
                eventViewModel.openPageBySchemeEvent.value = null
                LogUtil.i("openPageBySchemeObserver", "host:" + uri.host)
                when (uri.host?.lowercase()) {
                    "card" -> {
                        val id = uri.getQueryParameter("id")?.toLong()
                        if (id != null && id > 0) {
                            requestAddFriendViewModel.searchByUserId(id, false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //IM连接
        val instance = IMWebSocketClient.getInstance(1)
        instance.connectService(ImConnectCallback())
    }

    /**
     * 后台任务：刷新心情状态列表，结果由 moodStatusResult 的观察者写入缓存
     */
    /**
     * One friend-list or blacklist result counted toward the call-status sync. The counter stops at 2, so later
     * refreshes don't trigger the sync through it again.
     */
    private fun countFriendBlackListResult() {
        // Worked sequence: 0 after initView, 1 after the first of the two results, 2 after the
        // second. A third result leaves it at 2, and a null value is never changed.
        val num = eventViewModel.friendBlackListRequestSuccessNumber.value
        if (num != null && num < 2) {
            eventViewModel.friendBlackListRequestSuccessNumber.value = num + 1
        }
    }

    private fun lazyLoadDataTask() {
        requestMyStatusViewModel.getMoodStatus()
    }

    // 消费购买并上报订单
    private suspend fun handlePurchase(code: Int, purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
        LogUtil.d(TAG, "消费  $consumeResult")
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Handler(Looper.getMainLooper()).post {
                requestRechargeViewModel.updateRechargeOrderGoogle(
                    purchase.accountIdentifiers?.obfuscatedProfileId.toString(),
                    code.toString(),
                    purchase.products[0],
                    purchase.orderId ?: "",
                    purchase.purchaseToken
                )
            }
        }
    }

    //IM 通话信令监听
    private val telephoneListener: TelephoneListener = object : TelephoneListener() {
        // Every signal is handled on the main thread. The type of the first custom content picks
        // the branch, and a missing or unknown type does nothing.
        override fun onC2CCallIn(message: TelephoneMessage) {
            super.onC2CCallIn(message)
            runOnUiThread {
                when (message.customContent1?.type) {
                    0 -> {//呼叫信令
                        // A call signal echoed back from the current user is ignored. Otherwise
                        // handlerC2CCallIn decides whether to ring, answer at once, decline or
                        // ignore.
                        if (message.fromId == MyUserInfo.getInstance().userId) {
                            return@runOnUiThread
                        }
                        message.customContent1?.let {
                            handlerC2CCallIn(
                                message.groupId, message.fromId, it.businessID, it.isMatch,
                                it.isAutoMatch ?: false
                            )
                        }
                    }

                    3 -> {//接听
                        // Acts only on an answer sent from the current user's own id while this
                        // device still shows CALL_IN. In that case playMusic() and handlerVoice(6)
                        // run and the status returns to NOTHING. Answers from the other party do
                        // nothing here.
                        if (message.fromId == MyUserInfo.getInstance().userId) {
                            if (TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALL_IN.type) {
                                MediaPlayerUtil.playMusic()
                                TelephoneManger.instance
                                    .handlerVoice(6)
                                eventViewModel.callPhoneStatus
                                    .postValue(CallStatusType.NOTHING.type)
                            }
                        }
                    }

                    1 -> { //拒绝
                        // A rejection from the current user's own id while ringing resets to
                        // NOTHING and stops. A rejection from anyone but the current call partner
                        // is dropped. isSettlingGroupId keeps a repeated rejection for the same
                        // channel from settling twice: the first copy sets it, and copies arriving
                        // before it is cleared at the end of this branch are ignored.
                        if (message.fromId == MyUserInfo.getInstance().userId
                            && TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALL_IN.type
                        ) {
                            MediaPlayerUtil.playMusic()
                            eventViewModel.callPhoneStatus
                                .postValue(CallStatusType.NOTHING.type)
                            return@runOnUiThread
                        }
                        if (message.fromId != TelephoneManger.instance.otherImUserId
                        ) {
                            return@runOnUiThread
                        }
                        if (message.groupId == TelephoneManger.isSettlingGroupId) {
                            return@runOnUiThread
                        } else {
                            TelephoneManger.isSettlingGroupId = message.groupId
                        }

                        // The hangup tone plays 100 ms later. It is skipped for a friend set to
                        // no-disturb, who gets playMusic() with no arguments, while callers not in
                        // friendMap always hear it.
                        mainHandler.postDelayed({
                            //播放被挂断的提示音
                            val friendInfo = appViewModel.friendMap[message.fromId]
                            friendInfo?.let {
                                if (!it.isNoDisturb) {
                                    MediaPlayerUtil.playMusic(
                                        true,
                                        false,
                                        "ringtone_call_hangup.mp3"
                                    )
                                } else {
                                    MediaPlayerUtil.playMusic()
                                }
                            } ?: kotlin.run {
                                //不是好友
                                MediaPlayerUtil.playMusic(
                                    true,
                                    false,
                                    "ringtone_call_hangup.mp3"
                                )
                            }

                        }, 100)

                        // Settlement happens only for a call that was connected. In the
                        // foreground, CallFinishFragment opens at once. In the background, the
                        // same fields plus the server time are stored for the foreground observer,
                        // and a message is sent with the duration in whole seconds; for example, a
                        // timer at 83500 ms gives 83.
                        if (TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type) {
                            //在前台时展示结算页面，否则记录并发送结算消息
                            if (App.instance.isRunningForeground(baseContext)) {
                                val bundle = Bundle()
                                bundle.putLong(
                                    "userId",
                                    TelephoneManger.instance.otherUid.toLong()
                                )
                                bundle.putString(
                                    "businessID",
                                    TelephoneManger.instance.businessID
                                )
                                bundle.putBoolean(
                                    "isInviter",
                                    TelephoneManger.instance.isInviter
                                )
                                bundle.putString(
                                    "callBatchNumber",
                                    TelephoneManger.instance.callBatchNumber
                                )
                                startContainerActivity(
                                    CallFinishFragment::class.java.canonicalName,
                                    bundle
                                )
                            } else {
                                val timestamp = BaseManager.getInstance().serverTime
                                val callFinishBean = CallFinishBean(
                                    TelephoneManger.instance.otherUid.toLong(),
                                    TelephoneManger.instance.businessID,
                                    TelephoneManger.instance.isInviter,
                                    TelephoneManger.instance.callBatchNumber,
                                    timestamp
                                )
                                eventViewModel.callFinishedInBackgroundEvent.value =
                                    callFinishBean

                                TelephoneManger.instance.sendIMNormalMessage(
                                    TelephoneManger.instance.channel,
                                    TelephoneManger.instance.businessID,
                                    if (TelephoneManger.instance.isInviter) {
                                        // The id field is the current user's IM id when this side
                                        // placed the call, and the partner's id otherwise. Missing
                                        // user info sends an empty string.
                                        appViewModel.userInfo.value?.imUserId ?: ""
                                    } else {
                                        TelephoneManger.instance.otherImUserId
                                    },
                                    102, //结算信令
                                    TelephoneManger.instance.isMatch,
                                    (VoiceTelephoneTimerUtils.time / 1000).toInt(),
                                    timestamp,
                                    null
                                )
                            }
                            TelephoneManger.isSettlingGroupId = ""
                        }
                        //释放、退出语音通话页面
                        if (TelephoneManger.instance.isInviter) {
                            if (TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type) {
                                TelephoneManger.instance
                                    .handlerVoice(2)
                            } else {
                                TelephoneManger.instance
                                    .handlerVoice(3)
                            }
                        } else {
                            //接听方未接通
                            if (eventViewModel.callPhoneStatus.value != CallStatusType.CALLING.type) {
                                TelephoneManger.instance.sendIMNormalMessage(
                                    TelephoneManger.instance.channel,
                                    message.customContent1.businessID,
                                    TelephoneManger.instance.otherImUserId,
                                    100, //超时未接
                                    TelephoneManger.instance.isMatch,
                                    (VoiceTelephoneTimerUtils.time / 1000).toInt(),
                                    0L,
                                    null
                                )
                            }
                        }
                        // Every path that reaches this point sets the status to NOTHING. The
                        // settling guard is cleared, so a later rejection on any channel can
                        // settle.
                        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                        TelephoneManger.isSettlingGroupId = ""
                    }

                    // A busy reply counts only for the current channel. BUSY is posted, and the
                    // status observer then posts NOTHING, which runs the teardown.
                    2 -> {//忙线中
                        if (message.groupId != TelephoneManger.instance.channel) {
                            return@runOnUiThread
                        }
                        eventViewModel.callPhoneStatus.postValue(CallStatusType.BUSY.type)
                        MediaPlayerUtil.playMusic()
                    }
                }

            }
        }

        // Ignored unless the group call manager is idle. The caller is looked up in the local
        // member table. If found, ringing starts and GroupVoiceCallActivity opens as CALL_IN. If
        // not, the group's members are fetched with this message attached, and
        // getGroupUserResultObserver finishes the same steps once they are stored.
        override fun onGroupCallIn(message: SystemMessageBean) {
            super.onGroupCallIn(message)
            if (GroupVoiceCallManger.instance.getCallPhoneStatus() == CallStatusType.NOTHING.type) {
                var isDataLocal = true
                SGroupUserDbController.get()
                    .searchByGroupIdAndImUserId(message.groupId, message.fromId) ?: kotlin.run {
                    isDataLocal = false
                }
                if (isDataLocal) {
                    message.userInfos.forEach {
                        SGroupUserDbController.get()
                            .searchByGroupIdAndImUserId(message.groupId, it.userId)
                    }
                }

                runOnUiThread {
                    if (isDataLocal) {
                        MediaPlayerUtil.playMusic(
                            MediaPlayerUtil.isAllowNotification(PushEnumType.VoiceCallMessage.type),
                            true,
                            "ringtone_call_calling.mp3",
                            MediaPlayerUtil.isAllowNotification(PushEnumType.VoiceCallMessage.type),
                            true
                        )
                        val intent = Intent(this@MainActivity, GroupVoiceCallActivity::class.java)
                        intent.putExtra("groupId", message.groupId)
                        intent.putExtra("fromImUserId", message.fromId)
                        intent.putExtra("fromNickName", message.extendValue.operatorNickName)
                        intent.putExtra("type", CallStatusType.CALL_IN.type)
                        startActivity(intent)
                    } else {
                        requestGroupViewModel.getGroupUser(
                            mutableListOf(message.groupId),
                            message
                        )
                    }
                }
            }
        }

        // Only an end for the current group channel, while a group call is active, plays the
        // hangup tone, hangs up and resets the status. Ends for other groups, or arriving when no
        // call is active, are ignored.
        override fun onGroupCallEnd(message: SystemMessageBean) {
            super.onGroupCallEnd(message)
            runOnUiThread {
                if (message.groupId == GroupVoiceCallManger.instance.channel) {
                    if (GroupVoiceCallManger.instance.checkIsCalling(false)) {
                        MediaPlayerUtil.playMusic(
                            true,
                            false,
                            "ringtone_call_hangup.mp3"
                        )
                        GroupVoiceCallManger.instance.hangup()
                        eventViewModel.callPhoneStatus
                            .postValue(CallStatusType.NOTHING.type)
                    }
                }
            }
        }
    }
    private var lastPurchasesUpdatedTimestamp = 0L
    /**
     * Guards against overlapping syncs. It is set before the request and released 2000 ms after
     * either callback, so any trigger in that window is dropped.
     */
    var isUserCallStatusGetting = false
    /**
     * Runs only while the status is NOTHING. The server returns calls addressed to this user, and
     * each recent one is rung, auto-answered, opened as a group call or declined, following
     * App.callInAction. Afterwards that action is cleared and, if no call was taken up, so are the
     * stored channels.
     */
    private fun getUserCallStatus() {
        if (eventViewModel.callPhoneStatus.value == CallStatusType.NOTHING.type) {
            if (isUserCallStatusGetting) {
                return
            }
            isUserCallStatusGetting = true
            BaseManager.getInstance()
                .getUserCallStatus(UserCallStatusCallback(object :
                    V2TIMValueCallback<MutableList<UserCallStatusBean>> {
                    /**
                     * 0：单音频，1：群音频，2：单视频，3：群视频
                     */
                    override fun onSuccess(list: MutableList<UserCallStatusBean>) {
                        mainHandler.postDelayed({
                            isUserCallStatusGetting = false
                        }, 2000)
                        // After destroy the result is discarded, but the guard is still released
                        // by the delayed post above.
                        if (isDestroyed) {
                            return
                        }
                        var isCalling =
                            eventViewModel.callPhoneStatus
                                .value != CallStatusType.NOTHING.type
                        if (list.isNotEmpty()) {
                            for (userCallStatusBean in list) {
                                // Only calls started within 55000 ms of the server time count.
                                // Example: a server time of 100000 and a callTime of 60000 give
                                // 40000, so the call is handled; a callTime of 40000 gives 60000,
                                // so it is skipped.
                                if (App.serverTime - userCallStatusBean.callTime < 55000) {
                                    // A one-to-one call is taken up only when no call has been
                                    // taken up yet in this pass and the phone is not in a system
                                    // telephone call. Otherwise it is answered with signaling code
                                    // 2 in the else branch.
                                    if (userCallStatusBean.channelType == 0 || userCallStatusBean.channelType == 2) {
                                        if (!isCalling
                                            && !AppUtil.isSystemTelephonyCalling(this@MainActivity.baseContext)
                                        ) { //单聊
                                            val callInAction = App.callInAction
                                            // If the user accepted a different call from the
                                            // notification, this one gets code 2 and the loop
                                            // moves on, leaving the accepted call to a later
                                            // entry.
                                            if (callInAction != null && callInAction.action == "action_accept"
                                                && !(userCallStatusBean.channelName == callInAction.groupId
                                                        && userCallStatusBean.userId == callInAction.fromId)
                                            ) {
                                                TelephoneManger.instance.sendIMSignalingMessage(
                                                    userCallStatusBean.channelName,
                                                    userCallStatusBean.businessID,
                                                    2,
                                                    false
                                                )
                                                continue
                                            }
                                            isCalling = true
                                            // When TelephoneManger already holds this channel as a
                                            // call but myUid is still 0, the call is joined and
                                            // the method returns at once, leaving App.callInAction
                                            // and the channels as they are.
                                            if (TelephoneManger.instance
                                                    .checkIsCalling(false) && userCallStatusBean.channelName == TelephoneManger.instance.channel
                                                && TelephoneManger.instance.myUid == 0
                                            ) {//正在通话中
                                                TelephoneManger.instance.joinAgora()
                                                return
                                            }
                                            // autoAnswer is true only when the notification action
                                            // was accept and its group id equals this channel.
                                            // handlerC2CCallIn passes it to showCallInView, which
                                            // then skips the ringtone and opens the call screen
                                            // directly.
                                            var autoAnswer = false
                                            if (App.callInAction != null) {
                                                if (App.callInAction?.action == "action_accept" &&
                                                    App.callInAction?.groupId == userCallStatusBean.channelName
                                                ) {
                                                    autoAnswer = true
                                                }
                                            }
                                            handlerC2CCallIn(
                                                userCallStatusBean.channelName,
                                                userCallStatusBean.userId,
                                                userCallStatusBean.businessID,
                                                false,
                                                autoAnswer
                                            )
                                        } else {
                                            TelephoneManger.instance.sendIMSignalingMessage(
                                                userCallStatusBean.channelName,
                                                userCallStatusBean.businessID,
                                                2,
                                                false
                                            )
                                        }
                                    } else if (userCallStatusBean.channelType == 1 || userCallStatusBean.channelType == 3) {
                                        // A group call is skipped once any call has been taken up
                                        // in this pass, and also when the notification accepted a
                                        // different group.
                                        if (isCalling) {
                                            continue
                                        }
                                        val callInAction = App.callInAction
                                        if (callInAction != null && callInAction.action == "action_accept"
                                            && userCallStatusBean.channelName != callInAction.groupId
                                        ) {
                                            continue
                                        }
                                        //群
                                        runOnUiThread {
                                            val intent = Intent(
                                                this@MainActivity,
                                                GroupVoiceCallActivity::class.java
                                            )
                                            intent.putExtra(
                                                "groupId",
                                                userCallStatusBean.channelName
                                            )
                                            intent.putExtra(
                                                "fromImUserId",
                                                userCallStatusBean.userId
                                            )
                                            intent.putExtra("fromNickName", "")
                                            intent.putExtra(
                                                "type",
                                                CallStatusType.CALL_IN.type
                                            )
                                            // The group screen answers by itself only when both
                                            // the group and the caller match the accepted
                                            // notification action.
                                            if (App.callInAction != null) {
                                                if (App.callInAction?.groupId.equals(
                                                        userCallStatusBean.channelName
                                                    ) &&
                                                    App.callInAction?.fromId.equals(
                                                        userCallStatusBean.userId
                                                    )
                                                ) {
                                                    intent.putExtra(
                                                        "autoAnswer",
                                                        true
                                                    )
                                                }
                                            }

                                            startActivity(intent)
                                        }
                                        // isCalling is set before the posted block runs, so later
                                        // entries in the same pass are skipped.
                                        isCalling = true
                                    }
                                }
                            }
                        }
                        // The notification action is used up by one sync, whatever the outcome. If
                        // no call was taken up, the channels are emptied, so the same-channel
                        // checks in handlerC2CCallIn and the busy branch no longer match an old
                        // channel.
                        App.callInAction = null
                        if (!isCalling) {
                            TelephoneManger.instance.channel = ""
                            TelephoneManger.instance.otherImUserId = ""
                            GroupVoiceCallManger.instance.channel = ""
                        }
                    }

                    // On failure the pending accept is also dropped. Channels are cleared only
                    // while checkIsCalling reports no call, and the 2000 ms guard release matches
                    // the success path.
                    override fun onError(code: Int, desc: String) {
                        App.callInAction = null
                        if (!TelephoneManger.instance.checkIsCalling(false)) {
                            TelephoneManger.instance.channel = ""
                            TelephoneManger.instance.otherImUserId = ""
                            GroupVoiceCallManger.instance.channel = ""
                        }
                        mainHandler.postDelayed({
                            isUserCallStatusGetting = false
                        }, 2000)
                    }
                }))
        }
    }

    /**
     * Set to false after the first delivery to callPhoneStatusObserver, and never set back while
     * this activity lives.
     */
    private var isFirstCallPhoneStatus = true
    /**
     * On Android 13 and later, the notification permission is requested at every start.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request(PermissionRequestCallback())
        }
    }

    /**
     * Each resume refreshes the disclaimer text and reapplies the hide-online flag from the
     * current user, with null counting as not hidden.
     */
    override fun onResume() {
        super.onResume()
        requestConfigViewModel.getDisclaimer()
        // 同步隐身在线设置
        appViewModel.userInfo.value?.let {
            IMWebSocketClient.isHideOnline = if (it.isHideOnline != null) {
                it.isHideOnline!!
            } else {
                false
            }
        }
        // Follow-system dark mode is applied only while neither a one-to-one nor a group call is
        // active. A cached phone UI mode of 17 applies day mode, and any other value night mode,
        // to both this activity and the application.
        if (!TelephoneManger.instance.checkIsCalling(false) && !GroupVoiceCallManger.instance
                .checkIsCalling(false) && CacheUtil.getDarkMode() == SystemStyleType.FollowSystem.type
        ) {
            if (CacheUtil.getPhoneUiMode() == 17) {
                DarkModeUtil.applyDayMode(this)
                DarkModeUtil.applyDayMode(App.instance)
            } else {
                DarkModeUtil.applyNightMode(this)
                DarkModeUtil.applyNightMode(App.instance)
            }
        }
    }

    /**
     * Undoes what initView, createObserver and setOneSignalManager set up. The message listener is
     * cleared before super.onDestroy. Then come the receiver, all fourteen stored observers, the
     * OneSignal handlers, the timer listener, the telephone and sync listeners and the
     * conversation listener. The user info and token observers are removed as well, although they
     * were bound to this lifecycle.
     */
    override fun onDestroy() {
        BaseManager.getInstance().setRecivedMessageListener(null)
        super.onDestroy()
        unregisterNetWorkChangeReceiver()
        openPageBySchemeObserver?.let {
            eventViewModel.openPageBySchemeEvent.removeObserver(it)
        }
        loginSuccessObserver?.let {
            appViewModel.loginSuccess.removeObserver(it)
        }
        imWebSocketConnectStatusObserver?.let {
            appViewModel.imWebSocketConnectStatus
                .removeObserver(it)
        }
        callFloatWindowTextObserver?.let {
            eventViewModel.callFloatWindowText
                .removeObserver(it)
        }
        callPhoneStatusObserver?.let {
            eventViewModel.callPhoneStatus.removeObserver(it)
        }
        getBatchGroupResultObserver?.let {
            requestGroupViewModel.getBatchGroupResult.removeObserver(it)
        }
        getBatchGroupAndToChatResultObserver?.let {
            requestGroupViewModel.getBatchGroupAndToChatResult.removeObserver(it)
        }
        friendBlackListRequestSuccessNumberObserver?.let {
            eventViewModel.friendBlackListRequestSuccessNumber
                .removeObserver(it)
        }
        isCurrentRunningForegroundedObserver?.let {
            appViewModel.isCurrentRunningForegrounded
                .removeObserver(it)
        }
        userInfoObserver?.let {
            appViewModel.userInfo.removeObserver(it)
        }
        tokenObserver?.let {
            appViewModel.token.removeObserver(it)
        }
        getGroupUserResultObserver?.let {
            requestGroupViewModel.getGroupUserResult.removeObserver(it)
        }
        getConfigResultObserver?.let {
            requestConfigViewModel.getConfigResult.removeObserver(it)
        }

        searchUserInfoResultObserver?.let {
            requestUserViewModel.searchUserInfoResult.removeObserver(it)
        }

        OneSignalManager.setNotificationOpenedHandler(null)
        OneSignalManager.setNotificationWillShowInForegroundHandler(null)
        VoiceTelephoneTimerUtils.removeListener()
        BaseManager.getInstance().setTelephoneListener(null)
        BaseManager.getInstance().setSyncMessageListener(null)
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
    }

    /**
     * A notification channel's sound cannot be changed after creation. So a silent channel found
     * with a sound is deleted and created again under the same id at IMPORTANCE_LOW, which makes
     * no sound.
     */
    private fun setOneSignalManager() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            notificationManager.getNotificationChannel("OS_" + AppConfig.getONESIGNAL_Notification_Channel_Silent())
        if (notificationChannel != null && notificationChannel.sound != null) {
            notificationManager.deleteNotificationChannel("OS_" + AppConfig.getONESIGNAL_Notification_Channel_Silent())

            val importance = NotificationManager.IMPORTANCE_LOW
            val channel =
                NotificationChannel(
                    "OS_" + AppConfig.getONESIGNAL_Notification_Channel_Silent(),
                    "Silent",
                    importance
                )
            notificationManager.createNotificationChannel(channel)

            // 使用静音通知渠道创建通知
            Notification.Builder(this, channel.id)
        }
        // Tapping a notification parses its additional data JSON into PushBean and passes the push
        // type and group id to setNotificationClick. Empty data does nothing.
        OneSignalManager.setNotificationOpenedHandler { result ->
            val notification = result.notification
            val mAdditionalData = notification.additionalData?.toString() ?: ""
            if (!TextUtils.isEmpty(mAdditionalData)) {
                val pushBean = GsonUtils.fromJson(mAdditionalData, PushBean::class.java)
                setNotificationClick(pushBean.PushType, pushBean.GroupId)
            }
        }
        // Completing with null keeps pushes from being shown as notifications while the app is in
        // front.
        OneSignalManager.setNotificationWillShowInForegroundHandler { notificationReceivedEvent ->
            notificationReceivedEvent.complete(null)
        }
        // Notifications already shown are cleared each time this runs, and then the push id is
        // submitted.
        OneSignalManager.clearOneSignalNotifications()
        OneSignalManager.submitPushId()
    }

    /**
     * Prepares TelephoneManger for an incoming one-to-one call and shows it. The ringtone plays
     * unless the call is auto-answered, and callType chooses between the voice and video
     * notification settings. The partner, channel and match flag are stored, and businessID is set
     * from callType.
     */
    private fun showCallInView(
        friendInfoBean: FriendInfoBean,
        prepareBean: CallPrepareBean
    ) {
        if (!prepareBean.autoAnswer) {
            MediaPlayerUtil.playMusic(
                MediaPlayerUtil.isAllowNotification(
                    if (prepareBean.callType == CallTypeEnum.Voice.type) {
                        PushEnumType.VoiceCallMessage.type
                    } else {
                        PushEnumType.VideoCallMessage.type
                    }
                ),
                true,
                "ringtone_call_calling.mp3",
                MediaPlayerUtil.isAllowNotification(
                    if (prepareBean.callType == CallTypeEnum.Voice.type) {
                        PushEnumType.VoiceCallMessage.type
                    } else {
                        PushEnumType.VideoCallMessage.type
                    }
                ),
                true
            )
        }
        TelephoneManger.instance.isInviter = false
        TelephoneManger.instance.isMatch = prepareBean.isMatch
        TelephoneManger.instance.channel = friendInfoBean.imGroupId
        TelephoneManger.instance.otherImUserId = friendInfoBean.imUserId
        TelephoneManger.instance.otherUser.init(
            friendInfoBean.imUserId,
            friendInfoBean.nickName,
            friendInfoBean
                .avatar
        )
        TelephoneManger.instance.otherUserId = friendInfoBean.userId
        TelephoneManger.instance.businessID =
            if (prepareBean.callType == CallTypeEnum.Voice.type) {
                "steady_message_voicecall"
            } else {
                "message_videocall"
            }
        // CALL_IN is set with setValue, so the status observers see it at once, before the float
        // window or call screen opens.
        eventViewModel.callPhoneStatus.value = CallStatusType.CALL_IN.type
        //显示来电悬浮窗或来电页面
        if (!prepareBean.autoAnswer && GroupChatFragment.isChatGroupId != prepareBean.groupId && XXPermissions.isGranted(
                this,
                Permission.SYSTEM_ALERT_WINDOW
            )
        ) {
            // The float window is used only when the call is not auto-answered, the user is not
            // already in this chat, and overlay permission is granted. Otherwise
            // VoiceTelephoneActivity opens and is told whether to answer by itself.
            App.addCallIncomingFloatWindow(true, friendInfoBean, prepareBean)
        } else {
            val intent = Intent(this, VoiceTelephoneActivity::class.java)
            intent.putExtra("autoAnswer", prepareBean.autoAnswer)
            startActivity(intent)
        }
        // startCountDown runs in both cases, after all the call state above is set.
        TelephoneManger.instance.startCountDown()
    }


    private fun initIMListener() {
        V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener)
    }

    //订阅网络状态
    private fun registerNetWorkChangeReceiver() {
        mNetworkStateReceive = NetworkStateReceiver()
        registerReceiver(
            mNetworkStateReceive,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    private fun unregisterNetWorkChangeReceiver() {
        unregisterReceiver(mNetworkStateReceive)
    }

    /**
     *
     * 有弹窗展示时，不检查更新
     */
    private fun checkUpdate() {
        // While an update dialog event is pending, no config request is made. The dialog is
        // therefore not raised again, and handleBackForegrounded does not run from this path.
        val showAppUpdate = eventViewModel.showAppUpdateDialogEvent.value
        if (showAppUpdate != null) {
            return
        }
        requestConfigViewModel.getConfig(CacheUtil.baseUrl, false)
    }

    /**
     * A missing conversation is created first, and the chat opens in its callback. An existing one
     * with status 1 is updated locally before opening. Both paths open the same chat with the
     * friend's channel, name and no-disturb flag.
     */
    private fun openC2CChatActivity(friendInfoBean: FriendInfoBean) {
        val conversation =
            ConversationManager.getInstance().getConversation(friendInfoBean.imGroupId)
        if (conversation == null) {
            ConversationManager.getInstance()
                .createConversation(
                    friendInfoBean.imGroupId,
                    friendInfoBean.nickName,
                    friendInfoBean.avatar,
                    0,
                    friendInfoBean.imUserId, null
                ) {
                    startChatActivity(
                        friendInfoBean.imGroupId,
                        2,
                        0,
                        friendInfoBean.nickName,
                        "Public",
                        friendInfoBean.isNoDisturb
                    )
                }
        } else {
            if (conversation.status == 1) {
                ConversationManager.getInstance()
                    .updateLocalConversation(conversation, null, 0, 0, 0L)
            }
            startChatActivity(
                friendInfoBean.imGroupId,
                2,
                0,
                friendInfoBean.nickName,
                "Public",
                friendInfoBean.isNoDisturb
            )
        }
    }

    /**
     * Decides what to do with a one-to-one call offer. An auto-match call is answered at once with
     * code 3, whatever the current state. Otherwise the offer is ignored while matching is open.
     * During another call, a repeat of the current channel is ignored and any other offer gets
     * code 2. An offer is also ignored when the app is known to be in the background.
     */
    private fun handlerC2CCallIn(
        groupId: String, fromImUserId: String, businessID: String, isMatch: Boolean = false,
        isAutoMatch: Boolean = false, autoAnswer: Boolean = false
    ) {
        if (isAutoMatch) {
            TelephoneManger.instance.sendIMSignalingMessage(
                groupId, businessID, 3, isMatch, true, C2CCallInCallback()
            )
        } else {
            if (MatchingFragment.isOpen) {
                // 匹配中
                return
            }
            if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
                if (groupId == TelephoneManger.instance.channel) {
                    return
                }
                TelephoneManger.instance.sendIMSignalingMessage(
                    groupId,
                    businessID,
                    2,
                    isMatch
                )
                return
            }
            if (appViewModel.isCurrentRunningForegrounded.value == false) {
                return
            }
            // A businessID of steady_message_voicecall gives call type 1, and any other value
            // gives 2.
            val callTypeEnum =
                if (businessID == "steady_message_voicecall") {
                    1
                } else {
                    2
                }

            // A known friend rings at once, using the friend's own imGroupId as the channel. An
            // unknown caller is looked up first, with user id 0 in the bean until
            // searchUserInfoResultObserver fills it in.
            val friendInfoBean = appViewModel.friendMap[fromImUserId]
            friendInfoBean?.let {
                LogUtil.d("=============", "本地有好友")
                showCallInView(
                    it, CallPrepareBean(
                        it.imGroupId,
                        it.userId!!.toLong(),
                        it.imUserId,
                        callTypeEnum,
                        isMatch,
                        autoAnswer
                    )
                )
            } ?: kotlin.run {
                LogUtil.d("=============", "本地没有好友，调用接口查询")
                requestUserViewModel.searchByImUserId(
                    fromImUserId,
                    false,
                    CallPrepareBean(
                        groupId,
                        0,
                        fromImUserId,
                        callTypeEnum,
                        isMatch,
                        autoAnswer
                    )
                )
            }
        }
    }


}
