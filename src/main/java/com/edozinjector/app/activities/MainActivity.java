package com.edozinjector.app.activities;

import android.os.Bundle;

import androidx.fragment.app.q_2;

import app.dashboard.DashboardFragment;

/** The launcher: shows the dashboard. */
public class MainActivity extends q_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            y().beginTransaction().replace(android.R.id.content, new DashboardFragment()).commit();
        }
    }
}
