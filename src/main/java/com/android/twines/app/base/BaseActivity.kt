/*
 * Gives every screen built on it the same app-wide event handling, loading display, notification
 * navigation and chat opening. onCreate restarts the app when saved state comes back without
 * loaded string resources. createObserver subscribes to global eventViewModel flags (forced
 * logout, font scale, update, dating and permission dialogs) and to three request view models,
 * whose results close dialogs, store groups or update the user. onResume takes a pending
 * notification bundle from App and routes it through setNotificationClick, which opens a known
 * conversation or fetches the group first. Touch dispatch refreshes the user profile once 240
 * seconds of server time have passed.
 */
package com.android.twines.app.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.db.SGroupsDbController
import com.android.twines.app.ext.jumpLogin
import com.android.twines.app.ext.openBrowser
import com.android.twines.app.ext.showToast
import com.android.twines.app.ext.startChatActivity
import com.android.twines.app.ext.dismissLoadingExt
import com.android.twines.app.ext.showLoadingExt
import com.android.twines.app.ext.showAppUpdateDialog
import com.android.twines.app.ext.showCommonAlertDialog
import com.android.twines.app.ext.showDatingApplicationDialog
import com.android.twines.app.ext.showForceLogoutDialog
import com.android.twines.app.ext.showPermissionDeniedAlertDialog
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.ToastUtil
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestNotificationGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.LanguageUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.socket.IMWebSocketClient
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * Set from the accept or refuse callbacks so the schedule result observers can close this
     * dialog when the request finishes, whatever its outcome.
     */
    private var datingApplicationDialog: MaterialDialog? = null

    /**
     * Set true in onResume and false only in onStop, so it stays true while the activity is paused
     * but still visible.
     */
    var isActivityVisible = false

    /**
     * javaClass is read at runtime, so this is the concrete subclass's full name, not
     * BaseActivity.
     */
    val TAG: String = javaClass.name

    private val requestLoginRegisterViewModel: RequestLoginRegisterViewModel by viewModels()

    private val requestGroupViewModel: RequestNotificationGroupViewModel by viewModels()

    private val requestScheduleViewModel: RequestScheduleViewModel by viewModels()

    /**
     * Set when onCreate has asked App to restart; the instance then finishes right after
     * super.onCreate.
     */
    private var dontResume: Boolean = false

    /**
     * Public and reassignable; dispatchTouchEvent synchronizes on whatever object this holds at
     * the time of the touch.
     */
    var lockObj: Any = Any()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is cleared before super.onCreate reads it, so no saved state is restored into
        // an instance that is about to finish.
        if (savedInstanceState != null && JsonResUtil.stringsMap.isEmpty()) { //字符串资源为空时重启应用
            dontResume = true
            savedInstanceState.clear()
            LogUtil.e(TAG, "跳转到闪屏页或退出")
            App.instance.restartApp(this)
        }

        super.onCreate(savedInstanceState)
        // finish comes after super.onCreate because Android throws if an activity's onCreate does
        // not call through to super.
        if (dontResume) finish()
        StatusBarUtil.setLightMode(this)
    }


    override fun createObserver() {
        //在其他地方登录，需要再次登陆
        eventViewModel.loginByAnother.observe(this) {
            if (it) {
                // Each forced-logout flag is cleared before its dialog is shown, so a later
                // emission of the same value does not show the dialog again.
                eventViewModel.loginByAnother.clear()
                showForceLogoutDialog(ForceLogoutType.loginByAnother, localClassName)
            }
        }
        //账号被封禁后，需要再次登陆
        eventViewModel.accountBanned.observe(this) {
            if (it) {
                eventViewModel.accountBanned.clear()
                showForceLogoutDialog(ForceLogoutType.accountBanned, localClassName)
            }
        }

        //被踢下线
        eventViewModel.imKickedOffline.observe(this) {
            if (it) {
                eventViewModel.imKickedOffline.clear()
                showForceLogoutDialog(ForceLogoutType.loginByAnother, localClassName)
            }
        }

        //登录态失效
        eventViewModel.loginInfoInvalid.observe(this) {
            if (it) {
                eventViewModel.loginInfoInvalid.clear()
                showForceLogoutDialog(ForceLogoutType.loginInfoInvalid, localClassName)
            }
        }

        //修改字体大小
        eventViewModel.appFontScaleEvent.observe(this) {
            if (it) {
                // This flag is not cleared, so every observer of it in every live activity
                // recreates its own activity.
                recreate()
            }
        }

        //App更新弹框
        eventViewModel.showAppUpdateDialogEvent.observe(this) {
            if (it != null) {
                showAppUpdateDialog(
                    "", it.updateContent, it.isUpdate, { openBrowser(it.appDownloadUrl) })
            }
        }

        //约会申请弹框
        eventViewModel.showDatingApplicationDialogEvent.observe(this) {
            // The event is left set while the window is hidden, so it can still be shown once an
            // observer with a visible window receives it; inside a notification chat it is dropped
            // instead.
            if (window?.decorView?.isVisible != true) return@observe
            if (GroupChatFragment.isNotificationChat) {
                eventViewModel.showDatingApplicationDialogEvent.value = null
                return@observe
            }
            if (it != null) {
                // Both buttons keep the dialog, show loading and send the record id as an Int with
                // false; the dialog closes in the matching result observer below.
                showDatingApplicationDialog(it, { dialog ->
                    datingApplicationDialog = dialog
                    showLoading()
                    requestScheduleViewModel.acceptSchedule(it.recordId.toInt(), false)
                }, { dialog ->
                    datingApplicationDialog = dialog
                    showLoading()
                    requestScheduleViewModel.refuseSchedule(it.recordId.toInt(), false)
                })
                // Cleared after showing so the same application does not pop up twice.
                eventViewModel.showDatingApplicationDialogEvent.value = null
            }
        }

        requestScheduleViewModel.acceptScheduleResult.observe(this) { it ->
            parseState(it, {
                dismissLoading()
                datingApplicationDialog?.dismiss()
            }, {
                dismissLoading()
                datingApplicationDialog?.dismiss()
                // Error code 121 offers a recharge page in WebH5Activity; any other accept failure
                // is shown as a toast.
                if (it.errCode == 121)   //E121
                    showCommonAlertDialog(
                        JsonResUtil.getString("E121"),
                        JsonResUtil.getString("wallet_no_money_alert"),
                        JsonResUtil.getString("confirm"),
                        JsonResUtil.getString("twines_cancel")
                    ) {
                        WebH5Activity.openActivity(this, "recharge")
                    }
                else
                    showToast(it)
            }, cancel = {
                dismissLoading()
                datingApplicationDialog?.dismiss()
            })
        }

        // Refusal success, failure and cancel are all handled alike: loading and dialog close, and
        // no error is shown.
        requestScheduleViewModel.refuseScheduleResult.observe(this) { it ->
            parseState(it, {
                dismissLoading()
                datingApplicationDialog?.dismiss()
            }, {
                dismissLoading()
                datingApplicationDialog?.dismiss()
            }, cancel = {
                dismissLoading()
                datingApplicationDialog?.dismiss()
            })
        }

        //权限被拒绝
        eventViewModel.showPermissionDeniedAlertEvent.observe(this) {
            if (it.isNotEmpty()) {
                // An empty list is the cleared state, and resetting it first keeps the same denial
                // from showing twice.
                eventViewModel.showPermissionDeniedAlertEvent.value = arrayListOf()
                var message = ""
                // Only one message is chosen, in the order microphone, camera, Bluetooth; a list
                // with none of these three shows no dialog.
                if (it.contains(Permission.RECORD_AUDIO))
                    message = JsonResUtil.getString("microphone_permission_denied")
                else if (it.contains(Permission.CAMERA))
                    message = JsonResUtil.getString("camera_permission_denied")
                else if (it.contains(Permission.BLUETOOTH_CONNECT))
                    // Unlike the other two, this text comes from Android resources rather than
                    // JsonResUtil.
                    message = getString(R.string.bluetooth_permission_denied)
                if (message.isNotEmpty())
                    showPermissionDeniedAlertDialog(
                        "",
                        message, { XXPermissions.startPermissionActivity(this) }, {})
            }
        }

        //按系统栏大小设置根布局的内边距
        mDatabind.root.findViewById<ViewGroup?>(R.id.main)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Applies only when the layout has a ViewGroup with id main; that view is padded
                // by the system bar sizes.
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    systemBars.bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        requestGroupViewModel.getBatchGroupAndToChatResult.observe(this) { it ->
            parseState(it, {
                // Every returned group is saved, but only the first is cached and opened, matching
                // the single id that setNotificationClick requests; an empty list opens nothing
                // and errors are ignored.
                SGroupsDbController.get().insertOrReplaceInTx(it)
                if (it.size > 0) {
                    val groupInfoBean = it[0]
                    appViewModel.groupListMap[groupInfoBean.groupId] = groupInfoBean
                    ConversationManager.getInstance().createConversation(
                        groupInfoBean.groupId,
                        groupInfoBean.groupName,
                        groupInfoBean.groupAvatar,
                        groupInfoBean.groupType,
                        groupInfoBean.imUserId,
                        null
                    ) {
                        // Runs when the new conversation is ready, opening it through the same
                        // rules as a known conversation.
                        openChat(it, groupInfoBean.groupId)
                    }
                    // Copies name, avatar and leader from the cache entry written just above into
                    // the conversation.
                    updateConversationByGroupInfo(groupInfoBean)
                }
            }, {})
        }

        requestLoginRegisterViewModel.myUserInfoResult.observe(this) {
            // Only success is handled; this result comes from the periodic refresh in
            // dispatchTouchEvent.
            parseState(it, { userInfo ->
                appViewModel.userInfo.value = userInfo
            })
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Subclasses can set this false to leave a pending notification for the next activity that
     * resumes with it true.
     */
    private var isNeedNotificationJump = true

    fun setNeedNotificationJump(needNotificationJump: Boolean) {
        isNeedNotificationJump = needNotificationJump
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true

        // The bundle is cleared only after a non-empty PushType is handled; when logged out it
        // stays set, so an activity resuming later with a token can handle it. For example
        // PushType "5" with no GroupId calls setNotificationClick(5, "").
        if (isNeedNotificationJump && App.notificationBundle != null) {
            if (!CacheUtil.token.isNullOrEmpty()) {
                val bundle = App.notificationBundle
                bundle?.let {
                    val pushType = it.getString("PushType")
                    val groupId = it.getString("GroupId") ?: ""
                    if ((pushType?.length ?: 0) > 0) {
                        setNotificationClick(pushType!!.toInt(), groupId)
                        App.notificationBundle = null
                    }
                }
            } else {
                jumpLogin()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false
    }

    //用于activity监听键盘事件的Listener
    private var mOnKeyDownListener: OnKeyDownListener? = null

    interface OnKeyDownListener {
        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    }

    fun setOnKeyDownListener(onKeyDownListener: OnKeyDownListener) {
        mOnKeyDownListener = onKeyDownListener
    }

    fun removeOnKeyDownListener() {
        mOnKeyDownListener = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While a listener is set, every key event, including back, is reported as handled no
        // matter what the listener returns.
        return if (mOnKeyDownListener != null) {
            mOnKeyDownListener?.onKeyDown(keyCode, event)
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * JvmOverloads adds a Java overload without the bundle. ContainerActivity gets the fragment
     * class name under "fragment" and the optional bundle under "bundle".
     */
    @JvmOverloads
    open fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * No-op, so subclasses need not override it.
     */
    override fun lazyLoadData() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Forcing fontScale to 1 before super means a system font size change does not reach this
        // configuration.
        newConfig.fontScale = 1f
        super.onConfigurationChanged(newConfig)
        // Recreates when the new night bit disagrees with DarkModeUtil.isDarkMode; the uiMode must
        // equal the night flag combined with UI_MODE_TYPE_NORMAL exactly, so other UI types never
        // recreate here.
        if (newConfig.uiMode == (Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL) && DarkModeUtil.isDarkMode(this)
            || newConfig.uiMode == (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL) && !DarkModeUtil.isDarkMode(this)
        ){
            // The recreate is skipped while TelephoneManger reports a call and on SplashActivity.
            if (TelephoneManger.instance.checkIsCalling(false) || javaClass.simpleName == "SplashActivity") return
            recreate()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // LanguageUtils wraps the context with the app's chosen locale before the activity uses
        // it.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    fun setNotificationClick(pushType: Int, groupId: String) {
        // System and chat pushes open a known conversation directly; otherwise the group is
        // fetched and opened by the getBatchGroupAndToChatResult observer. Friend requests open
        // FriendApplicationFragment, and voice, video and any other types do nothing.
        if (pushType == PushEnumType.SystemMessage.type || pushType == PushEnumType.ChatMessage.type) {
            val conversation = ConversationManager.getInstance().getConversation(groupId)
            if (conversation != null) {
                openChat(conversation, groupId)
            } else {
                requestGroupViewModel.getBatchGroupAndToChat(mutableListOf(groupId), true)
            }
        } else if (pushType == PushEnumType.FriendRequestMessage.type) {
            startContainerActivity(FriendApplicationFragment::class.java.canonicalName)
        } else if (pushType == PushEnumType.VoiceCallMessage.type) {

        } else if (pushType == PushEnumType.VideoCallMessage.type) {

        }
    }

    //打开对应群组Chat
    fun openChat(conversation: Conversation, groupId: String) {
        // Type 0 opens with no checks, 1 and 8 open with their own type, 7 opens with the cached
        // group's isNoDisturb; any other type does nothing.
        when (conversation.customGroupType) {
            0 ->  {
                startChatActivity(groupId, 2, 0, conversation.groupName, "Public", false)
            }
            1, 8 -> {
                val groupInfoBean = appViewModel.groupListMap[groupId]
                // A cached group with memberStatus or groupStatus 3 shows the E35 toast instead of
                // opening; a group missing from the cache is not blocked.
                if (groupInfoBean != null && (groupInfoBean.memberStatus == 3 || groupInfoBean.groupStatus == 3)){
                    ToastUtil.showToast(JsonResUtil.getString("E35"))
                    return
                }
                startChatActivity(groupId, 2, conversation.customGroupType, conversation.groupName, "Public", false)
            }
            7 -> {
                val groupInfoBean = appViewModel.groupListMap[groupId]
                if (groupInfoBean != null && (groupInfoBean.memberStatus == 3 || groupInfoBean.groupStatus == 3)){
                    ToastUtil.showToast(JsonResUtil.getString("E35"))
                    return
                }
                // Unlike types 1 and 8, type 7 opens nothing when the group is missing from the
                // cache, because isNoDisturb comes from it.
                appViewModel.groupListMap[groupId]?.let { group ->
                    startChatActivity(
                        groupId,
                        2,
                        7,
                        conversation.groupName,
                        "Public",
                        group.isNoDisturb
                    )
                }
            }
        }
    }

    //根据GroupInfo变化更新会话的信息
    fun updateConversationByGroupInfo(groupInfo: SGroupInfoBean) {
        // Only groupId is read from the argument; every copied value comes from the cached entry,
        // and nothing changes unless both cache entry and conversation exist.
        val groupInfoBean = appViewModel.groupListMap[groupInfo.groupId]
        val conversation =
            ConversationManager.getInstance().getConversation(groupInfo.groupId)
        if (groupInfoBean != null && conversation != null) {
            conversation.groupName = groupInfoBean.groupName
            conversation.groupFaceUrl = groupInfoBean.groupAvatar
            conversation.leadId = groupInfoBean.imUserId
            if (conversation.lastMessage == null) {
                // A conversation with no last message gets the current server time as its
                // orderKey.
                conversation.orderKey = BaseManager.getInstance().serverTime
            }
            ConversationManager.getInstance().refreshConversationList(conversation, false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(lockObj) {
            // Only ACTION_DOWN is checked. Example: lastRequestTimestamp 1,000,000 ms and
            // serverTime 1,250,000 gives 250,000 ≥ 240,000, so the profile is requested and the
            // timestamp becomes 1,250,000; a touch at 1,400,000 gives 150,000 and is skipped.
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    //时间间隔更新我的信息
                    if (appViewModel.loginSuccess.value == true && App.serverTime - IMWebSocketClient.lastRequestTimestamp
                        >= 240 * 1000L
                    ) {
                        // The timestamp belongs to IMWebSocketClient and is written before the
                        // request, so a failed request still waits another 240 seconds.
                        IMWebSocketClient.lastRequestTimestamp = App.serverTime
                        requestLoginRegisterViewModel.myUserInfo()
                    }
                }
            }
        }
        // Every touch is still passed on, whether or not a refresh was requested.
        return super.dispatchTouchEvent(ev)
    }
}
