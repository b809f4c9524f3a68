package com.edozinjector.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;

import net.androidtechvilla.edozinjector.R;

import vpn.ConfigManager;

/** Switches for the config's use proxy, mode and password required. */
public class SettingsActivity extends Activity {

    private static final String[] KEYS = {"useProxy", "mode", "passwordRequired"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigManager config = new ConfigManager(this);
        String[] labels = getResources().getStringArray(R.array.settings);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < KEYS.length; i++) {
            String key = KEYS[i];
            Switch toggle = new Switch(this);
            toggle.setText(labels[i]);
            toggle.setChecked(config.prefs.getBoolean(key, false));
            toggle.setOnCheckedChangeListener((button, checked) -> config.editor.putBoolean(key, checked).apply());
            list.addView(toggle);
        }
        setContentView(list);
    }
}
