package androidx.activity;

import androidx.activity.result.e_2;

/** Adapter for the shrunk name of the activity's own result registry. */
public class ComponentActivity$b extends e_2 {

    public final ComponentActivity this$0;

    public ComponentActivity$b(ComponentActivity activity) {
        super(activity.getActivityResultRegistry());
        this$0 = activity;
    }
}
