package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.e_2;
import androidx.activity.result.e_2$a;

import java.util.ArrayDeque;

/**
 * Adapter for the shrunk name of AndroidX {@link FragmentManager}: the real manager's result
 * launcher, queue of launched fragments and host, which the app's own launch code drives.
 */
public class c0_2 {

    public final ActivityResultLauncher<Intent> w;
    public final ArrayDeque<FragmentManager.LaunchedFragmentInfo> z;
    public final z_2 q_3;

    @SuppressWarnings("unchecked")
    public c0_2(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        z = manager.mLaunchedFragments;
        q_3 = new z_2(fragment.mHost.getContext());
        try {
            ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>)
                    e_2.field(FragmentManager.class, manager, "mStartActivityForResult");
            w = launcher == null ? null : new e_2$a<>(launcher, (ComponentActivity) fragment.requireActivity());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real record that routes a result back to the fragment with this key. */
    public static class k_2 extends FragmentManager.LaunchedFragmentInfo {

        public k_2(Fragment fragment, int requestCode) {
            super(fragment.mWho, requestCode);
        }
    }
}
