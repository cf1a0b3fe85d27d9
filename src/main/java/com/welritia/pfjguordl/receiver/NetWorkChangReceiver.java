/*
 * Reacts to system network broadcasts. A Wi-Fi state change is read but not acted on. A
 * connectivity change that reports a connected, available Wi-Fi or mobile network posts an empty
 * "Connected_Net_Work" event on RxBus. While HomeActivity.isOneOpen is true no event is posted,
 * and the flag is cleared after each connectivity broadcast, so only one is skipped.
 */
package com.welritia.pfjguordl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.welritia.pfjguordl.event.RxBus;
import com.welritia.pfjguordl.ui.activity.HomeActivity;

public class NetWorkChangReceiver extends BroadcastReceiver {
    private static final String TAG = "NetWorkChangReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            //监听wifi的打开与关闭，与wifi的连接无关
            intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        }
        // 如果是网络连接状态有变化的广播
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            //网络信息实例
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            //网络可用
            if (info != null && NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (!HomeActivity.isOneOpen) RxBus.getInstance().postEmpty("Connected_Net_Work");
                }
            }
            // The flag is cleared whether or not the network was usable, so a disconnected
            // broadcast still uses up the single skip.
            HomeActivity.isOneOpen = false;
        }
    }


    /**
     * Types other than mobile and Wi-Fi map to an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
