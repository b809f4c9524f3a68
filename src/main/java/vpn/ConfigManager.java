package vpn;

import android.content.Context;
import android.content.SharedPreferences;

/** The tunnel's connection config, under plain keys; {@code servers} holds the server list as JSON. */
public class ConfigManager {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public ConfigManager(Context context) {
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /** 0 to 4. */
    public int getTunnelType() {
        return prefs.getInt("tunnelType", 0);
    }

    /** 0 connects directly, 1 through the proxy field. */
    public int getMode() {
        return prefs.getBoolean("mode", false) ? 1 : 0;
    }

    public boolean isPasswordRequired() {
        return prefs.getBoolean("passwordRequired", false);
    }
}
