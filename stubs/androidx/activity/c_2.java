/*
 * Hands a failed intent-sender launch to the activity's result registry as a cancelled result
 * carrying the exception.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

/** Adapter for the shrunk name of the registry's task that reports a failed intent sender. */
public class c_2 implements Runnable {

    private final ComponentActivity$b registry;
    private final int requestCode;
    private final IntentSender.SendIntentException exception;

    public c_2(ComponentActivity$b registry, int requestCode, IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public void run() {
        Intent data = new Intent(StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                .putExtra(StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, exception);
        registry.this$0.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_CANCELED, data);
    }
}
