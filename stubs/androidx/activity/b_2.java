package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

/** Adapter for the shrunk name of the registry's task that delivers an answer known at once. */
public class b_2 implements Runnable {

    private final ComponentActivity$b registry;
    private final int requestCode;
    private final ActivityResultContract.SynchronousResult<?> result;

    public b_2(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult<?> result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public void run() {
        registry.this$0.getActivityResultRegistry().dispatchResult(requestCode, result.getValue());
    }
}
