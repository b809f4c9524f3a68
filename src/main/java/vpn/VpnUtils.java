package vpn;

import android.content.Intent;

import connection.StatusLevel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the tunnel runs, and who hears of its status. */
public class VpnUtils {

    public interface StatusListener {
        void onStatusChanged(String status, String logMessage, int type, StatusLevel level, Intent intent);
    }

    private static final List<StatusListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static void addStatusListener(StatusListener listener) {
        listeners.add(listener);
    }

    public static void removeStatusListener(StatusListener listener) {
        listeners.remove(listener);
    }

    /** Reported by the tunnel: the tunnel runs until a status of level not connected. */
    public static void updateState(String status, String logMessage, int type, StatusLevel level, Intent intent) {
        running = level != StatusLevel.LEVEL_NOTCONNECTED;
        for (StatusListener listener : listeners) {
            listener.onStatusChanged(status, logMessage, type, level, intent);
        }
    }
}
