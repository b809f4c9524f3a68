package v3;

import android.app.Activity;
import android.content.Context;

import m3.d_2;
import m3.e_2;
import m3.k_2;
import m3.p_2;

/**
 * Stand-in for the mobile-ads SDK's rewarded ad: it loads at once, shows nothing, reports the
 * reward when shown and then that it was dismissed.
 */
public class c_2 {

    private k_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, d_2<c_2> loadCallback) {
        d_2.load(loadCallback, new c_2());
    }

    public void a(k_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity, p_2 listener) {
        listener.a();
        if (callback != null) {
            callback.a();
        }
    }
}
