package com.slipkprojects.ultrasshservice;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import connection.StatusLevel;
import vpn.VpnUtils;

/**
 * Stand-in for the outside tunnel library's service, with no tunnel and no socket: it marks the
 * tunnel running and reports it, and on a local broadcast of {@link #E} stops and reports that.
 */
public class SocksHttpService extends Service {

    public static final String E = "com.slipkprojects.ultrasshservice.STOP";

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VpnUtils.updateState("DISCONNECTED", "Tunnel stopped", 0, StatusLevel.LEVEL_NOTCONNECTED, null);
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, new IntentFilter(E));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnUtils.updateState("CONNECTED", "Tunnel running", 0, StatusLevel.LEVEL_CONNECTED, null);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
