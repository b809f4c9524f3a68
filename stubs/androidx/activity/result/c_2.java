package androidx.activity.result;

/** Adapter for the shrunk name of {@link ActivityResultLauncher}: the type the app holds. */
public abstract class c_2<I> {
}
