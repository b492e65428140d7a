/*
 * Singleton that reports connectivity changes to one listener. init stores the context and
 * listener, and registers a receiver for CONNECTIVITY_ACTION only on its first call. Later calls
 * replace the listener, which the receiver reads at each broadcast. Each broadcast passes the
 * connection state, network type, IP type and network id, all read fresh from the active
 * NetworkInfo.
 */
package com.im.imsdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 监听网络变化并通知 BaseManager
 */
public class NetworkInfoCenter {

    public interface INetworkChangeListener {
        void onNetworkChange(boolean connected, int networkType, int ipType, String networkID);
    }

    private Context context;
    private INetworkChangeListener listener;

    private static class NetworkInfoCenterHolder {
        private static final NetworkInfoCenter instance = new NetworkInfoCenter();
    }

    public static NetworkInfoCenter getInstance() {
        return NetworkInfoCenterHolder.instance;
    }

    public void init(Context context, INetworkChangeListener listener) {
        // A null context marks the first call, so the receiver is registered once and not stacked
        // on repeated init calls.
        boolean first = this.context == null;
        this.context = context;
        this.listener = listener;
        if (first) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reads the listener field at delivery time, so it reaches the listener from
                    // the latest init call.
                    NetworkInfoCenter.this.listener.onNetworkChange(isNetworkConnected(), getNetworkType(), getIPType(), getNetworkID());
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // Returns 0 when no network is active; otherwise it returns the platform network type.
        return info == null ? 0 : info.getType();
    }

    public int getIPType() {
        return 1;
    }

    public String getNetworkID() {
        NetworkInfo info = getActiveNetworkInfo();
        // An empty string means no active network; a null extra info becomes the text "null"
        // through String.valueOf.
        return info == null ? "" : String.valueOf(info.getExtraInfo());
    }
}
