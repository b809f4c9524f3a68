package com.edozinjector.app.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.slipkprojects.ultrasshservice.SocksHttpService;

import settings.SettingsStore;
import stats.TimerManager;
import storage.PrefsStore;

/**
 * Counts the user's time down each second while it runs and broadcasts what is left; at zero it
 * stops the tunnel and itself. Each second also counts towards the session and total times.
 */
public class UserTimer extends Service implements Runnable {

    private static final long TICK_MILLIS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, TICK_MILLIS);
        return START_STICKY;
    }

    @Override
    public void run() {
        long left = addUserTime(this, -TICK_MILLIS);
        TimerManager.getInstance().getStats().add(TICK_MILLIS);
        sendBroadcast(new Intent(z7.a_2.a(-4336652900559L)).setPackage(getPackageName())
                .putExtra(z7.a_2.a(-3610803427535L), left));
        if (left > 0) {
            handler.postDelayed(this, TICK_MILLIS);
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(SocksHttpService.E));
            stopSelf();
        }
    }

    /** Adds to the user's time, kept in the SettingsStore, never below zero; returns the new time. */
    public static long addUserTime(Context context, long millis) {
        PrefsStore store = new SettingsStore(context).preferences;
        String key = z7.a_2.a(-3791192053967L);
        long time = Math.max(0L, store.getLong(key, 0L) + millis);
        store.edit().putLong(key, time).apply();
        return time;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
