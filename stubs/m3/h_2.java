package m3;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.k0_2;

import q4.hm;

/**
 * Stand-in for the mobile-ads SDK's banner view, which is not served: an empty view. It loads at
 * once and shows nothing; pause, resume and destroy reach it through its client.
 */
public class h_2 extends View implements hm {

    public final k0_2 a = new k0_2(this);
    public boolean paused;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads the ad: there is nothing to fetch. */
    public void a(e_2 request) {
    }

    @Override
    public void c() {
        destroyed = true;
    }

    @Override
    public void d() {
        paused = true;
    }

    @Override
    public void g() {
        paused = false;
    }
}
