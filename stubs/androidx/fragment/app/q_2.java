package androidx.fragment.app;

/** Adapter for the shrunk name of AndroidX {@link FragmentActivity}. */
public class q_2 extends FragmentActivity {

    public FragmentManager y() {
        return getSupportFragmentManager();
    }
}
