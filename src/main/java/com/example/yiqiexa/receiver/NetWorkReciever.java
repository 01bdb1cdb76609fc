/*
 * Posts a NETWORK_EXCEPTION event on the default EventBus when a broadcast arrives while no usable
 * network exists. The nested receiver reads the active network from the application's
 * ConnectivityManager rather than from the broadcast context.
 */
package com.example.yiqiexa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.yiqiexa.MyApplication;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;

import org.greenrobot.eventbus.EventBus;

public class NetWorkReciever {
    /**
     * <p>
     * 监听网络变化的广播
     * </p>
     */
    public static class NetworkChangeRecever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connecttivityManager = (ConnectivityManager) MyApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connecttivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, and an unavailable one is
            // treated the same way. When a network is present nothing is posted, so subscribers
            // hear only about loss.
            if (null == networkInfo || !networkInfo.isAvailable()) {
                //无网络
                EventBus.getDefault().post(new Event<>(EventType.NETWORK_EXCEPTION));
            }
        }
    }

}
