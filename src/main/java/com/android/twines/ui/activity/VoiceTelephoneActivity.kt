/*
 * Runs the full-screen call UI for voice calls and for calls whose businessID is
 * "message_videocall". It reads call state shared through the TelephoneManger singleton and the
 * app-wide eventViewModel, and writes state back to them. From that state it picks the ringing,
 * outgoing or in-call panel and places the local and remote TextureViews in the big and small
 * containers. LiveData observers, EventBus status events and IM custom messages then keep the
 * screen in sync. The flags currentReverseRenderView, isFirstRenderViewReversed, enableCameraLocal
 * and enableCameraOther decide which surface sits where, and every layout method here reads them.
 * Hang-up, reject and the NOTHING status all end in finish().
 */
package com.android.twines.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet

import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.App.Companion.mainHandler
import com.android.twines.app.appViewModel
import com.android.twines.app.eventViewModel
import com.android.twines.app.call.CallConfig
import com.android.twines.app.call.VideoViewFactory
import com.android.twines.app.event.TelephoneCallFloatWindowTextEvent
import com.android.twines.app.event.TelephoneCallStatusEvent
import com.android.twines.app.ext.showSingleButtonDialog
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.service.ForegroundService
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.ClickUtil
import com.android.twines.app.util.MediaPlayerUtil
import com.android.twines.app.util.NotificationUtils
import com.android.twines.app.util.StatusBarUtil
import com.android.twines.app.util.SyncManager
import com.android.twines.app.util.VoiceTelephoneTimerUtils
import com.android.twines.app.widget.dialog.AnimojiControlDialog
import com.android.twines.app.widget.dialog.ChangeOfVoiceDialog
import com.android.twines.app.widget.dialog.GiftDialog
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.app.widget.dialog.RechargeDialog
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.GiftLabelEnum
import com.android.twines.databinding.FragmentVoiceTelephoneBinding
import com.android.twines.ui.fragment.call.CallFinishFragment
import com.android.twines.viewmodel.request.RequestTelephoneViewModel
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.faceunity.nama.infe.AbstractAnimojiDataFactory
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.v1.V2TIMCallback
import com.yz.fastimage.FastImageView

import kotlin.math.ceil

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.getScreenWidth
import me.hgj.jetpackmvvm.network.AppException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Besides being the call screen, the activity is itself a CustomContentListener. initView
 * registers it with BaseManager and onDestroy unregisters it, so gift messages reach onListener
 * only while the screen exists.
 */
