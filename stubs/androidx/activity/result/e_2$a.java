/*
 * Wraps a registry launcher, reading its key, request code and contract by reflection, and
 * forwards launch and unregister.
 */
package androidx.activity.result;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentActivity$b;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Adapter for the shrunk name of the registry's launcher: the real launcher's key, code and contract. */
public class e_2$a<I> extends ActivityResultLauncher<I> {

    public final e_2 this$0;
    public final String val$a;
    public final int val$b;
    public final ActivityResultContract<I, ?> val$c;
    private final ActivityResultLauncher<I> launcher;

    @SuppressWarnings("unchecked")
    public e_2$a(ActivityResultLauncher<I> launcher, ComponentActivity activity) throws ReflectiveOperationException {
        Class<?> type = launcher.getClass();
        this$0 = new ComponentActivity$b(activity);
        val$a = (String) e_2.field(type, launcher, "val$key");
        val$b = (Integer) e_2.field(type, launcher, "val$requestCode");
        val$c = (ActivityResultContract<I, ?>) e_2.field(type, launcher, "val$contract");
        this.launcher = launcher;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return val$c;
    }
}
