package androidx.activity.result;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** Adapter for the shrunk name of {@link ActivityResultRegistry}: the real launched keys and codes. */
public class e_2 {

    public final ArrayList<String> e;
    public final Map<String, Integer> c;

    public e_2(ActivityResultRegistry registry) {
        e = registry.mLaunchedKeys;
        c = registry.mKeyToRc;
    }

    /** Reads a field that the real classes keep to themselves. */
    public static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
