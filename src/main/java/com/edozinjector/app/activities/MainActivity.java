package com.edozinjector.app.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.dashboard.DashboardFragment;

/** The launcher: shows the dashboard. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DashboardFragment()).commit();
        }
    }
}
