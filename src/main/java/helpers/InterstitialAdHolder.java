package helpers;

import android.content.Context;

/** The dashboard's interstitial ad, once loaded. */
public class InterstitialAdHolder {

    public final Context context;
    public v3.a_2 interstitialAd;

    public InterstitialAdHolder(Context context) {
        this.context = context;
    }

    public void loadAd() {
        v3.a_2.a(context, "ca-app-pub-0000000000000000/0000000000", new m3.e_2(new m3.e_2.a_2()), new InterstitialLoadCallback(this));
    }
}
