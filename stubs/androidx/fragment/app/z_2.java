package androidx.fragment.app;

import android.content.Context;

/** Adapter for the shrunk name of AndroidX {@link FragmentHostCallback}: the host's context. */
public class z_2 {

    public final Context h;

    z_2(Context context) {
        h = context;
    }
}
