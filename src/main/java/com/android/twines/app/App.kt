/*
 * Sets up the app process and holds app-wide state that other code reads through the companion
 * object: device details, shared view models, a server clock offset and foreground flags. On
 * creation in a normal (non-Phoenix) process, init() configures storage, screen adaptation,
 * logging, crash reporting, IM, push and language, in that order, after instance has been
 * assigned. The class also registers itself for activity lifecycle callbacks. It counts started
 * activities to detect foreground and background changes, closes the IM socket on going to
 * background unless a call is active, and keeps a creation-ordered activity list for the top
 * activity. Two companion methods build and toggle the EasyFloat call overlays, which are driven
 * by TelephoneManger state and eventViewModel LiveData.
 */
package com.android.twines.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.multidex.MultiDex

import com.android.twines.BuildConfig
import com.android.twines.R
import com.android.twines.app.call.VideoViewFactory
import com.android.twines.app.config.AppConfig
import com.android.twines.app.event.AppViewModel
import com.android.twines.app.event.EventViewModel
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.onesignal.CallInAction
import com.android.twines.app.push.PushManager
import com.android.twines.app.util.AppUtil
import com.android.twines.app.util.AutoSizeUtil
import com.android.twines.app.util.CacheUtil
import com.android.twines.app.util.DensityUtil
import com.android.twines.app.util.LanguageUtil
import com.android.twines.app.util.MyUncaughtExceptionHandler
import com.android.twines.app.util.OneSignalManager
import com.android.twines.app.widget.loadCallBack.EmptyCallback
import com.android.twines.app.widget.loadCallBack.ErrorCallback
import com.android.twines.app.widget.loadCallBack.LoadingCallback
import com.android.twines.app.widget.refresh.CustomRefreshHeader
import com.android.twines.app.widget.refresh.MyClassicsFooter
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.CallTypeEnum
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.ui.activity.GroupVoiceCallActivity
import com.android.twines.ui.activity.VoiceTelephoneActivity
import com.base.baselib.utils.DarkModeUtil
import com.base.baselib.utils.JsonResUtil
import com.base.baselib.utils.LogUtil
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.common.IMContext
import com.im.imsdk.common.IMLog
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.log.LLog
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMSDKListener
import com.jakewharton.processphoenix.ProcessPhoenix
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.opensource.svgaplayer.SVGAParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.yz.fastimage.FastImageView

import java.util.Locale

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.util.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.getScreenWidth
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

/**
 * DEPRECATION is suppressed because of deprecated platform calls used below, such as
 * Resources.updateConfiguration in getResources and ActivityManager.runningAppProcesses.
 */
@Suppress("DEPRECATION")
class App : BaseApp(), Application.ActivityLifecycleCallbacks {

