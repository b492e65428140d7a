/*
 * Turns incoming push payloads, from either a OneSignal received event or a Huawei RemoteMessage,
 * into incoming-call notifications while the app is in the background. setCallNotificationUI reads
 * the PushType field and does one of three things: suppresses the system notification, passes it
 * through unchanged, or builds its own ringing notification on channel "1231" with a custom
 * RemoteViews layout. Call state is written to the shared TelephoneManger and GroupVoiceCallManger
 * instances, so further call pushes are dropped while one is pending. A 60-second main-thread
 * timer later cancels the notification and resets that state if it is still showing. wakeUpScreen
 * and getPendingIntent are private helpers for these branches.
 */
package com.android.twines.app.manger

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.appViewModel
import com.android.twines.app.db.FriendDbController
import com.android.twines.app.db.SGroupUserDbController
import com.android.twines.app.onesignal.CallBroadcastReceiver
import com.android.twines.app.onesignal.Constant
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.StartActivity
import com.base.baselib.utils.JsonResUtil
import com.huawei.hms.push.RemoteMessage
import com.im.imsdk.gson.GsonUtil
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import org.json.JSONObject

/**
 * Carries no instance state; all behaviour sits in the companion object and is called statically.
 */
class NotificationCallManager {
    companion object {
        /**
         * Bound to the main looper so timeouts run on the UI thread whatever thread delivered the
         * push; kept in a field so a queued one-to-one timeout can later be removed.
         */
        private val callTimeoutHandler = Handler(Looper.getMainLooper())
        /**
         * Last one-to-one call timeout posted to callTimeoutHandler, kept so the next one can
         * remove it first and only the newest stays queued.
         */
        private var callTimeoutRunnable: Runnable? = null

        /**
         * When notificationReceivedEvent is non-null its additionalData is used and message is
         * ignored; otherwise the RemoteMessage data map is wrapped in a JSONObject. If both are
         * null nothing happens. A OneSignal event is completed with null to hide the system
         * notification, or with a notification to show it.
         */
        @SuppressLint("MissingPermission")
        fun setCallNotificationUI(
            context: Context,
            message: RemoteMessage?,
            notificationReceivedEvent: OSNotificationReceivedEvent?
        ) {

            // In the foreground every push is suppressed here and no call UI is built; a
            // RemoteMessage push simply returns.
            if (App.isCurrentRunningForegrounded) {
                //当前APP正在前台
                notificationReceivedEvent?.complete(null)
                return
            }

            // Any exception is caught and printed, so nothing propagates to the push service; for
            // example, a missing key makes JSONObject.getInt or getString throw.
            try {
                val notification: OSNotification
                var data: JSONObject? = null
                var notifitificationData: OSNotification? = null
                if (notificationReceivedEvent != null) {
                    notification = notificationReceivedEvent.notification
                    // This mutable copy is what the pass-through branches (PushType 1 and the
                    // default) hand to complete, so the system shows the original notification.
                    notifitificationData = notification.mutableCopy()
                    data = notification.additionalData
                } else message?.let {
                    // The values in the data map are strings, but JSONObject.getInt coerces
                    // numeric strings such as "6", so PushType is read the same way for both
                    // sources.
                    data = JSONObject(it.data)
                }

                data?.let {
                    Log.i("收到了通知", GsonUtil.toJsonString(it))
                    // Throws JSONException when PushType is absent, which ends in the catch below
                    // with nothing shown.
                    val pushType = it.getInt("PushType")
                    // PushType 7 is only suppressed; no UI is built.
                    if (pushType == 7) {
                        notificationReceivedEvent?.complete(null)
                    } else if (pushType == 6) {
                        // The OneSignal notification is hidden because this branch draws its own.
                        notificationReceivedEvent?.complete(null)
                        //群聊音视频语音进来的消息状态
                        if (!TextUtils.isEmpty(TelephoneManger.instance.channel) || !TextUtils.isEmpty(
                                GroupVoiceCallManger.instance.channel
                            )
                        ) {
                            notificationReceivedEvent?.complete(null)
                            return
                        }
                        //收到群聊音视频推送事件!
                        val channelId = it.getString("GroupId")?:""
                        val userId = it.getString("UserId")?:""
                        val sendNickName = it.getString("SendNickName")?:""
                        //获取群成员信息
                        var nickName = ""
                        val dbController = FriendDbController.get()
                        val userInfoBean = dbController.searchByImUserId(userId)
                        if (userInfoBean == null) {
                            //如果我的好友数量表未含有此用户数据 尝试从群数据库中读取信息
                            val sGroupDbController = SGroupUserDbController.get()
                            val searchByGroupId = sGroupDbController.searchByGroupId(channelId)
                            // Linear scan of the cached members of this group, stopping at the
                            // first row whose imUserId matches the caller.
                            for (userInfo in searchByGroupId) {
                                if (userInfo.imUserId == userId) {
                                    nickName = userInfo.nickName ?: ""
                                    break
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(userInfoBean.userAlias)) {
                                nickName = userInfoBean.userAlias ?: ""
                            } else {
                                nickName = userInfoBean.nickName
                            }
                        }
                        if (TextUtils.isEmpty(nickName)) {
                            nickName = sendNickName
                        }
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        //标记当前状态
                        GroupVoiceCallManger.instance.channel = channelId
                        GroupVoiceCallManger.instance.fromImUserId = userId
                        notificationReceivedEvent?.complete(null)
                        val importance = NotificationManager.IMPORTANCE_HIGH
                        //亮屏方法
                        wakeUpScreen()
                        // The channel is deleted and recreated each time because Android ignores
                        // changes to sound, vibration and importance on an existing channel;
                        // recreating reapplies them.
                        if (notificationManager.getNotificationChannel("1231") != null) {
                            notificationManager.deleteNotificationChannel("1231")
                        }
                        val messageChannel = NotificationChannel("1231",
                            Constant.call_in_channel_name, importance)
                        messageChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                        val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        messageChannel.setSound(Uri.parse("android.resource://" + context.packageName + "/raw/" + R.raw.callin_accord),
                            audioAttributes)
                        messageChannel.enableVibration(true)
                        notificationManager.createNotificationChannel(messageChannel)
                        val notificationBuilder = NotificationCompat.Builder(context, "1231")
                        //添加自定义弹出框
                        val expandedView = RemoteViews(context.packageName,
                            R.layout.layout_call_in_big_notification)
                        expandedView.setTextViewText(R.id.notification_title, nickName)
                        expandedView.setTextViewText(R.id.notification_content,
                            JsonResUtil.getString("chat_group_call_invite",""))
                        Log.e("11111111", "1111111111111111")
                        //接听进入的页面取决于是否已登录
                        val acceptIntent = if (true == appViewModel.loginSuccess.value) {
                            Intent(context, MainActivity::class.java)
                        } else {
                            Intent(context, StartActivity::class.java)
                        }
                        // The action strings are what let the opened activity or
                        // CallBroadcastReceiver tell the accept tap from the decline tap.
                        acceptIntent.action = "action_accept"
                        val declineIntent = Intent(context, CallBroadcastReceiver::class.java)
                        declineIntent.action = "action_decline"
                        // Request codes 1000 and 1001 keep these PendingIntents apart from each
                        // other and from the 0 used by getPendingIntent.
                        val acceptPendingIntent = PendingIntent.getActivity(context,
                            1000,
                            acceptIntent,
                            PendingIntent.FLAG_IMMUTABLE)
                        val declinePendingIntent = PendingIntent.getBroadcast(context,
                            1001,
                            declineIntent,
                            PendingIntent.FLAG_IMMUTABLE)
                        expandedView.setOnClickPendingIntent(R.id.accept_icon, acceptPendingIntent)
                        expandedView.setOnClickPendingIntent(R.id.decline_icon, declinePendingIntent)
                        // Ongoing and not auto-cancelled, so the user cannot swipe the invite
                        // away; it stays until cancelled explicitly, for example by the timeout.
                        notificationBuilder.setSmallIcon(R.mipmap.notif_smallicon)
                            .setColor(ContextCompat.getColor(context, R.color.theme_color))
                            .setContentText(JsonResUtil.getString("chat_group_call_invite",
                                nickName.toString()))
                            .setCustomContentView(expandedView)
                            .setCustomBigContentView(expandedView)
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 设置锁屏可见
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(false)
                            .setOngoing(true)

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            //如果系统小于31（Android12），才能使用这个方法
                            notificationBuilder.setCustomHeadsUpContentView(expandedView)
                        }

                        // The fixed id means a newer call notification replaces an older one, and
                        // the timeout finds it by that same id.
                        notificationManager.notify(Constant.call_in_channel_id, notificationBuilder.build())
                        //终止循环等状态
                        Handler(Looper.getMainLooper()).postDelayed({
                            val activeNotifications = notificationManager.activeNotifications
                            for (notification in activeNotifications) {
                                if (notification.id == Constant.call_in_channel_id) {

                                    notificationManager.cancel(Constant.call_in_channel_id)
                                    GroupVoiceCallManger.instance.channel = ""
                                    GroupVoiceCallManger.instance.fromImUserId = ""
                                    GroupVoiceCallManger.instance.fromNickName = ""

                                }
                            }
                        }, 60 * 1000L)

                    } else if (pushType == 5) {
                        // PushType 5 is suppressed like 7.
                        notificationReceivedEvent?.complete(null)
                    } else if (pushType == 3 || pushType == 2) {
                        //音视频通话的对话推送
                        //接收到通话推送
                        //如果当前正在通话或语音推送
                        if (notificationReceivedEvent != null) {
                            //停止显示通知
                            if (!TextUtils.isEmpty(TelephoneManger.instance.channel)) {
                                notificationReceivedEvent.complete(null)
                                return
                            }
                            notificationReceivedEvent.complete(notificationReceivedEvent.notification)
                        } else {
                            // On the Huawei path there is no system notification, so the call UI
                            // is built locally; it is skipped entirely while a one-to-one call is
                            // active.
                            if (!TextUtils.isEmpty(TelephoneManger.instance.channel)) {
                                return
                            }
                            val channelId = it.getString("GroupId")?:""
                            val userId = it.getString("UserId")?:""
                            // BusinessData is only used by the timeout, which passes it to
                            // sendCallNoAnswerMessage.
                            val businessID = it.getString("BusinessData")?:""
                            var sendNickName = it.getString("SendNickName")?:""
                            //自定义应用通知显示，不使用系统通知显示
                            //替换其中的标题和内容为固定值，再重新组装刷新状态栏的通知展示
                            val notificationManager =
                                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                            val dbController = FriendDbController.get()
                            val userInfoBean = dbController.searchByImUserId(userId)
                            // Only friend records are checked here; unlike the group branch there
                            // is no group-member lookup, so non-friends show SendNickName.
                            if (userInfoBean != null) {
                                sendNickName =
                                    if (!TextUtils.isEmpty(userInfoBean.userAlias)) {
                                        userInfoBean.userAlias
                                    } else {
                                        userInfoBean.nickName
                                    }
                            }
                            // A non-empty channel marks the call as ringing, so the channel checks
                            // above discard further call pushes until it is reset.
                            TelephoneManger.instance.channel = channelId

                            TelephoneManger.instance.otherImUserId = userId

                            val importance = NotificationManager.IMPORTANCE_HIGH
                            //亮屏方法
                            wakeUpScreen()

                            if (notificationManager.getNotificationChannel("1231") != null) {
                                notificationManager.deleteNotificationChannel("1231")
                            }
                            val messageChannel =
                                NotificationChannel("1231", Constant.call_in_channel_name, importance)
                            messageChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            val audioAttributes = AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .build()
                            messageChannel.setSound(Uri.parse("android.resource://" + context.packageName + "/raw/" + R.raw.callin_accord),audioAttributes)
                            messageChannel.enableVibration(true)

                            notificationManager.createNotificationChannel(messageChannel)

                            val notificationBuilder = NotificationCompat.Builder(context, "1231")

                            //添加自定义弹出框
                            val expandedView = RemoteViews(
                                context.packageName,
                                R.layout.layout_call_in_big_notification
                            )
                            expandedView.setTextViewText(R.id.notification_title, sendNickName)
                            expandedView.setTextViewText(
                                R.id.notification_content,
                                if (pushType == 2) {
                                    JsonResUtil.getString("notification_voice_call_in_title")
                                } else {
                                    JsonResUtil.getString("notification_video_call_in_title")
                                }
                            )

                            notificationBuilder.setSmallIcon(R.mipmap.notif_smallicon)
                                .setColor(ContextCompat.getColor(context, R.color.theme_color))
                                .setContentText(
                                    sendNickName +
                                            if (pushType == 2) {
                                                JsonResUtil.getString("notification_voice_call_in_title")
                                            } else {
                                                JsonResUtil.getString("notification_video_call_in_title")
                                            }
                                )
                                .setCustomContentView(expandedView)
                                .setCustomBigContentView(expandedView)
                                .setContentIntent(getPendingIntent(context))
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // 设置锁屏可见
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setAutoCancel(false)
                                .setOngoing(true)

                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                //如果系统小于31（Android12），才能使用这个方法
                                notificationBuilder.setCustomHeadsUpContentView(expandedView)
                            }

                            notificationManager.notify(Constant.call_in_channel_id, notificationBuilder.build())

                            //终止循环等状态
                            callTimeoutRunnable?.let { r -> callTimeoutHandler.removeCallbacks(r) }
                            // If the call notification is still posted after 60 s, this sends a
                            // no-answer message with the channel, business id and caller, cancels
                            // the notification, and clears the one-to-one call state.
                            val timeoutRunnable = Runnable {
                                val activeNotifications = notificationManager.activeNotifications
                                for (notification in activeNotifications) {
                                    if (notification.id == Constant.call_in_channel_id) {
                                        TelephoneManger.instance.sendCallNoAnswerMessage(
                                            channelId,
                                            businessID, userId
                                        )
                                        notificationManager.cancel(Constant.call_in_channel_id)
                                        TelephoneManger.instance.channel = ""
                                        TelephoneManger.instance.otherImUserId = ""
                                    }
                                }
                            }
                            callTimeoutRunnable = timeoutRunnable
                            callTimeoutHandler.postDelayed(timeoutRunnable, 60 * 1000L)
                        }

                    } else if (pushType == 1) {
                        // PushType 1 wakes the screen; OneSignal then shows the copied
                        // notification unchanged, while a RemoteMessage push only wakes the
                        // screen.
                        wakeUpScreen() //亮屏
                        if (notificationReceivedEvent != null) {
                            notificationReceivedEvent?.complete(notifitificationData)
                        }
                    } else {
                        // Every other type is passed through to OneSignal unchanged; RemoteMessage
                        // pushes of other types produce nothing.
                        if (notificationReceivedEvent != null) {
                            notificationReceivedEvent?.complete(notifitificationData)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 唤醒屏幕
         */
        @Suppress("DEPRECATION")
        private  fun wakeUpScreen() {
            // Uses the application instance rather than a caller context, so it can be called from
            // any branch.
            val pm = App.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = pm.isInteractive
            // Acts only when the screen is off. FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns
            // the display on at acquire, and ON_AFTER_RELEASE keeps it lit briefly after release.
            // Because release follows immediately, the 10 000 ms timeout is only an upper bound.
            if (!isScreenOn) {
                @SuppressLint("InvalidWakeLockTag") val wl =
                    pm.newWakeLock(PowerManager.FULL_WAKE_LOCK or
                            PowerManager.ACQUIRE_CAUSES_WAKEUP or
                            PowerManager.ON_AFTER_RELEASE,
                        "MyWakeLock")
                wl.acquire(10000) //点亮屏幕
                wl.release() //任务结束后释放
            }
        }

        /**
         * 获取缺省pendingIntent对象
         * @param context 上下文
         * @return PendingIntent
         */
        private  fun getPendingIntent(context: Context): PendingIntent {
            // NEW_TASK together with CLEAR_TASK starts StartActivity as the root of a fresh task,
            // clearing any activities already in that task.
            val intent = Intent(context, StartActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
