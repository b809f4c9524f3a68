package m3;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the mobile-ads SDK's load callback. A load is answered on the main thread, as a
 * network answer would be, with the loaded ad.
 */
public abstract class d_2<T> {

    public abstract void a(T ad);

    public static <T> void load(d_2<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(ad));
    }
}
