package tools;

/** A dismissed rewarded ad is used up. */
public class RewardedAdCallback extends m3.k_2 {

    private final RewardedAdHolder holder;

    public RewardedAdCallback(RewardedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        holder.loadedAd = null;
        holder.refreshState();
    }
}
