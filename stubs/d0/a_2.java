package d0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Adapter for the shrunk name of AndroidX {@link ContextCompat}. */
public class a_2 {

    /** The shared lock the app reads before it starts an activity. */
    public static final Object a = new Object();

    public static class a_3 {

        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
