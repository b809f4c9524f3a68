package helpers;

/** Keeps a loaded interstitial in its holder. */
public class InterstitialLoadCallback extends m3.d_2<v3.a_2> {

    private final InterstitialAdHolder holder;

    public InterstitialLoadCallback(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(v3.a_2 ad) {
        holder.interstitialAd = ad;
    }
}
