package androidx.activity;

/** Adapter for the shrunk name of the registry's task that delivers an answer known at once. */
public class b_2 implements Runnable {

    private final ComponentActivity$b registry;
    private final int requestCode;
    private final d.a_2.a_3<?> result;

    public b_2(ComponentActivity$b registry, int requestCode, d.a_2.a_3<?> result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public void run() {
        registry.this$0.getActivityResultRegistry().dispatchResult(requestCode, result.a);
    }
}
