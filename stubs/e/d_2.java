package e;

import android.util.Log;

/** Stand-in for the mobile-ads SDK's logger. */
public class d_2 {

    public static void o(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
