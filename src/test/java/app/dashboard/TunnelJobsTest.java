/*
 * Runs the tunnel flow against the service and launch screen defined for these tests, and checks
 * the connect button, the user-time countdown, receiver registration, the time stats and the ads.
 * startTunnel builds LaunchVpn, which only starts SocksHttpService and finishes; the service then
 * reports CONNECTED through VpnUtils.updateState. Stopping goes the other way: the dashboard or
 * UserTimer ends the tunnel, and the tests check that the service stopped itself and that VpnUtils
 * no longer reports running. Remaining user time is kept in milliseconds in the settings store.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.edozinjector.app.services.UserTimer;
import com.slipkprojects.ultrasshservice.LaunchVpn;
import com.slipkprojects.ultrasshservice.SocksHttpService;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stats.TimerManager;
import tools.RewardEarnedListener;
import vpn.VpnUtils;

public class TunnelJobsTest extends DashboardTestBase {

    /**
     * Token id of the settings key that holds the remaining user time in milliseconds.
     */
    private static final long USER_TIME = -3791192053967L;

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric only records the start request from LaunchVpn, so the service is built from that
     * recorded intent and started by hand; startCommand runs onStartCommand, which marks the
     * tunnel connected.
     */
    private ServiceController<SocksHttpService> startTunnel() {
        Robolectric.buildActivity(LaunchVpn.class).setup();
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<SocksHttpService> tunnel = Robolectric.buildService(SocksHttpService.class, start).create().startCommand(0, 1);
        idle();
        return tunnel;
    }

    @Test
    public void connectStopsAStartedTunnel() {
        ServiceController<SocksHttpService> tunnel = startTunnel();
        assertEquals(token(-16053323684047L), dashboard.connectButton.getText().toString());
        // Pressing connect while running must end the tunnel: the service stops itself and
        // UserTimer is stopped along with it.
        dashboard.connectButton.performClick();
        idle();
        assertFalse(VpnUtils.isRunning());
        assertTrue(shadowOf(tunnel.get()).isStoppedBySelf());
        assertEquals(UserTimer.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(token(-15963129370831L), dashboard.connectButton.getText().toString());
    }

    @Test
    public void dashboardStoresAndShowsTheReceivedUserTime() {
        // A broadcast carrying 125000 ms is stored and shown as 125 seconds through
        // formatDuration.
        activity.sendBroadcast(new Intent(token(-4336652900559L)).setPackage(activity.getPackageName())
                .putExtra(token(-3610803427535L), 125000L));
        idle();
        assertEquals(125000L, settings().getLong(token(USER_TIME), 0L));
        assertEquals(dashboard.formatDuration(125L), dashboard.elapsedTimeText.getText().toString());
        // Calling the receiver directly with an intent that has no action leaves the stored 125000
        // unchanged, so the extra alone does not update the time.
        dashboard.statusReceiver.onReceive(activity, new Intent().putExtra(token(-3610803427535L), 5000L));
        assertEquals(125000L, settings().getLong(token(USER_TIME), 0L));
    }

    @Test
    public void statusReceiversLastOnlyWhileTheScreenDoes() {
        reopen();
        // Exactly one registration exists while the screen lives, and none remain after destroy.
        assertEquals(1, registrations());
        controller.pause().stop().destroy();
        assertEquals(0, registrations());
        // A local broadcast sent after destroy must store nothing, so the user time stays 0.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(token(-17401943414991L)).putExtra(token(-3610803427535L), 125000L));
        idle();
        assertEquals(0L, settings().getLong(token(USER_TIME), 0L));
    }

    private long registrations() {
        // Counts the application's registrations of this dashboard's receiver, matched by
        // identity.
        return shadowOf(app).getRegisteredReceivers().stream().filter(r -> r.broadcastReceiver == dashboard.statusReceiver).count();
    }

    @Test
    public void userTimerCountsDownAndStopsTheTunnelAtZero() {
        ServiceController<SocksHttpService> tunnel = startTunnel();
        // With 2500 ms left, one second in the timer broadcasts 1500; two more seconds take it
        // past zero, so it stops at 0 and stats.total grows by 3000, three whole seconds, although
        // only 2500 ms were left.
        settings().edit().putLong(token(USER_TIME), 2500L).apply();
        TimerManager.Stats stats = TimerManager.getInstance().getStats();
        // TimerManager is a shared instance, so the test checks the change in total rather than
        // its value.
        long total = stats.total;
        ServiceController<UserTimer> timer = Robolectric.buildService(UserTimer.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1500L, sent.get(sent.size() - 1).getLongExtra(token(-3610803427535L), -1L));
        assertTrue(VpnUtils.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0L, settings().getLong(token(USER_TIME), -1L));
        assertFalse(VpnUtils.isRunning());
        assertTrue(shadowOf(tunnel.get()).isStoppedBySelf());
        assertTrue(shadowOf(timer.get()).isStoppedBySelf());
        assertEquals(total + 3000L, stats.total);
        // reset clears current but keeps total.
        stats.reset();
        assertEquals(0L, stats.current);
        assertEquals(total + 3000L, stats.total);
    }

    @Test
    public void statsFormatHoursMinutesSecondsAndMillis() {
        TimerManager.Stats stats = TimerManager.getInstance().getStats();
        // 3723004 ms is 1 h 2 min 3 s 4 ms, and without millis the 4 is dropped; 93600004 ms shows
        // 26 hours, so hours are not wrapped at 24.
        assertEquals("01:02:03", stats.format(3723004L, false));
        assertEquals("26:00:00.004", stats.format(93600004L, true));
    }

    @Test
    public void rewardedAdAddsTimeOnceLoaded() {
        settings().edit().putLong(token(USER_TIME), 5000L).apply();
        dashboard.rewardButton.performClick();
        // The ad load is posted to the main looper, so right after this click no ad is loaded and
        // no time has been added.
        dashboard.loadAdButton.performClick();
        assertNull(dashboard.rewardedAd.loadedAd);
        assertEquals(5000L, settings().getLong(token(USER_TIME), 0L));
        idle();
        // After idle the ad has loaded and the load button is shown; clicking it shows the ad, and
        // its reward adds REWARD_MILLIS.
        assertEquals(View.VISIBLE, dashboard.loadAdButton.getVisibility());
        dashboard.loadAdButton.performClick();
        assertEquals(5000L + RewardEarnedListener.REWARD_MILLIS, settings().getLong(token(USER_TIME), 0L));
        // 5000 ms plus the reward displays as 01:00:05, so the reward here is one hour.
        assertEquals("01:00:05", dashboard.elapsedTimeText.getText().toString());
        // Dismissal clears the loaded ad and swaps the two buttons back.
        assertNull(dashboard.rewardedAd.loadedAd);
        assertEquals(View.VISIBLE, dashboard.rewardButton.getVisibility());
        assertEquals(View.GONE, dashboard.loadAdButton.getVisibility());
    }

    @Test
    public void bannerFollowsPauseResumeAndDestroy() {
        // The banner's pause, resume and destroy are reached through the fragment's lifecycle.
        controller.pause();
        assertTrue(dashboard.bannerAd.paused);
        controller.resume();
        assertFalse(dashboard.bannerAd.paused);
        controller.pause().stop().destroy();
        assertTrue(dashboard.bannerAd.destroyed);
    }
}
