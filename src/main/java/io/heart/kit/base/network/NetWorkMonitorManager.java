package io.heart.kit.base.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.heart.kit.utils.Utils;

/**
 * Answers from the system's current connectivity. Needs Utils.init to have run.
 */
public class NetWorkMonitorManager {
    public static final NetWorkMonitorManager INSTANCE = new NetWorkMonitorManager();

    public static NetWorkMonitorManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when there is no connected network.
     */
    public boolean isNetDisconnect() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
