/*
 * Keeps the app running as a foreground service during a call by posting a silent, ongoing
 * notification whose title depends on whether the current TelephoneManger business is a voice
 * call. Every start command rebuilds and reposts the notification under the same id and then
 * promotes the service. The companion isShowing flag is true from onCreate until onDestroy, so
 * other code can tell whether the service exists.
 */
package com.android.twines.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import com.android.twines.R
import com.android.twines.app.manger.TelephoneManger
import com.base.baselib.utils.JsonResUtil
import com.blankj.utilcode.util.LanguageUtils

class ForegroundService : Service() {

    private val notifyChannel = "TwinesCall"
    /**
     * A fixed id means each repeated start replaces the earlier notification instead of adding
     * another.
     */
    private val notifyId = 234

    companion object {
        var isShowing = false
    }

    override fun onCreate() {
        super.onCreate()

        isShowing = true
    }

    override fun onBind(intent: Intent): MyBinder {
        return MyBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        setForeground()
        return super.onStartCommand(intent, flags, startId)
    }

    private fun setForeground() {
        //更新通知
        val manager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is reused, so it is created only on the first run and is otherwise
        // left as it is.
        var channel = manager.getNotificationChannel(notifyChannel)
        if (channel == null) {
            channel = NotificationChannel(
                notifyChannel,
                "Steady",
                NotificationManager.IMPORTANCE_LOW
            )
            manager.createNotificationChannel(channel)
        }

        // A businessID equal to steady_message_voicecall gives the notification_title_voice key
        // and any other value gives the video key; the empty vibration pattern and null sound keep
        // updates silent.
        val builder = Notification.Builder(this, channel.id)
            .setSmallIcon(R.mipmap.notif_smallicon)//通知显示的小图标
            .setOnlyAlertOnce(true)
            .setContentTitle(
                JsonResUtil.getString(
                    if (TelephoneManger.instance.businessID == "steady_message_voicecall"
                    ) "notification_title_voice" else "notification_title_video"
                )
            ).setVibrate(LongArray(0)).setSound(null)

        val notification = builder.build()
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT
        manager.notify(notifyId, notification)
        // From Android 14 a foreground service must pass a type, so the microphone type is given
        // there; earlier versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            startForeground(notifyId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(notifyId, notification)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        val context = LanguageUtils.attachBaseContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        isShowing = false
    }

    inner class MyBinder : Binder() {
        fun getService(): ForegroundService {
            return this@ForegroundService
        }
    }

}
