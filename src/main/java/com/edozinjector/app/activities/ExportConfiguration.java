package com.edozinjector.app.activities;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import net.androidtechvilla.edozinjector.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;
import vpn.ConfigManager;

/** Writes the connection config, with its server list, to a JSON file and says where. */
public class ExportConfiguration extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager config = new ConfigManager(this);
        File file = new File(getExternalFilesDir(null), "config.json");
        try (Writer writer = new FileWriter(file)) {
            JSONObject json = new JSONObject(config.prefs.getAll());
            json.put("servers", new JSONArray(config.prefs.getString("servers", "[]")));
            writer.write(json.toString(2));
            AppUtils.showMessage(this, getString(R.string.exported, file.getPath()), true);
        } catch (IOException | JSONException e) {
            AppUtils.showMessage(this, getString(R.string.export_failed, e.getMessage()), true);
        }
        finish();
    }
}
