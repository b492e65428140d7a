// Stand-in for JetpackMvvm (not served here): follows the default network and tells the base screens
// when it comes or goes.
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

object NetworkStateManager {
    val networkState = EventLiveData<NetState>()

    fun register(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = post(true)
            override fun onLost(network: Network) = post(false)
        })
    }

    private fun post(connected: Boolean) {
        if (networkState.value?.isSuccess != connected) networkState.postValue(NetState(connected))
    }
}
