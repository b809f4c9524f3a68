package com.slipkprojects.ultrasshservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for the outside tunnel library's launch screen: starts the tunnel service and finishes. */
public class LaunchVpn extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, SocksHttpService.class));
        finish();
    }
}
