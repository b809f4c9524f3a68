package v3;

import android.app.Activity;
import android.content.Context;

import m3.d_2;
import m3.e_2;

/** Stand-in for the mobile-ads SDK's interstitial ad: it loads at once and shows nothing. */
public class a_2 {

    public static void a(Context context, String adUnitId, e_2 request, d_2<a_2> callback) {
        d_2.load(callback, new a_2());
    }

    public void d(Activity activity) {
    }
}