    /**
     * Process-wide state and helpers, reachable without an App reference; most fields are filled
     * during init() or by the lifecycle callbacks.
     */
    companion object {

        /**
         * Assigned near the start of init(); reading it earlier, or in a Phoenix process where
         * init() is skipped, throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        /**
         * Created when the companion is first loaded and bound to the main looper, so anything
         * posted to it runs on the UI thread.
         */
        val mainHandler = Handler(Looper.getMainLooper())

        //app全局viewModel
        lateinit var eventViewModelInstance: EventViewModel

        /**
         * Like eventViewModelInstance, this is taken from the app-scoped provider in init(), so
         * every caller gets the same instance.
         */
        lateinit var appViewModelInstance: AppViewModel

        var callInAction: CallInAction? = null

        //表情盘面板的tab选择下标
        var emojiTabSelect = 0

        /**
         * Becomes true when the started-activity count goes from 0 to 1 and false when it drops
         * back to 0.
         */
        var isCurrentRunningForegrounded = false

        /**
         * Milliseconds added to the local clock by serverTime; at 0 the local clock is used as is.
         */
        var serverTimeDiff = 0L

        //当前是否可以使用 Google
        var isGooglePlayServices = false

        /**
         * Cleared on every activity start; if it is true when the last activity stops, the IM
         * socket and timer are left running.
         */
        var isNeedDisconnect = false

        //是否是审核版本
        const val isReviewVersion = false

        var lastChangeDarkModeTime = 0L

        /**
         * Wall-clock milliseconds stamped when the started-activity count reaches 0.
         */
        var lastToBackgroundTime = 0L

        var notificationBundle: Bundle? = null

        /**
         * Taken in init() through GsonUtil.deepCopy before AutoSize is initialised, so it records
         * the metrics as they were before screen adaptation.
         */
        lateinit var unAdapterDisplayMetrics: DisplayMetrics

        /**
         * Filled by getDeviceInfo during init().
         */
        var isRunOnTablet = false
        var isRunOnEmulator = false
        // 状态栏高度
        var statusBarHeight = 0
        /**
         * Example: local clock 1_000_000 with serverTimeDiff -5_000 gives 995_000.
         */
        val serverTime: Long
            get() {
                return System.currentTimeMillis() + serverTimeDiff
            }

        /**
         * These device strings stay empty until getDeviceInfo runs in init(); the name, memory and
         * model values pass through AppUtil.getValueEncoded first.
         */
        var myDeviceId: String = ""
        var deviceName: String = ""
        var totalMemory: String = ""
        var deviceBrand: String = ""
        var deviceModel: String = ""
        var appVersion: String = ""
        var OSVersion: String = ""

        // 通话悬浮窗的显示与关闭
        fun addFloatWindow(isShowFloatWindow: Boolean) {
            // Overlay tagged "call". When asked to show and no view exists, it builds one; when
            // the view exists but is hidden, it only re-shows it; when asked to hide, it dismisses
            // the view if present.
            val callTag = "call"
            if (isShowFloatWindow) {
                // Only the first show builds the layout and observers; later calls reuse the
                // existing float view.
                if (EasyFloat.getFloatView(callTag) == null) {
                    // 悬浮窗布局
                    var layoutResId: Int = if (TelephoneManger.instance.businessID == "steady_message_voicecall") {
                        // The voice-call business ID gets the voice layout; every other ID, video
                        // included, gets the video layout.
                        R.layout.layout_float_window
                    } else {
                        R.layout.layout_call_video_float_window
                    }
                    // Filled by the setLayout callback below; the observers read it and do nothing
                    // while it is still null.
                    var rootView: View? = null

                    // With no cached user info, selfUser keeps whatever values it already had.
                    val selfInfo = appViewModel.userInfo.value
                    if (selfInfo != null) {
                        TelephoneManger.instance.selfUser.init(
                            selfInfo.imUserId,
                            selfInfo.nickName,
                            selfInfo.avatar
                        )
                    }

                    // Fires when the remote video starts; false events are ignored.
                    val onOtherUserVideoStarting: Observer<Boolean> =
                        Observer<Boolean> { event ->
                            if (!event) {
                                return@Observer
                            }
                            // The remote view is detached from any previous parent first, because
                            // a View with a parent throws IllegalStateException on addView;
                            // removeAllViews also clears that parent's other children.
                            val pView = rootView ?: return@Observer
                            //远端视频
                            val videoView = VideoViewFactory.instance.findVideoView(TelephoneManger.instance.otherImUserId)
                            if (videoView != null) {
                                if (videoView.parent != null) {
                                    (videoView.parent as ViewGroup).removeAllViews()
                                }
                                val cameraContainer: FrameLayout = pView.findViewById(R.id.video_view_container)
                                cameraContainer.removeAllViews()
                                cameraContainer.addView(videoView)
                                // Binds the remote stream of otherUid to the view now shown in the
                                // overlay.
                                TelephoneManger.instance.setupRemoteVideo(TelephoneManger.instance.otherUid, videoView)
                            }
                        }

                    // Reacts to the other side switching its camera: true shows the remote video
                    // and hides the avatar, false clears the container and shows the avatar. If no
                    // video view is found when true, the avatar is left as it was.
                    val onOtherUserEnableCamera: Observer<Boolean> =
                        Observer<Boolean> { enable ->
                            val pView = rootView ?: return@Observer
                            val cameraContainer: FrameLayout = pView.findViewById(R.id.video_view_container)
                            cameraContainer.removeAllViews()
                            val ivAvatar: FastImageView = pView.findViewById(R.id.iv_avatar)
                            // 根据对方摄像头状态更新 UI
                            if (enable) {
                                //远端视频
                                val videoView = VideoViewFactory.instance.findVideoView(TelephoneManger.instance.otherImUserId)
                                if (videoView != null) {
                                    if (videoView.parent != null) {
                                        (videoView.parent as ViewGroup).removeAllViews()
                                    }
                                    cameraContainer.removeAllViews()
                                    cameraContainer.addView(videoView)

                                    ivAvatar.visibility = View.GONE
                                }
                            } else {
                                cameraContainer.removeAllViews()
                                // When VideoViewFactory has no user record, the avatar image is
                                // not changed but is still made visible.
                                VideoViewFactory.instance.findVideoUser(TelephoneManger.instance.otherImUserId)?.let {
                                    ivAvatar.setImageHeaderUrl(it.avatar.value)
                                }
                                ivAvatar.visibility = View.VISIBLE
                            }
                        }

                    // FOREGROUND keeps the overlay only while the app is in front;
                    // RESULT_HORIZONTAL snaps it to a side after dragging, within borders 16dp in
                    // from each screen edge.
                    EasyFloat.with(instance)
                        .setShowPattern(ShowPattern.FOREGROUND)
                        .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                        .setBorder(
                            left = DensityUtil.dp2px(instance, 16),
                            right = ScreenUtils.getAppScreenWidth() - DensityUtil.dp2px(instance, 16)
                        )
                        .setDragEnable(true)
                        .setLayout(layoutResId) { // 设置布局
                            // Published for the observers, which can run once createResult has
                            // registered them.
                            rootView = it
                            // Only video calls resize the overlay and fill the camera area; voice
                            // calls keep the voice layout unchanged.
                            when (TelephoneManger.instance.businessID) {
                                "message_videocall" -> {
                                    val cameraContainer: FrameLayout = it.findViewById(R.id.video_view_container)
                                    val videoRlHeader: RelativeLayout = it.findViewById(R.id.rl_header)
                                    val videoRlHeaderLp = videoRlHeader.layoutParams
                                    // The width is 100dp and the height follows the screen aspect
                                    // ratio using integer division; at 1080x2340 px with
                                    // dp2px(100)=300, the height is 2340*300/1080 = 650.
                                    videoRlHeaderLp.width = instance.dp2px(100)
                                    videoRlHeaderLp.height =
                                        instance.getScreenHeight() * instance.dp2px(100) / instance.getScreenWidth()

                                    val cameraContainerLp = cameraContainer.layoutParams
                                    cameraContainerLp.width = instance.dp2px(100)
                                    cameraContainerLp.height =
                                        instance.getScreenHeight() * instance.dp2px(100) / instance.getScreenWidth()

                                    // On a connected call, the overlay shows the remote video if
                                    // the other camera is on, otherwise the other user's avatar.
                                    if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                                        if (TelephoneManger.instance.enableCameraOther) {
                                            //远端视频
                                            val videoView = VideoViewFactory.instance.findVideoView(TelephoneManger.instance.otherImUserId)
                                            if (videoView != null) {
                                                if (videoView.parent != null) {
                                                    (videoView.parent as ViewGroup).removeAllViews()
                                                }
                                                cameraContainer.addView(videoView)
                                            }
                                        } else {
                                            cameraContainer.removeAllViews()
                                            val ivAvatar: FastImageView = it.findViewById(R.id.iv_avatar)
                                            ivAvatar.visibility = View.VISIBLE

                                            VideoViewFactory.instance.findVideoUser(
                                                TelephoneManger.instance.otherImUserId
                                            )?.let { s ->
                                                ivAvatar.setImageHeaderUrl(s.avatar.value)
                                            }
                                        }
                                    } else if (eventViewModel.callPhoneStatus.value == CallStatusType.CALL_IN.type ||
                                        eventViewModel.callPhoneStatus.value == CallStatusType.CALL_OUT.type
                                    ) {
                                        if (TelephoneManger.instance.enableCameraLocal) {
                                            // 本地摄像头开启时显示本地画面
                                            val videoViewSelf = VideoViewFactory.instance.createVideoView(
                                                TelephoneManger.instance.selfUser
                                            )
                                            if (videoViewSelf != null) {
                                                if (videoViewSelf.parent != null) {
                                                    (videoViewSelf.parent as ViewGroup).removeAllViews()
                                                }
                                                cameraContainer.removeAllViews()
                                                cameraContainer.addView(videoViewSelf)

                                                // 开启本地视频预览
                                                TelephoneManger.instance.initialize()
                                                TelephoneManger.instance.enableVideo()
                                                TelephoneManger.instance.startPreview()
                                                val uid = appViewModel.userInfo.value?.userId?.toInt() ?: 0
                                                TelephoneManger.instance.setupLocalVideo(uid, videoViewSelf)
                                            }
                                        } else {
                                            cameraContainer.removeAllViews()
                                            val ivAvatar: FastImageView = it.findViewById(R.id.iv_avatar)
                                            ivAvatar.visibility = View.VISIBLE
                                            ivAvatar.setImageHeaderUrl(
                                                TelephoneManger.instance.selfUser.avatar.value
                                            )
                                        }
                                    }
                                }
                            }

                            // A connected call starts the timer text at "00:00"; any other status
                            // shows the localized "waiting" string.
                            if (eventViewModel.callPhoneStatus.value == CallStatusType.CALLING.type) {
                                it.findViewById<TextView>(R.id.tv_time).text = "00:00"
                            } else {
                                it.findViewById<TextView>(R.id.tv_time).text =
                                    JsonResUtil.getString("waiting")
                            }
                            // A tap dismisses the overlay and reopens a full call screen: a 1v1
                            // call with a non-empty channel goes to VoiceTelephoneActivity marked
                            // openByMinWindow, anything else goes to GroupVoiceCallActivity.
                            // NEW_TASK is required because the start comes from the Application
                            // context.
                            it.setOnClickListener { _ ->
                                EasyFloat.dismiss(callTag)
                                if (TelephoneManger.instance.checkIsCalling(false) && TelephoneManger.instance.channel.isNotEmpty()) {
                                    val i = Intent(instance, VoiceTelephoneActivity::class.java)
                                    i.putExtra("type", eventViewModel.callPhoneStatus.value)
                                    i.putExtra("openByMinWindow", true)
                                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    instance.startActivity(i)
                                } else {
                                    val i = Intent(instance, GroupVoiceCallActivity::class.java)
                                    i.putExtra("type", eventViewModel.callPhoneStatus.value)
                                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    instance.startActivity(i)
                                }
                            }

                        }.setMatchParent(false, false) // 是否匹配父布局
                        .setLocation(
                            instance.getScreenWidth() - DensityUtil.dp2px(
                                instance,
                                81
                            ) - DensityUtil.dp2px(instance, 16),
                            DensityUtil.dp2px(instance, 100)
                        )
                        .setTag(callTag)
                        .registerCallback {

                            // There is no lifecycle owner here, so observeForever is used; the
                            // dismiss callback must remove both observers, or the LiveData keeps
                            // them and the captured rootView alive after the overlay closes.
                            createResult { _, _, _ ->
                                // 创建后调用
                                eventViewModel.otherUserVideoStarting.observeForever(onOtherUserVideoStarting)
                                eventViewModel.otherUserEnableCamera.observeForever(onOtherUserEnableCamera)

                            }
                            dismiss {
                                //关闭后调用
                                eventViewModel.otherUserVideoStarting.removeObserver(onOtherUserVideoStarting)
                                eventViewModel.otherUserEnableCamera.removeObserver(onOtherUserEnableCamera)
                            }
                        }.show()
                } else {
                    // An existing but hidden overlay is shown again; one that is already visible
                    // is left alone.
                    if (EasyFloat.getFloatView(callTag) != null) {
                        if (EasyFloat.getFloatView(callTag)!!.isShown) return
                        EasyFloat.show(callTag)
                    }
                }
            } else {
                // Hiding is a no-op when the overlay was never created.
                if (EasyFloat.getFloatView(callTag) != null) {
                    EasyFloat.dismiss(callTag)
                }
            }
        }

