/*
 * Handles connectivity broadcasts and writes a new NetState into the shared networkState only when
 * availability differs from the value already held.
 */
package com.android.twines.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.base.baselib.utils.NetworkUtil
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

//网络变化时更新 NetworkStateManager.networkState（状态不变不重复通知）
class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val connected = NetworkUtil.isNetworkAvailable(context)
        // With no value yet, null differs from both true and false, so the first broadcast always
        // posts.
        if (NetworkStateManager.networkState.value?.isSuccess != connected) {
            NetworkStateManager.networkState.value = NetState(connected)
        }
    }
}
