/*
 * Runs the screen for one group voice call, whether it is ringing in, being placed or rejoined
 * from the floating window. initView reads the intent extras, writes the channel and caller into
 * the GroupVoiceCallManger singleton, picks the waiting or in-call layout from
 * eventViewModel.callPhoneStatus, starts or joins the call, and asks for the telephone
 * permissions. Member rows loaded from the local group database into allMemberMap supply avatars
 * and numeric ids for the participant lists. Those lists arrive through eventViewModel LiveData
 * and feed two grid adapters. EventBus events and button handlers move callPhoneStatus forward,
 * switch layouts or close the screen.
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.App
import com.android.twines.app.App.Companion.mainHandler
import com.android.twines.app.eventViewModel
import com.android.twines.app.appViewModel
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.event.TelephoneCallFloatWindowTextEvent
import com.android.twines.app.event.TelephoneCallStatusEvent
import com.android.twines.app.ext.showSingleButtonDialog
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.service.ForegroundService
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.NotificationUtils
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.ToastUtil
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.ActivityGroupVoiceTelephoneBinding
import com.android.twines.ui.adapter.voicecall.GroupVoiceCallUserAdapter
import com.android.twines.ui.adapter.voicecall.GroupVoiceCallUserWaitingAdapter
import com.android.twines.ui.adapter.voicecall.VoiceCallDiffCallBack
import com.android.twines.viewmodel.request.RequestTelephoneViewModel
import com.android.twines.viewmodel.state.GroupVoiceCallInviteViewModel
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel
import com.base.baselib.utils.JsonResUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.v1.V2TIMCallback
import com.yz.fastimage.FastImageView
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupVoiceCallActivity : BaseActivity<VoiceTelephoneViewModel, ActivityGroupVoiceTelephoneBinding>() {
    /**
     * Never null. A missing "groupId" extra becomes the text "null" (see initView). When the
     * screen is reopened from the floating window, the manager's channel replaces it.
     */
    var groupId = ""
    /**
     * Read once in onResume and then cleared. While it is true, initView skips its own permission
     * request, because answerClick requests the same permissions.
     */
    private var autoAnswer = false
    private val requestTelephoneViewModel: RequestTelephoneViewModel by viewModels()
    /**
     * Caller of an incoming call. fromNickName may be overwritten by the friend's alias in
     * initView.
     */
    private var fromImUserId: String? = null
    private var fromNickName: String? = null


    /**
     * True when the intent carried no usable groupId. In that case the existing call is restored
     * from the manager's state instead of placing or joining a new one.
     */
    private var openByMinWindow = false
    /**
     * Set true only when every requested permission is granted, and set false on any denial.
     */
    private var hasPermissions = false //是否有权限

    private lateinit var groupVoiceCallUserAdapter: GroupVoiceCallUserAdapter
    private lateinit var groupVoiceCallUserWaitingAdapter: GroupVoiceCallUserWaitingAdapter

    /**
     * Keyed by imUserId and filled once in initView from the local member rows of the channel. A
     * duplicate imUserId keeps the last row read.
     */
    private val allMemberMap = HashMap<String, SGroupUserInfoBean>()
    /**
     * Rebuilt on each status-list update from the users who have not left. It is passed to the
     * invite screen as the already-selected ids.
     */
    private var selectedUserList = mutableListOf<String>()

    /**
     * Request code for the overlay-permission settings screen. onActivityResult acts only on this
     * code.
     */
    private val OVERLAYS_REQUEST_CODE = 100
    private val INVITE_USER_CODE = 101

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null


    /**
     * callPhoneStatus is set before anything else, because the layout branch, the start-or-join
     * step and the observers all read it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTransparent(this)
        // With no "type" extra the screen behaves as an outgoing call.
        eventViewModel.callPhoneStatus.value = intent.getIntExtra("type", CallStatusType.CALL_OUT.type)
        // String concatenation turns a null extra into "null". For example, no extra gives groupId
        // = "null", which is why the checks below test for both the empty string and "null".
        groupId = "" + intent.getStringExtra("groupId")
        autoAnswer = intent.getBooleanExtra("autoAnswer", false)

        fromNickName = intent.getStringExtra("fromNickName")
        fromImUserId = intent.getStringExtra("fromImUserId")


        // The caller is stored in the manager so that a later reopen from the floating window,
        // which carries no caller extras, can still show it.
        fromNickName?.let { GroupVoiceCallManger.instance.fromNickName = it }
        fromImUserId?.let {
            GroupVoiceCallManger.instance.fromImUserId = it
            // If the caller is a local friend with a non-empty alias, the alias replaces the
            // nickname both here and in the manager.
            val item = FriendDbController.get().searchByImUserId(it)
            if (null != item) {
                if (!TextUtils.isEmpty(item.userAlias)) {
                    fromNickName = item.userAlias
                    GroupVoiceCallManger.instance.fromNickName = item.userAlias
                }
            }
        }

        openByMinWindow = TextUtils.isEmpty(groupId) || groupId == "null"
        if (!TextUtils.isEmpty(groupId) && "null" != groupId) {
            GroupVoiceCallManger.instance.channel = groupId
        }
        // Reopened call: the speaker and mute icons are set from the manager's current flags so
        // they match the audio state the user already chose.
        if (openByMinWindow) {
            groupId = GroupVoiceCallManger.instance.channel
            if (GroupVoiceCallManger.instance.setEnableSpeakerphone) {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_on.png")
            } else {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_off.png")
            }
            if (GroupVoiceCallManger.instance.muteLocalAudioStream) {
                mDatabind.btnMute.setImage("call_maikefeng_off.png")
            } else {
                mDatabind.btnMute.setImage("call_maikefeng_on.png")
            }

        } else {
            GroupVoiceCallManger.instance.channel = groupId
        }




        // Loaded from the manager's channel rather than groupId, so a reopen without extras still
        // finds the members.
        val itemList = SGroupUserDbController.get().searchByGroupId(GroupVoiceCallManger.instance.channel)
        var item: SGroupUserInfoBean
        for (i in itemList.indices) {
            item = itemList[i]
            allMemberMap[item.imUserId] = item
        }
        //是来电 就显示等待接听 界面。
        if (eventViewModel.callPhoneStatus.value != null) {
            // Already connected: show the in-call controls and the participant grid, and hide the
            // waiting panel.
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                mDatabind.tvTitle.visibility = View.VISIBLE

                mDatabind.rootWaiting.visibility = View.GONE
                mDatabind.recyclerViewCalling.visibility = View.VISIBLE

            } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type) {
                mDatabind.cl1.visibility = View.GONE
                mDatabind.cl2.visibility = View.VISIBLE
                mDatabind.tvTitle.visibility = View.VISIBLE
                eventViewModel.callFloatWindowText.value = JsonResUtil.getString("waiting")

                mDatabind.rootWaiting.visibility = View.VISIBLE
                mDatabind.recyclerViewCalling.visibility = View.GONE

                mDatabind.tvWaitingName.setText(GroupVoiceCallManger.instance.fromNickName)
                // Null when the caller has no row in the local member list, so no avatar URL is
                // passed.
                val fromItem: SGroupUserInfoBean? = allMemberMap[GroupVoiceCallManger.instance.fromImUserId]
                mDatabind.ivWaitingHeader.setGroupImageHeaderUrl(fromItem?.avatar) //发起者头像
                mDatabind.tvWaitingAlert.setText(JsonResUtil.getString("chat_group_call_invite", ""))


                mDatabind.btnAdd.visibility = View.GONE

            } else if (eventViewModel.callPhoneStatus.value == CallStatusType.JOIN_GROUP_VOICE.type
                || eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                eventViewModel.callFloatWindowText.value = JsonResUtil.getString("waiting")
                if (!openByMinWindow) {
                    GroupVoiceCallManger.instance.setEnableSpeakerphone(false)
                }

                mDatabind.rootWaiting.visibility = View.GONE
                mDatabind.recyclerViewCalling.visibility = View.VISIBLE
            }
        }
        // Calls are placed only on a fresh open, so returning from the floating window never dials
        // or joins a second time.
        if (!openByMinWindow) {
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
                GroupVoiceCallManger.instance.channel = groupId
                GroupVoiceCallManger.instance.callVoice()
            } else if (eventViewModel.callPhoneStatus.value == CallStatusType.JOIN_GROUP_VOICE.type) {
                GroupVoiceCallManger.instance.channel = groupId
                // Joining goes through the IM server first, and callVoice runs only after it
                // succeeds. On any error the status is reset to NOTHING and the screen closes.
                // Only code 50 also shows a toast.
                MessageCenter.getInstance().joinGroupVoice(groupId, object : V2TIMCallback {
                    override fun onSuccess() {
                        GroupVoiceCallManger.instance.callVoice()
                    }

                    override fun onError(code: Int, msg: String) {
                        if (code == 50) {
                            ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
                        }
                        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                        finish()
                    }

                })
            }
        }

        // Skipped while the screen is already finishing, and skipped for auto-answer, where
        // answerClick asks instead.
        if (!autoAnswer && !isFinishing) {
            XXPermissions.with(this).permission(TelephoneManger.getRequiredPermissions())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all) {
                            hasPermissions = true
                            // The foreground service starts only when notifications can be shown
                            // and it is not already showing, so repeated opens do not start it
                            // twice.
                            if (NotificationUtils.canShowNotification(this@GroupVoiceCallActivity)) {
                                //开启通知成功，启动前台服务
                                if (!ForegroundService.isShowing) {
                                    val telephoneIntent = Intent(this@GroupVoiceCallActivity, ForegroundService::class.java)
                                    startForegroundService(telephoneIntent)
                                }
                            }
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        hasPermissions = false
                        // On a permanent denial, App.isNeedDisconnect is set.
                        if (never) {
                            //永久拒绝了，后续
                            App.isNeedDisconnect = true
                        }
                    }
                })
        }

        // Started on every initView, with the resolved groupId.
        GroupVoiceCallManger.instance.startUploadVoiceCallStatusTimerTask(groupId)






        setClick()

        //邀请过来的用户

        mDatabind.recyclerViewWaiting.layoutManager = GridLayoutManager(baseContext, 4)
        groupVoiceCallUserWaitingAdapter = GroupVoiceCallUserWaitingAdapter()
        groupVoiceCallUserWaitingAdapter.setDiffCallback(VoiceCallDiffCallBack())
        mDatabind.recyclerViewWaiting.adapter = groupVoiceCallUserWaitingAdapter


        //正在通话的用户
        mDatabind.recyclerViewCalling.layoutManager = GridLayoutManager(baseContext, 3)
        groupVoiceCallUserAdapter = GroupVoiceCallUserAdapter()
        groupVoiceCallUserAdapter.setDiffCallback(VoiceCallDiffCallBack())
        mDatabind.recyclerViewCalling.adapter = groupVoiceCallUserAdapter


        // The top shade shows unless item 0 is fully visible, and the bottom shade shows unless
        // the last item is. If no cell is fully visible, the first-position lookup returns -1, so
        // the top shade shows. With 9 members on a screen fitting 6, scrolling to the end gives
        // last = 8 = itemCount - 1 and hides the bottom shade.
        mDatabind.recyclerViewCalling.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = (mDatabind.recyclerViewCalling.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = (mDatabind.recyclerViewCalling.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()

                if (firstVisibleItemPosition == 0) {
                    if (mDatabind.viewTopShapeCalling.visibility == View.VISIBLE) {
                        mDatabind.viewTopShapeCalling.visibility = View.GONE
                    }
                } else {
                    if (mDatabind.viewTopShapeCalling.visibility == View.GONE) {
                        mDatabind.viewTopShapeCalling.visibility = View.VISIBLE
                    }
                }

                if (lastVisibleItemPosition == groupVoiceCallUserAdapter.itemCount - 1) {
                    if (mDatabind.viewBottomShapeCalling.visibility == View.VISIBLE) {
                        mDatabind.viewBottomShapeCalling.visibility = View.GONE
                    }
                } else {
                    if (mDatabind.viewBottomShapeCalling.visibility == View.GONE) {
                        mDatabind.viewBottomShapeCalling.visibility = View.VISIBLE
                    }
                }

            }
        })


        // Same edge-shade logic as the calling grid, applied to the waiting grid and its own shade
        // views.
        mDatabind.recyclerViewWaiting.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = (mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = (mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()

                if (firstVisibleItemPosition == 0) {
                    if (mDatabind.viewTopShapeWaiting.visibility == View.VISIBLE) {
                        mDatabind.viewTopShapeWaiting.visibility = View.GONE
                    }
                } else {
                    if (mDatabind.viewTopShapeWaiting.visibility == View.GONE) {
                        mDatabind.viewTopShapeWaiting.visibility = View.VISIBLE
                    }
                }

                if (lastVisibleItemPosition == groupVoiceCallUserWaitingAdapter.itemCount - 1) {
                    if (mDatabind.viewBottomShapeWaiting.visibility == View.VISIBLE) {
                        mDatabind.viewBottomShapeWaiting.visibility = View.GONE
                    }
                } else {
                    if (mDatabind.viewBottomShapeWaiting.visibility == View.GONE) {
                        mDatabind.viewBottomShapeWaiting.visibility = View.VISIBLE
                    }
                }

            }
        })


    }

    override fun onResume() {
        super.onResume()
        //autoAnswer 是来拨打电话，直接接通的。
        mainHandler.postDelayed(Runnable {
            if (autoAnswer) {
                autoAnswer = false
                answerClick()
            }
        }, 10)
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timerTask?.cancel()
    }


    /**
     * Binds every control. The hang-up and answer buttons go through setTouch for pressed images,
     * and the others use plain click listeners guarded by ClickUtil.
     */
    private fun setClick() {
        //去电、等待接听 时的挂断按钮
        setTouch(mDatabind.btnHangUp, "voicecall_btn_hangup_selected.png", "voicecall_btn_hangup_normal.png") {
            if (ClickUtil.isFastClick()) return@setTouch
            mainHandler.postDelayed(Runnable { MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3") }, 100)
            GroupVoiceCallManger.instance.hangup()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            finish()
        }

        //通话中的挂断
        setTouch(mDatabind.btnHangUp2, "voicecall_btn_hangup_selected.png", "voicecall_btn_hangup_normal.png") {
            if (ClickUtil.isFastClick()) return@setTouch
            mainHandler.postDelayed(Runnable { MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3") }, 100)
            GroupVoiceCallManger.instance.hangup()
            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
            // Sends value 2 for the group here. answerClick sends 1 after a successful answer.
            SyncManager.syncVoiceCall(groupId, 2)
            finish()
        }

        //来电时 点击接听
        setTouch(mDatabind.btnAnswer, "voicecall_btn_answer_selected.png", "voicecall_btn_answer_normal.png") {
            if (ClickUtil.isFastClick()) return@setTouch
            MediaPlayerUtil.playMusic()
            // If a system phone call is active, a dialog is shown instead of answering. Confirming
            // it hangs up the group call and closes the screen.
            if (AppUtil.isSystemTelephonyCalling(baseContext)) {
                showSingleButtonDialog(JsonResUtil.getString("system_telephony_calling")) {
                    GroupVoiceCallManger.instance.hangup()
                    eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                    finish()
                }
            } else {
                answerClick()
            }

        }

        // Minimizes to the floating window without hanging up. Without overlay permission the user
        // is sent to the settings page for this package, and onActivityResult finishes once
        // permission exists.
        mDatabind.btnClose.setOnClickListener {
            if (ClickUtil.isFastClick()) return@setOnClickListener
            if (!Settings.canDrawOverlays(this)) {
                //跳转到设置页面
                App.isNeedDisconnect = true
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, OVERLAYS_REQUEST_CODE)
            } else {
                finish()
            }


        }
        // The icon is chosen from the flag before it is toggled, so it shows the new state. For
        // example, muteLocalAudioStream false shows the "off" image and then mutes.
        mDatabind.btnMute.setOnClickListener {
            if (ClickUtil.isFastClick()) return@setOnClickListener
            if (GroupVoiceCallManger.instance.muteLocalAudioStream) {
                mDatabind.btnMute.setImage("call_maikefeng_on.png")
            } else {
                mDatabind.btnMute.setImage("call_maikefeng_off.png")
            }
            GroupVoiceCallManger.instance.muteLocalAudioStream(!GroupVoiceCallManger.instance.muteLocalAudioStream)


        }
        mDatabind.btnSpeaker.setOnClickListener {
            // This button uses its own 2000 ms repeat-click window.
            if (ClickUtil.isFastClick(mDatabind.btnSpeaker, 2000)) return@setOnClickListener
            if (GroupVoiceCallManger.instance.setEnableSpeakerphone) {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_off.png")
            } else {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_on.png")
            }

            GroupVoiceCallManger.instance.setEnableSpeakerphone(!GroupVoiceCallManger.instance.setEnableSpeakerphone)

        }
        // Opens the invite screen in ADD mode for the current channel, with the current
        // participants preselected.
        mDatabind.btnAdd.setOnClickListener {
            val intent = Intent(this, GroupVoiceCallInviteActivity::class.java)
            intent.putExtra("groupId", GroupVoiceCallManger.instance.channel)
            intent.putExtra("inviteTypeOrdinal", GroupVoiceCallInviteViewModel.InviteType.ADD.ordinal)
            intent.putExtra("selectedUserIds", selectedUserList.toTypedArray())
            startActivityForResult(intent, INVITE_USER_CODE)
        }
    }

    //重写并重设挂断和接受按钮
    private fun setTouch(view: FastImageView, downImg: String, upImage: String, listener: () -> Unit) {
        view.setOnTouchListener { _, even ->
            when (even.action) {
                MotionEvent.ACTION_DOWN -> {
                     view.setImage(downImg)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.setImage(upImage)
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    // The drawing rect is moved to screen coordinates to match rawX and rawY. A
                    // 100x100 view at screen (50,200) with no scroll goes from (0,0,100,100) to
                    // (50,200,150,300).
                    rect.left = location[0]
                    rect.top = location[1]
                    rect.right += location[0]
                    rect.bottom += location[1]
                    if (even.action == MotionEvent.ACTION_UP && rect.contains(even.rawX.toInt(), even.rawY.toInt())) {
                        listener()
                    }
                }
            }
            true
        }
    }

    /**
     * The back key is swallowed, so the screen can only be left through hang-up, close or a status
     * change.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //处理返回键事件的代码
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    //创建LiveData观察者
    override fun createObserver() {
        super.createObserver()
        //请求数据
        requestTelephoneViewModel.userInfoResult.observe(this) { resultState ->
            parseState(resultState, {


                                    }, {
            })
        }

        // Rebuilds the shown participant list from each full status list, leaving out users who
        // have left.
        eventViewModel.groupVoiceCallStatusList.observe(this) {

            val s = mutableListOf<SVoiceCallUserStatusBean>()
            // Read when each update arrives, so the filter follows the current phase.
            val isWaiting = eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type
            selectedUserList.clear()
            for (item in it) {
                // status 3: user has left the voice call
                if (item.status != 3) {
                    selectedUserList.add(item.userId)
                    // The mute and speaking flags are matched by the member's userId converted to
                    // Int. A user missing from allMemberMap gives null there.
                    val t = SVoiceCallUserStatusBean(item.userId, item.status, item.latestConnectionTime,
                            GroupVoiceCallManger.instance.mutedUidList.contains(allMemberMap[item.userId]?.userId?.toInt()),
                            GroupVoiceCallManger.instance.speakingUidList.contains(allMemberMap[item.userId]?.userId?.toInt()))
                    t.avatar = allMemberMap[item.userId]?.avatar
                    // While ringing, the caller and the local user are left out, so only other
                    // invitees show. In the call, the local user is moved to the front.
                    if (isWaiting) { //是等待接听状态
                        if (item.userId != fromImUserId && item.userId != appViewModel.userInfo.value?.imUserId) {
                            s.add(t)
                        }
                    } else {
                        if (item.userId == appViewModel.userInfo.value?.imUserId) {
                            s.add(0, t)
                        } else {
                            s.add(t)
                        }
                    }
                }
            }
            // Whichever grid is visible gets the list. The calling grid always updates by diff.
            if (mDatabind.recyclerViewCalling.visibility == View.VISIBLE) {
                groupVoiceCallUserAdapter.setDiffNewData(s)
            } else {
                // Span = the number of invitees capped at 4, minimum 1. For example, 0 or 1 gives
                // 1, 3 gives 3 and 6 gives 4. When the span changes, the whole list is replaced
                // and rebound rather than diffed.
                val count = if (s.size > 3) 4 else s.size
                val layoutManager = mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager
                var span = 1
                if (count <= 1) {
                    span = 1
                } else {
                    span = count
                }
                if (layoutManager.spanCount != span) {
                    layoutManager.spanCount = span
                    groupVoiceCallUserWaitingAdapter.setNewInstance(s)
                    groupVoiceCallUserWaitingAdapter.notifyDataSetChanged()
                } else {
                    groupVoiceCallUserWaitingAdapter.setDiffNewData(s)
                }

                // The invite count is left blank when nobody else is waiting.
                if (s.size == 0) {
                    mDatabind.tvWaitingCount.text = ""
                } else {
                    mDatabind.tvWaitingCount.text = JsonResUtil.getString("chat_group_call_invite_num", s.size)
                }
            }

        }
        // When the status becomes CALLING while the waiting grid is up, the screen swaps to the
        // participant grid, drops the waiting data and enables inviting.
        eventViewModel.callPhoneStatus.observe(this) {
            if (it != null) {
                if (it == CallStatusType.CALLING.type) {
                    if (mDatabind.recyclerViewWaiting.visibility == View.VISIBLE) {
                        mDatabind.rootWaiting.visibility = View.GONE
                        groupVoiceCallUserWaitingAdapter.data.clear()
                        mDatabind.recyclerViewCalling.visibility = View.VISIBLE
                        mDatabind.btnAdd.visibility = View.VISIBLE
                    }
                }

            }
        }
        // Updates for any other channel are ignored. Unlike the list observer above, this path
        // applies no status filter and no self-first ordering.
        eventViewModel.groupVoiceCallStatus.observe(this) {
            if (GroupVoiceCallManger.instance.channel != it.groupId) return@observe
            val s = mutableListOf<SVoiceCallUserStatusBean>()
            if (mDatabind.recyclerViewCalling.visibility == View.GONE) {
                // Waiting mode: everyone except the caller, with a full replace and refreshed
                // count text.
                for (item in it.data) {
                    if (item.userId != GroupVoiceCallManger.instance.fromImUserId) {
                        val t = SVoiceCallUserStatusBean(item.userId, item.status, item.latestConnectionTime)
                        s.add(t)
                    }
                }
                groupVoiceCallUserWaitingAdapter.setNewInstance(s)
                groupVoiceCallUserWaitingAdapter.notifyDataSetChanged()
                if (s.size == 0) {
                    mDatabind.tvWaitingCount.text = ""
                } else {
                    mDatabind.tvWaitingCount.text = JsonResUtil.getString("chat_group_call_invite_num", s.size)
                }


            } else {
                // In-call mode: every entry, with mute and speaking flags looked up the same way
                // as above.
                for (item in it.data) {

                    val t = SVoiceCallUserStatusBean(item.userId, item.status, item.latestConnectionTime,
                        GroupVoiceCallManger.instance.mutedUidList.contains(allMemberMap[item.userId]?.userId?.toInt()),
                        GroupVoiceCallManger.instance.speakingUidList.contains(allMemberMap[item.userId]?.userId?.toInt()))
                    s.add(t)
                }
                groupVoiceCallUserAdapter.setDiffNewData(s)

            }


        }

    }

    /**
     * Answering needs all telephone permissions first. Only then does it ask the IM server to
     * answer, and on success the manager connects audio.
     */
    private fun answerClick(){
        XXPermissions.with(this).permission(TelephoneManger.getRequiredPermissions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    if (all) {
                        hasPermissions = true
                        if (NotificationUtils.canShowNotification(this@GroupVoiceCallActivity)) {
                            if (!ForegroundService.isShowing) {
                                //开启通知成功，启动前台服务
                                val telephoneIntent = Intent(this@GroupVoiceCallActivity, ForegroundService::class.java)
                                startForegroundService(telephoneIntent)
                            }
                        }
                                MessageCenter.getInstance().answerGroupVoice(groupId, object : V2TIMCallback {
                                    override fun onSuccess() {
                                        GroupVoiceCallManger.instance.answer()
                                        // Setting CALLING synchronously also triggers the
                                        // callPhoneStatus observer, which swaps the grids and
                                        // shows btnAdd.
                                        eventViewModel.callPhoneStatus.value = (CallStatusType.CALLING.type)
                                        mDatabind.cl1.visibility = (View.VISIBLE)
                                        mDatabind.cl2.visibility = (View.GONE)
                                        mDatabind.tvTitle.visibility = (View.VISIBLE)
                                        VoiceTelephoneTimerUtils.startTimer()
                                        SyncManager.syncVoiceCall(groupId, 1)
                                    }

                                    // Only code 50 resets the status and closes the screen. Other
                                    // errors leave the answer panel showing.
                                    override fun onError(code: Int, msg: String) {
                                        if (code == 50) {
                                            ToastUtil.showToast(JsonResUtil.getString("chat_group_calling"))
                                            eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
                                            finish()
                                        }

                                    }
                                })
                    }
                }

                override fun onDenied(permissions: List<String?>, never: Boolean) {
                    super.onDenied(permissions, never)
                    hasPermissions = false
                    if (never) {
                        //永久拒绝了，后续
                        App.isNeedDisconnect = true
                        // After a permanent denial, the app's permission settings screen is
                        // opened.
                        XXPermissions.startPermissionActivity(this@GroupVoiceCallActivity)
                    }
                }
            })
    }

    /**
     * If overlay permission was granted in settings, the screen finishes at once. Otherwise it
     * stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAYS_REQUEST_CODE) {
            //判断是否有权限
            if (Settings.canDrawOverlays(this)) {
                finish()
            }
        }
    }

    /**
     * Registers for the two EventBus handlers below. The registration is removed in onDestroy only
     * if it is still present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Ignored once the screen is finishing. CALLING shows the in-call controls and NOTHING closes
     * the screen. Other statuses do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallStatusEvent) {
        if (isFinishing) return
        when (event.status) {
            CallStatusType.CALLING.type -> {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                mDatabind.tvTitle.visibility = View.VISIBLE
            }
            CallStatusType.NOTHING.type -> {
                finish()
            }
        }
    }

    /**
     * The title follows the floating-window text except when the status is NOTHING.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallFloatWindowTextEvent) {
        if (isFinishing) return
        if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
            mDatabind.tvTitle.text = event.text
        }
    }

}