        /**
         * 1v1通话 来电 悬浮窗
         */
        @SuppressLint("ClickableViewAccessibility")
        fun addCallIncomingFloatWindow(isShowFloatWindow: Boolean, friendInfoBean: FriendInfoBean, callPrepareBean: CallPrepareBean) {
            // Full-width incoming-call banner tagged "call_in", placed at the top and shown at all
            // times; it cannot be dragged, but an upward swipe turns it into the minimized "call"
            // overlay. isScaleAction, local to each call, is shared by the touch handler and the
            // root click listener: once the banner has been minimized, clicks are ignored and
            // further swipes do nothing.
            val callTag = "call_in"
            var isScaleAction = false
            if (isShowFloatWindow) {
                if (EasyFloat.getFloatView(callTag) == null) {
                    EasyFloat.with(instance)
                        .hasEditText(false)
                        .setLocation(0, 0)
                        .setMatchParent(true, false)
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setSidePattern(SidePattern.AUTO_HORIZONTAL)
                        .setLayout(R.layout.layout_call_in_float_window) { // 设置布局
                            // Voice calls map to the voice business ID and any other call type to
                            // the video ID; the same IDs pick the layout in addFloatWindow.
                            val businessID: String = if (callPrepareBean.callType == CallTypeEnum.Voice.type) {
                                "steady_message_voicecall"
                            } else {
                                "message_videocall"
                            }

                            //新推送进来的 channelid需手动设置
                            TelephoneManger.instance.channel = callPrepareBean.groupId

                            val ivAvatarFloat = it.findViewById<FastImageView>(R.id.iv_header_float)
                            ivAvatarFloat.setImageHeaderUrl(friendInfoBean.avatar, appContext)
                            val tvName = it.findViewById<TextView>(R.id.tv_name)
                            val tvContent = it.findViewById<TextView>(R.id.tv_content)
                            val ivDecline = it.findViewById<FastImageView>(R.id.decline_icon)
                            val ivAccept = it.findViewById<FastImageView>(R.id.accept_icon)
                            tvName.text = friendInfoBean.nickName

                            // The prompt text is chosen from call type and the match flag, giving
                            // four combinations; only video swaps the accept icon.
                            if (callPrepareBean.callType == CallTypeEnum.Voice.type) {
                                if (callPrepareBean.isMatch) {
                                    tvContent.text = JsonResUtil.getString("call_invite_voice_match")
                                } else {
                                    tvContent.text = JsonResUtil.getString("call_invite_voice")
                                }
                            } else {
                                if (callPrepareBean.isMatch) {
                                    tvContent.text = JsonResUtil.getString("call_invite_video_match")
                                } else {
                                    tvContent.text = JsonResUtil.getString("call_invite_video")
                                }
                                ivAccept.setImage("call_accept_video.png")
                            }

                            // Tapping the banner body opens the call screen without auto-answer,
                            // unless the banner has already been minimized.
                            it.findViewById<ConstraintLayout>(R.id.root).setOnClickListener { _ ->
                                if (isScaleAction) {
                                    return@setOnClickListener
                                }
                                EasyFloat.dismiss(callTag)
                                val i = Intent(instance, VoiceTelephoneActivity::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                instance.startActivity(i)
                            }
                            // Decline sends the signaling and normal messages for the group before
                            // TelephoneManger.destroy() and the reset of the status to NOTHING, so
                            // the messages go out while the call state still exists.
                            ivDecline.setOnClickListener {
                                EasyFloat.dismiss(callTag)
                                TelephoneManger.instance.sendIMSignalingMessage(
                                    callPrepareBean.groupId,
                                    businessID,
                                    1,
                                    callPrepareBean.isMatch
                                )
                                TelephoneManger.instance.sendIMNormalMessage(
                                    callPrepareBean.groupId,
                                    businessID,
                                    callPrepareBean.imUserId,
                                    101,
                                    callPrepareBean.isMatch,
                                    0,
                                    0L,
                                    null
                                )

                                TelephoneManger.instance.destroy()
                                eventViewModel.callPhoneStatus.value = CallStatusType.NOTHING.type
                            }
                            ivAccept.setOnClickListener {
                                // The permission dialog needs an activity; if none is tracked, the
                                // tap does nothing and the banner stays.
                                val topActivity = instance.getCurrentActivity() ?: return@setOnClickListener
                                XXPermissions.with(topActivity)
                                    .permission(TelephoneManger.getRequiredPermissions())
                                    .request(object : OnPermissionCallback {
                                        // Only a full grant dismisses the banner and opens the
                                        // call screen with autoAnswer; a partial grant leaves the
                                        // banner showing.
                                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                            if (allGranted) {
                                                EasyFloat.dismiss(callTag)
                                                val i = Intent(instance, VoiceTelephoneActivity::class.java)
                                                i.putExtra("autoAnswer", true)
                                                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                instance.startActivity(i)
                                            }
                                        }

                                        // Only a permanent denial posts the denied permissions for
                                        // an alert; an ordinary denial has no further effect.
                                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                            super.onDenied(permissions, doNotAskAgain)
                                            if (doNotAskAgain) {
                                                eventViewModel.showPermissionDeniedAlertEvent.value = permissions
                                            }
                                        }
                                    })
                            }
                        }
                        .setDragEnable(false) // 是否可拖拽
                        .setTag(callTag)
                        .registerCallback {
                            // Holds the y of the last ACTION_DOWN, in view-local pixels, for this
                            // banner's touch handler.
                            var moveY = 0f

                            touchEvent { _, motionEvent ->
                                //监听触摸事件，上滑时最小化
                                when (motionEvent.action) {
                                    MotionEvent.ACTION_DOWN -> {
                                        moveY = motionEvent.y
                                    }

                                    MotionEvent.ACTION_MOVE -> {
                                        // 上滑
                                        val offsetY = motionEvent.y - moveY

                                        // Minimizes on an upward drag of more than 200 px from the
                                        // touch-down point: down at 400 then move to 150 gives
                                        // -250 and minimizes, while a move to 250 gives -150 and
                                        // does not.
                                        if (offsetY < -200) {
                                            if (isScaleAction) {
                                                return@touchEvent
                                            }
                                            isScaleAction = true

                                            //悬浮框转最小化
                                            EasyFloat.dismiss(callTag)
                                            // The banner is dismissed before the minimized call
                                            // overlay is built, so only one of the two is on
                                            // screen.
                                            addFloatWindow(true)
                                        }
                                    }
                                }
                            }
                        }.show()
                } else {
                    // Same re-show rule as the "call" overlay: an existing hidden banner is shown,
                    // a visible one is left alone.
                    if (EasyFloat.getFloatView(callTag) != null) {
                        if (EasyFloat.getFloatView(callTag)!!.isShown) return
                        EasyFloat.show(callTag)
                    }
                }
            } else {
                // Hiding does nothing when the banner does not exist.
                if (EasyFloat.getFloatView(callTag) != null) {
                    EasyFloat.dismiss(callTag)
                }
            }
        }
    }

    /**
     * Runs when the App object is constructed, before onCreate, so every SmartRefreshLayout
     * created later gets these header and footer creators with the same primary colors.
     */
    init {
        //设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.bg_color_FFFFFF, R.color.text_color_33271E)
            return@setDefaultRefreshHeaderCreator CustomRefreshHeader(context)
        }
        //设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为自定义 Footer
            layout.setPrimaryColorsId(R.color.bg_color_FFFFFF, R.color.text_color_33271E)
            MyClassicsFooter(context)
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other result code, such as missing or
     * outdated services, gives false.
     */
    private fun isGooglePlayServicesAvailable(context: Context): Boolean {

        val googleAPI = GoogleApiAvailability.getInstance()

        val result = googleAPI.isGooglePlayServicesAvailable(context)

        LogUtil.d("JetpackMvvm", "isGooglePlayServicesAvailable resultCode：$result")
        return result == ConnectionResult.SUCCESS
    }

    /**
     * In a ProcessPhoenix restart helper process, the method returns before init(), so instance
     * and the other lateinit fields stay unset there.
     */
    override fun onCreate() {
        super.onCreate()
        //Phoenix 重启进程中不做初始化
        if (ProcessPhoenix.isPhoenixProcess(this)) return

        // The handler is installed before init(), so exceptions thrown during initialisation reach
        // it.
        Thread.setDefaultUncaughtExceptionHandler(MyUncaughtExceptionHandler())
        //app 初始化
        init()
    }

    /**
     * The order matters: instance is assigned before any step that reads App.instance (LLog.init,
     * PushManager, the language code), and MMKV is initialised before CacheUtil reads are made
     * further down.
     */
    fun init() {
        isGooglePlayServices = isGooglePlayServicesAvailable(this)
        instance = this

        MultiDex.install(this)

        //预先创建并销毁一个 WebView
        try {
            // Creating and destroying a WebView at startup loads WebView early; any exception is
            // only printed, so startup continues without it.
            val webview = WebView(this)
            webview.destroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        getDeviceInfo(this)

        //mmkv初始化
        MMKV.initialize(this.filesDir.absolutePath + "/mmkv")
        //mmkv日志级别
        MMKV.setLogLevel(if (BuildConfig.DEBUG) MMKVLogLevel.LevelDebug else MMKVLogLevel.LevelError)

        //仅在 DEBUG 时打印 Log
        val config = LogUtils.getConfig()
        config.setLogSwitch(BuildConfig.DEBUG)

        // The snapshot is taken before the AutoSize calls below.
        unAdapterDisplayMetrics = GsonUtil.deepCopy(resources.displayMetrics, DisplayMetrics::class.java)

        // Custom fragment support is switched on before checkAndInit, and any cached AutoSize
        // values are cleared before the font-scale choice is applied.
        AutoSizeConfig.getInstance().setCustomFragment(true)
        AutoSize.checkAndInit(this)
        AutoSizeConfig.getInstance().setLog(BuildConfig.DEBUG)
        AutoSizeUtil.clearAutoSizeCache()
        // Following the system font uses the system scale with no private override; otherwise the
        // system scale is excluded and the stored CacheUtil.fontScale is used.
        if (CacheUtil.fontScaleFollowSystem) {
            AutoSizeConfig.getInstance().setExcludeFontScale(false)
            AutoSizeConfig.getInstance().setPrivateFontScale(0F)
        } else {
            AutoSizeConfig.getInstance().setExcludeFontScale(true)
            AutoSizeConfig.getInstance().setPrivateFontScale(CacheUtil.fontScale)
        }

        //日志等级
        LogUtil.logLevel = if (BuildConfig.DEBUG) 5 else 0

        LLog.init(instance)
        // IM SDK debug output is turned off in all builds.
        LLog.getInstance().setIsDebuggable(false)

        //注册 Activity 生命周期回调，记录所有 Activity
        registerActivityLifecycleCallbacks(this)

        //AppConfig 初始化
        AppConfig.initConfig()

        //获取一个全局的ViewModel
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        // Both view models come from the app-scoped provider, so activities and the companion
        // helpers share these same instances.
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]

        // Registers the loading, error and empty state pages globally, with success as the state
        // shown by default.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback()) //添加各种状态页
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java) //设置默认状态页
            .commit()

        //崩溃收集
        if (!BuildConfig.DEBUG) {
            // Crash reporting is started only in non-debug builds.
            CrashReport.initCrashReport(applicationContext, AppConfig.BUGLY_APP_ID, false)
        }
        //初始化IM
        initIM()
        PushManager.init(instance)

        // Stores the current uiMode so the dark-mode handling can compare against it later.
        CacheUtil.setPhoneUiMode(instance.resources.configuration.uiMode)

        // 未设置语言时按系统语言设置，默认英文
        if (CacheUtil.getLanguage().isEmpty()) {
            // Runs only when no language is stored. Chinese locales tagged zh-Hans-CN or zh-CN get
            // Simplified; any other zh tag, for example zh-TW or zh-Hans-SG, gets Traditional;
            // every non-zh locale gets English. Each choice is stored, sent to OneSignal and
            // applied.
            if (Locale.getDefault().language == "zh") {
                val languageEn = Locale.getDefault().toLanguageTag()

                if (languageEn == "zh-Hans-CN" || languageEn == "zh-CN") {
                    CacheUtil.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                    OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                    LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                } else {
                    CacheUtil.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                    OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                    LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
                }
            } else {
                CacheUtil.setLanguage(LanguageEnum.ENGLISH.type)
                OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
                LanguageUtils.applyLanguage(Locale.ENGLISH)
            }
        }

        // Initialises the shared SVGA parser with the application context.
        SVGAParser.shareParser().init(instance)
    }

    /**
     * IM logging follows the debug flag; the listener is added once per process, right after the
     * IM context is initialised.
     */
    private fun initIM() {
        IMLog.logSwitch = BuildConfig.DEBUG
        IMContext.getInstance().init(instance)
        //在 Application 中注册 IM 状态监听
        V2TIMManager.getInstance().addIMSDKListener(loginStatusListener)
    }

    /**
     * Being kicked offline and connect success or failure update LiveData through setValue, which
     * must run on the main thread; expired signatures and bans are only logged.
     */
    private val loginStatusListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onKickedOffline() {
            LogUtil.e("IM", "onKickedOffline")
            eventViewModel.imKickedOffline.setValue(true)
        }

        override fun onUserSigExpired() {
            LogUtil.e("IM", "onUserSigExpired")
        }

        override fun onUserBanned() {
            super.onUserBanned()
            LogUtil.e("IM", "onUserBanned")
        }

        override fun onApplicationBanned() {
            super.onApplicationBanned()
            LogUtil.e("IM", "onApplicationBanned")
        }

        override fun onConnecting() {
            super.onConnecting()

        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
            appViewModel.imWebSocketConnectStatus.setValue(true)
        }

        override fun onConnectFailed(code: Int, error: String) {
            super.onConnectFailed(code, error)
            appViewModel.imWebSocketConnectStatus.setValue(false)
        }
    }

    /**
     * Number of activities started but not yet stopped: a change from 0 to 1 marks the app as
     * foreground, and a change from 1 to 0 marks it as background.
     */
    private var mCount = 0

    // 声明一个集合，在后面的代码中用来存储所有激活的 Activity
    private var activityList: MutableList<Activity> = ArrayList()

    /**
     * activityList keeps activities in creation order, so its last entry is the most recently
     * created one; entries leave only when onActivityDestroyed runs.
     */
    private fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    private fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * Each tracked activity is asked to finish, then this process is killed at once.
     */
    fun finishActivity() {
        for (activity in activityList) {
            activity.finish()
        }
        Process.killProcess(Process.myPid())
    }

    /**
     * fontScale is forced to 1 before super, so the configuration passed on never carries the
     * system font scale.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        newConfig.fontScale = 1f
        super.onConfigurationChanged(newConfig)

        CacheUtil.setPhoneUiMode(newConfig.uiMode)

        // 跟随系统时，系统深色模式改变后同步切换
        if (CacheUtil.getDarkMode() == SystemStyleType.FollowSystem.type) {
            // Only the exact values 17 and 33 are handled, and only when they disagree with the
            // current app mode: 17 while the app is dark applies day mode, and 33 while it is
            // light applies night mode. Other uiMode values are ignored, and nothing is switched
            // during a call.
            val osUiMode = newConfig.uiMode
            if (osUiMode == 17 && DarkModeUtil.isDarkMode(instance) ||
                osUiMode == 33 && !DarkModeUtil.isDarkMode(instance)
            ) {
                if (!TelephoneManger.instance.checkIsCalling(false)) {
                    when (osUiMode) {
                        17 -> {
                            //日间模式 更新UI
                            DarkModeUtil.applyDayMode(this)
                        }

                        33 -> {
                            //夜间模式 更新UI
                            DarkModeUtil.applyNightMode(this)
                        }
                    }
                }
            }
        }
    }

    //无论有什么改变，都不去更新字体的大小
    override fun getResources(): Resources {
        // When fontScale is not 1, the resources are updated with a new Configuration reset by
        // setToDefaults, so a scale of 1.3 becomes 1 on the next access.
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    // 记录已创建的 Activity
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // When LanguageUtils reports no applied language, English is forced on both the
        // application and the new activity.
        if (!LanguageUtils.isAppliedLanguage()) {
            LanguageUtil.setAppLanguage(this, "en")
            LanguageUtil.setAppLanguage(activity, "en")
        }

        addActivity(activity)

    }

    override fun onActivityStarted(activity: Activity) {
        // isNeedDisconnect is cleared on every start, so the skip-disconnect flag must be set
        // again after the app returns to the foreground.
        mCount++

        isNeedDisconnect = false

        // On returning to the foreground, all notifications (system and OneSignal) are cleared and
        // the foreground LiveData is set.
        if (mCount == 1) {
            //说明从后台回到了前台
            isCurrentRunningForegrounded = true

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            appViewModel.isCurrentRunningForegrounded.setValue(true)
            OneSignalManager.clearOneSignalNotifications()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // When the last started activity stops, the background time is stamped and the LiveData
        // cleared; the IM timer and WebSocket are closed unless a call is active or
        // isNeedDisconnect is set.
        mCount--
        if (mCount == 0) {
            //说明从前台回到了后台
            isCurrentRunningForegrounded = false

            lastToBackgroundTime = System.currentTimeMillis()
            appViewModel.isCurrentRunningForegrounded.setValue(false)

            LogUtil.d("TAG", "切到后台 activity process   ${TelephoneManger.instance.checkIsCalling(false)}")
            if (!TelephoneManger.instance.checkIsCalling(false) && !isNeedDisconnect) {
                LogUtil.d("TAG", "onActivityStopped   切到后台 断开连接")
                //断开所有IM连接，包括定时器任务
                BaseManager.getInstance().stopTimerService()
                BaseManager.getInstance().closeWebSocket()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The activity is removed on destroy, not on stop, so stopped activities stay in the list.
        removeActivity(activity)
    }

    // 判断当前应用是否处于前台
    fun isRunningForeground(context: Context): Boolean {
        // This asks ActivityManager and does not use mCount: it returns true only if a process
        // with this app's process name is at IMPORTANCE_FOREGROUND, and false when the list is
        // null.
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == context.applicationInfo.processName
            ) {
                return true
            }
        }
        return false
    }

    // 获取当前在最上层的Activity
    fun getCurrentActivity(): Activity? {
        // Returns the most recently created activity that has not been destroyed, or null when
        // none is tracked; it may be an activity that is currently stopped.
        if (this.activityList.isEmpty()) return null
        return this.activityList[activityList.size - 1]
    }

    fun restartApp(context: Context) {
        // Restarts through ProcessPhoenix; the helper process it uses skips init() because of the
        // check in onCreate.
        ProcessPhoenix.triggerRebirth(context)
    }

    /**
     * Called once from init(); it fills the companion device fields, encoding the device name,
     * memory total and model through AppUtil.getValueEncoded.
     */
    private fun getDeviceInfo(context: Context) {
        isRunOnTablet = DeviceUtils.isTablet()
        myDeviceId = DeviceUtils.getUniqueDeviceId()
        deviceName = AppUtil.getValueEncoded(AppUtil.getDeviceName())

        totalMemory = AppUtil.getValueEncoded(AppUtil.getTotalMemoryCount(context))
        deviceBrand = DeviceUtils.getManufacturer()
        deviceModel = AppUtil.getValueEncoded(Build.MODEL)
        appVersion = AppUtil.getAppVersionName()
        OSVersion = DeviceUtils.getSDKVersionName()
    }
}
