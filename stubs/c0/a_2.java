package c0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Adapter for the shrunk name of AndroidX {@link ActivityCompat}. */
public class a_2 {

    /** A static the app reads before it starts an activity; nothing depends on its value. */
    public static int c;

    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
