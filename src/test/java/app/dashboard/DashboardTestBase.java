package app.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.edozinjector.app.activities.MainActivity;

import connection.StatusLevel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import storage.PrefsStore;
import vpn.VpnUtils;

/** Opens the app from MainActivity, as a user does, with the tunnel stopped. */
@RunWith(RobolectricTestRunner.class)
public abstract class DashboardTestBase {

    ActivityController<MainActivity> controller;
    MainActivity activity;
    DashboardFragment dashboard;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void stopTunnel() {
        VpnUtils.updateState("DISCONNECTED", "", 0, StatusLevel.LEVEL_NOTCONNECTED, null);
    }

    /** Leaves the dashboard and comes back to it. */
    void reopen() {
        controller.pause().resume();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tunnelRuns() {
        VpnUtils.updateState("CONNECTED", "", 0, StatusLevel.LEVEL_CONNECTED, null);
        idle();
    }

    static String token(long id) {
        return z7.a_2.a(id);
    }

    PrefsStore settings() {
        return dashboard.appSettings.preferences;
    }

    String nextStartedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
