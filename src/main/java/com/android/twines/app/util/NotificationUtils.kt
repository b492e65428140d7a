/*
 * Reports whether the user allows notifications for this app as a whole; individual channels are
 * not checked.
 */
package com.android.twines.app.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    fun canShowNotification(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
