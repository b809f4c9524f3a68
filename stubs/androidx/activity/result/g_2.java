package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Adapter for the shrunk name of {@link IntentSenderRequest}, which is final: its four values.
 * Only a branch for the intent-sender contract names it; the app launches no such request.
 */
public class g_2 {

    public IntentSender a;
    public Intent h;
    public int t;
    public int u;
}
