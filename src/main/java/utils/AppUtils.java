package utils;

import android.content.Context;
import android.widget.Toast;

public class AppUtils {

    public static void showMessage(Context context, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** True once the given time, in milliseconds since the epoch, has passed. */
    public static boolean isExpired(long expiresAt) {
        return System.currentTimeMillis() > expiresAt;
    }
}