class VoiceTelephoneActivity : BaseCallActivity<VoiceTelephoneViewModel, FragmentVoiceTelephoneBinding>(),
    CustomContentListener {


    /**
     * Fetches the remote user's profile. The result arrives through userInfoResult, which
     * createObserver copies into eventViewModel.callRemoteUser.
     */
    private val requestTelephoneViewModel: RequestTelephoneViewModel by viewModels()
    /**
     * Comes from the "autoAnswer" intent extra. When it is true, initView skips its own permission
     * request, and onResume answers once and then resets the flag.
     */
    private var autoAnswer = false
    /**
     * Set to true only when every requested permission is granted, and back to false on any
     * denial.
     */
    private var hasPermissions = false


    /**
     * Holds the surface that VideoViewFactory makes for selfUser, whatever the name says. Whether
     * it sits in the big or the small container depends on currentReverseRenderView.
     */
    private lateinit var bigVideoSurface: TextureView
    /**
     * Holds the surface made for otherUser. It sits in the small container in the normal layout
     * and in the big container when currentReverseRenderView is true.
     */
    private lateinit var smallVideoSurface: TextureView

    /**
     * Request code for the overlay-permission settings screen. onActivityResult matches on it.
     */
    private val OVERLAYS_REQUEST_CODE = 100

    /**
     * Builds the screen from whatever call state already exists. It either reattaches surfaces
     * that already exist or starts a new video session, then asks for permissions, wires the
     * buttons and syncs the speaker and mic icons.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Seeds selfUser with the current user's IM id, nickname and avatar, so the video view
        // created for selfUser below belongs to this user.
        appViewModel.userInfo.value?.let {
            TelephoneManger.instance.selfUser.init(it.imUserId, it.nickName, it.avatar)
        }
        // The keep-screen-on flag is set only for video calls. For other calls it is cleared
        // explicitly, so a flag left by an earlier video screen does not carry over.
        if (TelephoneManger.instance.businessID == "message_videocall") {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //屏幕常亮
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 清除常亮标志
        }
        // Binds the view model and a ProxyClick to the layout, so data-bound click attributes call
        // the ProxyClick methods.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        StatusBarUtil.setLightMode(this)
        // Copies businessID and isInviter into observable fields, so layout bindings can switch
        // between the voice and video variants.
        mViewModel.businessID.set(TelephoneManger.instance.businessID)
        mViewModel.isInviter.set(TelephoneManger.instance.isInviter)
        // Video calls set up the FU module and restore the clean-screen choice saved in
        // TelephoneManger by clickCleanScreen.
        if (TelephoneManger.instance.businessID == "message_videocall") {
            TelephoneManger.instance.initFUModule()
            mViewModel.cleanScreen.set(TelephoneManger.instance.cleanScreen)
        }

        // Defaults to false when the launching intent has no "autoAnswer" extra.
        autoAnswer = intent.getBooleanExtra("autoAnswer", false)

        // The polling timer starts only while an incoming call is still ringing, and it is keyed
        // by the current channel.
        if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type) {
            TelephoneManger.instance
                .startPollingTimerTask(TelephoneManger.instance.channel) // 启动轮询计时器
        }

        // 通话邀请者 可以关闭 摄像头
        if (TelephoneManger.instance.businessID == "message_videocall"
            && TelephoneManger.instance.isInviter
        ) {

            // Only the calling side of a video call gets the camera on/off button. On the
            // answering side it keeps its layout default.
            mDatabind.btnCameraClose.visibility = View.VISIBLE


        }

        // Picks the visible panel from the current status. CALLING shows cl1 and keeps tvTime
        // hidden in clean-screen mode. CALL_IN shows cl2. CALL_OUT shows cl1. Any other status, or
        // a null one, changes nothing here.
        eventViewModel.callPhoneStatus.value?.let {
            updateButtons()
            if (it == CallStatusType.CALLING.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                if (!TelephoneManger.instance.cleanScreen) {
                    mDatabind.tvTime.visibility = View.VISIBLE
                }

            } else if (it == CallStatusType.CALL_IN.type) {
                mDatabind.cl1.visibility = View.GONE
                mDatabind.cl2.visibility = View.VISIBLE
                mDatabind.tvTime.visibility = View.VISIBLE
                // While waiting, the timer text and the floating-window text both show the
                // "waiting" string until the call connects.
                mDatabind.tvTime.text = JsonResUtil.getString("waiting")
                eventViewModel.callFloatWindowText.value = JsonResUtil.getString("waiting")
            } else if (it == CallStatusType.CALL_OUT.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                mDatabind.tvTime.visibility = View.VISIBLE
                mDatabind.tvTime.text = JsonResUtil.getString("waiting")
                eventViewModel.callFloatWindowText.value = JsonResUtil.getString("waiting")
                // Outgoing calls start with the speakerphone off.
                TelephoneManger.instance.setEnableSpeakerphone(false)
            }
        }

        // The remote profile is requested only when none is cached and an IM id is known.
        // Otherwise the cached profile's userId becomes otherUid, the id later used for
        // setupRemoteVideo.
        if (eventViewModel.callRemoteUser.value == null && !TextUtils.isEmpty(
                TelephoneManger.instance.otherImUserId
            )
        ) {
            val friendInfoBean = requestTelephoneViewModel.getRemoteUser(
                TelephoneManger.instance.otherImUserId,
                TelephoneManger.instance.otherUserId
            )
            if (friendInfoBean != null) {
                TelephoneManger.instance.otherUid = friendInfoBean.userId.toInt()
            }
        } else {
            // If callRemoteUser is null and otherImUserId is empty, otherUid is left unchanged.
            eventViewModel.callRemoteUser.value?.let {
                TelephoneManger.instance.otherUid = it.userId.toInt()
            }
        }



        // Existing surfaces are reattached only when a video view is already registered for the
        // user's IM id. For a ringing or outgoing call there must also be an engine. Otherwise the
        // else branch starts a new engine session.
        val isCallIn = eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type
        val isCallOut = eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type
        // 如果是呼入 或者呼出 且引擎实例为空， 跳过渲染视图过程
        if (!((isCallIn || isCallOut) && TelephoneManger.instance.mRtcEngine == null)
            && VideoViewFactory.instance.findVideoView(appViewModel.userInfo.value?.imUserId) != null
        ) {
            // Voice calls skip all surface work and go straight to updateUserInfoViews.
            if (TelephoneManger.instance.businessID == "message_videocall") {

                VideoViewFactory.instance
                    .createVideoView(TelephoneManger.instance.selfUser)?.let {
                        bigVideoSurface = it
                    }
                VideoViewFactory.instance
                    .createVideoView(TelephoneManger.instance.otherUser)?.let {
                        smallVideoSurface = it
                    }


                // In the reversed layout the remote surface fills the big container and the user's
                // own surface goes in the small one.
                if (TelephoneManger.instance.currentReverseRenderView) {

                    // A View can have only one parent, and addView throws if the child is still
                    // attached elsewhere. So each surface is detached before it is moved.
                    if (bigVideoSurface.parent != null) {
                        val parent = bigVideoSurface.parent as ViewGroup
                        parent.removeView(bigVideoSurface)
                    }


                    // removeAllViews clears whatever the container held before, so only the new
                    // surface ends up inside it.
                    mDatabind.smallVideoViewContainer.removeAllViews()
                    mDatabind.smallVideoViewContainer.addView(bigVideoSurface, 0)

                    if (smallVideoSurface.parent != null) {
                        val parent = smallVideoSurface.parent as ViewGroup
                        parent.removeView(smallVideoSurface)
                    }
                    mDatabind.bigVideoViewContainer.removeAllViews()
                    mDatabind.bigVideoViewContainer.addView(smallVideoSurface, 0)


                    // The small window is shown only once the call is connected. Before that,
                    // ringing and outgoing calls keep it in its layout state.
                    if (eventViewModel.callPhoneStatus.value != null && eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                        mDatabind.smallVideoViewContainer.visibility = View.VISIBLE

                        // If the camera is off, the reversed layout puts the avatar frame in the
                        // small window where the user's own video would go. The preview is also
                        // stopped, and the switch-camera button is hidden.
                        if (!TelephoneManger.instance.enableCameraLocal) {
                            mDatabind.btnCameraClose.setImage("call_camera_open.png")
                            mDatabind.btnSwitch.visibility = View.GONE
                            mViewModel.enableCamera.set(false)
                            TelephoneManger.instance.stopPreview()

                            // Clearing the old parent detaches flSmallHeader so it can be added to
                            // the small container. Any other children of that parent are removed
                            // too.
                            if (mDatabind.flSmallHeader.parent != null) {
                                val parent = mDatabind.flSmallHeader.parent as FrameLayout
                                parent.removeAllViews()
                            }


                            mDatabind.smallVideoViewContainer.removeAllViews()
                            mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                        } else {
                            mDatabind.btnSwitch.visibility = View.VISIBLE
                        }

                    }

                } else {


                    // In the normal layout the user's own surface fills the big container and the
                    // remote surface goes in the small one.
                    if (bigVideoSurface.parent != null) {
                        val parent = bigVideoSurface.parent as ViewGroup
                        parent.removeView(bigVideoSurface)
                    }
                    mDatabind.bigVideoViewContainer.removeAllViews()
                    mDatabind.bigVideoViewContainer.addView(bigVideoSurface, 0)


                    if (smallVideoSurface.parent != null) {
                        val parent = smallVideoSurface.parent as ViewGroup
                        parent.removeView(smallVideoSurface)
                    }

                    mDatabind.smallVideoViewContainer.removeAllViews()
                    mDatabind.smallVideoViewContainer.addView(smallVideoSurface, 0)


                    // The same connected-only rule as the reversed branch. Here, though, a camera
                    // that is off only hides the controls, because the own surface stays in the
                    // big container.
                    if (eventViewModel.callPhoneStatus.value != null && eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                        mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                        if (!TelephoneManger.instance.enableCameraLocal) {
                            mDatabind.btnCameraClose.setImage("call_camera_open.png")
                            mDatabind.btnSwitch.visibility = View.GONE
                            mViewModel.enableCamera.set(false)
                            TelephoneManger.instance.stopPreview()
                        } else {
                            mDatabind.btnSwitch.visibility = View.VISIBLE
                        }

                        // If the remote camera is off, the small window shows the remote avatar in
                        // flSmallHeader instead of the remote surface.
                        if (!TelephoneManger.instance.enableCameraOther) {
                            mDatabind.ivSmallHeader.visibility = View.VISIBLE
                            mDatabind.ivSmallHeader.setImageHeaderUrl(
                                TelephoneManger.instance.otherUser.avatar.value
                            )
                            if (mDatabind.flSmallHeader.parent != null) {
                                val parent = mDatabind.flSmallHeader.parent as FrameLayout
                                parent.removeAllViews()
                            }
                            mDatabind.smallVideoViewContainer.removeAllViews()
                            mDatabind.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                        }
                    }

                }
            }
            // Runs after either layout is rebuilt, and for voice calls, so the header and nickname
            // match the surface placement.
            updateUserInfoViews()
        } else {
            // Fresh start of a video session: the engine is initialized, video is enabled and the
            // local preview started before any surface is bound.
            if (TelephoneManger.instance.businessID == "message_videocall") {
                TelephoneManger.instance.initialize()
                TelephoneManger.instance.enableVideo()
                TelephoneManger.instance.startPreview()
                // clickSpeaker toggles the speaker, so this turns it on only if it is currently
                // off. It is also subject to that button's 2000 ms fast-click guard.
                ProxyClick().clickSpeaker()
                VideoViewFactory.instance
                    .createVideoView(TelephoneManger.instance.selfUser)?.let {

                        bigVideoSurface = it
                        if (bigVideoSurface.parent != null) {
                            val parent = (bigVideoSurface.parent as ViewGroup)
                            parent.removeAllViews()
                        }
                        mDatabind.bigVideoViewContainer.removeAllViews()
                        mDatabind.bigVideoViewContainer.addView(bigVideoSurface, 0)
                        // The local view is bound under the user's numeric id, with 0 used when no
                        // user info or id is loaded.
                        TelephoneManger.instance.setupLocalVideo(
                            appViewModel.userInfo.value?.userId?.toInt() ?: 0, bigVideoSurface
                        )
                    }
                VideoViewFactory.instance
                    .createVideoView(TelephoneManger.instance.otherUser)?.let {

                        // The remote surface is placed in the small container first. It is bound
                        // to the remote stream only if the other side's camera is already on.
                        smallVideoSurface = it
                        if (smallVideoSurface.parent != null) {
                            val parent = (smallVideoSurface.parent as ViewGroup)
                            parent.removeAllViews()
                        }
                        mDatabind.smallVideoViewContainer.removeAllViews()
                        mDatabind.smallVideoViewContainer.addView(smallVideoSurface, 0)
                        LogUtil.d(
                            TAG,
                            "TelephoneManger.instance.enableCameraOther" +
                                    TelephoneManger.instance.enableCameraOther
                        )
                        // If the remote camera is already on, the remote stream is bound now.
                        // Otherwise otherUserVideoStarting binds it later.
                        if (TelephoneManger.instance.enableCameraOther) {

                            TelephoneManger.instance.setupRemoteVideo(
                                TelephoneManger.instance.otherUid, smallVideoSurface
                            )
                            mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                            // isFirstRenderViewReversed makes this automatic swap (remote video to
                            // the big window) happen at most once per call. The same guard is used
                            // by the join and video-start observers.
                            if (!TelephoneManger.instance.isFirstRenderViewReversed) {
                                ProxyClick().switchVideoViewLocation()
                            }
                        }
                    }
            }
            // Timer and dial-out run only when no connect-timeout timer exists yet, so building
            // the screen again for the same call does not restart the countdown or dial twice.
            // Only CALL_OUT places the call.
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type || eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type) {
                if (TelephoneManger.instance.mConnectOutTimeCountDownTimer == null) {
                    TelephoneManger.instance.startCountDown()
                    if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {
                        TelephoneManger.instance.call()
                    }
                }
            }
        }

        // With autoAnswer, handleAnswerClick asks for the same permissions itself, so this request
        // is skipped to avoid a second prompt.
        if (!autoAnswer && !isFinishing) {
            XXPermissions.with(this).permission(TelephoneManger.getRequiredPermissions())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            hasPermissions = true
                            // The foreground service starts only when notifications may be shown
                            // and it is not already showing, so repeat grants do not start it
                            // again.
                            if (NotificationUtils.canShowNotification(this@VoiceTelephoneActivity) && !ForegroundService.isShowing) {
                                // 显示前台服务
                                startForegroundService(
                                    Intent(
                                        this@VoiceTelephoneActivity,
                                        ForegroundService::class.java
                                    )
                                )
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        hasPermissions = false
                        // A permanent denial only sets App.isNeedDisconnect here. The screen
                        // itself stays open.
                        if (never) {
                            App.isNeedDisconnect = true
                        }
                    }
                })
        }



        // The IM listener registered here must match the unregister call in onDestroy.
        setClick()
        BaseManager.getInstance().registerCustomContentListener(this)

        val layoutParams = mDatabind.smallVideoViewContainer.layoutParams
        // The small window keeps the screen's aspect ratio at a width of 100 dp. For example, a
        // 1080×2340 px screen at density 3 gives 100 dp = 300 px and a height of 2340*300/1080 =
        // 650 px. Multiplying before dividing keeps the integer result from truncating to a coarse
        // value.
        layoutParams.height = getScreenHeight(this) * dp2px(this, 100).toInt() / getScreenWidth(this)

        // The icons are taken from TelephoneManger's current state, so a screen rebuilt mid-call
        // shows the speaker and mute settings already in effect.
        if (TelephoneManger.instance.setEnableSpeakerphone) {
            mDatabind.btnSpeaker.setImage("call_kuoyinqi_on.png")
        } else {
            mDatabind.btnSpeaker.setImage("call_kuoyinqi_off.png")
        }

        if (TelephoneManger.instance.muteLocalAudioStream) {
            mDatabind.btnMute.setImage("call_maikefeng_off.png")
        } else {
            mDatabind.btnMute.setImage("call_maikefeng_on.png")
        }

    }

    /**
     * The answer is posted 10 ms later through mainHandler instead of running inside onResume
     * itself.
     */
    override fun onResume() {
        super.onResume()
        mainHandler.postDelayed({
            if (autoAnswer) {
                // The flag is cleared before answering, so later resumes of the same screen do not
                // answer again.
                autoAnswer = false
                handleAnswerClick()
            }
        }, 10)

    }


    /**
     * Sets up the three round call buttons through setTouch, plus the minimize button. Each
     * handler drops rapid repeat taps through ClickUtil.
     */
    private fun setClick() {
        setTouch(mDatabind.btnHangUp,
            "voicecall_btn_hangup_selected.png",
            "voicecall_btn_hangup_normal.png",
            {
                if (ClickUtil.isFastClick()) {
                    return@setTouch
                }
                handleHangUp()
            })


        setTouch(
            mDatabind.btnHangUp2,
            "voicecall_btn_hangup_selected.png",
            "voicecall_btn_hangup_normal.png",
            {
                if (ClickUtil.isFastClick()) {
                    return@setTouch
                }
                handleRejectAnswer()
            })


        setTouch(mDatabind.btnAnswer,
            "voicecall_btn_answer_selected.png",
            "voicecall_btn_answer_normal.png",
            {
                if (ClickUtil.isFastClick()) {
                    return@setTouch
                }
                // If a system phone call is active, answering is blocked. The dialog's single
                // button rejects the incoming call instead.
                if (AppUtil.isSystemTelephonyCalling(baseContext)) {
                    showSingleButtonDialog(
                        JsonResUtil.getString("system_telephony_calling")
                    ) {
                        handleRejectAnswer()
                    }
                } else {
                    handleAnswerClick()
                }
            })

        // Minimizes the call into a floating window when overlay permission exists. Otherwise it
        // flags App.isNeedDisconnect and opens the overlay settings, and onActivityResult finishes
        // the minimize once permission is given.
        mDatabind.btnClose.setOnClickListener {
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // finish() comes before addFloatWindow, so the call continues in the floating window
            // after this screen closes.
            if (Settings.canDrawOverlays(this@VoiceTelephoneActivity)) {
                finish()
                App.addFloatWindow(true)
            } else {
                // Set before leaving for settings. If the user never grants overlays,
                // onActivityResult leaves this flag set.
                App.isNeedDisconnect = true
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivityForResult(intent, OVERLAYS_REQUEST_CODE)
            }
        }


    }

    /**
     * Gives a FastImageView pressed and normal images. The action runs only when the finger is
     * lifted inside the view, which lets a user cancel by sliding off the button.
     */
    private fun setTouch(
        view: FastImageView,
        downImg: String,
        upImage: String,
        listener: () -> Unit
    ) {

        // The listener returns true for every event, so the view's own click handling never sees
        // these touches and listener() is the only action.
        view.setOnTouchListener { _, event ->

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    view.setImage(downImg)

                }


                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.setImage(upImage)
                    // The view's bounds are converted to screen coordinates so they can be
                    // compared with rawX/rawY. For a 200×100 view at screen position (50, 900)
                    // with no scroll, the rect becomes (50, 900, 250, 1000). A release at (120,
                    // 950) fires the listener and one at (300, 950) does not.
                    val viewRect = Rect()
                    view.getDrawingRect(viewRect)
                    val pos = IntArray(2)
                    view.getLocationOnScreen(pos)
                    viewRect.left = pos[0]
                    viewRect.top = pos[1]
                    viewRect.right += pos[0]
                    viewRect.bottom += pos[1]
                    // ACTION_CANCEL restores the normal image but never fires the listener.
                    if (event.action == MotionEvent.ACTION_UP && viewRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        listener()
                    }
                }
            }
            // Events other than down, up and cancel, such as moves, are consumed without any
            // change.
            true
        }
    }

    /**
     * The back key is swallowed. Leaving the screen takes hang-up, reject, minimize or a NOTHING
     * status.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Wires the LiveData that drives this screen. Each observer is tied to this activity's
     * lifecycle, so it stops when the screen is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        // 观察对方用户的信息
        eventViewModel.callRemoteUser.observe(this) { value ->
            value?.let {
                updateUserInfoViews()


            }
        }
        // 观察网络请求结果
        requestTelephoneViewModel.userInfoResult.observe(this) { resultState ->
            parseState(resultState, { userInfo: FriendInfoBean ->
                eventViewModel.callRemoteUser.value = userInfo
            }, { _: AppException ->
            })
        }

        // The observed value is a joined user id. Only a join by someone other than this user
        // shows the small window and makes the one-time swap that puts remote video in the big
        // window.
        eventViewModel.userJoinChannelSuccess.observe(this) {

            if (TelephoneManger.instance.businessID == "message_videocall") {
                // The id is compared as a Long against the user's own userId. A null id also
                // passes as "other" while the user's id is loaded.
                if (it?.toLong() != appViewModel.userInfo.value?.userId) {
                    mainHandler.post {
                        mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                        if (!TelephoneManger.instance.isFirstRenderViewReversed) {
                            ProxyClick().switchVideoViewLocation()
                        }
                    }
                }
            }
        }

        // Each status change is mirrored into the binding field and re-runs the ll_effects
        // constraint layout.
        eventViewModel.callPhoneStatus.observe(this) {
            mViewModel.callStatus.set(it)
            updateButtons()
        }



        // Updates the billing display from a balance result. The countdown image is chosen first
        // from free seconds and then from the paid dead-line countdown, with the first value
        // inside 1..callCountdownSecond winning.
        eventViewModel.getUserBalanceResultEvent.observe(this) {
            it?.run {
                // Both ends of the range are included. A value of 0 or above the limit falls
                // through and hides the countdown image.
                val range = IntRange(1, CallConfig.callCountdownSecond)
                if (givenSeconds in range) {
                    mDatabind.ivCountDown.visibility = View.VISIBLE
                    mDatabind.ivCountDown.setImage("call_fee_countdown_${this.givenSeconds}.png")
                } else {
                    // For example, with givenSeconds 0 and callDeadCountDown 5 inside the range,
                    // call_fee_countdown_5.png is shown. A null callDeadCountDown hides the image.
                    if (this.callDeadCountDown != null && this.callDeadCountDown!! in range) {
                        mDatabind.ivCountDown.visibility = View.VISIBLE
                        mDatabind.ivCountDown.setImage("call_fee_countdown_${this.callDeadCountDown}.png")
                    } else {
                        mDatabind.ivCountDown.visibility = View.GONE
                    }
                }

                // The whole response is stored in the view model so bound views can read the
                // remaining fields.
                mViewModel.run {
                    getUserBalanceResp.value = it
                }

                // The inviter sees the per-minute diamond cost and the other side sees the
                // per-minute gold-coin income.
                if (mViewModel.isInviter.get()) {
                    mDatabind.tvPerMinConsume.text =
                        it.perMinConsumeDiamonds.toString()
                } else {
                    mDatabind.tvPerMinConsume.text =
                        it.perMinGetGoldCoin.toString()
                }


                // While free seconds remain, the free-time hint replaces the per-minute cost. The
                // duration is rounded up to whole minutes.
                if (this.givenSeconds > 0) {
                    mDatabind.llPerMinConsume.visibility = View.GONE
                    // For example, givenSeconds 61 gives ceil(1.0167) = 2, so the text shows 2
                    // followed by the "minutes2" string.
                    mDatabind.tvDurationCountdown.text = formatNumber(
                        ceil(this.givenSeconds / 60f).toInt()
                    ) + JsonResUtil.getString("minutes2")

                    mDatabind.tvDurationAlert.visibility = View.GONE
                    mDatabind.tvFreeDurationAlert.visibility = View.VISIBLE
                } else {
                    mDatabind.llPerMinConsume.visibility = View.VISIBLE
                    // remainingTime is rounded up the same way: 119 seconds shows 2, and 0 shows
                    // 0.
                    mDatabind.tvDurationCountdown.text = formatNumber(
                        ceil(this.remainingTime / 60f).toInt()
                    ) + JsonResUtil.getString("minutes2")
                    mDatabind.tvDurationAlert.visibility = View.VISIBLE
                    mDatabind.tvFreeDurationAlert.visibility = View.GONE
                }
                // formatNumber abbreviates these totals, so 12,400 diamonds is shown as 12K.
                if (mViewModel.isInviter.get()) {
                    mDatabind.tvAmount.text = formatNumber(this.amountOfDiamond)
                } else {
                    mDatabind.tvAmount.text = formatNumber(this.expectedRevenueGoldCoin)
                }
            }
        }

        // Reacts to the remote camera turning on or off by swapping the remote surface or the
        // avatar into the window that shows the remote side.
        eventViewModel.otherUserEnableCamera.observe(this) {
            val videoContainerTop = mDatabind
            // In the reversed layout the remote surface stays in the big container and only its
            // visibility changes.
            if (TelephoneManger.instance.currentReverseRenderView) {
                smallVideoSurface.visibility = if (!it) View.GONE else View.VISIBLE
            } else if (it) {
                if (smallVideoSurface.parent != null) {
                    val parent = smallVideoSurface.parent as ViewGroup
                    parent.removeAllViews()
                }
                if (mDatabind.flSmallHeader.parent != null) {
                    val parent = mDatabind.flSmallHeader.parent as ViewGroup
                    parent.removeAllViews()
                }
                smallVideoSurface.visibility = View.VISIBLE

                videoContainerTop.smallVideoViewContainer.removeAllViews()

                videoContainerTop.smallVideoViewContainer.addView(smallVideoSurface)

            } else {

                // With the remote camera off, the avatar frame takes the small window's place.
                if (mDatabind.flSmallHeader.parent != null) {
                    val parent = mDatabind.flSmallHeader.parent as ViewGroup
                    parent.removeAllViews()
                }
                videoContainerTop.smallVideoViewContainer.removeAllViews()
                videoContainerTop.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
            }
            // 修改对方昵称头像的位置
            updateUserInfoViews()

        }


        // Fires when remote video starts. It binds the remote stream to smallVideoSurface, shows
        // the small window and makes the one-time swap.
        eventViewModel.otherUserVideoStarting.observe(this) {
            if (it) {
                TelephoneManger.instance.setupRemoteVideo(
                    TelephoneManger.instance.otherUid,
                    smallVideoSurface
                )
                mDatabind.smallVideoViewContainer.visibility = View.VISIBLE
                if (!TelephoneManger.instance.isFirstRenderViewReversed) {
                    ProxyClick().switchVideoViewLocation()
                }

                // Resetting the value to false re-triggers this observer with false, which the if
                // skips. A later true is then treated as a new start.
                eventViewModel.otherUserVideoStarting.value = false
                updateUserInfoViews()
            }
        }


    }

    /**
     * Ends the call from this side. The steps run in a fixed order: sync, delayed hang-up sound,
     * optional summary screen, the call-end request, then NOTHING status and finish().
     */
    private fun handleHangUp() {
        // The channel is synced with the value 2 here, while a local answer in handleAnswerClick
        // syncs with 1.
        SyncManager.syncVoiceCall(TelephoneManger.instance.channel, 2)

        // The sound is posted 100 ms later on the main looper, so it plays after the call teardown
        // calls below have run.
        Handler(Looper.getMainLooper()).postDelayed({
            appViewModel.friendMap[TelephoneManger.instance.otherImUserId]?.let {

                if (!it.isNoDisturb) {
                    MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3")
                } else {
                    MediaPlayerUtil.playMusic()
                }
            } ?: run {
                MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3");
            }
        }, 100)

        // Only a connected call opens the CallFinishFragment summary and passes 2 to handlerVoice.
        // A call that never connected passes 4.
        if (TelephoneManger.instance.getCallPhoneStatus() == CallStatusType.CALLING.type) {
            val bundle = Bundle().apply {
                putLong("userId", TelephoneManger.instance.otherUserId)
                putString("businessID", TelephoneManger.instance.businessID)
                putBoolean("isInviter", TelephoneManger.instance.isInviter)
                // The duration string is built from the call timer's value divided by 1000, so a
                // value of 125000 reaches timeConversion as 125.
                putString(
                    "duration",
                    VoiceTelephoneTimerUtils.timeConversion(VoiceTelephoneTimerUtils.time / 1000)
                )
                putString("callBatchNumber", TelephoneManger.instance.callBatchNumber)
            }
            startContainerActivity(CallFinishFragment::class.java.canonicalName, bundle)
            // The summary screen is started before handlerVoice, while TelephoneManger still holds
            // the ids and batch number put in the bundle.
            TelephoneManger.instance.handlerVoice(2)
        } else {
            TelephoneManger.instance.handlerVoice(4) // 取消拨打
        }
        // postValue delivers NOTHING asynchronously, so observers may see the new status after
        // finish() has already been called.
        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
        finish()
    }

    /**
     * Answers an incoming call, but only after every required permission is granted. A partial
     * grant returns without answering and leaves the screen ringing.
     */
    private fun handleAnswerClick() {
        XXPermissions.with(this).permission(TelephoneManger.getRequiredPermissions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Answering needs all the permissions. With only some granted, nothing after
                    // this block runs.
                    if (all) {
                        hasPermissions = true
                        if (NotificationUtils.canShowNotification(this@VoiceTelephoneActivity) && !ForegroundService.isShowing) {
                            // 显示前台服务
                            startForegroundService(
                                Intent(
                                    this@VoiceTelephoneActivity,
                                    ForegroundService::class.java
                                )
                            )
                        }
                    } else {
                        return
                    }


                    // For auto-matched calls, answering completes locally and at once: the engine
                    // answers, the status becomes CALLING, the in-call panel shows and the call
                    // timer starts. No answer signal is sent.
                    if (TelephoneManger.instance.isAutoMatch) {
                        TelephoneManger.instance.answer()
                        eventViewModel.callPhoneStatus.value = CallStatusType.CALLING.type
                        mDatabind.cl1.visibility = View.VISIBLE
                        mDatabind.cl2.visibility = View.GONE
                        mDatabind.tvTime.visibility = View.VISIBLE
                        VoiceTelephoneTimerUtils.startTimer()


                        // 同步语音通话
                        SyncManager.syncVoiceCall(TelephoneManger.instance.channel, 1)
                        return
                    }
                    // Otherwise the answer signal (type 3) is sent first, and the call is entered
                    // only once it succeeds. On error the screen stays in the ringing state, except code 50, which closes it.
                    TelephoneManger.instance
                        .sendIMSignalingMessage(
                            TelephoneManger.instance.channel,
                            TelephoneManger.instance.businessID,
                            3,
                            TelephoneManger.instance.isMatch,
                            TelephoneManger.instance.isAutoMatch,
                            VoiceTelephoneActivityHandleAnswerClickOnGranted(this@VoiceTelephoneActivity)
                        )
                }

                // A permanent denial also publishes the denied permission list through
                // showPermissionDeniedAlertEvent, so another part of the app can show an alert.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    hasPermissions = false
                    if (never) {
                        App.isNeedDisconnect = true
                        eventViewModel.showPermissionDeniedAlertEvent.value = permissions
                    }
                }
            })

    }

    /**
     * Declines an incoming call. It plays the hang-up sound, or playMusic() with no arguments for
     * a no-disturb friend, then passes 3 to handlerVoice, sets NOTHING and closes the screen.
     */
    private fun handleRejectAnswer() {
        appViewModel.friendMap[TelephoneManger.instance.otherImUserId]?.let {
            if (!it.isNoDisturb) {
                MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3")
            } else {
                MediaPlayerUtil.playMusic()
            }
        } ?: run {
            MediaPlayerUtil.playMusic(true, false, "ringtone_call_hangup.mp3")
        }

        // Unlike handleHangUp, there is no channel sync and no summary screen here.
        TelephoneManger.instance.handlerVoice(3)
        eventViewModel.callPhoneStatus.postValue(CallStatusType.NOTHING.type)
        finish()
    }

    /**
     * Handles the return from the overlay settings opened by btnClose.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAYS_REQUEST_CODE) {
            // If the permission is still missing, the screen stays open and App.isNeedDisconnect
            // remains set from the click.
            if (Settings.canDrawOverlays(this@VoiceTelephoneActivity)) {
                finish()
                App.addFloatWindow(true)
            }
        }
    }

    /**
     * The translucent status bar and theme are applied before super.onCreate, because a theme set
     * after the window is created no longer takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        setTheme(R.style.Launcher)
        super.onCreate(savedInstanceState)
        // Registers for the two @Subscribe handlers below. onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    /**
     * Undoes onCreate and initView: the screen-on flag, the IM listener and the EventBus
     * registration. The isRegistered check keeps unregister from running when no registration
     * exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // 清除常亮标志
        BaseManager.getInstance().unRegisterCustomContentListener(this)
        // EventBus.unregister is called only if this activity is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Status events from outside this screen: CALLING switches to the in-call panel and NOTHING
     * closes the screen. Other statuses are ignored, and every event is ignored once finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallStatusEvent) {
        if (isFinishing) {
            return
        }
        when (event.status) {
            CallStatusType.CALLING.type -> {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                if (!TelephoneManger.instance.cleanScreen) {
                    mDatabind.tvTime.visibility = View.VISIBLE
                }
            }

            // This is how a hang-up from the other side or from TelephoneManger closes the screen.
            CallStatusType.NOTHING.type -> {
                finish()
            }

            else -> {

            }
        }
    }

    /**
     * Receives the running call-time text and shows it in tvTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallFloatWindowTextEvent) {
        if (isFinishing) {
            return
        }

        // Ignores late ticks once the status is NOTHING, so an ended call does not show a stale
        // time.
        if (eventViewModel.callPhoneStatus.value != CallStatusType.NOTHING.type) {
            // 未挂断时才更新时间文本
            mDatabind.tvTime.text = event.text
        }

    }

    /**
     * Video calls only. CALL_OUT ties both sides of ll_effects to guideline_80_top, centring it on
     * that guideline. CALLING ties both sides to the parent, centring it across the full width.
     * clone copies the current constraints, so only ll_effects moves, and other statuses leave the
     * layout as it is.
     */
    private fun updateButtons() {
        if (TelephoneManger.instance.businessID == "message_videocall") {
            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type) {

                // 创建ConstraintSet对象
                val constraintSet = ConstraintSet()

                // 克隆原始布局 约束 到ConstraintSet
                constraintSet.clone(mDatabind.clFunction)

                // 改变ll_effects的起始和结束约束
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.START,
                    R.id.guideline_80_top,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.END,
                    R.id.guideline_80_top,
                    ConstraintSet.END,
                    0
                )

                // 应用更新后的约束到原始容器
                constraintSet.applyTo(mDatabind.clFunction)
            } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                // 创建ConstraintSet对象
                val constraintSet = ConstraintSet()

                // 克隆原始布局 约束 到ConstraintSet
                constraintSet.clone(mDatabind.clFunction)


                // 改变ll_effects的起始和结束约束
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    R.id.ll_effects,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )


                // 应用更新后的约束到原始容器
                constraintSet.applyTo(mDatabind.clFunction)

            }
        }

    }

    /**
     * Chooses whose avatar, nickname and labels fill the main header and the small avatar, from
     * the status, call type and layout flags.
     */
    private fun updateUserInfoViews() {
        // Voice calls, and any state other than CALLING, always show the remote user in the main
        // header.
        if (eventViewModel.callPhoneStatus.value != CallStatusType.CALLING.type || TelephoneManger.instance.businessID != "message_videocall") {
            mDatabind.imgHeader.visibility = View.VISIBLE
            mDatabind.clNickname.visibility = View.VISIBLE
            val otherUser = TelephoneManger.instance.otherUser
            mDatabind.tvRemarks.text =
                otherUser.nickname.value


            mDatabind.imgHeader.setImageHeaderUrl(
                otherUser.avatar.value
            )

            eventViewModel.callRemoteUser.value?.also {
                mDatabind.idLabelView.setInfo(
                    it
                )
            }

        } else if (!TelephoneManger.instance.currentReverseRenderView) {
            // Normal video layout (own video in the big window): the main header shows this user's
            // own info and is hidden while the own camera is on.
            if (TelephoneManger.instance.enableCameraLocal) {
                mDatabind.imgHeader.visibility = View.GONE
                mDatabind.clNickname.visibility = View.GONE

            } else {
                mDatabind.imgHeader.visibility = View.VISIBLE
                mDatabind.clNickname.visibility = View.VISIBLE
            }

            appViewModel.userInfo.value?.let {
                mDatabind.tvRemarks.text =
                    it.nickName
                mDatabind.imgHeader.setImageHeaderUrl(
                    it.avatar
                )
                mDatabind.idLabelView.setInfo(
                    it.gender,
                    it.age,
                    it.isVIP,
                    it.isIdentification,
                    it.isFriend
                )
            }
            // The small avatar shows the remote user and is visible only while the remote camera
            // is off.
            mDatabind.ivSmallHeader.visibility =
                if (TelephoneManger.instance.enableCameraOther) View.GONE else View.VISIBLE
            mDatabind.ivSmallHeader.setImageHeaderUrl(
                TelephoneManger.instance.otherUser.avatar.value
            )

        } else {
            // Reversed layout: the main header shows the remote user and is hidden while the
            // remote camera is on. The small avatar shows this user and is visible only while the
            // own camera is off.
            if (TelephoneManger.instance.enableCameraOther) {
                mDatabind.imgHeader.visibility = View.GONE
                mDatabind.clNickname.visibility = View.GONE

            } else {
                mDatabind.imgHeader.visibility = View.VISIBLE
                mDatabind.clNickname.visibility = View.VISIBLE
            }
            val otherUser = TelephoneManger.instance.otherUser
            mDatabind.run {
                tvRemarks.text =
                    otherUser.nickname.value

                imgHeader.setImageHeaderUrl(
                    otherUser.avatar.value
                )
                eventViewModel.callRemoteUser.value?.also {
                    idLabelView.setInfo(
                        it
                    )
                }
                // The avatar URL is set only when the user's info is loaded, but visibility
                // follows the camera flag either way.
                ivSmallHeader.visibility =
                    if (TelephoneManger.instance.enableCameraLocal) View.GONE else View.VISIBLE
                appViewModel.userInfo.value?.also {

                    ivSmallHeader.setImageHeaderUrl(
                        it.avatar
                    )
                }

            }

        }

    }


    /**
     * Handles IM custom messages. Only gift messages are used, and they queue a gift animation on
     * this screen.
     */
    override fun onListener(messageBean: MessageBean, businessId: String, type: Int) {
        // A gift is played only if the screen is visible and the sender is this user or the other
        // party in the call. All other messages are dropped.
        if (businessId == "Twinse_CustomMessage_Gift") {
            // 接收到礼物消息监听
            if (!isActivityVisible) {
                return
            }
            // Senders outside the call are ignored, so a gift sent in some other chat does not
            // play here.
            if (!listOf(
                    appViewModel.userInfo.value?.imUserId,
                    TelephoneManger.instance.otherImUserId
                ).contains(messageBean.fromId)
            ) {
                return
            }
            // The message body is JSON. Its "customContent" field is itself a JSON string, so it
            // is parsed a second time to reach giftProductUrl.
            val obj = JSONObject(messageBean.getMessage())
            val customContent = JSONObject(obj.getString("customContent"))
            val giftUrl = customContent.getString("giftProductUrl")
            // The gift name is the last path segment. "a/b/rose.svga" gives "rose.svga", and a URL
            // with no "/" gives lastIndexOf −1 + 1 = 0, so the whole string is used.
            val giftName = giftUrl.substring(giftUrl.lastIndexOf("/") + 1)


            // The dialog is reached through mainHandler, so it is touched on the main thread
            // whichever thread the listener runs on.
            mainHandler.post {
                GiftPlayDialog.getGiftPlayDialog(this@VoiceTelephoneActivity)?.run {
                    this.addToPlayList(giftName)
                }
            }


        }
    }

    /**
     * Shortens numbers for display using whole-number division, so values round down. Null gives
     * an empty string.
     */
    private fun formatNumber(number: Int?): String {
        if (number == null) {
            return ""
        }

        // For example, 999 gives "999", 1,999 gives "1K" and 2,500,000 gives "2M". Negative
        // numbers fall to the last case and are printed unchanged.
        return when {
            number >= 1_000_000 -> "${number / 1_000_000}M" // 百万级别
            number >= 1_000 -> "${number / 1_000}K" // 千级别
            else -> number.toString() // 小于千的直接显示
        }
    }


    /**
     * Click handlers for the data-bound buttons. They are also called directly through new
     * instances. They keep no state of their own, since all state lives in TelephoneManger and
     * mViewModel, so any instance behaves the same.
     */
    inner class ProxyClick {

        /**
         * Video calls only. The new value is also stored in TelephoneManger, so initView restores
         * it when the screen is rebuilt.
         */
        fun clickCleanScreen() {
            if (ClickUtil.isFastClick()) {
                return
            }
            if (TelephoneManger.instance.businessID == "message_videocall") {
                mViewModel.cleanScreen.set(!mViewModel.cleanScreen.get())
                // Reads back the value just set, so the binding field and TelephoneManger stay
                // equal.
                TelephoneManger.instance.cleanScreen = mViewModel.cleanScreen.get()
            }
        }

        /**
         * Toggles the microphone. The icons are set from the state before the toggle: a muted mic
         * shows the "on" image, then the stream is unmuted.
         */
        fun clickMute() {
            if (ClickUtil.isFastClick()) {
                return
            }
            // Both the bottom button and the top button get the same image, so either control
            // shows the current state.
            if (TelephoneManger.instance.muteLocalAudioStream) {
                mDatabind.btnMute.setImage("call_maikefeng_on.png")
                mDatabind.btnMuteTop.setImage("call_maikefeng_on.png")
            } else {
                mDatabind.btnMute.setImage("call_maikefeng_off.png")
                mDatabind.btnMuteTop.setImage("call_maikefeng_off.png")
            }
            TelephoneManger.instance
                .muteLocalAudioStream(!TelephoneManger.instance.muteLocalAudioStream)
        }

        /**
         * Toggles the speakerphone the same way as clickMute, updating both speaker buttons before
         * flipping the state.
         */
        fun clickSpeaker() {
            // This button uses its own 2000 ms guard. It applies to the automatic call from
            // initView as well as to taps.
            if (ClickUtil.isFastClick(mDatabind.btnSpeaker, 2000)) {
                return
            }
            if (TelephoneManger.instance.setEnableSpeakerphone) {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_off.png")
                mDatabind.btnSpeakerTop.setImage("call_kuoyinqi_off.png")
            } else {
                mDatabind.btnSpeaker.setImage("call_kuoyinqi_on.png")
                mDatabind.btnSpeakerTop.setImage("call_kuoyinqi_on.png")
            }
            TelephoneManger.instance
                .setEnableSpeakerphone(!TelephoneManger.instance.setEnableSpeakerphone)
        }

        /**
         * The gift dialog opens only when the other party is in friendMap. Otherwise the tap does
         * nothing.
         */
        fun clickGift() {
            if (ClickUtil.isFastClick()) {
                return
            }
            // The friend record, the Calling label and the call batch number are passed so the
            // dialog can tie a gift to this call.
            appViewModel.friendMap[TelephoneManger.instance.otherImUserId]?.let {

                val mLiveGiftListDialog =
                    GiftDialog(
                        baseContext, GiftLabelEnum.Calling.type, it,
                        TelephoneManger.instance.callBatchNumber
                    )
                mLiveGiftListDialog.show(supportFragmentManager, mLiveGiftListDialog.tag)
            }
        }

        fun clickChangeSound() {
            if (ClickUtil.isFastClick()) {
                return
            }
            val changeOfVoiceDialog = ChangeOfVoiceDialog()
            changeOfVoiceDialog.show(supportFragmentManager, changeOfVoiceDialog.tag)
        }

        /**
         * Opens the animoji dialog using TelephoneManger's data factory, cast to
         * AbstractAnimojiDataFactory.
         */
        fun clickEffects() {
            if (ClickUtil.isFastClick()) {
                return
            }

            val animojiControlDialog =
                AnimojiControlDialog(TelephoneManger.instance.animojiDataFactory as AbstractAnimojiDataFactory)
            animojiControlDialog.show(supportFragmentManager, animojiControlDialog.tag)


        }


        /**
         * Switches between the device cameras. The surface placement stays the same.
         */
        fun clickSwitchCamera() {
            if (ClickUtil.isFastClick()) {
                return
            }
            TelephoneManger.instance.switchCamera()
        }

        /**
         * Opens the recharge dialog with the fast-click guard.
         */
        fun clickRecharge() {
            if (ClickUtil.isFastClick()) {
                return
            }
            val rechargeDialog = RechargeDialog(baseContext)
            rechargeDialog.show(supportFragmentManager, rechargeDialog.tag)
        }

        /**
         * Toggles the local camera. It changes the video enable and preview state, the button
         * image and enableCamera, then moves the user's own surface or the avatar so the window
         * that shows this user matches.
         */
        fun clickCloseCamera() {
            if (ClickUtil.isFastClick()) {
                return
            }
            // The decision uses TelephoneManger's enableCameraLocal before the toggle, while the
            // surface placement below uses mViewModel.enableCamera after it.
            if (TelephoneManger.instance.enableCameraLocal) {
                mDatabind.btnCameraClose.setImage("call_camera_open.png")
                mDatabind.btnSwitch.visibility = View.GONE
                mViewModel.enableCamera.set(false)
                TelephoneManger.instance.enableLocalVideo(false)
                TelephoneManger.instance.stopPreview()
            } else {
                mDatabind.btnCameraClose.setImage("call_camera_close.png")
                mDatabind.btnSwitch.visibility = View.VISIBLE
                mViewModel.enableCamera.set(true)
                TelephoneManger.instance.enableLocalVideo(true)
                TelephoneManger.instance.startPreview()
            }
            val videoContainerTop = mDatabind
            // In the reversed layout the user's own video is in the small window, so its contents
            // are replaced with the own surface or the avatar frame.
            if (TelephoneManger.instance.currentReverseRenderView) {
                videoContainerTop.smallVideoViewContainer.visibility = View.VISIBLE
                if (mViewModel.enableCamera.get()) {

                    // The own surface's old parent is cleared before the surface is added to the
                    // small window, since a View can have only one parent.
                    if (bigVideoSurface.parent != null) {
                        val parent = bigVideoSurface.parent as FrameLayout
                        parent.removeAllViews()
                    }
                    videoContainerTop.smallVideoViewContainer.removeAllViews()

                    bigVideoSurface.visibility = View.VISIBLE

                    videoContainerTop.smallVideoViewContainer.addView(
                        bigVideoSurface
                    )
                } else {

                    if (mDatabind.flSmallHeader.parent != null) {
                        val parent = mDatabind.flSmallHeader.parent as FrameLayout
                        parent.removeAllViews()
                    }

                    videoContainerTop.smallVideoViewContainer.removeAllViews()
                    videoContainerTop.smallVideoViewContainer.addView(mDatabind.flSmallHeader)
                }
            } else {

                // In the normal layout the own surface stays in the big container and its
                // visibility is flipped.
                bigVideoSurface.visibility =
                    if (bigVideoSurface.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                // 对方已连接时才显示小窗
                if (TelephoneManger.instance.otherUidConnected) {
                    // Before the other side connects, the small window is INVISIBLE rather than
                    // GONE, so it keeps its space in the layout.
                    videoContainerTop.smallVideoViewContainer.visibility = View.VISIBLE
                } else {
                    videoContainerTop.smallVideoViewContainer.visibility = View.INVISIBLE
                }

            }
            // Re-run so the header shows or hides to match the new camera state.
            updateUserInfoViews()
        }


        /**
         * Swaps which side fills the big window and flips currentReverseRenderView. Both surfaces
         * are fetched again from the factory and detached first, so they can be re-added whatever
         * containers held them.
         */
        fun switchVideoViewLocation() {
            // Set before anything else, so the automatic first-render swaps in initView and the
            // observers are skipped from now on, even after a manual swap.
            TelephoneManger.instance.isFirstRenderViewReversed = true


            // If the factory returns null, the previous surface stays in the field.
            VideoViewFactory.instance
                .createVideoView(TelephoneManger.instance.selfUser)?.let {
                    bigVideoSurface = it
                }
            VideoViewFactory.instance
                .createVideoView(TelephoneManger.instance.otherUser)?.let {
                    smallVideoSurface = it
                }
            // Each surface's old parent is cleared so both can be re-added below without the
            // one-parent exception.
            if (smallVideoSurface.parent != null) {
                val parent = smallVideoSurface.parent as FrameLayout
                parent.removeAllViews()
            }


            if (bigVideoSurface.parent != null) {
                val parent = bigVideoSurface.parent as FrameLayout
                parent.removeAllViews()
            }

            // Both containers are emptied before either surface is re-added, so neither keeps a
            // stale child.
            mDatabind.run {
                smallVideoViewContainer.removeAllViews()
                bigVideoViewContainer.removeAllViews()
                // Going back to the normal layout: the own surface goes in the big container and
                // is hidden while the own camera is off. The small window shows the remote
                // surface, or the avatar frame if the remote camera is off.
                if (TelephoneManger.instance.currentReverseRenderView) {
                    TelephoneManger.instance.currentReverseRenderView = false


                    bigVideoViewContainer.addView(bigVideoSurface)
                    if (!TelephoneManger.instance.enableCameraLocal) {
                        bigVideoSurface.visibility = View.GONE
                    }
                    if (!TelephoneManger.instance.enableCameraOther) {
                        if (flSmallHeader.parent != null) {
                            val parent = flSmallHeader.parent as FrameLayout
                            parent.removeAllViews()
                        }
                        smallVideoViewContainer.addView(flSmallHeader)
                    } else {
                        smallVideoViewContainer.addView(smallVideoSurface)
                    }


                } else {
                    // Going to the reversed layout: the remote surface goes in the big container,
                    // which leaves smallVideoSurface in the big window despite its name.
                    TelephoneManger.instance.currentReverseRenderView = true

                    // 对方画面放到大窗口
                    bigVideoViewContainer.addView(smallVideoSurface)


                    // With the own camera off, the small window shows the avatar frame instead of
                    // the user's own video.
                    if (TelephoneManger.instance.enableCameraLocal) {
                        // 本地摄像头开启时，自己的画面放到小窗口
                        if (bigVideoSurface.parent != null) {
                            val parent = bigVideoSurface.parent as FrameLayout
                            parent.removeAllViews()
                        }
                        smallVideoViewContainer.addView(bigVideoSurface)
                        bigVideoSurface.visibility = View.VISIBLE
                    } else {
                        smallVideoViewContainer.addView(flSmallHeader)
                    }
                    // The remote surface in the big window is hidden while the remote camera is
                    // off.
                    smallVideoSurface.visibility =
                        if (TelephoneManger.instance.enableCameraOther) View.VISIBLE else View.GONE
                }
            }
            // Runs after every swap, so the header follows whichever side now fills the big
            // window.
            updateUserInfoViews()

        }
    }

}
