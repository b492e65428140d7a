/*
 * Bound service that hands callers its own instance through MyBinder and runs setForeground each
 * time it receives a start command, then returns the default Service start result. Its base
 * context is passed through LanguageUtils before the framework attaches it, so resources it loads
 * follow the locale that utility applies.
 */
package com.android.twines.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.widget.RemoteViews
import com.android.twines.R
import com.android.twines.app.App
import com.blankj.utilcode.util.LanguageUtils

class CallInService : Service() {

    /**
     * Each bind gets a new MyBinder, and clients call getService on it to reach this running
     * instance directly.
     */
    override fun onBind(intent: Intent): MyBinder {
        return MyBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        setForeground()
        return super.onStartCommand(intent, flags, startId)
    }


    private fun setForeground() {
        fun createCallInNotification() {
            //链接管理器，创建通知渠道
            val notificationManager =

                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel_id = "channel_id"
            val channel_name = "channel_name"
            val importance = 3
            //实例化通知渠道
            val notificationChannel = NotificationChannel(channel_id, channel_name, importance)
            //创建通知渠道
            notificationManager.createNotificationChannel(notificationChannel)
            //实例化消息通知
            val notificationBuilder = Notification.Builder(App.instance, channel_id)
            //实例化自定义布局
            val contentView = RemoteViews(packageName, R.layout.layout_call_in_notification)
            contentView.setTextViewText(R.id.notification_content, "aaaaaa")
            //组装通知
            val notification = notificationBuilder.setContent(contentView).build()
        }
    }


    /**
     * The wrapped context must go to super here, because strings and resources resolve through the
     * base context attached at this point.
     */
    override fun attachBaseContext(newBase: Context?) {
        val context = LanguageUtils.attachBaseContext(newBase)
        super.attachBaseContext(context)
    }

    inner class MyBinder : Binder() {
        fun getService(): CallInService {
            return this@CallInService
        }
    }
}
