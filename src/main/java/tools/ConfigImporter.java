package tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import vpn.ConfigManager;

/** Reads an exported config and puts it back into the ConfigManager. */
public class ConfigImporter {

    private final Context context;

    public ConfigImporter(Context context) {
        this.context = context;
    }

    public String read(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Text that is not a JSON object fails before anything is written. */
    public void importData(String text) throws JSONException {
        JSONObject config = new JSONObject(text);
        SharedPreferences.Editor editor = new ConfigManager(context).editor;
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = config.get(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
