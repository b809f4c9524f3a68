package tools;

import java.util.concurrent.TimeUnit;

import settings.SettingsStore;
import stats.TimerManager;
import storage.PrefsStore;

/** A reward adds an hour to the user's time. */
public class RewardEarnedListener implements m3.p_2 {

    public static final long REWARD_MILLIS = TimeUnit.HOURS.toMillis(1);

    private final RewardedAdHolder holder;

    public RewardEarnedListener(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        PrefsStore store = new SettingsStore(holder.context).preferences;
        String key = z7.a_2.a(-3791192053967L);
        long time = store.getLong(key, 0L) + REWARD_MILLIS;
        store.edit().putLong(key, time).apply();
        holder.timeText.setText(TimerManager.getInstance().getStats().format(time, false));
    }
}
