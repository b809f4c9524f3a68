package tools;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A rewarded ad for more user time: {@code rewardButton} loads one, {@code showButton} shows it,
 * and {@code timeText} shows the user's time after a reward.
 */
public class RewardedAdHolder {

    public final Context context;
    public final Button rewardButton;
    public final Button showButton;
    public final TextView timeText;
    public v3.c_2 loadedAd;

    public RewardedAdHolder(Context context, Button rewardButton, Button showButton, TextView timeText) {
        this.context = context;
        this.rewardButton = rewardButton;
        this.showButton = showButton;
        this.timeText = timeText;
    }

    public void loadAd() {
        v3.c_2.a(context, "ca-app-pub-0000000000000000/0000000000", new m3.e_2(new m3.e_2.a_2()), new m3.d_2<v3.c_2>() {
            @Override
            public void a(v3.c_2 ad) {
                loadedAd = ad;
                refreshState();
            }
        });
    }

    /** Offers to show the ad once it is loaded, and to load one until then. */
    public void refreshState() {
        rewardButton.setVisibility(loadedAd == null ? View.VISIBLE : View.GONE);
        showButton.setVisibility(loadedAd == null ? View.GONE : View.VISIBLE);
    }
}
