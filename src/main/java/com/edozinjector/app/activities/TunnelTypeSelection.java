package com.edozinjector.app.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import net.androidtechvilla.edozinjector.R;

import vpn.ConfigManager;

/** Lists the five tunnel types; a pick is stored as the tunnel type. */
public class TunnelTypeSelection extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.tunnel_types)));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        new ConfigManager(this).editor.putInt("tunnelType", position).apply();
        finish();
    }
}
