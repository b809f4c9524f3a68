package com.edozinjector.app.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import helpers.UiHelper;

import net.androidtechvilla.edozinjector.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsStore;
import vpn.ConfigManager;

/** Lists the imported config's servers; a pick becomes the profile's server. */
public class ServerList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        try {
            JSONArray servers = new JSONArray(new ConfigManager(this).prefs.getString("servers", "[]"));
            for (int i = 0; i < servers.length(); i++) {
                list.addView(row(servers.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // A list that cannot be read offers no servers.
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText(R.string.no_servers);
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private LinearLayout row(JSONObject server) {
        String name = server.optString("name");
        String flag = server.optString("flag");
        String host = server.optString("host");
        String port = server.optString("port");
        LinearLayout row = new LinearLayout(this);
        ImageView flagView = new ImageView(this);
        UiHelper.loadImage(this, flagView, flag);
        TextView text = new TextView(this);
        text.setText(getString(R.string.server_row, name, host, port));
        row.addView(flagView);
        row.addView(text);
        row.setOnClickListener(view -> {
            new SettingsStore(this).preferences.edit()
                    .putString(z7.a_2.a(-16667504007375L), name)
                    .putString(z7.a_2.a(-16749108385999L), flag)
                    .putString(z7.a_2.a(-1141197232335L), host)
                    .putString(z7.a_2.a(-1317290891471L), port)
                    .putString(z7.a_2.a(-350923249871L), host)
                    .putString(z7.a_2.a(-389577955535L), port)
                    .putString(z7.a_2.a(-514132007119L), name)
                    .apply();
            finish();
        });
        return row;
    }
}
