package tools;

import com.edozinjector.app.services.UserTimer;

import java.util.concurrent.TimeUnit;

import stats.TimerManager;

/** A reward adds an hour to the user's time. */
public class RewardEarnedListener implements m3.p_2 {

    public static final long REWARD_MILLIS = TimeUnit.HOURS.toMillis(1);

    private final RewardedAdHolder holder;

    public RewardEarnedListener(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        long time = UserTimer.addUserTime(holder.context, REWARD_MILLIS);
        holder.timeText.setText(TimerManager.getInstance().getStats().format(time, false));
    }
}
