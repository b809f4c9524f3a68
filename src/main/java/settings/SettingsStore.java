package settings;

import android.content.Context;

import storage.PrefsStore;

/** The app's settings and profile, kept encoded. */
public class SettingsStore {

    public final PrefsStore preferences;

    public SettingsStore(Context context) {
        preferences = new PrefsStore(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
    }
}
